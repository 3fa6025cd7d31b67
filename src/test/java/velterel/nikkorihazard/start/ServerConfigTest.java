/*
 * Checks that a changed Crazy Nikkori spawn weight in the SERVER config reaches biome loading. The
 * test sets the value, posts ModConfig.Loading on the mod bus, and then loads fresh biomes. In the
 * finally block it sets null and reposts, after which plains is expected to be back at 30.
 */
package velterel.nikkorihazard.start;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.Test;

import velterel.nikkorihazard.config.NCConfig;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.world.BiomeLoads;

class ServerConfigTest {
    // A2 server config: the operator changes the Crazy Nikkori spawn weight in the SERVER config;
    // once the config loads, biomes loading afterwards get the new weight (half of it in the Nikkori biome)
    @Test
    void a2_changedSpawnWeightTakesEffect() throws ReflectiveOperationException {
        Launcher.start();
        // Finds the registered config by its spec object; orElseThrow fails the test if no config
        // matches.
        ModConfig config = ModLoadingContext.get().getConfigs().stream()
                .filter(c -> c.getSpec() == NCConfig.SERVER_SPEC).findFirst().orElseThrow();
        assertEquals(ModConfig.Type.SERVER, config.getType());
        NCConfig.SERVER.spawnRate_CrazyNikkori.set(40);
        try {
            FMLJavaModLoadingContext.get().getModEventBus().post(new ModConfig.Loading(config));
            assertEquals(40, crazyWeight(new ResourceLocation("minecraft", "plains")));
            assertEquals(20, crazyWeight(new ResourceLocation("nikkorihazard", "nikkoribiome")));
        } finally {
            // Setting null and reloading is expected to bring back the default weight, which the
            // last assertion checks as 30.
            NCConfig.SERVER.spawnRate_CrazyNikkori.set(null);
            FMLJavaModLoadingContext.get().getModEventBus().post(new ModConfig.Loading(config));
        }
        assertEquals(30, crazyWeight(new ResourceLocation("minecraft", "plains")));
    }

    /**
     * Each call posts a new biome load, so it sees the config as it stands at that moment. The
     * category is always PLAINS, even for the Nikkori biome.
     */
    private static int crazyWeight(ResourceLocation biome) throws ReflectiveOperationException {
        return new BiomeLoads(biome, Biome.Category.PLAINS).monster(InitEntity.CRAZY_NIKKORI);
    }
}
