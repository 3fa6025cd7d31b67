// Plain stand-in for the host's class net.minecraft.world.ExplosionContext, written from this mod's calls.
package net.minecraft.world;

/** How an explosion treats blocks; the mod passes none, and the plain explosion needs none. */
public class ExplosionContext {
}
