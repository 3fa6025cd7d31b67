// Plain stand-in for the host's class net.minecraft.block.ContainerBlock, written from this mod's calls.
// The world gives each placed ContainerBlock the tile entity made by func_196283_a_.
package net.minecraft.block;

import javax.annotation.Nullable;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public abstract class ContainerBlock extends Block {
    protected ContainerBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Nullable
    public abstract TileEntity func_196283_a_(IBlockReader world);

    /** The tile entity at pos when it can open a container. */
    @Nullable
    @Override
    public INamedContainerProvider func_220052_b(BlockState state, World world, BlockPos pos) {
        TileEntity te = world.func_175625_s(pos);
        return te instanceof INamedContainerProvider ? (INamedContainerProvider) te : null;
    }
}
