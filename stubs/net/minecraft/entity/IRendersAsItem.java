// Plain stand-in for the host's interface net.minecraft.entity.IRendersAsItem, written from this mod's calls.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;

public interface IRendersAsItem {
    ItemStack func_184543_l();
}
