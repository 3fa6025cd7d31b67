// Plain stand-in for the host's class net.minecraft.item.TallBlockItem, written from this mod's calls.
package net.minecraft.item;

import net.minecraft.block.Block;

/** The item of a two-block-high block. */
public class TallBlockItem extends BlockItem {
    public TallBlockItem(Block block, Item.Properties properties) {
        super(block, properties);
    }
}
