/*
 * Tests the coated tools on a patch of floor centred four blocks from the StageC player at y 99.
 * use() puts a stack in the main hand and applies it to a block's top face, and at() reads the
 * block back at an offset from the centre. After each test the patch is rebuilt as a uniform 5x5
 * floor and the stage is cleared.
 */
package velterel.nikkorihazard.item;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.CampfireBlock;
import net.minecraft.block.material.Material;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import velterel.nikkorihazard.init.NCustomItem;

class CoatedToolTest {
    final StageC s = new StageC(4000, 0);
    final BlockPos centre = new BlockPos(s.x, 99, s.z + 4);

    @AfterEach void clear() {
        // The 5x5 reaches one block past the worked 3x3, so the (2,0) check also starts from the
        // floor block.
        for (int i = -2; i <= 2; i++)
            for (int j = -2; j <= 2; j++) s.l.world.func_175656_a(centre.func_177982_a(i, 0, j), Blocks.field_150348_b.func_176223_P());
        s.clear();
    }

    ActionResultType use(Item tool, ItemStack stack, BlockPos pos) {
        s.p.func_184611_a(Hand.MAIN_HAND, stack);
        return tool.func_195939_a(new ItemUseContext(s.l.world, s.p, Hand.MAIN_HAND, stack, pos, Direction.UP));
    }

    Block at(int i, int j) { return s.l.world.func_180495_p(centre.func_177982_a(i, 0, j)).func_177230_c(); }

    // C15 coated tools: the Nikkori Coating hoe tills the 3x3 around a tilled centre (grass and dirt, not stone) for 1 durability
    @Test void c15_coatingHoeTillsThreeByThree() {
        for (int i = -1; i <= 1; i++)
            for (int j = -1; j <= 1; j++) s.l.world.func_175656_a(centre.func_177982_a(i, 0, j), (j == 1 ? Blocks.field_150346_d : Blocks.field_196658_i).func_176223_P());
        s.l.world.func_175656_a(centre.func_177982_a(1, 0, 1), Blocks.field_150348_b.func_176223_P());
        ItemStack hoe = new ItemStack(NCustomItem.NIKKORICOATING_HOE);
        // Tilling all eight tillable blocks costs one point of durability, not eight.
        assertEquals(ActionResultType.CONSUME, use(NCustomItem.NIKKORICOATING_HOE, hoe, centre));
        for (int i = -1; i <= 1; i++)
            for (int j = -1; j <= 1; j++) assertSame(i == 1 && j == 1 ? Blocks.field_150348_b : Blocks.FARMLAND, at(i, j), i + "," + j);
        // The ring outside the 3x3 stays as it was.
        assertSame(Blocks.field_150348_b, at(2, 0));
        assertEquals(1, hoe.func_77952_i());
    }

    // C15 rules: nothing happens when the centre cannot be worked; the shovel paths grass and puts out a lit campfire; the tiers give durability, attack and repair material
    @Test void c15_centreGateCampfireAndTiers() {
        s.l.world.func_175656_a(centre.func_177982_a(1, 0, 0), Blocks.field_196658_i.func_176223_P());
        ItemStack shovel = new ItemStack(NCustomItem.NIKKORICOATING_SHOVEL);
        // The centre is still the floor block from the clean-up, so the shovel passes and even the
        // grass at (1,0) is left alone: the centre decides for the whole area.
        assertEquals(ActionResultType.PASS, use(NCustomItem.NIKKORICOATING_SHOVEL, shovel, centre));
        assertSame(Blocks.field_196658_i, at(1, 0));
        s.l.world.func_175656_a(centre, Blocks.field_196658_i.func_176223_P());
        use(NCustomItem.NIKKORICOATING_SHOVEL, shovel, centre);
        assertSame(Blocks.GRASS_PATH, at(0, 0));
        assertSame(Blocks.GRASS_PATH, at(1, 0));

        // A CampfireBlock is built here and its default state placed; after the shovel is used on
        // it, the state's lit property must read false.
        BlockState fire = new CampfireBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)).func_176223_P();
        s.l.world.func_175656_a(centre.func_177982_a(-1, 0, 0), fire);
        use(NCustomItem.NIKKORICOATING_SHOVEL, shovel, centre.func_177982_a(-1, 0, 0));
        assertFalse(s.l.world.func_180495_p(centre.func_177982_a(-1, 0, 0)).func_177229_b(CampfireBlock.field_220101_b));

        // Durability sets the tiers apart: 250 for Nikkori Coating, 400 for Smile Coating.
        assertEquals(250, new ItemStack(NCustomItem.NIKKORICOATING_PICKAXE).func_77958_k());
        assertEquals(400, new ItemStack(NCustomItem.SMILECOATING_PICKAXE).func_77958_k());
        // Attack is read with an empty hand; holding the Smile Coating axe and ticking once must
        // add exactly 8.
        double bare = s.p.func_233637_b_(Attributes.field_233823_f_);
        s.p.func_184611_a(Hand.MAIN_HAND, new ItemStack(NCustomItem.SMILECOATING_AXE));
        s.p.func_70071_h_();
        assertEquals(bare + 8, s.p.func_233637_b_(Attributes.field_233823_f_));
        ItemStack pick = new ItemStack(NCustomItem.NIKKORICOATING_PICKAXE);
        assertTrue(pick.func_77973_b().func_82789_a(pick, new ItemStack(NCustomItem.NIKKORI_INGOT)));
    }
}
