// Plain stand-in for the host's world info (the type returned by IWorld.func_72912_H), written from this mod's calls.
package net.minecraft.world.storage;

import net.minecraft.world.World;

public class WorldInfo {
    private final World world;

    public WorldInfo(World world) {
        this.world = world;
    }

    public long func_76073_f() {
        return world.dayTime;
    }
}
