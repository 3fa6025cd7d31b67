// Plain stand-in for the host's class net.minecraft.inventory.Inventory, written from this mod's calls.
package net.minecraft.inventory;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Set;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.NonNullList;

/** A plain inventory of a given size. */
public class Inventory implements IInventory {
    private final int size;
    private final NonNullList<ItemStack> stacks;

    public Inventory(int size) {
        this.size = size;
        this.stacks = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
    }

    @Override
    public int func_70302_i_() { return size; }

    @Override
    public boolean func_191420_l() {
        for (ItemStack stack : stacks) {
            if (!stack.func_190926_b()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return index >= 0 && index < size ? stacks.get(index) : ItemStack.field_190927_a;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        stacks.set(index, stack);
        if (!stack.func_190926_b() && stack.func_190916_E() > this.func_70297_j_()) {
            stack.func_190920_e(this.func_70297_j_());
        }
        this.func_70296_d();
    }

    /**
     * In this stub this does nothing, unlike the game's Inventory, which tells each of its
     * registered change listeners.
     */
    @Override
    public void func_70296_d() {
    }

    /** Whether any slot holds one of the items. */
    public boolean func_213902_a(Set<Item> items) {
        for (ItemStack stack : stacks) {
            if (items.contains(stack.func_77973_b()) && stack.func_190916_E() > 0) {
                return true;
            }
        }
        return false;
    }

    /** Whether the stack would fit, wholly or partly, into an empty or matching slot. */
    public boolean func_233541_b_(ItemStack stack) {
        for (ItemStack held : stacks) {
            if (held.func_190926_b() || ItemStack.areItemsAndTagsEqual(held, stack) && held.func_190916_E() < held.func_77976_d()) {
                return true;
            }
        }
        return false;
    }

    /** Takes out and returns every stack; the inventory is left empty. */
    public List<ItemStack> func_233543_f_() {
        List<ItemStack> taken = Lists.newArrayList();
        for (int i = 0; i < size; ++i) {
            if (!stacks.get(i).func_190926_b()) {
                taken.add(stacks.get(i));
                stacks.set(i, ItemStack.field_190927_a);
            }
        }
        this.func_70296_d();
        return taken;
    }

    /** Adds the stack, first onto matching stacks, then into empty slots; returns what is left. */
    public ItemStack func_174894_a(ItemStack stack) {
        ItemStack rest = stack.func_77946_l();
        for (int i = 0; i < size && !rest.func_190926_b(); ++i) {
            ItemStack held = stacks.get(i);
            if (!held.func_190926_b() && ItemStack.areItemsAndTagsEqual(held, rest)) {
                int moved = Math.min(rest.func_190916_E(), Math.min(this.func_70297_j_(), held.func_77976_d()) - held.func_190916_E());
                if (moved > 0) {
                    held.grow(moved);
                    rest.func_190918_g(moved);
                }
            }
        }
        for (int i = 0; i < size && !rest.func_190926_b(); ++i) {
            if (stacks.get(i).func_190926_b()) {
                // The rest goes into the first empty slot as is, with no cap at the slot limit,
                // unlike the game's Inventory, which stores it through the slot setter that caps
                // the count at that limit.
                stacks.set(i, rest.func_77946_l());
                rest.func_190920_e(0);
            }
        }
        this.func_70296_d();
        return rest.func_190926_b() ? ItemStack.field_190927_a : rest;
    }

    public ListNBT func_70487_g() {
        ListNBT list = new ListNBT();
        for (ItemStack stack : stacks) {
            if (!stack.func_190926_b()) {
                list.add(stack.func_77955_b(new net.minecraft.nbt.CompoundNBT()));
            }
        }
        return list;
    }

    public void func_70486_a(ListNBT list) {
        for (int i = 0; i < list.size(); ++i) {
            ItemStack stack = ItemStack.func_199557_a(list.func_150305_b(i));
            if (!stack.func_190926_b()) {
                this.func_174894_a(stack);
            }
        }
    }
}
