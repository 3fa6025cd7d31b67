// Plain stand-in for the host's class net.minecraft.world.gen.Heightmap, written from this mod's calls.
package net.minecraft.world.gen;

public class Heightmap {
    public enum Type {
        MOTION_BLOCKING, MOTION_BLOCKING_NO_LEAVES
    }
}
