// Plain stand-in for the host's enum net.minecraft.world.LightType, written from this mod's calls.
package net.minecraft.world;

public enum LightType {
    SKY, BLOCK
}
