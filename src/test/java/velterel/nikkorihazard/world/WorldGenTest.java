/*
 * Checks world generation in three ways. First, the ores, features and structures that biome
 * loading gives plains, the Nikkori biome, Wasp Forest and nether wastes. Second, a real placement
 * of the big monster house into stone: its two loot chests are opened by a player and its single
 * spawn trap is checked. Third, the wasp bar structure's registration and its spacing in the
 * overworld's dimension settings. The placement test turns its box back to air and removes nearby
 * spawn traps in a finally block.
 */
package velterel.nikkorihazard.world;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.DimensionSettings;
import net.minecraft.world.gen.GenerationStage.Decoration;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;
import net.minecraft.world.gen.settings.StructureSeparationSettings;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

import velterel.nikkorihazard.biome.NCBiomes;
import velterel.nikkorihazard.block.Play;
import velterel.nikkorihazard.entity.EntitySpawnTrap;
import velterel.nikkorihazard.init.InitLootTable;

class WorldGenTest {
    // A8 ores and features per biome as the host loads it
    @Test
    void a8_biomesGetOresAndFeatures() {
        Launcher.start();
        BiomeLoads plains = new BiomeLoads(new ResourceLocation("minecraft", "plains"), Biome.Category.PLAINS);
        // The list comparison fails on any extra, missing or reordered ore, so plains gets exactly
        // these four ores in this order.
        assertEquals(List.of(NCFeatureConfig.SUSMILE_ORE, NCFeatureConfig.SMIRITE_ORE, NCFeatureConfig.NICOBALT_ORE, NCFeatureConfig.NIKKORI_ORE),
                plains.generation.getFeatures(Decoration.UNDERGROUND_ORES));
        assertEquals(List.of(NCFeatureConfig.BIG_MONSTER_HOUSE), plains.generation.getFeatures(Decoration.UNDERGROUND_STRUCTURES));
        BiomeLoads nikkori = new BiomeLoads(NCBiomes.NIKKORIBIOME.func_240901_a_(), Biome.Category.PLAINS);
        assertTrue(nikkori.generation.getFeatures(Decoration.UNDERGROUND_ORES).containsAll(
                List.of(NCFeatureConfig.NIKKORI_ORE_FOR_NIKKORIBIOME, NCFeatureConfig.NIKORIHALCON_ORE)));
        // In the Nikkori biome, the biome's own Nikkori ore takes the place of the general one.
        assertFalse(nikkori.generation.getFeatures(Decoration.UNDERGROUND_ORES).contains(NCFeatureConfig.NIKKORI_ORE));
        assertEquals(List.of(NCFeatureConfig.NIKKORI_STATUE), nikkori.generation.getFeatures(Decoration.SURFACE_STRUCTURES));
        BiomeLoads wasp = new BiomeLoads(NCBiomes.WASPFOREST.func_240901_a_(), Biome.Category.FOREST);
        assertTrue(wasp.generation.getFeatures(Decoration.SURFACE_STRUCTURES).contains(NCFeatureConfig.WASP_FOREST_VEGETATION));
        assertTrue(wasp.generation.getStructures().stream().anyMatch(s -> s.structure == NCStructure.WASP_BAR.get()));
        // Nether wastes get no ores and no underground structures from the mod.
        BiomeLoads nether = new BiomeLoads(new ResourceLocation("minecraft", "nether_wastes"), Biome.Category.NETHER);
        assertTrue(nether.generation.getFeatures(Decoration.UNDERGROUND_ORES).isEmpty());
        assertTrue(nether.generation.getFeatures(Decoration.UNDERGROUND_STRUCTURES).isEmpty());
        // The configured feature registered under oregen_susmile must be the same object as
        // SUSMILE_ORE.
        assertSame(NCFeatureConfig.SUSMILE_ORE, WorldGenRegistries.field_243653_e.func_241873_b(new ResourceLocation("nikkorihazard:oregen_susmile")).orElse(null));
        assertSame(NCFeature.BIG_MONSTER_HOUSE, ForgeRegistries.FEATURES.getValue(new ResourceLocation("nikkorihazard", "big_monster_house")));
    }

