// Plain stand-in for the host's class net.minecraft.world.biome.Biome, written from this mod's calls.
package net.minecraft.world.biome;

import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.ForgeRegistryEntry;

public final class Biome extends ForgeRegistryEntry<Biome> {
    private final Category category;
    private final RainType precipitation;
    private final float temperature;
    private final BiomeAmbience ambience;
    private final BiomeGenerationSettings generation;
    private final MobSpawnInfo spawns;

    private Biome(Builder b) {
        this.category = b.category;
        this.precipitation = b.precipitation;
        this.temperature = b.temperature;
        this.ambience = b.ambience;
        this.generation = b.generation;
        this.spawns = b.spawns;
    }

    public Category func_201856_r() {
        return category;
    }

    public RainType getPrecipitation() {
        return precipitation;
    }

    /** The temperature at pos: it falls with height above sea level. */
    public float func_225486_c(BlockPos pos) {
        // The game also applies the temperature modifier and adds a position-based noise term to
        // the height above 64; this stub uses the height alone, so a 0.8 biome at y 94 gives 0.8 -
        // 30 * 0.05 / 30 = 0.75.
        int above = pos.func_177956_o() - 64;
        return above > 0 ? temperature - above * 0.05F / 30.0F : temperature;
    }

    public BiomeAmbience getAmbience() {
        return ambience;
    }

    public BiomeGenerationSettings getGenerationSettings() {
        return generation;
    }

    public MobSpawnInfo func_242433_b() {
        return spawns;
    }

    public static class Builder {
        private Category category = Category.PLAINS;
        private RainType precipitation = RainType.RAIN;
        private float temperature = 0.8F;
        private BiomeAmbience ambience = new BiomeAmbience.Builder().func_235238_a_();
        private BiomeGenerationSettings generation = new BiomeGenerationSettings.Builder().func_242508_a();
        private MobSpawnInfo spawns = new MobSpawnInfo.Builder().func_242577_b();

        public Builder func_205415_a(RainType precipitation) {
            this.precipitation = precipitation;
            return this;
        }

        public Builder func_205419_a(Category category) {
            this.category = category;
            return this;
        }

        public Builder func_205414_c(float temperature) {
            this.temperature = temperature;
            return this;
        }

        /** Downfall, depth, scale and the temperature modifier are accepted but not modelled. */
        public Builder func_205417_d(float downfall) {
            return this;
        }

        public Builder func_205421_a(float depth) {
            return this;
        }

        public Builder func_205420_b(float scale) {
            return this;
        }

        public Builder func_242456_a(TemperatureModifier modifier) {
            return this;
        }

        public Builder func_235097_a_(BiomeAmbience ambience) {
            this.ambience = ambience;
            return this;
        }

        public Builder func_242457_a(BiomeGenerationSettings generation) {
            this.generation = generation;
            return this;
        }

        public Builder func_242458_a(MobSpawnInfo spawns) {
            this.spawns = spawns;
            return this;
        }

        /**
         * The game's builder throws IllegalStateException when any setting is unset; this stub
         * builds anyway, using the field defaults above.
         */
        public Biome func_242455_a() {
            return new Biome(this);
        }
    }

    public enum Category {
        EXTREME_HILLS, FOREST, MUSHROOM, NETHER, OCEAN, PLAINS, THEEND
    }

    public enum RainType {
        NONE, RAIN
    }

    public enum TemperatureModifier {
        NONE
    }
}
