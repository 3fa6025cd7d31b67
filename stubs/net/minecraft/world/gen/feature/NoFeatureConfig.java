// Plain stand-in for the host's class net.minecraft.world.gen.feature.NoFeatureConfig, written from this mod's calls.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;

/** The settings of a feature that needs none. */
public class NoFeatureConfig implements IFeatureConfig {
    public static final Codec<NoFeatureConfig> field_236558_a_ = new Codec<NoFeatureConfig>() {
    };
}
