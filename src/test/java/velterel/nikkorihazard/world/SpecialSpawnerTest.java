package velterel.nikkorihazard.world;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.Launcher;
import org.junit.jupiter.api.Test;

import velterel.nikkorihazard.block.Play;
import velterel.nikkorihazard.entity.EntityNikoribbies;
import velterel.nikkorihazard.entity.passive.merchant.EntityMaskedMerchant;
import velterel.nikkorihazard.world.spawner.MaskedMerchantSpawner;
import velterel.nikkorihazard.world.spawner.NikoribbiesSpawner;

class SpecialSpawnerTest {
    private static final double X = 1000.5, Z = 400.5;

    private static <T extends Entity> List<T> near(ServerWorld world, Class<T> type) {
        return world.func_217357_a(type, new AxisAlignedBB(X - 60, 0, Z - 60, X + 60, 256, Z + 60));
    }

    // A9 the special spawners, called as MixinNCSpecialSpawner calls them in the overworld
    @Test
    void a9_specialSpawnersSpawnTheirMobs() {
        Launcher l = Launcher.start();
        ServerWorld world = l.world;
        assertEquals(DimensionType.field_235999_c_.func_240901_a_().toString(), world.func_234923_W_().func_240901_a_().toString());
        MaskMerchantSpawnSaveData data = MaskMerchantSpawnSaveData.INSTANCE;
        assertNotNull(data, "loaded with the overworld");
        double px = l.player.func_226277_ct_(), py = l.player.func_226278_cu_(), pz = l.player.func_226281_cx_();
        long dayTime = world.dayTime;
        // the spawners pick any live player: only the launcher's one, alive (others' ticks may have dropped it out of the world)
        List<Entity> others = world.getEntities().stream().filter(e -> e instanceof PlayerEntity && e != l.player).collect(Collectors.toList());
        world.getEntities().removeAll(others);
        Play.reset(X, 0, Z);
        world.dayTime = 2 * 24000 + 1000;
        try {
            MaskedMerchantSpawner merchants = new MaskedMerchantSpawner();
            data.setMaskedMerchantSpawnDelay(5);
            assertEquals(0, merchants.func_230253_a_(world, true, true));
            assertEquals(4, data.getMaskedMerchantSpawnDelay());
            data.setMaskedMerchantSpawnDelay(1);
            data.setMaskedMerchantSpawnChance(0);
            assertEquals(0, merchants.func_230253_a_(world, true, true));
            assertEquals(24000, data.getMaskedMerchantSpawnDelay());
            data.setMaskedMerchantSpawnChance(100);
            int spawned = 0;
            for (int i = 0; i < 50 && spawned == 0; i++) {
                data.setMaskedMerchantSpawnDelay(1);
                spawned = merchants.func_230253_a_(world, true, true);
            }
            assertEquals(1, spawned);
            assertEquals(1, near(world, EntityMaskedMerchant.class).size());

            NikoribbiesSpawner caravans = new NikoribbiesSpawner();
            for (int i = 0; i < 7000; i++) {
                assertEquals(0, caravans.func_230253_a_(world, false, true), "no hostiles, no caravan");
            }
            int caravan = 0;
            for (int i = 0; i < 6000 * 200 && caravan == 0; i++) {
                caravan = caravans.func_230253_a_(world, true, true);
            }
            assertEquals(4, caravan);
            assertEquals(4, near(world, EntityNikoribbies.class).size());
        } finally {
            data.setMaskedMerchantSpawnDelay(24000);
            data.setMaskedMerchantSpawnChance(20);
            world.dayTime = dayTime;
            l.player.func_70107_b(px, py, pz);
            world.getEntities().addAll(others);
            world.getEntities().removeAll(near(world, EntityMaskedMerchant.class));
            world.getEntities().removeAll(near(world, EntityNikoribbies.class));
        }
    }
}
