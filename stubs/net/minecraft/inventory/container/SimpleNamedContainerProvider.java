// Plain stand-in for the host's class net.minecraft.inventory.container.SimpleNamedContainerProvider, written from this mod's calls.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

/** A provider made of a container factory and a title. */
public final class SimpleNamedContainerProvider implements INamedContainerProvider {
    private final SimpleNamedContainerProvider.IContainerProvider provider;
    private final ITextComponent name;

    public SimpleNamedContainerProvider(SimpleNamedContainerProvider.IContainerProvider provider, ITextComponent name) {
        this.provider = provider;
        this.name = name;
    }

    @Override
    public ITextComponent getDisplayName() { return name; }

    @Override
    public Container createMenu(int windowId, PlayerInventory playerInventory, PlayerEntity player) {
        return provider.createMenu(windowId, playerInventory, player);
    }

    public interface IContainerProvider {
        Container createMenu(int windowId, PlayerInventory playerInventory, PlayerEntity player);
    }
}
