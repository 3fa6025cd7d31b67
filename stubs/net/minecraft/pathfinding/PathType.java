// Plain stand-in for the host's enum net.minecraft.pathfinding.PathType, written from this mod's calls.
package net.minecraft.pathfinding;

/** The way a mob would move through a block, asked of blocks. */
public enum PathType {
    LAND,
    WATER,
    AIR
}
