// Plain stand-in for the host's class net.minecraft.world.gen.settings.DimensionStructuresSettings, written from this mod's calls.
package net.minecraft.world.gen.settings;

import com.google.common.collect.ImmutableMap;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.gen.feature.structure.Structure;

public class DimensionStructuresSettings {
    /** The default spacing of each structure; new dimension settings start from a copy. */
    public static ImmutableMap<Structure<?>, StructureSeparationSettings> field_236191_b_ = ImmutableMap.of();

    /** Replaced whole by whoever needs to add to an immutable map. */
    public Map<Structure<?>, StructureSeparationSettings> separations;

    public DimensionStructuresSettings() {
        this(new HashMap<>(field_236191_b_));
    }

    public DimensionStructuresSettings(Map<Structure<?>, StructureSeparationSettings> separations) {
        this.separations = separations;
    }

    public Map<Structure<?>, StructureSeparationSettings> func_236195_a_() {
        return separations;
    }
}
