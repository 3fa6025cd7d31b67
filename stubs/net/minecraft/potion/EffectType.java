// Plain stand-in for the host's enum net.minecraft.potion.EffectType, written from this mod's calls.
package net.minecraft.potion;

public enum EffectType {
    BENEFICIAL,
    HARMFUL,
    NEUTRAL
}
