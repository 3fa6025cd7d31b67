package velterel.nikkorihazard.entity.boss;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import velterel.nikkorihazard.entity.item.EntityNicolearBomb;
import velterel.nikkorihazard.entity.item.bullet.EntityFireAppleCannon;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.util.NCustomDamageSource;

class NikkoriminatorTest {
	final Arena a = new Arena(5000, 200);

	@AfterEach
	void clear() {
		a.clear();
	}

	// E5 Nikkoriminator: once it has a target its cannon volley reaches the player: 5 fire damage
	// credited to the boss, and the player burns
	@Test
	void e5FireAppleCannonHitsAndIgnites() {
		ServerPlayerEntity p = a.player(-15, 0);
		EntityNikkoriminator m = a.spawn(InitEntity.NIKKORIMINATOR, 0, 0);
		p.func_71059_n(m);
		LivingHurtEvent hit = null;
		double spot = -15; // the player keeps out of punching reach, running between two spots
		for (int i = 0; i < 6000 && hit == null; i++) {
			a.tick(1);
			hit = Arena.hurts(p).stream().filter(e -> e.getSource().func_76355_l().equals("cds_notpass_fire.player") && e.getAmount() == 5.0F).findFirst().orElse(null);
			if (m.func_70032_d(p) < 8)
				spot = -spot;
			if (hit == null)
				a.steady(p, spot, 0);
		}
		assertNotNull(hit, "a cannonball hit the player for 5");
		assertSame(m, hit.getSource().func_76346_g());
		assertTrue(p.func_70027_ad(), "set on fire");
	}

	// E5 immunities: a Nicolear bomb blast (the bomb is its own true source) and landing deal
	// nothing, thunder counts double
	@Test
	void e5IgnoresNicolearBombAndFallThunderDouble() {
		ServerPlayerEntity p = a.player(-3, 0);
		EntityNikkoriminator m = a.spawn(InitEntity.NIKKORIMINATOR, 0, 0);
		EntityNicolearBomb bomb = new EntityNicolearBomb(Arena.W, m.func_226277_ct_() + 1, 64, m.func_226281_cx_(), null);
		bomb.setFuse(1);
		Arena.W.func_217376_c(bomb);
		a.tick(1);
		assertFalse(bomb.func_70089_S());
		assertTrue(p.func_110143_aJ() < 20.0F, "the blast hurt the player");
		assertEquals(500.0F, m.func_110143_aJ());
		assertFalse(m.func_70097_a(DamageSource.field_76379_h, 10.0F));
		assertTrue(m.func_70097_a(NCustomDamageSource.causeNotpassThunderDamage(p), 10.0F));
		assertEquals(20.0F, Arena.hurts(m).get(0).getAmount());
	}
}
