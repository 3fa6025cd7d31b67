// Plain stand-in for the host's interface net.minecraft.world.spawner.ISpecialSpawner, written from this mod's calls.
package net.minecraft.world.spawner;

import net.minecraft.world.server.ServerWorld;

public interface ISpecialSpawner {
    /** Runs one spawn attempt; returns how many entities were spawned. */
    int func_230253_a_(ServerWorld world, boolean spawnHostiles, boolean spawnPassives);
}
