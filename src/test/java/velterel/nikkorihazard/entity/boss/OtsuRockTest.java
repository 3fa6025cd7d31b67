package velterel.nikkorihazard.entity.boss;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import velterel.nikkorihazard.entity.item.bullet.EntityLavaStone;
import velterel.nikkorihazard.init.InitEntity;

class OtsuRockTest {
	final Arena a = new Arena(5000, 800);

	@AfterEach
	void clear() {
		a.clear();
	}

	// E7 OtsuRock: a player within 9 blocks wakes it; its thrown lava stones reach the player for 8
	// lava-block damage credited to the boss
	@Test
	void e7WakesAndLavaStoneHitsPlayer() {
		ServerPlayerEntity p = a.player(-8, 0);
		EntityOtsuRock r = a.spawn(InitEntity.OTSUROCK, 0, 0);
		a.tick(1);
		assertTrue(r.getSleeping());
		LivingHurtEvent hit = null;
		double spot = -8; // the player keeps out of its reach, running between two spots
		for (int i = 0; i < 8000 && hit == null; i++) {
			a.tick(1);
			hit = Arena.hurts(p).stream().filter(e -> e.getSource().func_76364_f() instanceof EntityLavaStone && e.getAmount() == 8.0F).findFirst().orElse(null);
			if (r.func_70032_d(p) < 4)
				spot = spot < 0 ? 12 : -12;
			a.steady(p, spot, 0);
		}
		assertFalse(r.getSleeping());
		assertNotNull(hit, "a lava stone hit the player for 8");
		assertSame(r, hit.getSource().func_76346_g());
	}
}
