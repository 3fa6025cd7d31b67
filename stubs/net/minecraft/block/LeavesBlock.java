// Plain stand-in for the host's class net.minecraft.block.LeavesBlock, written from this mod's calls.
package net.minecraft.block;

public class LeavesBlock extends Block {
    public LeavesBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
