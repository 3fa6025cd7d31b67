// Plain stand-in for the host's class net.minecraft.world.gen.ChunkGenerator, written from this mod's calls.
package net.minecraft.world.gen;

/** The generator of a world's chunks; features receive it but nothing here reads it. */
public abstract class ChunkGenerator {
}
