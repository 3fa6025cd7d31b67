// Plain stand-in for the host's class net.minecraft.world.biome.BiomeAmbience, written from this mod's calls.
package net.minecraft.world.biome;

/** A biome's colours (as 0xRRGGBB, 0 where unset) and grass colour modifier. */
public class BiomeAmbience {
    public final int fogColor, waterColor, waterFogColor, foliageColor, skyColor;
    public final GrassColorModifier grassColorModifier;

    private BiomeAmbience(Builder b) {
        this.fogColor = b.fogColor;
        this.waterColor = b.waterColor;
        this.waterFogColor = b.waterFogColor;
        this.foliageColor = b.foliageColor;
        this.skyColor = b.skyColor;
        this.grassColorModifier = b.grassColorModifier;
    }

    public static class Builder {
        private int fogColor, waterColor, waterFogColor, foliageColor, skyColor;
        private GrassColorModifier grassColorModifier = GrassColorModifier.NONE;

        public Builder func_235239_a_(int color) {
            this.fogColor = color;
            return this;
        }

        public Builder func_235246_b_(int color) {
            this.waterColor = color;
            return this;
        }

        public Builder func_235248_c_(int color) {
            this.waterFogColor = color;
            return this;
        }

        public Builder func_242541_f(int color) {
            this.foliageColor = color;
            return this;
        }

        public Builder func_242539_d(int color) {
            this.skyColor = color;
            return this;
        }

        public Builder func_242537_a(GrassColorModifier modifier) {
            this.grassColorModifier = modifier;
            return this;
        }

        /**
         * The game's builder throws IllegalStateException when the fog, water, water fog or sky
         * colour is unset; this stub builds anyway and leaves such colours 0.
         */
        public BiomeAmbience func_235238_a_() {
            return new BiomeAmbience(this);
        }
    }

    public enum GrassColorModifier {
        NONE, DARK_FOREST
    }
}
