// Plain stand-in for the host's class net.minecraft.util.registry.WorldGenRegistries, written from this mod's calls.
package net.minecraft.util.registry;

import net.minecraft.world.gen.DimensionSettings;
import net.minecraft.world.gen.feature.ConfiguredFeature;

public class WorldGenRegistries {
    public static final Registry<ConfiguredFeature<?, ?>> field_243653_e = new Registry<>("worldgen/configured_feature", null);
    public static final Registry<DimensionSettings> field_243658_j = new Registry<>("worldgen/noise_settings", null);
}
