// Plain stand-in for the host's interface net.minecraft.inventory.ISidedInventory, written from this mod's calls.
package net.minecraft.inventory;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;

/** An inventory whose slots a hopper or pipe reaches per side. */
public interface ISidedInventory extends IInventory {
    int[] func_180463_a(Direction side);

    boolean func_180462_a(int index, ItemStack stack, @Nullable Direction side);

    boolean func_180461_b(int index, ItemStack stack, Direction side);
}
