/*
 * Looks up the mod's three biomes in the Forge biome registry and checks each one's category,
 * precipitation, spawn lists or features. It then checks that BiomeManager lists the Nikkori biome
 * under WARM, and Flower Mountain and Wasp Forest under COOL.
 */
package velterel.nikkorihazard.world;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

import velterel.nikkorihazard.biome.NCBiomes;

class CustomBiomeTest {
    /**
     * Turns a registry key into the registered biome through the key's location.
     */
    private static Biome biome(RegistryKey<Biome> key) {
        return ForgeRegistries.BIOMES.getValue(key.func_240901_a_());
    }

    /**
     * Keeps only BiomeManager entries of weight 10 for the type, so a biome listed with any other
     * weight does not count as listed here.
     */
    private static List<RegistryKey<Biome>> listed(BiomeManager.BiomeType type) {
        return BiomeManager.getBiomes(type).stream().filter(e -> e.weight == 10).map(e -> e.key).collect(Collectors.toList());
    }

    // A7 the three biomes are registered and listed for the overworld
    @Test
    void a7_customBiomesRegisteredAndListed() {
        Launcher.start();
        Biome nikkori = biome(NCBiomes.NIKKORIBIOME);
        assertEquals(Biome.Category.PLAINS, nikkori.func_201856_r());
        assertEquals(Biome.RainType.NONE, nikkori.getPrecipitation());
        // The biome's own MONSTER list is empty; its mod monsters come through biome loading
        // instead, as BiomeSpawnTest shows.
        assertTrue(nikkori.func_242433_b().func_242559_a(EntityClassification.MONSTER).isEmpty(), "vanilla monsters stripped");
        assertTrue(nikkori.func_242433_b().func_242559_a(EntityClassification.CREATURE).stream()
                .anyMatch(s -> s.field_242588_c == EntityType.field_200762_B));
        Biome flower = biome(NCBiomes.FLOWERMOUNTAIN);
        assertEquals(Biome.Category.EXTREME_HILLS, flower.func_201856_r());
        assertEquals(Biome.RainType.RAIN, flower.getPrecipitation());
        Biome wasp = biome(NCBiomes.WASPFOREST);
        assertEquals(Biome.Category.FOREST, wasp.func_201856_r());
        // The wasp hive must sit in the TOP_LAYER_MODIFICATION stage in particular; a hive in any
        // other stage fails.
        assertTrue(wasp.getGenerationSettings().getFeatures(GenerationStage.Decoration.TOP_LAYER_MODIFICATION)
                .contains(NCFeatureConfig.WASP_HIVE));

        assertTrue(listed(BiomeManager.BiomeType.WARM).contains(NCBiomes.NIKKORIBIOME));
        assertTrue(listed(BiomeManager.BiomeType.COOL).containsAll(List.of(NCBiomes.FLOWERMOUNTAIN, NCBiomes.WASPFOREST)));
    }
}
