// Plain stand-in for the host's interface net.minecraft.util.IItemProvider, written from this mod's calls.
package net.minecraft.util;

import net.minecraft.item.Item;

public interface IItemProvider {
    Item func_199767_j();
}
