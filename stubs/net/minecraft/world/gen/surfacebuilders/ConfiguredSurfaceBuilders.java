// Plain stand-in for the host's class net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilders, written from this mod's calls.
package net.minecraft.world.gen.surfacebuilders;

public class ConfiguredSurfaceBuilders {
    public static final ConfiguredSurfaceBuilder field_244178_j = new ConfiguredSurfaceBuilder("field_244178_j");
}
