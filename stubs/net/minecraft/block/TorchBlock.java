// Plain stand-in for the host's class net.minecraft.block.TorchBlock, written from this mod's calls.
package net.minecraft.block;

public class TorchBlock extends Block {
    public TorchBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
