// Plain stand-in for the host's class net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider, written from this mod's calls.
package net.minecraft.world.gen.blockstateprovider;

import java.util.Random;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

/** Always gives the one state. */
public class SimpleBlockStateProvider {
    private final BlockState state;

    public SimpleBlockStateProvider(BlockState state) {
        this.state = state;
    }

    public BlockState getState(Random rand, BlockPos pos) {
        return state;
    }
}
