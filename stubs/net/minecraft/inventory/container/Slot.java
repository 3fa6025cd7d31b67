// Plain stand-in for the host's class net.minecraft.inventory.container.Slot, written from this mod's calls.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/** One slot of a container: an index into an inventory, drawn at x, y. */
public class Slot {
    public final IInventory inventory;
    private final int slotIndex;
    /** This slot's number in its container, set when the container adds it. */
    public int slotNumber;
    public final int xPos;
    public final int yPos;

    public Slot(IInventory inventory, int index, int xPosition, int yPosition) {
        this.inventory = inventory;
        this.slotIndex = index;
        this.xPos = xPosition;
        this.yPos = yPosition;
    }

    public int getSlotIndex() { return slotIndex; }

    public ItemStack func_75211_c() { return inventory.func_70301_a(slotIndex); }

    public boolean func_75216_d() { return !this.func_75211_c().func_190926_b(); }

    public void func_75215_d(ItemStack stack) {
        inventory.func_70299_a(slotIndex, stack);
        this.func_75218_e();
    }

    public void func_75218_e() { inventory.func_70296_d(); }

    /**
     * The stack newStack was taken out of this slot, leaving oldStack's copy behind; a slot that
     * crafts would count the difference here. This plain slot has nothing to count.
     */
    public void func_75220_a(ItemStack newStack, ItemStack oldStack) {
    }

    /** Whether the stack may be put into this slot. */
    public boolean func_75214_a(ItemStack stack) { return true; }

    /** Whether the player may take this slot's stack. */
    public boolean func_82869_a(PlayerEntity player) { return true; }

    /** The player took stack out of this slot. */
    public ItemStack func_190901_a(PlayerEntity player, ItemStack stack) {
        this.func_75218_e();
        return stack;
    }

    /** Largest count this slot holds of the stack. */
    public int getItemStackLimit(ItemStack stack) {
        return Math.min(inventory.func_70297_j_(), stack.func_77976_d());
    }
}
