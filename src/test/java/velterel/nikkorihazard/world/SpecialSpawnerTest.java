/*
 * Runs the Masked Merchant and Nikoribbies spawners through world ticks and checks the merchant's
 * save data. The delay counts down per tick and survives a save, an unload and a reload. With
 * doMobSpawning off, nothing moves. With chance 100, a merchant appears near a player and the
 * delay resets to 24000. Then the test waits for a caravan of four Nikoribbies. The finally block
 * restores the delay, the chance and the day time, and removes merchants and Nikoribbies spawned
 * here.
 */
package velterel.nikkorihazard.world;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameRules;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.Launcher;
import org.junit.jupiter.api.Test;

import velterel.nikkorihazard.block.Play;
import velterel.nikkorihazard.entity.EntityNikoribbies;
import velterel.nikkorihazard.entity.passive.merchant.EntityMaskedMerchant;

class SpecialSpawnerTest {
    /**
     * Column of the stone block placed under the spot given to Play.reset.
     */
    private static final int X = 1000, Z = 400;

    /** The entities of the type in the world that are not in the list given. */
    private static List<Entity> added(ServerWorld world, Class<? extends Entity> type, List<Entity> before) {
        // The box spans ±3.0E7 on x and z and -1000 to 1000 in height, so it covers the world's
        // horizontal extent.
        List<Entity> now = world.func_217357_a(type, new AxisAlignedBB(-3.0E7, -1000, -3.0E7, 3.0E7, 1000, 3.0E7));
        // removeAll drops entities equal to ones in before. That list is taken once at the start,
        // so entities that existed earlier are never counted or removed.
        now.removeAll(before);
        return now;
    }

    // A9 the special spawners, run through MixinNCSpecialSpawner by the launcher's world ticks; the merchant's data kept by a save
    @Test
    void a9_worldTicksRunTheSpecialSpawners() {
        Launcher l = Launcher.start();
        ServerWorld world = l.world;
        long dayTime = world.dayTime;
        List<Entity> before = added(world, Entity.class, List.of());
        world.func_175656_a(new BlockPos(X, 63, Z), Blocks.field_150348_b.func_176223_P());
        Play.reset(X + 0.5, 64, Z + 0.5);
        // 2 * 24000 + 1000 = 49000, early on the third day.
        world.dayTime = 2 * 24000 + 1000;
        try {
            // 500 minus the 100 ticks below leaves the 400 expected after the reload.
            MaskMerchantSpawnSaveData.INSTANCE.setMaskedMerchantSpawnDelay(500);
            l.tick(100);
            // The delay is read back only after a save, an unload and a Load event, so 400 shows
            // the value came through the save.
            world.save();
            world.func_217481_x().unload();
            MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
            MaskMerchantSpawnSaveData data = MaskMerchantSpawnSaveData.INSTANCE;
            assertEquals(400, data.getMaskedMerchantSpawnDelay(), "counted down by ticks, kept by the save");

            data.setMaskedMerchantSpawnChance(100);
            data.setMaskedMerchantSpawnDelay(1);
            world.func_82736_K().set(GameRules.field_223601_d, false); // doMobSpawning off: the spawners stay still
            l.tick(20);
            world.func_82736_K().set(GameRules.field_223601_d, true);
            // The delay stays at 1 across 20 ticks and no merchant appears, which shows the
            // gamerule stops the spawners.
            assertEquals(1, data.getMaskedMerchantSpawnDelay());
            assertTrue(added(world, EntityMaskedMerchant.class, before).isEmpty());
            List<Entity> merchants = List.of();
            // The delay is set back to 1 before each tick, so each of up to 20 passes is a fresh
            // try.
            for (int i = 0; i < 20 && merchants.isEmpty(); i++) { // a merchant's spot may fail its light roll
                data.setMaskedMerchantSpawnDelay(1);
                l.tick(1);
                merchants = added(world, EntityMaskedMerchant.class, before);
            }
            assertEquals(1, merchants.size());
            Entity merchant = merchants.get(0);
            // Near means within 9 blocks on both x and z of at least one player.
            assertTrue(world.func_217369_A().stream().anyMatch(p -> Math.abs(p.func_226277_ct_() - merchant.func_226277_ct_()) <= 9
                    && Math.abs(p.func_226281_cx_() - merchant.func_226281_cx_()) <= 9), "near a player");
            // After a spawn the delay is back at 24000 ticks, one full day.
            assertEquals(24000, data.getMaskedMerchantSpawnDelay());
            data.setMaskedMerchantSpawnChance(20);

            List<Entity> caravan = List.of();
            // Up to 300 tries of 6000 ticks each. At the start of each block of 6000 ticks, time
            // is pulled back to 49000, so every try happens by day after day 2.
            for (int i = 0; i < 6000 * 300 && caravan.isEmpty(); i++) { // a try every 6000 ticks, by day after day 2
                if (i % 6000 == 0)
                    world.dayTime = 2 * 24000 + 1000;
                l.tick(1);
                caravan = added(world, EntityNikoribbies.class, before);
            }
            // The loop stops on the first tick that any appear, so all four must arrive in that
            // same tick.
            assertEquals(4, caravan.size());
        } finally {
            MaskMerchantSpawnSaveData.INSTANCE.setMaskedMerchantSpawnDelay(24000);
            MaskMerchantSpawnSaveData.INSTANCE.setMaskedMerchantSpawnChance(20);
            world.dayTime = dayTime;
            added(world, EntityMaskedMerchant.class, before).forEach(Entity::func_70106_y);
            added(world, EntityNikoribbies.class, before).forEach(Entity::func_70106_y);
        }
    }
}
