package velterel.nikkorihazard.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;

import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomEffect;

class WickedMoonTest {
	/** Night of the new moon (moon phase 4) and of the full moon (phase 0). */
	static final long NEW_MOON_NIGHT = 4 * 24000 + 18000, FULL_MOON_NIGHT = 18000;
	final MobArea a = new MobArea(4000, 100);

	@AfterEach
	void clear() {
		a.clear();
	}

	// D2 Wicked Nikkori: it hunts a Crazy Nikkori, whose hit by it turns it into a Wicked Nikkori
	// with nothing dropped; a player's own blows do it no harm
	@Test
	void d2WickedNikkoriConvertsCrazyNikkori() {
		MobArea.W.dayTime = NEW_MOON_NIGHT;
		EntityWickedNikkori w = a.spawn(InitEntity.WICKED_NIKKORI, 0, 0);
		EntityCrazyNikkori c = a.spawn(InitEntity.CRAZY_NIKKORI, 4, 0);
		for (int i = 0; i < 200 && c.func_70089_S(); i++)
			a.tick(1);
		assertFalse(c.func_70089_S(), "the crazy nikkori was replaced");
		AxisAlignedBB box = new AxisAlignedBB(a.x - 40, 0, a.z - 40, a.x + 40, 200, a.z + 40);
		assertEquals(2, MobArea.W.func_217357_a(EntityWickedNikkori.class, box).size());
		assertTrue(MobArea.W.func_217357_a(ItemEntity.class, box).isEmpty(), "kills by wicked nikkori drop nothing");

		MobArea.Victim p = a.player(w.func_226277_ct_() - a.x - 1.5, w.func_226281_cx_() - a.z - 0.5);
		float health = w.func_110143_aJ();
		p.func_71059_n(w);
		assertEquals(health, w.func_110143_aJ());
	}

	// D3 Wicked Zombie: on HARD, a hit from the player it targets rolls for reinforcements and throws nothing
	@Test
	void d3WickedZombieTakesPlayerHitOnHard() {
		MobArea.W.setDifficulty(Difficulty.HARD);
		try {
			EntityWickedZombie z = a.spawn(InitEntity.WICKED_ZOMBIE, 2, 0);
			MobArea.Victim p = a.player(0, 0);
			z.func_70624_b(p);
			float health = z.func_110143_aJ();
			assertDoesNotThrow(() -> p.func_71059_n(z));
			assertTrue(z.func_110143_aJ() < health, "the hit landed");
		} finally {
			MobArea.W.setDifficulty(Difficulty.NORMAL);
		}
	}

	// D3 wicked-moon mobs: the Wicked Caiman's lunging bite dooms the player and tells it so
	@Test
	void d3WickedCaimanBiteDooms() {
		MobArea.W.dayTime = NEW_MOON_NIGHT;
		MobArea.Victim p = a.player(0, 0);
		a.spawn(InitEntity.WICKED_CAIMAN, 4, 0);
		// in the open, held in place (the caiman's blows would knock it about); a missed lunge comes again 200-300 ticks later
		for (int i = 0; i < 1200 && p.func_70660_b(NCustomEffect.EFFECT_DOOM) == null; i++) {
			p.func_70606_j(20);
			p.func_70012_b(a.x + 0.5, 64, a.z + 0.5, 0, 0);
			p.func_213293_j(0, 0, 0);
			a.tick(1);
		}
		assertNotNull(p.func_70660_b(NCustomEffect.EFFECT_DOOM));
		assertTrue(p.getMessages().stream().anyMatch(m -> m.getString().contains("wickeddylus.notice1")));
	}

	// D2/D3 spawn rules: the wicked set spawns only under the new moon at night, while several
	// Nikkori mobs stay away then; the game's spawner asks the placement registry
	@Test
	void wickedMoonDecidesNaturalSpawns() {
		EntityType<?>[] wicked = { InitEntity.WICKED_NIKKORI, InitEntity.WICKED_ZOMBIE, InitEntity.WICKED_PHANTASMA,
				InitEntity.WICKED_CAIMAN, InitEntity.WICKEDMOON_BEAR, InitEntity.WICKED_SKELETON, InitEntity.WICKED_ZEALOT };
		EntityType<?>[] suppressed = { InitEntity.NIKKORI_SKELETON, InitEntity.NIKKORIZOMBIE, InitEntity.NIKKORI_VILLAGER,
				InitEntity.NIKKOLIGATOR };
		for (EntityType<?> t : wicked) {
			assertTrue(spawnsIn(t, NEW_MOON_NIGHT), t + " under the new moon");
			assertFalse(spawnsIn(t, FULL_MOON_NIGHT), t + " under the full moon");
			assertFalse(spawnsIn(t, 4 * 24000 + 6000), t + " at noon");
		}
		for (EntityType<?> t : suppressed) {
			assertFalse(spawnsIn(t, NEW_MOON_NIGHT), t + " under the new moon");
			assertTrue(spawnsIn(t, FULL_MOON_NIGHT), t + " under the full moon");
		}
	}

	/** Whether the type may spawn on the floor at some of 60 tries (the light check rolls dice). */
	private boolean spawnsIn(EntityType<?> type, long time) {
		MobArea.W.dayTime = time;
		Random r = new Random(7);
		for (int i = 0; i < 60; i++)
			if (EntitySpawnPlacementRegistry.func_223515_a(type, MobArea.W, SpawnReason.EVENT, new BlockPos(a.x, 64, a.z), r))
				return true;
		return false;
	}
}
