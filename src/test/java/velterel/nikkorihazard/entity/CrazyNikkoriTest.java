package velterel.nikkorihazard.entity;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomItem;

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

	// D1/F2 rules: Solar Earrings turn its blow away and cost it 100 health; what it kills drops
	// nothing, while the same mob killed otherwise drops its nikkorinium
	@Test
	void solarEarringsRepelAndItsKillsDropNothing() {
		MobArea.Victim p = a.player(0, 0);
		p.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(NCustomItem.SOLAR_EARRINGS));
		EntityCrazyNikkori n = a.spawn(InitEntity.CRAZY_NIKKORI, 1, 0);
		assertFalse(n.func_70652_k(p));
		assertEquals(p.func_110138_aP(), p.func_110143_aJ());
		assertTrue(n.func_110143_aJ() <= 0, "the 100 it took itself");

		EntityCrazyNikkori killer = a.spawn(InitEntity.CRAZY_NIKKORI, 8, 8);
		EntityCrazyNikkori killed = a.spawn(InitEntity.CRAZY_NIKKORI, 9, 8);
		EntityCrazyNikkori control = a.spawn(InitEntity.CRAZY_NIKKORI, -8, -8);
		killer.func_70652_k(killed);
		control.func_70097_a(DamageSource.field_76380_i, 999);
		assertTrue(killed.func_110143_aJ() <= 0);
		assertTrue(MobArea.W.func_217357_a(ItemEntity.class, killed.func_174813_aQ().func_186662_g(2)).isEmpty());
		assertFalse(MobArea.W.func_217357_a(ItemEntity.class, control.func_174813_aQ().func_186662_g(2)).isEmpty());
	}
}
