// Plain stand-in for the host's configured structure (the result of Structure.func_236391_a_), written from this mod's calls.
package net.minecraft.world.gen.feature.structure;

import javax.annotation.Nullable;
import net.minecraft.world.gen.feature.IFeatureConfig;

/** A structure with its settings, as a biome lists it. */
public class StructureFeature<C extends IFeatureConfig, S extends Structure<C>> {
    @Nullable
    public final S structure;
    public final C config;

    public StructureFeature(@Nullable S structure, C config) {
        this.structure = structure;
        this.config = config;
    }
}
