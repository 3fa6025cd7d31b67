/*
 * Storage slot that refuses shulker boxes and this mod's lunch box, cooler box and suitcase
 * blocks, so that none of them can be nested inside.
 */
package velterel.nikkorihazard.inventory;

import net.minecraft.block.Block;
import net.minecraft.block.ShulkerBoxBlock;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;

import velterel.nikkorihazard.block.BlockNicobaltCoolerBox;
import velterel.nikkorihazard.block.BlockNikkoriLunchBox;
import velterel.nikkorihazard.block.BlockNikkoriSuitcase;

public class SlotNikkoriLunchBox extends Slot {

	public SlotNikkoriLunchBox(IInventory inventoryIn, int slotIndexIn, int xPosition,int yPosition) {
		super(inventoryIn, slotIndexIn, xPosition, yPosition);
	}

	public boolean func_75214_a(ItemStack stack) {
		// Non-block items map to air, which matches none of the four block types, so ordinary
		// items are accepted.
		return !(Block.func_149634_a(stack.func_77973_b()) instanceof ShulkerBoxBlock) &&
				!(Block.func_149634_a(stack.func_77973_b()) instanceof BlockNikkoriLunchBox) &&
				!(Block.func_149634_a(stack.func_77973_b()) instanceof BlockNicobaltCoolerBox) &&
				!(Block.func_149634_a(stack.func_77973_b()) instanceof BlockNikkoriSuitcase);
	}
}
