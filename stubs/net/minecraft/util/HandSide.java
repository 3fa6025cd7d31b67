// Plain stand-in for the host's enum net.minecraft.util.HandSide, written from this mod's calls.
package net.minecraft.util;

public enum HandSide {
    LEFT, RIGHT
}
