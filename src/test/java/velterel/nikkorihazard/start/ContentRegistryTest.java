/*
 * Checks that the mod's content has reached the Forge registries once Launcher.start() has run. It
 * covers blocks, items and their creative tabs; entity types with their attributes and spawn
 * placement; the Nikkori Zombie's spawn rule against light; and the effect, potion, enchantment,
 * tile entity, container, particle and sound registries. Counts take only entries whose key
 * namespace is "nikkorihazard", so vanilla entries never shift the expected numbers. Tests that
 * edit the world put back, in a finally block, the blocks and day time they changed, even when an
 * assertion fails.
 */
package velterel.nikkorihazard.start;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Potion;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.Test;

import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomBlock;
import velterel.nikkorihazard.init.NCustomEffect;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.tileentity.TileEntityNikkoriLunchBox;

class ContentRegistryTest {
    /**
     * Builds a key in the mod's namespace, so lookups below give only the path: nc("nikkoriblock")
     * is nikkorihazard:nikkoriblock.
     */
    private static ResourceLocation nc(String path) {
        return new ResourceLocation("nikkorihazard", path);
    }

    /**
     * Filters the registry's values by the namespace of their own key, so a value's name never
     * affects the count. Stream.count returns a long, so each expected int widens to long in
     * assertEquals.
     */
    private static <V> long count(IForgeRegistry<V> registry) {
        return registry.getValues().stream().filter(v -> registry.getKey(v).getNamespace().equals("nikkorihazard")).count();
    }

    // A3 blocks, block items, items, creative tabs, spawn eggs
    @Test
    void a3_blocksItemsTabsAndEggsExist() {
        // Each test starts the launcher before reading any registry.
        Launcher.start();
        assertEquals(24, count(ForgeRegistries.BLOCKS));
        Item suitcase = ForgeRegistries.ITEMS.getValue(nc("nikkorisuitcase"));
        // The suitcase item must be a BlockItem that places exactly the registered suitcase block,
        // not merely some item under the same name.
        assertTrue(suitcase instanceof BlockItem && ((BlockItem) suitcase).getBlock() == NCustomBlock.NIKKORI_SUITCASE);
        assertEquals(1, suitcase.getMaxStackSize());
        assertTrue(suitcase.isImmuneToFire());
        assertSame(NCustomItem.CREATIVETAB_ITEMS, suitcase.getGroup());
        Item lunchBox = ForgeRegistries.ITEMS.getValue(nc("nikkorilunchbox"));
        assertEquals(1, lunchBox.getMaxStackSize());
        assertFalse(lunchBox.isImmuneToFire());
        assertEquals(64, ForgeRegistries.ITEMS.getValue(nc("nikkoriblock")).getMaxStackSize());
        assertNull(ForgeRegistries.ITEMS.getValue(nc("ssb_nikkoriwasp")).getGroup(), "spawner items are in no tab");
        // These four names each have a block but no item under the same key. Both halves are
        // checked, so a block missing from the registry cannot pass as "has no item".
        for (String noItem : new String[] {"nikkoriapple_tree", "nikkoriorange_tree", "ghostcandy_block", "ghostcandy_wall_block"}) {
            assertTrue(ForgeRegistries.BLOCKS.containsKey(nc(noItem)));
            assertFalse(ForgeRegistries.ITEMS.containsKey(nc(noItem)), noItem);
        }
        assertFalse(ForgeRegistries.ITEMS.containsKey(nc("flypotato")));
        assertSame(NCustomItem.ICON_NIKKORI, NCustomItem.CREATIVETAB_ITEMS.func_78016_d().func_77973_b());
        assertSame(NCustomItem.ICON_NIKKOLIGATOR, NCustomItem.CREATIVETAB_SPAWNEGGS.func_78016_d().func_77973_b());
        SpawnEggItem egg = (SpawnEggItem) ForgeRegistries.ITEMS.getValue(nc("se_crazy_nikkori"));
        // The cast makes a non-egg item under this key fail with a ClassCastException rather than
        // an assertion.
        assertSame(InitEntity.CRAZY_NIKKORI, egg.func_208076_b(null));
        assertSame(NCustomItem.CREATIVETAB_SPAWNEGGS, egg.getGroup());
    }

