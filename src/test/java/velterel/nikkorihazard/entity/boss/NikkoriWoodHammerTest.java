package velterel.nikkorihazard.entity.boss;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import velterel.nikkorihazard.entity.EntityNikkoryWoods;
import velterel.nikkorihazard.entity.item.bullet.EntityGigantWoodHammer;
import velterel.nikkorihazard.init.InitEntity;

class NikkoriWoodHammerTest {
	final Arena a = new Arena(5000, 600);

	@AfterEach
	void clear() {
		a.clear();
	}

	// E6 Wood Hammer: sleeps while Nikkory Woods are near, wakes when they are gone; below half
	// health its hammer spell puts a marker under the player and a giant hammer falls on it
	// (14 wood damage credited to the boss)
	@Test
	void e6WakesThenGiantHammerFallsOnMarkedPlayer() {
		ServerPlayerEntity p = a.player(-10, 0);
		EntityNikkoriWoodHammer h = a.spawn(InitEntity.NIKKORIWOODHAMMER, 0, 0);
		EntityNikkoryWoods w = a.spawn(InitEntity.NIKKORYWOODS, 4, 4);
		a.tick(100);
		assertTrue(h.getSleepingState(), "woods nearby keep it asleep");
		assertFalse(h.func_70097_a(DamageSource.func_76365_a(p), 5.0F));
		w.func_70106_y();
		a.tick(85);
		assertFalse(h.getSleepingState());
		h.func_70097_a(DamageSource.func_76365_a(p), 160.0F);
		boolean marked = false;
		LivingHurtEvent hit = null;
		for (int i = 0; i < 6000 && hit == null; i++) {
			a.tick(1);
			marked |= !a.find(EntityTargetOfHammer.class).isEmpty();
			hit = Arena.hurts(p).stream().filter(e -> e.getSource().func_76364_f() instanceof EntityGigantWoodHammer && e.getAmount() == 14.0F).findFirst().orElse(null);
			a.steady(p, -10, 0);
		}
		assertTrue(marked);
		assertNotNull(hit, "a giant hammer hit the player for 14");
		assertSame(h, hit.getSource().func_76346_g());
	}
}
