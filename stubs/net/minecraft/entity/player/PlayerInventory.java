// Plain stand-in for the host's class net.minecraft.entity.player.PlayerInventory, written from this mod's calls.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.NonNullList;

/** A player's slots: 36 main (0-8 the hotbar), then 4 armor (feet first), then the off hand. */
public class PlayerInventory implements IInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    private final List<NonNullList<ItemStack>> all = Arrays.asList(this.field_70462_a, this.field_70460_b, this.field_184439_c);
    public int field_70461_c;
    public final PlayerEntity field_70458_d;

    public PlayerInventory(PlayerEntity player) {
        this.field_70458_d = player;
    }

    /**
     * The game gives the empty stack when the selected index is outside the hotbar (0-8); this
     * stub reads any main slot by that index with no check.
     */
    public ItemStack func_70448_g() { return this.field_70462_a.get(this.field_70461_c); }

    /** Fills matching stacks first, then empty main slots; what fits is taken from the stack. */
    public boolean func_70441_a(ItemStack stack) {
        if (stack.func_190926_b()) return false;
        int before = stack.func_190916_E();
        for (ItemStack slot : this.field_70462_a) {
            if (!slot.func_190926_b() && ItemStack.areItemsAndTagsEqual(slot, stack) && slot.func_190916_E() < slot.func_77976_d()) {
                int moved = Math.min(stack.func_190916_E(), slot.func_77976_d() - slot.func_190916_E());
                slot.grow(moved);
                stack.func_190918_g(moved);
                if (stack.func_190926_b()) return true;
            }
        }
        for (int i = 0; i < this.field_70462_a.size(); ++i) {
            if (this.field_70462_a.get(i).func_190926_b()) {
                this.field_70462_a.set(i, stack.func_77946_l());
                stack.func_190920_e(0);
                return true;
            }
        }
        return stack.func_190916_E() < before;
    }

    @Override
    public int func_70302_i_() { return 41; }

    @Override
    public boolean func_191420_l() {
        for (NonNullList<ItemStack> list : this.all) for (ItemStack stack : list) if (!stack.func_190926_b()) return false;
        return true;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        for (NonNullList<ItemStack> list : this.all) {
            if (index < list.size()) return list.get(index);
            index -= list.size();
        }
        return ItemStack.field_190927_a;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        for (NonNullList<ItemStack> list : this.all) {
            if (index < list.size()) {
                list.set(index, stack);
                return;
            }
            index -= list.size();
        }
    }

    /**
     * Empty in this stub; the game's version counts each change to the inventory.
     */
    @Override
    public void func_70296_d() {}

    public ListNBT func_70442_a(ListNBT list) {
        for (int i = 0; i < this.func_70302_i_(); ++i) {
            ItemStack stack = this.func_70301_a(i);
            if (stack.func_190926_b()) continue;
            CompoundNBT tag = new CompoundNBT();
            // Slots are saved here as the plain indices 0-40; the game saves armor as 100-103 and
            // the off hand as 150, and its reader expects those numbers.
            tag.func_74774_a("Slot", (byte) i);
            list.add(stack.func_77955_b(tag));
        }
        return list;
    }

    public void func_70443_b(ListNBT list) {
        for (NonNullList<ItemStack> l : this.all) for (int i = 0; i < l.size(); ++i) l.set(i, ItemStack.field_190927_a);
        for (int i = 0; i < list.size(); ++i) {
            CompoundNBT tag = list.func_150305_b(i);
            this.func_70299_a(tag.func_74771_c("Slot") & 255, ItemStack.func_199557_a(tag));
        }
    }
}
