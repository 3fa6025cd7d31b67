// Plain stand-in for the host's enum net.minecraft.util.SoundCategory, written from this mod's calls.
package net.minecraft.util;

public enum SoundCategory {
    BLOCKS, HOSTILE, NEUTRAL, PLAYERS, WEATHER
}
