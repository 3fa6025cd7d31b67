// Plain stand-in for the host's feature-with-chance entry (the result of ConfiguredFeature.func_227227_a_), written from this mod's calls.
package net.minecraft.world.gen.feature;

public class ConfiguredRandomFeatureList {
    public final ConfiguredFeature<?, ?> feature;
    public final float chance;

    public ConfiguredRandomFeatureList(ConfiguredFeature<?, ?> feature, float chance) {
        this.feature = feature;
        this.chance = chance;
    }
}
