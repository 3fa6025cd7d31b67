// Plain stand-in for the host's class net.minecraft.block.AbstractRailBlock, written from this mod's calls.
package net.minecraft.block;

public abstract class AbstractRailBlock extends Block {
    protected AbstractRailBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    public static boolean func_208487_j(BlockState state) {
        return state.func_177230_c() instanceof AbstractRailBlock;
    }
}
