// Plain stand-in for the host's class net.minecraftforge.common.world.BiomeGenerationSettingsBuilder, written from this mod's calls.
package net.minecraftforge.common.world;

import net.minecraft.world.biome.BiomeGenerationSettings;

/** The biome's generation settings builder that BiomeLoadingEvent hands to its listeners. */
public class BiomeGenerationSettingsBuilder extends BiomeGenerationSettings.Builder {
}
