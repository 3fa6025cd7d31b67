// Plain stand-in for the host's interface net.minecraft.inventory.container.IContainerListener, written from this mod's calls.
package net.minecraft.inventory.container;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/** Told by a container about its slots and tracked values as they change. */
public interface IContainerListener {
    /** All slots at once, when the listener is added. */
    void func_71110_a(Container container, NonNullList<ItemStack> stacks);

    /** One slot changed. */
    void func_71111_a(Container container, int slot, ItemStack stack);

    /** A tracked value changed. */
    void func_71112_a(Container container, int index, int value);
}
