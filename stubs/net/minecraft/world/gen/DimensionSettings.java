// Plain stand-in for the host's class net.minecraft.world.gen.DimensionSettings, written from this mod's calls.
package net.minecraft.world.gen;

import net.minecraft.world.gen.settings.DimensionStructuresSettings;

public final class DimensionSettings {
    private final DimensionStructuresSettings structures;

    public DimensionSettings(DimensionStructuresSettings structures) {
        this.structures = structures;
    }

    public DimensionStructuresSettings func_236108_a_() {
        return structures;
    }
}
