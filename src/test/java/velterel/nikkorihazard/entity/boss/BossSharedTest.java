/*
 * Three tests drive a Nikkoriminator boss in an Arena: one possesses it with a thrown Soul of
 * Nikkori, kills it and opens a drop chest; one reads its boss bar through reflection; one hits it
 * with Crazy Nikkori at two health levels. Each test spawns its own player and mobs and moves the
 * world forward only through a.tick, and a.clear runs after every test.
 */
package velterel.nikkorihazard.entity.boss;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.server.ServerBossInfo;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import velterel.nikkorihazard.entity.EntityCrazyNikkori;
import velterel.nikkorihazard.entity.item.EntitySoulOfNikkori;
import velterel.nikkorihazard.entity.passive.EntityBossDropChest;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomItem;

class BossSharedTest {
	/**
	 * JUnit's default per-method lifecycle builds a fresh Arena for each test.
	 */
	final Arena a = new Arena(5000, 1200);

	@AfterEach
	void clear() {
		a.clear();
	}

	// E1 shared: a thrown Soul of Nikkori possesses a healthy boss; killed, it leaves 3 glowing
	// powered-colour chests that only direct player hits open, and an opened chest spills its loot
	@Test
	void e1PossessionAndDropChests() {
		ServerPlayerEntity p = a.player(0, 0);
		EntityNikkoriminator m = a.spawn(InitEntity.NIKKORIMINATOR, 4, 0);
		p.func_184611_a(Hand.MAIN_HAND, new ItemStack(NCustomItem.SOUL_OF_NIKKORI));
		Arena.aim(p, m);
		NCustomItem.SOUL_OF_NIKKORI.func_77659_a(Arena.W, p, Hand.MAIN_HAND);
		// Ticks until the thrown soul entity is gone, capped at 20 ticks so a miss fails at the
		// assertion instead of looping forever.
		for (int i = 0; i < 20 && !a.find(EntitySoulOfNikkori.class).isEmpty(); i++)
			a.tick(1);
		assertTrue(m.getPowered(), "possessed");
		assertTrue(p.func_184586_b(Hand.MAIN_HAND).func_190926_b(), "the soul was used up");

		// 100000 damage is meant to kill the boss in one hit; one tick later its chests are looked
		// up.
		m.func_70097_a(DamageSource.func_76365_a(p), 100000.0F);
		a.tick(1);
		List<EntityBossDropChest> chests = a.find(EntityBossDropChest.class);
		assertEquals(3, chests.size());
		EntityBossDropChest c = chests.get(0);
		assertTrue(chests.stream().allMatch(x -> x.getChestColor() == 1));
		assertEquals(1, chests.stream().filter(x -> x.getBossType() == 1).count());
		assertFalse(c.func_70097_a(DamageSource.func_76358_a(m), 5.0F), "mob hits do nothing");
		assertFalse(c.func_70097_a(DamageSource.func_76356_a(new EntitySoulOfNikkori(Arena.W, p), p), 5.0F), "thrown hits do nothing");
		// The baseline count keeps items that were already lying around out of the spill check.
		int before = a.find(ItemEntity.class).size();
		assertTrue(c.func_70097_a(DamageSource.func_76365_a(p), 1000.0F));
		assertEquals(3.0F, c.func_110143_aJ(), "1 per hit");
		// Health trace: 3 after the first hit, then 2, 1 and 0 over these three hits; the 11-tick
		// wait clears the vanilla hurt window, which refuses repeat hits for 10 ticks.
		for (int i = 0; i < 3; i++) {
			a.tick(11);
			c.func_70097_a(DamageSource.func_76365_a(p), 1.0F);
		}
		assertFalse(c.func_70089_S());
		assertTrue(a.find(ItemEntity.class).size() - before >= 20, "chest loot spilled");
	}

	// E1 boss bar: a boss spawned near a player shows the player its bar until the player leaves its
	// tracking range (8 chunks)
	@Test
	void e1BossBarShownToPlayersInRange() throws ReflectiveOperationException {
		ServerPlayerEntity p = a.player(0, 0);
		EntityNikkoriminator m = a.spawn(InitEntity.NIKKORIMINATOR, 4, 0);
		// bossInfo is private, so reflection reads it; the collection is kept and checked after
		// later ticks, so the test relies on it showing the bar's current players.
		Field bar = EntityNikkoriminator.class.getDeclaredField("bossInfo");
		bar.setAccessible(true);
		Collection<ServerPlayerEntity> shown = ((ServerBossInfo) bar.get(m)).func_186757_c();
		a.tick(1);
		assertTrue(shown.contains(p));
		// 200 blocks is well past 8 chunks, which is 128 blocks.
		p.func_70107_b(a.x + 200.5, 64, a.z + 0.5);
		a.tick(1);
		assertFalse(shown.contains(p));
		p.func_70106_y();
	}

	// E1 rule: a Crazy Nikkori hitting a boss is consumed; below half health the possession fails
	@Test
	void e1CrazyNikkoriPossessionOnlyAboveHalfHealth() {
		EntityNikkoriminator m = a.spawn(InitEntity.NIKKORIMINATOR, 4, 0);
		EntityCrazyNikkori n = a.spawn(InitEntity.CRAZY_NIKKORI, 0, 0);
		// The test expects 200 to be below half health and 300 above it, so changing the boss's
		// max health can flip both cases.
		m.func_70606_j(200.0F);
		// The 999 damage is not applied: the call returns false and health stays at 200.
		assertFalse(m.func_70097_a(DamageSource.func_76358_a(n), 999.0F));
		assertFalse(n.func_70089_S(), "consumed");
		assertFalse(m.getPowered());
		assertEquals(200.0F, m.func_110143_aJ());
		m.func_70606_j(300.0F);
		// The first Crazy Nikkori was consumed, so the second check needs a new one.
		EntityCrazyNikkori n2 = a.spawn(InitEntity.CRAZY_NIKKORI, 0, 0);
		m.func_70097_a(DamageSource.func_76358_a(n2), 999.0F);
		assertTrue(m.getPowered());
	}
}
