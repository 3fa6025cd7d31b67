package velterel.nikkorihazard.start;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import velterel.nikkorihazard.config.NCConfig;
import velterel.nikkorihazard.config.NConfigulateParameter;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.world.BiomeLoads;

class ServerConfigTest {
    // A2 server config: the operator edits the SERVER file; loading it bakes the values the mobs read.
    @Test
    void a2_operatorEditsServerConfig(@TempDir Path dir) throws Exception {
        Launcher.start();
        ModConfig config = ModLoadingContext.get().getConfigs().stream()
                .filter(c -> c.getSpec() == NCConfig.SERVER_SPEC).findFirst().orElseThrow();
        assertEquals(ModConfig.Type.SERVER, config.getType());
        Files.write(dir.resolve(config.getFileName()), String.join("\n",
                "[\"NikkoriHazard\".\"MobSetting : CrazyNikkori\"]",
                "spawnRate_CrazyNikkori = 40",
                "[\"NikkoriHazard\".\"MobSetting : WickedNikkori\"]",
                "spawnRate_WickedNikkori = 1000",
                "[\"NikkoriHazard\".\"MobSetting : Block destroying mobs\"]",
                "breakBlock_NikkoriZombie = false").getBytes(StandardCharsets.UTF_8));
        try {
            config.load(dir);
            assertEquals(40, NConfigulateParameter.spawnRate_CrazyNikkori);
            assertEquals(18, NConfigulateParameter.spawnRate_WickedNikkori, "out of 0..999 keeps the default");
            assertFalse(NConfigulateParameter.breakBlock_NikkoriZombie);
            assertTrue(NConfigulateParameter.breakBlock_NikkoriClayman);
            assertTrue(new String(Files.readAllBytes(dir.resolve(config.getFileName())), StandardCharsets.UTF_8)
                    .contains("spawnRate_CrazyNikkori = 40"));

            // a biome loading afterwards gets the configured weight (half of it in the Nikkori biome)
            assertEquals(40, crazyWeight(new ResourceLocation("minecraft", "plains")));
            assertEquals(20, crazyWeight(new ResourceLocation("nikkorihazard", "nikkoribiome")));
        } finally {
            for (ForgeConfigSpec.ConfigValue<?> v : NCConfig.SERVER_SPEC.getValues()) {
                v.set(null);
            }
            NConfigulateParameter.bakeServer();
        }
        assertEquals(30, NConfigulateParameter.spawnRate_CrazyNikkori);
    }

    private static int crazyWeight(ResourceLocation biome) throws ReflectiveOperationException {
        return new BiomeLoads(biome, Biome.Category.PLAINS).monster(InitEntity.CRAZY_NIKKORI);
    }
}
