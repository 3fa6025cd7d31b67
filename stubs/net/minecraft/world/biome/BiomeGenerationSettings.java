// Plain stand-in for the host's class net.minecraft.world.biome.BiomeGenerationSettings, written from this mod's calls.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.structure.StructureFeature;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;

/** What a biome generates: its surface builder, its features by stage and its structures. */
public class BiomeGenerationSettings {
    @Nullable
    private final ConfiguredSurfaceBuilder surfaceBuilder;
    private final Map<GenerationStage.Decoration, List<ConfiguredFeature<?, ?>>> features;
    private final List<StructureFeature<?, ?>> structures;

    private BiomeGenerationSettings(Builder b) {
        this.surfaceBuilder = b.surfaceBuilder;
        this.features = new EnumMap<>(b.features);
        this.structures = new ArrayList<>(b.structures);
    }

    @Nullable
    public ConfiguredSurfaceBuilder getSurfaceBuilder() {
        return surfaceBuilder;
    }

    public List<ConfiguredFeature<?, ?>> getFeatures(GenerationStage.Decoration stage) {
        return features.getOrDefault(stage, Collections.emptyList());
    }

    public List<StructureFeature<?, ?>> getStructures() {
        return structures;
    }

    public static class Builder {
        @Nullable
        protected ConfiguredSurfaceBuilder surfaceBuilder;
        protected final Map<GenerationStage.Decoration, List<ConfiguredFeature<?, ?>>> features = new EnumMap<>(GenerationStage.Decoration.class);
        protected final List<StructureFeature<?, ?>> structures = new ArrayList<>();

        public Builder func_242517_a(ConfiguredSurfaceBuilder surfaceBuilder) {
            this.surfaceBuilder = surfaceBuilder;
            return this;
        }

        /** Adds the feature at the end of its stage. */
        public Builder func_242513_a(GenerationStage.Decoration stage, ConfiguredFeature<?, ?> feature) {
            features.computeIfAbsent(stage, s -> new ArrayList<>()).add(feature);
            return this;
        }

        public Builder func_242516_a(StructureFeature<?, ?> structure) {
            structures.add(structure);
            return this;
        }

        public List<ConfiguredFeature<?, ?>> getFeatures(GenerationStage.Decoration stage) {
            return features.computeIfAbsent(stage, s -> new ArrayList<>());
        }

        public List<StructureFeature<?, ?>> getStructures() {
            return structures;
        }

        /**
         * The game's builder throws IllegalStateException when no surface builder is set; this
         * stub builds anyway and leaves it null.
         */
        public BiomeGenerationSettings func_242508_a() {
            return new BiomeGenerationSettings(this);
        }
    }
}
