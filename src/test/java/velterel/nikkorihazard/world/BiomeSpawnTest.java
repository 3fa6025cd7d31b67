/*
 * Loads vanilla and mod biomes through BiomeLoads and checks the monster weights the mod adds to
 * each. In the Nikkori biome, mobs shared with plains get lower weights (30 to 15, 18 to 9, 80 to
 * 50, 5 to 1), and the Nikkori Ghost, absent from plains, gets 45. Nether wastes get their own
 * mobs and none of the checked overworld ones. The Water Chest goes to ocean as water ambient, and
 * mushroom fields get no monsters.
 */
package velterel.nikkorihazard.world;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.entity.EntityClassification;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraftforge.fml.Launcher;
import org.junit.jupiter.api.Test;

import velterel.nikkorihazard.biome.NCBiomes;
import velterel.nikkorihazard.init.InitEntity;

class BiomeSpawnTest {
    // A6 natural spawns added per biome while the host loads it
    @Test
    void a6_spawnListsPerBiome() throws ReflectiveOperationException {
        Launcher.start();
        // Each BiomeLoads posts its own event, so each one's checks see only that biome's
        // additions.
        BiomeLoads plains = new BiomeLoads(new ResourceLocation("minecraft", "plains"), Biome.Category.PLAINS);
        assertEquals(30, plains.monster(InitEntity.CRAZY_NIKKORI));
        assertEquals(18, plains.monster(InitEntity.WICKED_NIKKORI));
        assertEquals(80, plains.monster(InitEntity.NIKKORYKONG));
        assertEquals(5, plains.monster(InitEntity.GOLDEN_SMILE));
        // A 0 means no matching entry at all, since weight sums matching entries.
        assertEquals(0, plains.monster(InitEntity.NIKKORI_GHOST));
        assertEquals(0, plains.monster(InitEntity.ZOMBIEPIGMAN_Z));

        // The mod biome is loaded with category PLAINS, the same as vanilla plains, so the
        // different weights come from the biome's name alone.
        BiomeLoads nikkori = new BiomeLoads(NCBiomes.NIKKORIBIOME.func_240901_a_(), Biome.Category.PLAINS);
        assertEquals(15, nikkori.monster(InitEntity.CRAZY_NIKKORI));
        assertEquals(9, nikkori.monster(InitEntity.WICKED_NIKKORI));
        assertEquals(50, nikkori.monster(InitEntity.NIKKORYKONG));
        assertEquals(1, nikkori.monster(InitEntity.GOLDEN_SMILE));
        assertEquals(8, nikkori.monster(InitEntity.METAL_SMILE));
        assertEquals(45, nikkori.monster(InitEntity.NIKKORI_GHOST));
        assertEquals(14, nikkori.monster(InitEntity.NIKKORIMINATOR));
        assertEquals(60, nikkori.monster(InitEntity.NIKKORI_MANTIS));

        BiomeLoads flower = new BiomeLoads(NCBiomes.FLOWERMOUNTAIN.func_240901_a_(), Biome.Category.EXTREME_HILLS);
        assertEquals(110, flower.monster(InitEntity.NIKKORI_MANTIS));
        assertEquals(24, flower.monster(InitEntity.NIKKORIWOODHAMMER));
        assertEquals(60, flower.monster(InitEntity.NIKKORI_BURNER));
        assertEquals(90, new BiomeLoads(NCBiomes.WASPFOREST.func_240901_a_(), Biome.Category.FOREST).monster(InitEntity.NIKKORI_MANTIS));

        BiomeLoads netherWastes = new BiomeLoads(Biomes.field_235254_j_.func_240901_a_(), Biome.Category.NETHER);
        assertEquals(20, netherWastes.monster(InitEntity.OTSUROCK));
        assertEquals(60, netherWastes.monster(InitEntity.ZOMBIEPIGMAN_Z));
        assertEquals(70, netherWastes.monster(InitEntity.SKELETON_R));
        assertEquals(0, netherWastes.monster(InitEntity.CRAZY_NIKKORI));
        assertEquals(0, netherWastes.monster(InitEntity.WICKED_ZEALOT));

        assertEquals(8, new BiomeLoads(Biomes.field_185431_ac.func_240901_a_(), Biome.Category.FOREST).monster(InitEntity.NIKKORIBLIZZARD));
        BiomeLoads ocean = new BiomeLoads(new ResourceLocation("minecraft", "ocean"), Biome.Category.OCEAN);
        // The Water Chest has weight 20 under WATER_AMBIENT and no entry under MONSTER.
        assertEquals(20, ocean.weight(EntityClassification.WATER_AMBIENT, InitEntity.WATER_CHEST));
        assertEquals(0, ocean.monster(InitEntity.WATER_CHEST));
        BiomeLoads mushroom = new BiomeLoads(new ResourceLocation("minecraft", "mushroom_fields"), Biome.Category.MUSHROOM);
        // The whole MONSTER list must be empty, so no mod monster of any kind may be added to
        // mushroom fields.
        assertTrue(mushroom.spawns.getSpawner(EntityClassification.MONSTER).isEmpty());
    }
}
