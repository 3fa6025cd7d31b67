// Plain stand-in for the host's class net.minecraftforge.event.AnvilUpdateEvent, written from this mod's calls.
package net.minecraftforge.event;

import net.minecraft.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

/**
 * Posted when an anvil's inputs change. Cancelling leaves the anvil without output; a non-empty
 * output set by a listener replaces the anvil's own result.
 */
public class AnvilUpdateEvent extends Event {
    private final ItemStack left;
    private final ItemStack right;
    private ItemStack output;
    private final int cost;

    public AnvilUpdateEvent(ItemStack left, ItemStack right, String name, int cost) {
        this.left = left;
        this.right = right;
        this.cost = cost;
        this.output = ItemStack.field_190927_a;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    public ItemStack getLeft() {
        return left;
    }

    public ItemStack getRight() {
        return right;
    }

    public ItemStack getOutput() {
        return output;
    }

    public void setOutput(ItemStack output) {
        this.output = output;
    }

    public int getCost() {
        return cost;
    }
}
