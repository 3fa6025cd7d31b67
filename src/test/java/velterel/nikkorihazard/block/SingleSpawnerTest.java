/*
 * Places a single-use wasp spawner block and moves the shared player around it, ticking the world,
 * to check when the block fires. Out of range, in creative mode, or behind a wall, it must stay
 * and spawn nothing. Once in sight, it replaces itself with air and spawns exactly one wasp, and
 * never again. A second test checks that the Mr. wasp block spawns its own kind, and that mining
 * the plain block out of range gives experience but no item. clean() clears the blocks and
 * entities near the spawner after each test.
 */
package velterel.nikkorihazard.block;

import static org.junit.jupiter.api.Assertions.*;
import static velterel.nikkorihazard.block.Play.P;

import java.util.List;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import velterel.nikkorihazard.entity.EntityMrNikkoriWasp;
import velterel.nikkorihazard.entity.EntityNikkoriWasp;
import velterel.nikkorihazard.init.NCustomBlock;

class SingleSpawnerTest {
	static final ServerWorld W = Play.L.world; // starts the mod first
	static final BlockPos POS = new BlockPos(2000, 64, 20);
	/**
	 * The block at POS grown by 4, wide enough to find the spawned wasp and the orbs.
	 */
	static final AxisAlignedBB AREA = new AxisAlignedBB(POS).func_186662_g(4);

	@AfterEach
	void clean() {
		Play.reset(0.5, 65, 0.5);
		// Clears x 2000, y 63 to 66, z 19 to 23, which covers POS and the wall at z 22.
		for (int y = 63; y < 67; y++)
			for (int z = 19; z < 24; z++)
				W.func_175656_a(new BlockPos(2000, y, z), Blocks.field_150350_a.func_176223_P());
		W.func_72839_b(null, AREA).forEach(Entity::func_70106_y);
	}

	@Test // B4 a survival player in range and in sight: the block removes itself and spawns one wasp, once
	void b4SpawnerFiresOnceForSurvivalPlayerInSight() {
		W.func_175656_a(POS, NCustomBlock.SSB_NIKKORIWASP.func_176223_P());
		Play.reset(2000.5, 64, 40.5); // 20 blocks away
		Play.L.tick(1);
		// Four and a half blocks from POS, in range, but in creative mode.
		Play.reset(2000.5, 64, 24.5).field_71075_bZ.field_75098_d = true; // creative
		Play.L.tick(1);
		// The stone column at z 22, y 64 to 66, sits between the block at z 20 and the player at z
		// 24.5.
		for (int y = 64; y < 67; y++) // survival, but behind a wall
			W.func_175656_a(new BlockPos(2000, y, 22), Blocks.field_150348_b.func_176223_P());
		Play.reset(2000.5, 64, 24.5);
		Play.L.tick(1);
		// None of the three cases has fired the block yet.
		assertSame(NCustomBlock.SSB_NIKKORIWASP, W.func_180495_p(POS).func_177230_c());
		assertTrue(W.func_217357_a(EntityNikkoriWasp.class, AREA).isEmpty());

		for (int y = 64; y < 67; y++)
			W.func_175656_a(new BlockPos(2000, y, 22), Blocks.field_150350_a.func_176223_P());
		// With the wall gone and nothing else changed, one tick is enough to fire it.
		Play.L.tick(1);
		assertTrue(W.func_180495_p(POS).func_196958_f());
		List<EntityNikkoriWasp> wasps = W.func_217357_a(EntityNikkoriWasp.class, AREA);
		assertEquals(1, wasps.size());
		// The wasp's x must lie within 1 of the block's centre, 2000.5.
		assertEquals(2000.5, wasps.get(0).func_226277_ct_(), 1.0);
		Play.L.tick(3);
		// Three more ticks still leave one wasp, because the block that spawned it is now air.
		assertEquals(1, W.func_217357_a(EntityNikkoriWasp.class, AREA).size());
	}

	@Test // B4 the Mr. wasp block spawns its own kind; mined out of range it gives 15-29 XP instead, and no item
	void b4MrWaspBlockAndMinedXp() {
		W.func_175656_a(POS, NCustomBlock.SSB_MR_NIKKORIWASP.func_176223_P());
		// Three and a half blocks away in survival, so one tick fires it.
		Play.reset(2000.5, 64, 23.5);
		Play.L.tick(1);
		assertEquals(1, W.func_217357_a(EntityMrNikkoriWasp.class, AREA).size());

		W.func_175656_a(POS, NCustomBlock.SSB_NIKKORIWASP.func_176223_P());
		// Twenty blocks away, as in the first test, so the block is mined rather than fired.
		Play.reset(2000.5, 64, 40.5);
		// The player's experience before mining; the gain is measured against it.
		int xp = P.field_71067_cb;
		W.harvestBlock(POS, P);
		assertTrue(W.func_217357_a(ItemEntity.class, AREA).isEmpty(), "no loot table ships for it, so it drops no item");
		for (ExperienceOrbEntity orb : W.func_217357_a(ExperienceOrbEntity.class, AREA))
			orb.func_70100_b_(P);
		int gained = P.field_71067_cb - xp;
		assertTrue(gained >= 15 && gained <= 29, "xp " + gained);
	}
}
