// Plain stand-in for the host's class net.minecraft.loot.LootParameters, written from this mod's calls.
package net.minecraft.loot;

import net.minecraft.block.BlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class LootParameters {
    /** The tile entity of the block being broken. */
    public static final LootParameter<TileEntity> field_216288_h = new LootParameter<>("block_entity");
    /** The state of the block being broken. */
    public static final LootParameter<BlockState> BLOCK_STATE = new LootParameter<>("block_state");
    /** The tool that breaks the block (empty when none does). */
    public static final LootParameter<ItemStack> TOOL = new LootParameter<>("tool");
}
