// Plain stand-in for the host's class net.minecraft.block.ShulkerBoxBlock, written from this mod's calls.
package net.minecraft.block;

public class ShulkerBoxBlock extends Block {
    public ShulkerBoxBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
