/*
 * Declares three biome keys, which are built while the class initializes, and adds them to Forge's
 * overworld biome lists when setupBiomes runs during common setup.
 */
package velterel.nikkorihazard.biome;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The mod's biomes. BIOMES comes first: the makers register into it while the keys are built.
 */
public class NCBiomes {
	public static final DeferredRegister<Biome> BIOMES = DeferredRegister.create(ForgeRegistries.BIOMES, "nikkorihazard");

	public static final RegistryKey<Biome> NIKKORIBIOME = NCBiomeMaker.makeNikkoriBiome("nikkoribiome");
	public static final RegistryKey<Biome> FLOWERMOUNTAIN = NCBiomeMaker.makeFlowerMountainBiome("flowermountain");
	public static final RegistryKey<Biome> WASPFOREST = NCBiomeMaker.makeWaspForestBiome("waspforest");

	/**
	 * Enters the biomes into overworld generation.
	 */
	public static void setupBiomes() {
		// Each entry has weight 10 in its temperature list. The nikkori biome joins the warm list,
		// while flower mountain and wasp forest both join the cool list, where they compete with
		// equal weight.
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(NIKKORIBIOME, 10));
		BiomeManager.addBiome(BiomeManager.BiomeType.COOL, new BiomeManager.BiomeEntry(FLOWERMOUNTAIN, 10));
		BiomeManager.addBiome(BiomeManager.BiomeType.COOL, new BiomeManager.BiomeEntry(WASPFOREST, 10));
	}
}