    // A4 entity types, attributes and spawn placement
    @Test
    void a4_entityTypesSpawnWithTheirAttributes() {
        Launcher l = Launcher.start();
        // There are 105 mod entity types in all. The loop below makes one instance of each in the
        // launcher's world.
        assertEquals(105, count(ForgeRegistries.ENTITIES));
        int living = 0;
        // Walks every registered type and skips other namespaces. A mod type whose instance comes
        // back null fails with its key as the message.
        for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
            ResourceLocation key = ForgeRegistries.ENTITIES.getKey(type);
            if (!key.getNamespace().equals("nikkorihazard")) continue;
            Entity entity = type.func_200721_a(l.world);
            assertNotNull(entity, key.toString());
            if (entity instanceof LivingEntity) {
                // Only living entities are checked for attributes, and 54 of the 105 types are
                // expected to be living.
                living++;
                assertTrue(EntityType.ATTRIBUTES.containsKey(type), key + " has no attributes");
            }
        }
        assertEquals(54, living);
        // The attribute value and the health are read from a fresh instance, with no ticks run on
        // it.
        LivingEntity crazy = InitEntity.CRAZY_NIKKORI.func_200721_a(l.world);
        assertEquals(999.0D, crazy.func_233637_b_(Attributes.field_233823_f_));
        assertEquals(60.0F, crazy.func_110143_aJ());
        assertEquals(EntitySpawnPlacementRegistry.PlacementType.IN_WATER, EntitySpawnPlacementRegistry.func_209344_a(InitEntity.WATER_CHEST));
        assertEquals(EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, EntitySpawnPlacementRegistry.func_209344_a(InitEntity.NIKKORIBLIZZARD));
    }

    // A4 spawn placement: the Nikkori Zombie's rule takes a dark roofed spot at every roll, by day
    // and by night, and never the open sky at noon
    @Test
    void a4_zombieSpawnRuleNeedsTheDark() {
        Launcher l = Launcher.start();
        // open and roofed stand three blocks apart at the same height. The stone placed below each
        // of them, plus one stone block two above roofed as its roof, are the only blocks placed.
        BlockPos open = new BlockPos(1010, 64, 0), roofed = open.func_177982_a(3, 0, 0);
        BlockPos[] stone = {open.func_177977_b(), roofed.func_177977_b(), roofed.func_177981_b(2)};
        // Day time is saved so the finally block can restore it after the loop sets it to 6000
        // (noon) and 18000 (midnight) in a 24000-tick day.
        long time = l.world.dayTime;
        for (BlockPos pos : stone) l.world.func_175656_a(pos, Blocks.field_150348_b.func_176223_P());
        try {
            // A fixed seed makes the rolls repeat the same way on every run. One Random is shared
            // across all three checks in each pass.
            Random r = new Random(7);
            // Twenty passes show that the roofed spot passes and the open spot fails on every
            // roll, not on one lucky roll.
            for (int i = 0; i < 20; i++) {
                l.world.dayTime = 6000;
                assertTrue(EntitySpawnPlacementRegistry.func_223515_a(InitEntity.NIKKORIZOMBIE, l.world, SpawnReason.EVENT, roofed, r));
                assertFalse(EntitySpawnPlacementRegistry.func_223515_a(InitEntity.NIKKORIZOMBIE, l.world, SpawnReason.EVENT, open, r));
                l.world.dayTime = 18000;
                assertTrue(EntitySpawnPlacementRegistry.func_223515_a(InitEntity.NIKKORIZOMBIE, l.world, SpawnReason.EVENT, roofed, r));
            }
        } finally {
            // Restores the day time and turns each placed stone back to air.
            l.world.dayTime = time;
            for (BlockPos pos : stone) l.world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
        }
    }

    // A5 effects, potions, enchantments, tile entities, containers, particles, sounds
    @Test
    void a5_otherRegistriesFilled() {
        Launcher l = Launcher.start();
        // Each count covers only the "nikkorihazard" entries of its registry, as the block count
        // does.
        assertEquals(9, count(ForgeRegistries.POTIONS));
        assertEquals(6, count(ForgeRegistries.POTION_TYPES));
        assertEquals(19, count(ForgeRegistries.ENCHANTMENTS));
        assertEquals(4, count(ForgeRegistries.TILE_ENTITIES));
        assertEquals(5, count(ForgeRegistries.CONTAINERS));
        assertEquals(7, count(ForgeRegistries.PARTICLE_TYPES));
        assertEquals(108, count(ForgeRegistries.SOUND_EVENTS));
        assertSame(NCustomEffect.EFFECT_HIGHNIKKORI, ForgeRegistries.POTIONS.getValue(nc("state_high_nikkori")));
        // The High Nikkori potion's first effect must be the very same registered effect object,
        // with a duration of 2400 ticks.
        Potion high = ForgeRegistries.POTION_TYPES.getValue(nc("potion_high_nikkori"));
        EffectInstance effect = high.getEffects().get(0);
        assertSame(NCustomEffect.EFFECT_HIGHNIKKORI, effect.func_188419_a());
        assertEquals(2400, effect.func_76459_b());
        assertTrue(ForgeRegistries.CONTAINERS.containsKey(nc("wickedanvil")));
        // placing the lunch box block gives it the registered tile entity type
        BlockPos pos = new BlockPos(1000, 64, 0);
        Block box = NCustomBlock.NIKKORI_LUNCH_BOX;
        l.world.func_175656_a(pos, box.func_176223_P());
        try {
            // The tile entity is read back at the position. Its type must be the same object that
            // is registered under nikkorilunchbox.
            TileEntity te = l.world.func_175625_s(pos);
            assertTrue(te instanceof TileEntityNikkoriLunchBox);
            assertSame(ForgeRegistries.TILE_ENTITIES.getValue(nc("nikkorilunchbox")), te.getType());
        } finally {
            l.world.func_175656_a(pos, net.minecraft.block.Blocks.field_150350_a.func_176223_P());
        }
    }
}
