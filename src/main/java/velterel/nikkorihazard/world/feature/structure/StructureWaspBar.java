package velterel.nikkorihazard.world.feature.structure;

import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.structure.StructureStart;
import net.minecraft.world.gen.feature.template.TemplateManager;

/**
 * The wasp bar of the Wasp Forest, registered with its spacing by NCStructure. Its buildings
 * (pieces and templates) are not part of this source, so it places no pieces.
 */
public class StructureWaspBar extends Structure<NoFeatureConfig> {

    public StructureWaspBar() {
        super(NoFeatureConfig.field_236558_a_);
    }

    @Override
    public Structure.IStartFactory<NoFeatureConfig> func_225558_a_() {
        return StructureWaspBar.Start::new;
    }

    /**
     * The start of a wasp bar. Without its pieces it lays out nothing.
     */
    public static class Start extends StructureStart<NoFeatureConfig> {

        public Start(Structure<NoFeatureConfig> structure, int chunkX, int chunkZ, MutableBoundingBox bounds, int references, long seed) {
            super(structure, chunkX, chunkZ, bounds, references, seed);
        }

        @Override
        public void func_230364_a_(DynamicRegistries registries, ChunkGenerator generator, TemplateManager templates,
                int chunkX, int chunkZ, Biome biome, NoFeatureConfig config) {
        }
    }
}
