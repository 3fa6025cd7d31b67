// Plain stand-in for the host's class net.minecraft.world.gen.feature.Features, written from this mod's calls.
// The game's own configured features; what they would place is not modelled, so they place nothing.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;

public class Features {
    private static final Feature<NoFeatureConfig> VANILLA = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
        @Override
        public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, NoFeatureConfig config) {
            return false;
        }
    };

    /**
     * Every field below is the same feature with no settings, which reports false when asked to
     * place; the game's fields each carry their own feature and settings, and report whether
     * anything was placed.
     */
    public static final ConfiguredFeature<?, ?> field_243789_O = vanilla();
    public static final ConfiguredFeature<?, ?> field_243820_aS = vanilla();
    public static final ConfiguredFeature<?, ?> field_243844_aq = vanilla();
    public static final ConfiguredFeature<?, ?> field_243860_bF = vanilla();
    public static final ConfiguredFeature<?, ?> field_243861_bG = vanilla();
    public static final ConfiguredFeature<?, ?> field_243862_bH = vanilla();
    public static final ConfiguredFeature<?, ?> field_243864_bJ = vanilla();
    public static final ConfiguredFeature<?, ?> field_243869_bO = vanilla();
    public static final ConfiguredFeature<?, ?> field_243926_ci = vanilla();
    public static final ConfiguredFeature<?, ?> field_243930_cm = vanilla();
    public static final ConfiguredFeature<?, ?> field_243932_co = vanilla();

    private static ConfiguredFeature<?, ?> vanilla() {
        return VANILLA.func_225566_b_(IFeatureConfig.field_202429_e);
    }

    public static final class Placements {
        /** On the surface of the column. */
        public static final ConfiguredPlacement<?> field_244001_l = Placement.field_215008_G.func_227446_a_(IPlacementConfig.field_202468_e);
    }
}
