/*
 * Checks that a critical melee hit by the player leads to weapon-critical particles in the client
 * world. A sickle with criticalLevel 100 is swung at a zombie one block ahead. The client world's
 * particle list is emptied just before the swing, then filtered to the weapon-critical type and
 * checked for count and position around the zombie's block.
 */
package velterel.nikkorihazard.network;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import velterel.nikkorihazard.init.InitParticleType;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.item.StageC;

class MeleeCriticalPacketTest {
    final StageC s = new StageC(4300, 0);

    @AfterEach void clear() { s.clear(); }

    // A10 a player's critical melee hit sends "melee critical at pos" on nikkorihazard:main; the client spawns 15 weapon-critical particles above the target's block
    @Test
    void a10_criticalHitSpawnsParticlesOnClient() {
        ItemStack sickle = new ItemStack(NCustomItem.NIKKORISICKLE);
        sickle.func_196082_o().func_74768_a("criticalLevel", 100); // a rate of 100 or more always crits
        s.p.func_184611_a(Hand.MAIN_HAND, sickle);
        ZombieEntity zombie = s.spawn(EntityType.field_200727_aF, 0, 1);
        BlockPos pos = zombie.func_233580_cy_();
        World client = Minecraft.func_71410_x().field_71441_e;
        // Emptying the list first means that only particles from this swing are counted.
        client.particles.clear();
        s.p.func_71059_n(zombie);
        List<World.Particle> seen = client.particles.stream()
                .filter(p -> p.type == InitParticleType.PARTICLE_WEAPON_CRITICAL).collect(Collectors.toList());
        assertEquals(15, seen.size());
        for (World.Particle p : seen) {
            // The tolerances accept x and z within 0.61 of the block corner and y within 0.26 of
            // 1.5 above it. For the block at (4300, 100, 1) that means x 4299.39 to 4300.61 and y
            // 101.24 to 101.76.
            assertEquals(pos.func_177958_n(), p.x, 0.61);
            assertEquals(pos.func_177956_o() + 1.5, p.y, 0.26);
            assertEquals(pos.func_177952_p(), p.z, 0.61);
        }
    }
}
