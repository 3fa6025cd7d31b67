package velterel.nikkorihazard.entity.boss;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.util.NCustomDamageSource;

class NikkoriBlizzardTest {
	final Arena a = new Arena(5000, 400);

	@AfterEach
	void clear() {
		a.clear();
	}

	// E3 Nikkori Blizzard: a hit wakes it; after the wake-up its ice machine-gun shots reach the
	// player for 2 ice-spike damage credited to the boss
	@Test
	void e3WakesAndIceMachinegunHitsPlayer() {
		ServerPlayerEntity p = a.player(-15, 0);
		EntityNikkoriBlizzard b = a.spawn(InitEntity.NIKKORIBLIZZARD, 0, 0);
		a.tick(5);
		assertTrue(b.getSleeping());
		p.func_71059_n(b);
		LivingHurtEvent hit = null;
		double spot = -15; // the player keeps out of its reach, running between two spots
		for (int i = 0; i < 6000 && hit == null; i++) {
			a.tick(1);
			hit = Arena.hurts(p).stream().filter(e -> e.getSource().func_76355_l().equals("cds_icespike.player") && e.getAmount() == 2.0F).findFirst().orElse(null);
			if (b.func_70032_d(p) < 8)
				spot = -spot;
			a.steady(p, spot, 0);
		}
		assertFalse(b.getSleeping());
		assertNotNull(hit, "an ice shot hit the player for 2");
		assertSame(b, hit.getSource().func_76346_g());
	}

	// E3 elements: ice is refused, wind heals it, fire counts 1.5x
	@Test
	void e3IceRefusedWindHealsFireOneAndHalf() {
		EntityNikkoriBlizzard b = a.spawn(InitEntity.NIKKORIBLIZZARD, 0, 0);
		b.func_70606_j(100.0F);
		assertFalse(b.func_70097_a(NCustomDamageSource.CDS_ICE, 10.0F));
		assertFalse(b.func_70097_a(NCustomDamageSource.CDS_TORNADO, 10.0F));
		assertEquals(101.0F, b.func_110143_aJ());
		assertTrue(b.func_70097_a(DamageSource.field_76370_b, 10.0F));
		assertEquals(15.0F, Arena.hurts(b).get(0).getAmount());
	}
}
