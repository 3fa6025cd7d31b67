// Plain stand-in for the host's class net.minecraft.client.gui.ScreenManager, written from this mod's calls.
package net.minecraft.client.gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.util.text.ITextComponent;

/** The screen factory of each container type. */
public class ScreenManager {
    private static final Map<ContainerType<?>, IScreenFactory<?, ?>> FACTORIES = new HashMap<>();

    /** Registers the factory that builds the screen for the type's containers. */
    public static <M extends Container, U extends ContainerScreen<M>> void func_216911_a(
            ContainerType<? extends M> type, IScreenFactory<M, U> factory) {
        FACTORIES.put(type, factory);
    }

    /** Builds the screen for a container of the type, or null when no factory is registered. */
    @SuppressWarnings("unchecked")
    public static <M extends Container> ContainerScreen<M> createScreen(ContainerType<? extends M> type, M container,
            PlayerInventory inventory, ITextComponent title) {
        IScreenFactory<M, ?> factory = (IScreenFactory<M, ?>) FACTORIES.get(type);
        return factory == null ? null : factory.create(container, inventory, title);
    }

    public interface IScreenFactory<M extends Container, U extends ContainerScreen<M>> {
        U create(M container, PlayerInventory inventory, ITextComponent title);
    }
}
