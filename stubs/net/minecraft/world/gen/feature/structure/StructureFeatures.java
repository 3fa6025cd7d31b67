// Plain stand-in for the host's class net.minecraft.world.gen.feature.structure.StructureFeatures, written from this mod's calls.
// The game's own structures are not modelled: these entries name no structure.
package net.minecraft.world.gen.feature.structure;

import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;

public class StructureFeatures {
    public static final StructureFeature<?, ?> field_244132_C = new StructureFeature<NoFeatureConfig, Structure<NoFeatureConfig>>(null, IFeatureConfig.field_202429_e);
    public static final StructureFeature<?, ?> field_244159_y = new StructureFeature<NoFeatureConfig, Structure<NoFeatureConfig>>(null, IFeatureConfig.field_202429_e);
}
