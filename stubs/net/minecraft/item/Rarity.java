// Plain stand-in for the host's enum net.minecraft.item.Rarity, written from this mod's calls.
package net.minecraft.item;

public enum Rarity {
    COMMON,
    RARE,
    EPIC
}
