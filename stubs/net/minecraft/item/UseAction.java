// Plain stand-in for the host's enum net.minecraft.item.UseAction, written from this mod's calls.
package net.minecraft.item;

/** How an item is used while held down; NONE and EAT are what plain items and foods report. */
public enum UseAction {
    NONE,
    EAT,
    BOW
}
