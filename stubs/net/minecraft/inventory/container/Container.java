// Plain stand-in for the host's class net.minecraft.inventory.container.Container, written from this mod's calls.
package net.minecraft.inventory.container;

import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IntReferenceHolder;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;

/**
 * The slots a player works with while a screen is open, the int values it keeps in step, and the
 * listeners told about changes.
 */
public abstract class Container {
    public final List<Slot> field_75151_b = Lists.newArrayList();
    private final List<ItemStack> lastStacks = Lists.newArrayList();
    private final List<IntReferenceHolder> trackedInts = Lists.newArrayList();
    private final List<Integer> lastInts = Lists.newArrayList();
    private final List<IContainerListener> listeners = Lists.newArrayList();
    @Nullable private final ContainerType<?> type;
    public final int windowId;

    protected Container(@Nullable ContainerType<?> type, int windowId) {
        this.type = type;
        this.windowId = windowId;
    }

    @Nullable
    public ContainerType<?> getType() { return type; }

    protected Slot func_75146_a(Slot slot) {
        slot.slotNumber = this.field_75151_b.size();
        this.field_75151_b.add(slot);
        this.lastStacks.add(ItemStack.field_190927_a);
        return slot;
    }

    protected IntReferenceHolder func_216958_a(IntReferenceHolder holder) {
        this.trackedInts.add(holder);
        this.lastInts.add(0);
        return holder;
    }

    public Slot func_75139_a(int index) { return this.field_75151_b.get(index); }

    public NonNullList<ItemStack> getInventory() {
        NonNullList<ItemStack> stacks = NonNullList.create();
        for (Slot slot : this.field_75151_b) {
            stacks.add(slot.func_75211_c());
        }
        return stacks;
    }

    public void func_75132_a(IContainerListener listener) {
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
            listener.func_71110_a(this, this.getInventory());
            this.func_75142_b();
        }
    }

    public void func_82847_b(IContainerListener listener) {
        this.listeners.remove(listener);
    }

    /** Tells the listeners about every slot and tracked value that changed since the last call. */
    public void func_75142_b() {
        for (int i = 0; i < this.field_75151_b.size(); ++i) {
            ItemStack stack = this.field_75151_b.get(i).func_75211_c();
            ItemStack last = this.lastStacks.get(i);
            if (last.func_190916_E() != stack.func_190916_E() || !ItemStack.areItemsAndTagsEqual(last, stack)) {
                ItemStack copy = stack.func_77946_l();
                this.lastStacks.set(i, copy);
                for (IContainerListener listener : this.listeners) {
                    listener.func_71111_a(this, i, copy);
                }
            }
        }
        for (int i = 0; i < this.trackedInts.size(); ++i) {
            int value = this.trackedInts.get(i).func_221495_b();
            if (value != this.lastInts.get(i)) {
                this.lastInts.set(i, value);
                for (IContainerListener listener : this.listeners) {
                    listener.func_71112_a(this, i, value);
                }
            }
        }
    }

    /** An inventory of this container changed. */
    public void func_75130_a(IInventory inventory) {
        this.func_75142_b();
    }

    /** The screen was closed. */
    public void func_75134_a(PlayerEntity player) {
    }

    public abstract boolean func_75145_c(PlayerEntity player);

    /** Shift-click on a slot; a container without its own rule moves nothing. */
    public ItemStack func_82846_b(PlayerEntity player, int index) {
        return ItemStack.field_190927_a;
    }

    /** Hands every stack of the inventory back to the player, dropping it at the player's feet. */
    protected void func_193327_a(PlayerEntity player, World world, IInventory inventory) {
        for (int i = 0; i < inventory.func_70302_i_(); ++i) {
            ItemStack stack = inventory.func_70301_a(i);
            if (!stack.func_190926_b()) {
                inventory.func_70299_a(i, ItemStack.field_190927_a);
                player.func_70099_a(stack, 0.0F);
            }
        }
    }

    /**
     * Moves the stack into the slots startIndex (inclusive) to endIndex (exclusive), from the end
     * when reverse is set: first onto stacks of the same item and tag, then into empty slots that
     * accept it, each up to its limit. The stack is shrunk by what moved; true if anything did.
     */
    protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverse) {
        boolean moved = false;
        if (stack.isStackable()) {
            for (int n = 0; n < endIndex - startIndex && !stack.func_190926_b(); ++n) {
                Slot slot = this.field_75151_b.get(reverse ? endIndex - 1 - n : startIndex + n);
                ItemStack held = slot.func_75211_c();
                if (!held.func_190926_b() && ItemStack.areItemsAndTagsEqual(held, stack)) {
                    int room = slot.getItemStackLimit(held) - held.func_190916_E();
                    int amount = Math.min(room, stack.func_190916_E());
                    if (amount > 0) {
                        held.grow(amount);
                        stack.func_190918_g(amount);
                        slot.func_75218_e();
                        moved = true;
                    }
                }
            }
        }
        for (int n = 0; n < endIndex - startIndex && !stack.func_190926_b(); ++n) {
            Slot slot = this.field_75151_b.get(reverse ? endIndex - 1 - n : startIndex + n);
            if (!slot.func_75216_d() && slot.func_75214_a(stack)) {
                int amount = Math.min(slot.getItemStackLimit(stack), stack.func_190916_E());
                ItemStack placed = stack.func_77946_l();
                placed.func_190920_e(amount);
                stack.func_190918_g(amount);
                slot.func_75215_d(placed);
                moved = true;
            }
        }
        return moved;
    }

    /** The comparator signal of an inventory: 0 when empty, otherwise 1 to 15 by fullness. */
    public static int func_94526_b(@Nullable IInventory inventory) {
        if (inventory == null) {
            return 0;
        }
        int filled = 0;
        float fullness = 0.0F;
        for (int i = 0; i < inventory.func_70302_i_(); ++i) {
            ItemStack stack = inventory.func_70301_a(i);
            if (!stack.func_190926_b()) {
                fullness += (float) stack.func_190916_E() / (float) Math.min(inventory.func_70297_j_(), stack.func_77976_d());
                ++filled;
            }
        }
        fullness /= (float) inventory.func_70302_i_();
        return (int) Math.floor(fullness * 14.0F) + (filled > 0 ? 1 : 0);
    }
}
