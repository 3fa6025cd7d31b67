// Plain stand-in for the host's class net.minecraft.world.gen.feature.BaseTreeFeatureConfig, written from this mod's calls.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.foliageplacer.DarkOakFoliagePlacer;
import net.minecraft.world.gen.trunkplacer.DarkOakTrunkPlacer;

/** What a tree is made of and how tall and wide it grows. */
public class BaseTreeFeatureConfig implements IFeatureConfig {
    public final SimpleBlockStateProvider trunkProvider;
    public final SimpleBlockStateProvider leavesProvider;
    public final DarkOakFoliagePlacer foliagePlacer;
    public final DarkOakTrunkPlacer trunkPlacer;

    private BaseTreeFeatureConfig(Builder b) {
        this.trunkProvider = b.trunkProvider;
        this.leavesProvider = b.leavesProvider;
        this.foliagePlacer = b.foliagePlacer;
        this.trunkPlacer = b.trunkPlacer;
    }

    /** Water depth, heightmap and vines are accepted but not modelled by the plain tree. */
    public static class Builder {
        private final SimpleBlockStateProvider trunkProvider;
        private final SimpleBlockStateProvider leavesProvider;
        private final DarkOakFoliagePlacer foliagePlacer;
        private final DarkOakTrunkPlacer trunkPlacer;

        /**
         * The game's config keeps the minimum size, which its tree feature uses when checking the
         * room around the trunk; this stub drops it.
         */
        public Builder(SimpleBlockStateProvider trunkProvider, SimpleBlockStateProvider leavesProvider, DarkOakFoliagePlacer foliagePlacer,
                       DarkOakTrunkPlacer trunkPlacer, ThreeLayerFeature minimumSize) {
            this.trunkProvider = trunkProvider;
            this.leavesProvider = leavesProvider;
            this.foliagePlacer = foliagePlacer;
            this.trunkPlacer = trunkPlacer;
        }

        public Builder func_236701_a_(int maxWaterDepth) {
            return this;
        }

        public Builder func_236702_a_(Heightmap.Type heightmap) {
            return this;
        }

        public Builder func_236700_a_() {
            return this;
        }

        public BaseTreeFeatureConfig func_225568_b_() {
            return new BaseTreeFeatureConfig(this);
        }
    }
}
