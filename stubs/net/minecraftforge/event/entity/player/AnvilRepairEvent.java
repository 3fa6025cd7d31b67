// Plain stand-in for the host's class net.minecraftforge.event.entity.player.AnvilRepairEvent, written from this mod's calls.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

/** Posted when a player takes the result out of an anvil. */
public class AnvilRepairEvent extends Event {
    private final PlayerEntity player;
    private final ItemStack left;
    private final ItemStack right;
    private final ItemStack output;

    public AnvilRepairEvent(PlayerEntity player, ItemStack left, ItemStack right, ItemStack output) {
        this.player = player;
        this.left = left;
        this.right = right;
        this.output = output;
    }

    public PlayerEntity getPlayer() {
        return player;
    }

    /** The stack in the anvil's left slot. */
    public ItemStack getItemInput() {
        return left;
    }

    /** The stack in the anvil's right slot. */
    public ItemStack getIngredientInput() {
        return right;
    }

    public ItemStack getItemResult() {
        return output;
    }
}
