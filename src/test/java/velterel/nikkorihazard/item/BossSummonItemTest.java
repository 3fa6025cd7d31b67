package velterel.nikkorihazard.item;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import velterel.nikkorihazard.entity.boss.EntityNikkoriBlizzard;
import velterel.nikkorihazard.entity.boss.EntityNikkoridemort;
import velterel.nikkorihazard.init.NCustomItem;

class BossSummonItemTest {
    final StageC s = new StageC(4100, 0);

    BossSummonItemTest() {
        for (int dx = -16; dx <= 16; dx++)
            for (int dz = -16; dz <= 16; dz++) s.l.world.func_175656_a(new BlockPos(s.x + dx, 99, s.z + dz), Blocks.field_150348_b.func_176223_P());
    }

    @AfterEach void clear() { s.clear(); }

    /** Raises the item up to three times (each try picks 10 random spots) until it summons; returns what is left in hand. */
    ItemStack raise(Item item) {
        ItemStack stack = new ItemStack(item);
        s.p.func_184611_a(Hand.MAIN_HAND, stack);
        for (int i = 0; i < 3 && !stack.func_190926_b(); i++) item.func_77659_a(s.l.world, s.p, Hand.MAIN_HAND);
        return stack;
    }

    <T extends Entity> List<T> near(Class<T> type) {
        return s.l.world.func_217357_a(type, new AxisAlignedBB(s.p.func_233580_cy_()).func_186662_g(16));
    }

    // C16 boss summoning: the Soul Box calls Nikkoridemort within 15 blocks and is used up; the Blizzard Show Ticket calls a waking Nikkori Blizzard
    @Test void c16_summonItemsCallTheirBosses() {
        assertTrue(raise(NCustomItem.SOULBOX).func_190926_b());
        assertEquals(1, near(EntityNikkoridemort.class).size());
        assertTrue(raise(NCustomItem.BLIZZARDSHOW_TICKET).func_190926_b());
        List<EntityNikkoriBlizzard> blizzards = near(EntityNikkoriBlizzard.class);
        assertEquals(1, blizzards.size());
        assertTrue(blizzards.get(0).startWakeup);
    }

    // C16 rules: no second boss while one is within 60 blocks, none in the Nether; the item is then kept
    @Test void c16_noSummonNearAnotherOrInNether() {
        raise(NCustomItem.SOULBOX);
        assertEquals(1, raise(NCustomItem.SOULBOX).func_190916_E());
        assertEquals(1, near(EntityNikkoridemort.class).size());

        Biome overworld = s.l.world.func_226691_t_(s.p.func_233580_cy_());
        s.l.world.setBiome(new Biome.Builder().func_205419_a(Biome.Category.NETHER).func_242455_a());
        try {
            assertEquals(1, raise(NCustomItem.BLIZZARDSHOW_TICKET).func_190916_E());
            assertTrue(near(EntityNikkoriBlizzard.class).isEmpty());
        } finally {
            s.l.world.setBiome(overworld);
        }
    }
}
