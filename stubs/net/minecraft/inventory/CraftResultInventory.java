// Plain stand-in for the host's class net.minecraft.inventory.CraftResultInventory, written from this mod's calls.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

/** The single result slot of a crafting screen; every index addresses that one slot. */
public class CraftResultInventory implements IInventory {
    private ItemStack result = ItemStack.field_190927_a;

    public CraftResultInventory() {
    }

    @Override
    public int func_70302_i_() { return 1; }

    @Override
    public boolean func_191420_l() { return result.func_190926_b(); }

    @Override
    public ItemStack func_70301_a(int index) { return result; }

    @Override
    public void func_70299_a(int index, ItemStack stack) { this.result = stack; }

    @Override
    public void func_70296_d() {
    }
}
