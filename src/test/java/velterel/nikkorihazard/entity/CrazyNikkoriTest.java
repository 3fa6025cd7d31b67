package velterel.nikkorihazard.entity;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.entity.player.ServerPlayerEntity;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import velterel.nikkorihazard.init.InitEntity;

class CrazyNikkoriTest {
	final MobArea a = new MobArea(4000, 0);

	@AfterEach
	void clear() {
		a.clear();
	}

	// D1 Crazy Nikkori: at night it targets the player, walks up, kills with its 999 attack, then fades out
	@Test
	void d1HuntsKillsAndFades() {
		MobArea.W.dayTime = 18000;
		ServerPlayerEntity p = a.player(0, 0);
		EntityCrazyNikkori n = a.spawn(InitEntity.CRAZY_NIKKORI, 4, 0);
		for (int i = 0; i < 200 && p.func_70089_S() && p.func_110143_aJ() > 0; i++)
			a.tick(1);
		assertSame(p, n.func_70638_az());
		assertTrue(p.func_110143_aJ() <= 0, "player killed");
		assertTrue(n.func_70089_S());
		a.tick(25);
		assertFalse(n.func_70089_S(), "faded out after the kill");
	}
}
