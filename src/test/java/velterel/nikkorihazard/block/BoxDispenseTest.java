/*
 * Checks that the dispenser behavior registered for each of the three box items places the box as
 * a block in the space east of a dispenser, and reports failure when that space is already taken.
 * No dispenser is placed in the world: an anonymous IBlockSource gives each behavior the position,
 * an east-facing dispenser state and the world.
 */
package velterel.nikkorihazard.block;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.DispenserBlock;
import net.minecraft.block.material.Material;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.dispenser.IDispenseItemBehavior;
import net.minecraft.dispenser.OptionalDispenseBehavior;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.Launcher;
import org.junit.jupiter.api.Test;

import velterel.nikkorihazard.init.NCustomBlock;

class BoxDispenseTest {
    // A13 a dispenser facing east dispenses each portable box: the box is placed in front, not thrown
    @Test
    void a13_dispenserPlacesBoxes() {
        ServerWorld world = Launcher.start().world;
        BlockPos dispenser = new BlockPos(1000, 64, 700);
        // One block east, at x 1001, is where each box should appear.
        BlockPos front = dispenser.func_177972_a(Direction.EAST);
        // This new DispenserBlock serves only to build a state whose FACING is east; the behavior
        // reads that facing to find the front space.
        BlockState facingEast = new DispenserBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e))
                .func_176223_P().func_206870_a(DispenserBlock.field_176441_a, Direction.EAST);
        IBlockSource source = new IBlockSource() {
            public BlockPos func_180699_d() { return dispenser; }
            public BlockState func_189992_e() { return facingEast; }
            public ServerWorld func_197524_h() { return world; }
        };
        try {
            for (Block box : new Block[] {NCustomBlock.NIKKORI_LUNCH_BOX, NCustomBlock.NICOBALT_COOLER_BOX, NCustomBlock.NIKKORI_SUITCASE}) {
                // The behavior is looked up by the box's item; the block's registry name labels
                // the failure if none is registered.
                IDispenseItemBehavior behavior = DispenserBlock.getBehavior(box.func_199767_j());
                assertNotNull(behavior, box.getRegistryName().toString());
                behavior.dispense(source, new ItemStack(box));
                // The cast requires the behavior to be an OptionalDispenseBehavior; any other kind
                // fails the test with a ClassCastException.
                assertTrue(((OptionalDispenseBehavior) behavior).isSuccessful());
                assertSame(box, world.func_180495_p(front).func_177230_c());
                // the place in front is taken now: a second box is not placed
                behavior.dispense(source, new ItemStack(box));
                assertFalse(((OptionalDispenseBehavior) behavior).isSuccessful());
                // Clearing the front gives the next box room.
                world.func_175656_a(front, Blocks.field_150350_a.func_176223_P());
            }
        } finally {
            // Runs even after a failed assertion, so the shared world never keeps a box here.
            world.func_175656_a(front, Blocks.field_150350_a.func_176223_P());
        }
    }
}
