// Plain stand-in for the host's class net.minecraft.world.gen.feature.structure.StructureStart, written from this mod's calls.
package net.minecraft.world.gen.feature.structure;

import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.template.TemplateManager;

/** A structure's start in a chunk, which lays out its pieces; no world generation here makes one. */
public abstract class StructureStart<C extends IFeatureConfig> {
    public StructureStart(Structure<C> structure, int chunkX, int chunkZ, MutableBoundingBox bounds, int references, long seed) {
    }

    /** Lays out the pieces of the structure starting in the chunk. */
    public abstract void func_230364_a_(DynamicRegistries registries, ChunkGenerator generator, TemplateManager templates,
            int chunkX, int chunkZ, Biome biome, C config);
}
