// Plain stand-in for the host's class net.minecraft.block.WallTorchBlock, written from this mod's calls.
package net.minecraft.block;

import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;

/** A torch on a wall; it faces away from the wall it hangs on. */
public class WallTorchBlock extends TorchBlock {
    public static final DirectionProperty field_196532_a = HorizontalBlock.field_185512_D;

    public WallTorchBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_196532_a);
    }
}
