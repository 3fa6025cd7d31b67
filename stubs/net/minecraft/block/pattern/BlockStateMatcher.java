// Plain stand-in for the host's class net.minecraft.block.pattern.BlockStateMatcher, written from this mod's calls.
package net.minecraft.block.pattern;

import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;

public class BlockStateMatcher implements Predicate<BlockState> {
    private final Block block;

    private BlockStateMatcher(Block block) {
        this.block = block;
    }

    /** Matches every state of the block. */
    public static BlockStateMatcher func_177638_a(Block block) {
        return new BlockStateMatcher(block);
    }

    @Override
    public boolean test(@Nullable BlockState state) {
        return state != null && state.func_177230_c() == block;
    }
}
