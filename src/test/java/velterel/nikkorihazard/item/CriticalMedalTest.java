/*
 * Checks that a powered Wicked Phantasma drops Critical Medals only when a player kills it.
 * medals() scans a 40 by 40 block box from y 90 to 110 around the stage for dropped item entities
 * and keeps those whose item is a Critical Medal. The test calls it after each kill, and the
 * shared StageC is cleared after each test so that drops do not carry over.
 */
package velterel.nikkorihazard.item;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import velterel.nikkorihazard.entity.EntityWickedPhantasma;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.item.base.ItemBaseCriticalMedal;

class CriticalMedalTest {
    final StageC s = new StageC(3200, 0);

    @AfterEach void clear() { s.clear(); }

    List<ItemBaseCriticalMedal> medals() {
        // The box runs from y 90 to 110 because StageC lays its floor at y 99 and spawns
        // everything at y 100.
        return s.l.world.func_217357_a(ItemEntity.class, new AxisAlignedBB(s.x - 20, 90, s.z - 20, s.x + 20, 110, s.z + 20)).stream()
                .map(e -> e.func_92059_d().func_77973_b()).filter(i -> i instanceof ItemBaseCriticalMedal)
                .map(i -> (ItemBaseCriticalMedal) i).collect(Collectors.toList());
    }

    // C7 critical medals: a powered Wicked Phantasma (medal rate 100) killed by the player drops a medal worth 1, 2, 5 or 10 crit levels; killed by no player, none
    @Test void c7_wickedMobKilledByPlayerDropsMedal() {
        EntityWickedPhantasma ghost = s.spawn(InitEntity.WICKED_PHANTASMA, 0, 2);
        ghost.setPowered(true);
        // 1000 damage from a source with no attacking player kills the ghost outright, so no medal
        // may appear.
        ghost.func_70097_a(DamageSource.field_76376_m, 1000F);
        assertFalse(ghost.func_70089_S());
        assertTrue(medals().isEmpty());

        ghost = s.spawn(InitEntity.WICKED_PHANTASMA, 0, 2);
        ghost.setPowered(true);
        // The second ghost gets 20 ticks before the hit, and its health is then set to 1 so that a
        // single player swing kills it.
        s.l.tick(20);
        ghost.func_70606_j(1F);
        s.p.func_71059_n(ghost);
        assertFalse(ghost.func_70089_S());
        List<ItemBaseCriticalMedal> got = medals();
        assertFalse(got.isEmpty());
        for (ItemBaseCriticalMedal m : got) assertTrue(List.of(1, 2, 5, 10).contains(m.getCriticalRateAmount()));
    }
}
