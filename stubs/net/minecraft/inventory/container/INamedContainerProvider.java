// Plain stand-in for the host's interface net.minecraft.inventory.container.INamedContainerProvider, written from this mod's calls.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

/** What a player opens: a title and the container it builds for a window id. */
public interface INamedContainerProvider {
    ITextComponent getDisplayName();

    Container createMenu(int windowId, PlayerInventory playerInventory, PlayerEntity player);
}
