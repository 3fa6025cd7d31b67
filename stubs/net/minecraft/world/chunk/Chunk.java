// Plain stand-in for the host's class net.minecraft.world.chunk.Chunk (the type returned by World.func_175726_f), written from this mod's calls.
package net.minecraft.world.chunk;

import net.minecraft.world.World;

public class Chunk {
    private final World world;
    public final int x, z;

    public Chunk(World world, int x, int z) {
        this.world = world;
        this.x = x;
        this.z = z;
    }

    public World getWorld() {
        return world;
    }
}
