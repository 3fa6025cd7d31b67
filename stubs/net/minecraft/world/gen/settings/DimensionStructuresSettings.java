// Plain stand-in for the host's class net.minecraft.world.gen.settings.DimensionStructuresSettings, written from this mod's calls.
package net.minecraft.world.gen.settings;

import com.google.common.collect.ImmutableMap;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.gen.feature.structure.Structure;

/**
 * The host declares both fields final (the spacing map also private); the mod's access transformer
 * (META-INF/accesstransformer.cfg) makes them public and not final, as they are declared here.
 */
public class DimensionStructuresSettings {
    /** The default spacing of each structure; new dimension settings start from a copy. */
    public static ImmutableMap<Structure<?>, StructureSeparationSettings> field_236191_b_ = ImmutableMap.of();

    /** The spacing of each structure in these settings. */
    public Map<Structure<?>, StructureSeparationSettings> field_236193_d_;

    public DimensionStructuresSettings() {
        this(new HashMap<>(field_236191_b_));
    }

    public DimensionStructuresSettings(Map<Structure<?>, StructureSeparationSettings> separations) {
        this.field_236193_d_ = separations;
    }

    public Map<Structure<?>, StructureSeparationSettings> func_236195_a_() {
        return field_236193_d_;
    }
}