    // A8 the big monster house placed at a position: room, two loot chests that fill when opened, one spawn trap
    @Test
    void a8_bigMonsterHousePlaced() {
        ServerWorld world = Launcher.start().world;
        BlockPos at = new BlockPos(1000, 40, 200);
        BlockState stone = Blocks.field_150348_b.func_176223_P();
        // x and z run from -7 to 7 and y from -1 to 5 around at, giving 15 * 7 * 15 = 1575
        // positions. They are filled with stone before the second placement and turned to air
        // afterwards.
        List<BlockPos> box = new ArrayList<>();
        for (int x = -7; x <= 7; x++) for (int y = -1; y <= 5; y++) for (int z = -7; z <= 7; z++) box.add(at.func_177982_a(x, y, z));
        try {
            // no solid ground: nothing is built
            assertFalse(NCFeature.BIG_MONSTER_HOUSE.func_241855_a(world, null, new Random(3), at, NoFeatureConfig.field_202429_e));
            // The block below at is still air, so the failed try left the spot as it was.
            assertTrue(world.func_180495_p(at.func_177979_c(1)).func_196958_f());
            for (BlockPos p : box) world.func_180501_a(p, stone, 2 | 16);
            // Uses the same seed 3 as the failed try, so only the ground differs between the two
            // calls.
            assertTrue(NCFeature.BIG_MONSTER_HOUSE.func_241855_a(world, null, new Random(3), at, NoFeatureConfig.field_202429_e));
            // at and four above are air, with the asserted block at five above, which gives a room
            // five blocks tall at that column.
            assertTrue(world.func_180495_p(at).func_196958_f());
            assertTrue(world.func_180495_p(at.func_177981_b(4)).func_196958_f());
            assertSame(Blocks.field_150347_e, world.func_180495_p(at.func_177981_b(5)).func_177230_c());
            int chests = 0;
            for (BlockPos p : box) {
                // Scans the whole box for chests. Each one must still name the big monster house
                // loot table before it is opened.
                if (world.func_180495_p(p).func_177230_c() == Blocks.field_150486_ae) {
                    chests++;
                    CompoundNBT nbt = world.func_175625_s(p).func_189515_b(new CompoundNBT());
                    assertEquals(InitLootTable.CHEST_BIG_MONSTERHOUSE.toString(), nbt.func_74779_i("LootTable"));
                    // a player opens it: the table's three pools fill 1-3 + 2-5 + 4 slots
                    Play.rightClick(p, ItemStack.field_190927_a);
                    // With pools of 1-3, 2-5 and 4, the count of non-empty stacks lies between
                    // 1+2+4 = 7 and 3+5+4 = 12.
                    long filled = Play.P.field_71070_bA.getInventory().stream().filter(s -> !s.func_190926_b()).count();
                    assertTrue(filled >= 7 && filled <= 12, filled + " stacks");
                    // After the fill, the LootTable tag is gone from the chest's data.
                    assertFalse(world.func_175625_s(p).func_189515_b(new CompoundNBT()).func_74764_b("LootTable"));
                    Play.P.func_71053_j();
                }
            }
            assertEquals(2, chests);
            // Traps are searched within one block of at. The single trap must have summon type 1
            // and a running range from 4 to 6.
            List<EntitySpawnTrap> traps = world.func_217357_a(EntitySpawnTrap.class, new AxisAlignedBB(at).func_186662_g(1));
            assertEquals(1, traps.size());
            assertEquals(1, traps.get(0).getSummonType());
            assertTrue(traps.get(0).getRunningRange() >= 4 && traps.get(0).getRunningRange() <= 6);
        } finally {
            for (BlockPos p : box) world.func_180501_a(p, Blocks.field_150350_a.func_176223_P(), 2 | 16);
            // The cleanup searches eight blocks around at, wider than the check. It also takes
            // each trap out of the world's entity list after marking it.
            for (EntitySpawnTrap t : world.func_217357_a(EntitySpawnTrap.class, new AxisAlignedBB(at).func_186662_g(8))) {
                t.func_70106_y();
                world.getEntities().remove(t);
            }
        }
    }

    // A8 the wasp bar structure is registered with its spacing, also into the overworld's dimension settings, whose map starts immutable
    @Test
    void a8_waspBarRegisteredWithSpacing() {
        Launcher.start();
        // The supplied structure must be the same object in the Forge registry and in Structure's
        // name map under nikkorihazard:wasp_bar.
        Structure<?> bar = NCStructure.WASP_BAR.get();
        assertSame(bar, ForgeRegistries.STRUCTURE_FEATURES.getValue(new ResourceLocation("nikkorihazard", "wasp_bar")));
        assertSame(bar, Structure.field_236365_a_.get("nikkorihazard:wasp_bar"));
        DimensionSettings overworld = WorldGenRegistries.field_243658_j.func_241873_b(new ResourceLocation("minecraft", "overworld")).get();
        // The overworld's settings must hold an entry for the bar with spacing 9, separation 5 and
        // salt 2544112.
        StructureSeparationSettings spacing = overworld.func_236108_a_().func_236195_a_().get(bar);
        assertEquals(9, spacing.getSpacing());
        assertEquals(5, spacing.getSeparation());
        assertEquals(2544112, spacing.getSalt());
        // DimensionStructuresSettings' static map must hold the very same settings object as the
        // overworld's.
        assertSame(spacing, DimensionStructuresSettings.field_236191_b_.get(bar));
    }
}
