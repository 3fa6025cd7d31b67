// Plain stand-in for the host's enum net.minecraft.entity.SpawnReason, written from this mod's calls.
package net.minecraft.entity;

public enum SpawnReason {
    PATROL, EVENT, CONVERSION, REINFORCEMENT
}
