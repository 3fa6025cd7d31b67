// Plain stand-in for the host's interface net.minecraft.world.gen.feature.IFeatureConfig, written from this mod's calls.
package net.minecraft.world.gen.feature;

/** The settings a feature is configured with. */
public interface IFeatureConfig {
    NoFeatureConfig field_202429_e = new NoFeatureConfig();
}
