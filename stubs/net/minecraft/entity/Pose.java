// Plain stand-in for the host's enum net.minecraft.entity.Pose, written from this mod's calls.
package net.minecraft.entity;

public enum Pose {
    STANDING
}
