// Plain stand-in for the host's interface net.minecraft.dispenser.IDispenseItemBehavior, written from this mod's calls.
package net.minecraft.dispenser;

import net.minecraft.item.ItemStack;

/** What a dispenser does with an item; returns the stack left in the dispenser. */
public interface IDispenseItemBehavior {
    ItemStack dispense(IBlockSource source, ItemStack stack);
}
