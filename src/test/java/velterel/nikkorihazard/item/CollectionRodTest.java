package velterel.nikkorihazard.item;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import velterel.nikkorihazard.entity.item.EntityCollectionCrystal;
import velterel.nikkorihazard.init.NCustomItem;

class CollectionRodTest {
    final StageC s = new StageC(3300, 0);

    @AfterEach void clear() { s.clear(); }

    /** Rod in the main hand, the stack in the off hand, right-click the top of the floor 3 blocks ahead. */
    EntityCollectionCrystal store(Item rod, ItemStack stack) {
        ItemStack r = new ItemStack(rod);
        s.p.func_184611_a(Hand.MAIN_HAND, r);
        s.p.func_184611_a(Hand.OFF_HAND, stack);
        BlockPos floor = new BlockPos(s.x, 99, s.z + 3);
        assertEquals(ActionResultType.CONSUME, rod.func_195939_a(new ItemUseContext(s.l.world, s.p, Hand.MAIN_HAND, r, floor, Direction.UP)));
        assertEquals(1, r.func_77952_i());
        assertTrue(s.p.func_184586_b(Hand.OFF_HAND).func_190926_b());
        List<EntityCollectionCrystal> found = s.l.world.func_217357_a(EntityCollectionCrystal.class, new AxisAlignedBB(floor).func_72314_b(0, 4, 0));
        assertEquals(1, found.size());
        return found.get(0);
    }

    /** Waits out the crystal's break cooldown, then walks the player into it. */
    void touch(EntityCollectionCrystal c) {
        s.l.tick(21);
        s.p.func_70012_b(c.func_226277_ct_(), c.func_226278_cu_(), c.func_226281_cx_(), 0, 0);
        s.l.tick(10);
    }

    // C8 collection rods: the off-hand stack goes into a crystal above the block; touching it breaks it and the player gets the stack back
    @Test void c8_rodStoresStackInCrystalAndTouchReturnsIt() {
        EntityCollectionCrystal c = store(NCustomItem.COLLECTIONROD, new ItemStack(Items.field_151045_i, 5));
        assertEquals(5, c.getItem().func_190916_E());
        touch(c);
        assertFalse(c.func_70089_S());
        assertEquals(5, s.p.field_71071_by.field_70462_a.stream().filter(i -> i.func_77973_b() == Items.field_151045_i).mapToInt(ItemStack::func_190916_E).sum());
    }

    // C8 rules: a sneaking player does not break a crystal; the Killer rod's crystal explodes on touch (hurts, breaks no block)
    @Test void c8_sneakKeepsCrystalAndKillerCrystalExplodes() {
        EntityCollectionCrystal c = store(NCustomItem.COLLECTIONROD_KILLER, new ItemStack(Items.field_151045_i));
        s.p.func_226284_e_(true);
        touch(c);
        assertTrue(c.func_70089_S());
        s.p.func_226284_e_(false);
        s.l.tick(1);
        assertFalse(c.func_70089_S());
        assertTrue(s.p.func_110143_aJ() < s.p.func_110138_aP());
        assertSame(Blocks.field_150348_b, s.l.world.func_180495_p(new BlockPos(s.x, 99, s.z + 3)).func_177230_c());
    }
}
