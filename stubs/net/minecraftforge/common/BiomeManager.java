// Plain stand-in for the host's class net.minecraftforge.common.BiomeManager, written from this mod's calls.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.biome.Biome;

/** The biomes the overworld generates, by climate, each with its weight. */
public class BiomeManager {
    public enum BiomeType { WARM, COOL }

    private static final Map<BiomeType, List<BiomeEntry>> BIOMES = new EnumMap<>(BiomeType.class);

    public static void addBiome(BiomeType type, BiomeEntry entry) {
        BIOMES.computeIfAbsent(type, t -> new ArrayList<>()).add(entry);
    }

    public static List<BiomeEntry> getBiomes(BiomeType type) {
        return Collections.unmodifiableList(BIOMES.getOrDefault(type, Collections.emptyList()));
    }

    public static class BiomeEntry {
        public final RegistryKey<Biome> key;
        public final int weight;

        public BiomeEntry(RegistryKey<Biome> key, int weight) {
            this.key = key;
            this.weight = weight;
        }
    }
}
