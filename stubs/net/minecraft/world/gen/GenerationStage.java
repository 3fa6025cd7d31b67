// Plain stand-in for the host's class net.minecraft.world.gen.GenerationStage, written from this mod's calls.
package net.minecraft.world.gen;

public class GenerationStage {
    /** The steps in which a biome's features are placed, in this order. */
    public enum Decoration {
        LAKES, UNDERGROUND_STRUCTURES, SURFACE_STRUCTURES, UNDERGROUND_ORES, VEGETAL_DECORATION, TOP_LAYER_MODIFICATION
    }
}
