// Plain stand-in for the host's class net.minecraft.inventory.ItemStackHelper, written from this mod's calls.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.NonNullList;

/** Saves and loads a slot list as "Items": one compound per non-empty stack, with its "Slot" byte. */
public class ItemStackHelper {
    public static CompoundNBT func_191281_a(CompoundNBT nbt, NonNullList<ItemStack> stacks, boolean saveEmpty) {
        ListNBT list = new ListNBT();
        for (int i = 0; i < stacks.size(); ++i) {
            ItemStack stack = stacks.get(i);
            if (!stack.func_190926_b()) {
                CompoundNBT entry = new CompoundNBT();
                entry.func_74774_a("Slot", (byte) i);
                stack.func_77955_b(entry);
                list.add(entry);
            }
        }
        if (!list.isEmpty() || saveEmpty) {
            nbt.func_218657_a("Items", list);
        }
        return nbt;
    }

    public static void func_191283_b(CompoundNBT nbt, NonNullList<ItemStack> stacks) {
        ListNBT list = nbt.func_150295_c("Items", 10);
        for (int i = 0; i < list.size(); ++i) {
            CompoundNBT entry = list.func_150305_b(i);
            int slot = entry.func_74771_c("Slot") & 255;
            if (slot < stacks.size()) {
                stacks.set(slot, ItemStack.func_199557_a(entry));
            }
        }
    }
}
