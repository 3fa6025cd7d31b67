package velterel.nikkorihazard.network;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.Launcher;
import org.junit.jupiter.api.Test;

import velterel.nikkorihazard.init.InitParticleType;

class MeleeCriticalPacketTest {
    // A10 the server sends "melee critical at pos" on nikkorihazard:main; the client spawns weapon-critical particles there
    @Test
    void a10_meleeCriticalPacketSpawnsParticles() {
        Launcher l = Launcher.start();
        List<double[]> seen = new ArrayList<>();
        World clientWorld = new ServerWorld() {
            @Override
            public void func_195594_a(IParticleData particle, double x, double y, double z, double dx, double dy, double dz) {
                assertSame(InitParticleType.PARTICLE_WEAPON_CRITICAL, particle);
                seen.add(new double[] {x, y, z});
            }
        };
        Minecraft mc = Minecraft.func_71410_x();
        World before = mc.field_71441_e;
        mc.field_71441_e = clientWorld;
        try {
            BlockPos pos = new BlockPos(1000, 70, 600);
            NCPacketHandler.sendToAllLoaded(l.world, pos, new PacketMeleeCritical(pos));
            assertEquals(15, seen.size());
            for (double[] p : seen) {
                assertEquals(1000, p[0], 0.61);
                assertEquals(71.5, p[1], 0.26);
                assertEquals(600, p[2], 0.61);
            }
        } finally {
            mc.field_71441_e = before;
        }
    }
}
