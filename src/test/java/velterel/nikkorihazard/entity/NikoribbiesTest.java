/*
 * Spawns a Nikoribbies leader on its own floor and runs its spawn setup with the patrol reason. It
 * then ticks until every other Nikoribbies in range reaches the leader through its chain of
 * caravan heads. For each of them it checks a nonzero colour and a false despawn answer, and it
 * checks that the leader has a caravan trail.
 */
package velterel.nikkorihazard.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.entity.SpawnReason;
import net.minecraft.util.math.AxisAlignedBB;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import velterel.nikkorihazard.init.InitEntity;

class NikoribbiesTest {
	final MobArea a = new MobArea(4000, 800);

	@AfterEach
	void clear() {
		a.clear();
	}

	// D10 Nikoribbies caravans: a leader spawned as the caravan spawner does brings three companions,
	// which line up behind it and then never despawn
	@Test
	void d10CompanionsMarchBehindLeader() {
		EntityNikoribbies leader = a.spawn(InitEntity.NIKORIBBIES, 0, 0);
		// The box on the next line counts the leader plus whatever this call added, so a size of
		// four means three companions.
		leader.func_213386_a(MobArea.W, MobArea.W.func_175649_E(leader.func_233580_cy_()), SpawnReason.PATROL, null, null);
		List<EntityNikoribbies> all = MobArea.W.func_217357_a(EntityNikoribbies.class, new AxisAlignedBB(a.x - 20, 60, a.z - 20, a.x + 20, 70, a.z + 20));
		assertEquals(4, all.size());
		// Stops as soon as every companion's chain reaches the leader, or after 1200 ticks. The
		// asserts below then report which companion failed.
		for (int i = 0; i < 1200 && !all.stream().allMatch(n -> n == leader || leadsTo(n, leader)); i++)
			a.tick(1);
		for (EntityNikoribbies n : all) {
			if (n == leader)
				continue;
			assertNotEquals(0, n.getColor());
			assertTrue(leadsTo(n, leader), "companion " + n.getColor() + " follows the leader's caravan");
			assertFalse(n.func_213397_c(1.0E6), "no despawn while in a caravan");
		}
		assertTrue(leader.hasCaravanTrail());
	}

	private static boolean leadsTo(EntityNikoribbies n, EntityNikoribbies leader) {
		// Follows at most four head links, so a chain that loops or never meets the leader ends in
		// false. A null head stops early. For example, the third companion reaches the leader
		// through the second and the first in three hops.
		for (int i = 0; i < 4 && n != null; i++) {
			n = n.getCaravanHead();
			if (n == leader)
				return true;
		}
		return false;
	}
}
