// Plain stand-in for the host's interface net.minecraft.client.util.ITooltipFlag, written from this mod's calls.
package net.minecraft.client.util;

/** How detailed an item's tooltip is asked to be. */
public interface ITooltipFlag {
}
