// Plain stand-in for the host's class net.minecraft.block.FallingBlock, written from this mod's calls.
package net.minecraft.block;

import net.minecraft.entity.item.FallingBlockEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class FallingBlock extends Block {
    public FallingBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    /** Called when the block starts to fall, with its falling entity. */
    protected void func_149829_a(FallingBlockEntity entity) {
    }

    /** Called when the falling block lands at pos. */
    public void func_176502_a_(World world, BlockPos pos, BlockState fallingState, BlockState hitState, FallingBlockEntity entity) {
    }

    public int func_189876_x(BlockState state, IBlockReader reader, BlockPos pos) {
        return state.func_185909_g(reader, pos).field_76291_p;
    }
}
