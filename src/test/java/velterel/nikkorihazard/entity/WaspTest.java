package velterel.nikkorihazard.entity;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomEffect;

class WaspTest {
	final MobArea a = new MobArea(4000, 300);

	@AfterEach
	void clear() {
		a.clear();
	}

	// D5 wasps: a Nikkori Wasp flies at the player and its stings bring on Wasp Poison for 60 s
	@Test
	void d5WaspStingsPoison() {
		a.stone(-20, 56, -20, 20, 62, 20); // solid ground below, so a wasp that charged through the floor comes back up
		MobArea.Victim p = a.player(0, 0);
		EntityNikkoriWasp w = a.spawn(InitEntity.NIKKORI_WASP, 4, 0);
		w.func_70107_b(w.func_226277_ct_(), 68, w.func_226281_cx_()); // flying, above the player
		w.setBoundOrigin(new BlockPos(a.x, 68, a.z)); // it wanders about the player, not off out of its range
		for (int i = 0; i < 8000 && p.func_70660_b(NCustomEffect.EFFECT_WASPPOISON) == null; i++) {
			p.func_70606_j(20); // each sting lands (no hurt cooldown) and none knocks the player off the floor
			p.field_70172_ad = 0;
			p.func_70012_b(a.x + 0.5, 64, a.z + 0.5, 0, 0);
			p.func_213293_j(0, 0, 0);
			a.tick(1);
		}
		assertTrue(p.hitBy(EntityNikkoriWasp.class));
		assertEquals(1200, p.func_70660_b(NCustomEffect.EFFECT_WASPPOISON).func_76459_b(), 1);
	}

	// D5 rule: the wasps themselves are immune to their poison
	@Test
	void waspsImmuneToTheirPoison() {
		EntityNikkoriWasp w = a.spawn(InitEntity.NIKKORI_WASP, 1, 0);
		assertFalse(w.func_195064_c(new net.minecraft.potion.EffectInstance(NCustomEffect.EFFECT_WASPPOISON, 100, 0)));
	}
}
