/*
 * Checks two rules in one shared Arena: whether a mob leaves item drops depends on its killer, and
 * a boss's loot leaves with large velocities. It also checks that two explosion sources each
 * filter blocks, items and the living in their own way. Both tests spawn at offsets from the
 * Arena's centre and read results back by searching it for entities. The Arena is cleared after
 * each test.
 */
package velterel.nikkorihazard.event;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import velterel.nikkorihazard.entity.EntityCrazyNikkori;
import velterel.nikkorihazard.entity.EntityNikkoriZombie;
import velterel.nikkorihazard.entity.boss.Arena;
import velterel.nikkorihazard.entity.boss.EntityBombRock;
import velterel.nikkorihazard.entity.boss.EntityNikkoriQueenWasp;
import velterel.nikkorihazard.entity.boss.EntityNikkoridemort;
import velterel.nikkorihazard.init.InitEntity;

class DropAndExplosionFilterTest {
	final Arena a = new Arena(6000, 200);

	@AfterEach
	void clear() {
		a.clear();
	}

	// F2 drops: a mob killed by a Crazy Nikkori drops nothing (killed by another mob it does);
	// a boss's loot is flung higher and wider than a plain drop
	@Test
	void f2CrazyKillsDropNothingBossLootScatters() {
		EntityCrazyNikkori c = a.spawn(InitEntity.CRAZY_NIKKORI, 0, 0);
		EntityNikkoriZombie z = a.spawn(InitEntity.NIKKORIZOMBIE, 2, 0);
		// 1000 damage far exceeds a zombie's health, so the one hit kills and only the drop rule
		// is tested; the single tick lets the death take effect before the search.
		z.func_70097_a(DamageSource.func_76358_a(c), 1000.0F);
		a.tick(1);
		assertFalse(z.func_70089_S());
		assertTrue(a.find(ItemEntity.class).isEmpty(), "no drops from a Crazy Nikkori kill");
		EntityNikkoriZombie z2 = a.spawn(InitEntity.NIKKORIZOMBIE, -2, 0);
		// This zombie's damage source is tied to itself, so its killer is not a Crazy Nikkori; its
		// drops are found without any tick.
		z2.func_70097_a(DamageSource.func_76358_a(z2), 1000.0F);
		assertFalse(a.find(ItemEntity.class).isEmpty(), "drops from another kill");
		// These drops are removed, with a tick, so they are not counted with the boss loot.
		a.find(ItemEntity.class).forEach(i -> i.func_70106_y());
		a.tick(1);

		ServerPlayerEntity p = a.player(-6, 0);
		EntityNikkoridemort d = a.spawn(InitEntity.NIKKORIDEMORT, 6, 6);
		d.func_70097_a(DamageSource.func_76365_a(p), 10000.0F);
		List<ItemEntity> loot = a.find(ItemEntity.class);
		assertTrue(loot.size() >= 20, "18+ base items and nikkorinium");
		// a plain drop leaves at 0.2 up and at most 0.1 sideways
		assertTrue(loot.stream().anyMatch(i -> i.func_213322_ci().field_72448_b > 0.2));
		assertTrue(loot.stream().anyMatch(i -> Math.abs(i.func_213322_ci().field_72450_a) > 0.1));
	}

	// F2 explosions: the Queen Wasp's blasts break only wood/plant/leaf blocks and spare the
	// living; a Bomb Rock's blast leaves items in place but hits the living
	@Test
	void f2QueenAndBombRockExplosionFilters() {
		EntityNikkoriQueenWasp q = a.spawn(InitEntity.NIKKORIQUEENWASP, 0, 0);
		EntityNikkoriZombie z = a.spawn(InitEntity.NIKKORIZOMBIE, 1, 0);
		// Both probe blocks sit one block from the blast centre, one along x and one along z, well
		// inside a power-3 blast, so only the Queen Wasp's filter decides which breaks.
		BlockPos wood = new BlockPos(a.x - 1, 64, a.z), stone = new BlockPos(a.x, 64, a.z - 1);
		Arena.W.func_175656_a(wood, Blocks.field_196617_K.func_176223_P());
		Arena.W.func_175656_a(stone, Blocks.field_150348_b.func_176223_P());
		Arena.W.func_217385_a(q, a.x + 0.5, 64.5, a.z + 0.5, 3.0F, Explosion.Mode.DESTROY);
		assertTrue(Arena.W.func_180495_p(wood).func_196958_f(), "wood broken");
		assertFalse(Arena.W.func_180495_p(stone).func_196958_f(), "stone spared");
		assertEquals(z.func_110138_aP(), z.func_110143_aJ(), "the living spared");

		ItemEntity item = new ItemEntity(Arena.W, a.x + 10.5, 64, a.z + 1.5, new ItemStack(Items.field_151042_j));
		Arena.W.func_217376_c(item);
		// Velocity is zeroed after spawning, so any z velocity found later can only come from the
		// blast.
		item.func_213293_j(0, 0, 0);
		ServerPlayerEntity p = a.player(10, -1.5);
		EntityBombRock rock = new EntityBombRock(Arena.W, 1);
		rock.func_70107_b(a.x + 10.5, 64, a.z + 0.5);
		Arena.W.func_217376_c(rock);
		// Ticks at most 100 times and stops once the rock's death flag is set, so a rock that
		// never explodes fails the next assertion instead of looping forever.
		for (int i = 0; i < 100 && !rock.field_70128_L; i++)
			a.tick(1);
		assertTrue(rock.field_70128_L, "exploded");
		assertTrue(p.func_110143_aJ() < p.func_110138_aP(), "the blast hit the player");
		// The item lies one block from the rock along z, so a blast push would show in its z
		// velocity; y is not checked since the item may fall.
		assertEquals(0.0, item.func_213322_ci().field_72449_c, "the item was left out");
	}
}
