// Plain stand-in for the host's class net.minecraft.loot.LootParameters, written from this mod's calls.
package net.minecraft.loot;

import net.minecraft.tileentity.TileEntity;

public class LootParameters {
    /** The tile entity of the block being broken. */
    public static final LootParameter<TileEntity> field_216288_h = new LootParameter<>("block_entity");
}
