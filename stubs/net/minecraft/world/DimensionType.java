// Plain stand-in for the host's class net.minecraft.world.DimensionType, written from this mod's calls.
package net.minecraft.world;

import net.minecraft.util.RegistryKey;

public class DimensionType {
    /** The key of the overworld; ServerWorld uses it as its own key. */
    public static final RegistryKey<World> field_235999_c_ = World.OVERWORLD;
}
