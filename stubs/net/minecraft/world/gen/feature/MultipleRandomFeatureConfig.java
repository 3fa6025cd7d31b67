// Plain stand-in for the host's class net.minecraft.world.gen.feature.MultipleRandomFeatureConfig, written from this mod's calls.
package net.minecraft.world.gen.feature;

import java.util.List;

/** Features tried in order, each with its chance, and the one placed when none is picked. */
public class MultipleRandomFeatureConfig implements IFeatureConfig {
    public final List<ConfiguredRandomFeatureList> features;
    public final ConfiguredFeature<?, ?> defaultFeature;

    public MultipleRandomFeatureConfig(List<ConfiguredRandomFeatureList> features, ConfiguredFeature<?, ?> defaultFeature) {
        this.features = features;
        this.defaultFeature = defaultFeature;
    }
}
