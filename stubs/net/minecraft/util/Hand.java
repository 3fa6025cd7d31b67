// Plain stand-in for the host's enum net.minecraft.util.Hand, written from this mod's calls.
package net.minecraft.util;

public enum Hand {
    MAIN_HAND, OFF_HAND
}
