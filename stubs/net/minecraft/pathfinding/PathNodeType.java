// Plain stand-in for the host's enum net.minecraft.pathfinding.PathNodeType, written from this mod's calls.
package net.minecraft.pathfinding;

/** Kinds of path nodes a mob can be given a path priority for. */
public enum PathNodeType {
    WATER,
    WATER_BORDER,
    FENCE,
    DANGER_FIRE,
    DAMAGE_FIRE,
    COCOA
}
