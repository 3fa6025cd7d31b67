// Plain stand-in for the host's class net.minecraft.item.WallOrFloorItem, written from this mod's calls.
package net.minecraft.item;

import net.minecraft.block.Block;

/** The item of a block that has a standing and a wall-mounted form. */
public class WallOrFloorItem extends BlockItem {
    private final Block wallBlock;

    public WallOrFloorItem(Block floorBlock, Block wallBlock, Item.Properties properties) {
        super(floorBlock, properties);
        this.wallBlock = wallBlock;
        BLOCK_TO_ITEM.put(wallBlock, this);
    }

    public Block getWallBlock() { return wallBlock; }
}
