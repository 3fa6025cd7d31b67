/*
 * Plants apple and then orange seeds with the shared player and checks the full growing cycle for
 * each. A seed plants nothing on plain stone but does plant on a planter. Fertilizer then raises
 * both tree halves to the same age, and random world ticks bring the tree to age 7. Breaking the
 * grown tree drops both seeds and fruit. count() adds up the dropped stacks of one item around the
 * tree, and clean() clears the placed blocks and entities both between the two kinds and after the
 * test.
 */
package velterel.nikkorihazard.block;

import static org.junit.jupiter.api.Assertions.*;
import static velterel.nikkorihazard.block.Play.P;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.IntegerProperty;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import velterel.nikkorihazard.block.farm.BlockNikkoriAppleTree;
import velterel.nikkorihazard.block.farm.BlockNikkoriOrangeTree;
import velterel.nikkorihazard.init.NCustomBlock;
import velterel.nikkorihazard.init.NCustomItem;

class OrchardTest {
	static final ServerWorld W = Play.L.world; // starts the mod first
	/**
	 * LOW and UP are the tree's two halves, one and two blocks above the planter; STAND is the
	 * block the player stands on, three blocks south.
	 */
	static final BlockPos PLANTER = new BlockPos(2000, 64, 30), LOW = PLANTER.func_177984_a(), UP = LOW.func_177984_a(),
			STAND = new BlockPos(2000, 64, 33);
	/**
	 * The area around the lower half, grown by 3, takes in drops from both halves.
	 */
	static final AxisAlignedBB AREA = new AxisAlignedBB(LOW).func_186662_g(3);

	@AfterEach
	void clean() {
		Play.reset(0.5, 65, 0.5);
		// These are the only blocks this test places.
		for (BlockPos p : new BlockPos[] {UP, LOW, PLANTER, STAND})
			W.func_175656_a(p, Blocks.field_150350_a.func_176223_P());
		W.func_72839_b(null, AREA).forEach(Entity::func_70106_y);
	}

	static int count(Item item) {
		// Adds up stack sizes, so stacks of 1 and 2 of the same item count as 3; other items are
		// ignored.
		return W.func_217357_a(ItemEntity.class, AREA).stream().filter(e -> e.func_92059_d().func_77973_b() == item)
				.mapToInt(e -> e.func_92059_d().func_190916_E()).sum();
	}

	@Test // B5 apple and orange seeds on the planter: grow to age 7 (fertilizer + random ticks), seeds and fruit when broken
	void b5SeedOnPlanterGrowsAndGivesSeeds() {
		// The arrays run in parallel by k: 0 is the apple tree, 1 the orange tree.
		Block[] trees = {NCustomBlock.NIKKORIAPPLE_TREE, NCustomBlock.NIKKORIORANGE_TREE};
		Item[] seed = {NCustomItem.NIKKORIAPPLE_SEED, NCustomItem.NIKKORIORANGE_SEED};
		Item[] fruit = {NCustomItem.NIKKORIAPPLE, NCustomItem.NIKKORIORANGE};
		IntegerProperty[] ageOf = {BlockNikkoriAppleTree.AGE, BlockNikkoriOrangeTree.AGE};
		for (int k = 0; k < 2; k++) {
			IntegerProperty AGE = ageOf[k];
			Play.reset(2000.5, 65, 33.5);
			// Stone under the player's feet, since reset puts the player at y 65 above this block.
			W.func_175656_a(STAND, Blocks.field_150348_b.func_176223_P());
			W.func_175656_a(PLANTER, Blocks.field_150348_b.func_176223_P());
			Play.rightClick(PLANTER, new ItemStack(seed[k]));
			// The click on plain stone must leave the space above it empty.
			assertTrue(W.func_180495_p(LOW).func_196958_f(), "not on plain stone");
			W.func_175656_a(PLANTER, NCustomBlock.NIKKORIPLANTER.func_176223_P());
			// Two seeds, so one left afterwards (checked below) shows exactly one was used.
			ItemStack seeds = new ItemStack(seed[k], 2);
			Play.rightClick(PLANTER, seeds);
			assertSame(trees[k], W.func_180495_p(LOW).func_177230_c());
			assertSame(trees[k], W.func_180495_p(UP).func_177230_c());
			assertEquals(1, seeds.func_190916_E());

			ItemStack fert = new ItemStack(NCustomItem.NIKKORIFERTILIZER, 3);
			// The fertilizer is used on the upper half, and both halves must end at the same age,
			// from 1 to 3.
			Play.rightClick(UP, fert);
			int age = W.func_180495_p(LOW).func_177229_b(AGE);
			assertTrue(age >= 1 && age <= 3, "fertilized to " + age);
			assertEquals(age, W.func_180495_p(UP).func_177229_b(AGE));
			assertEquals(2, fert.func_190916_E());

			// A fixed seed makes the random-tick growth repeatable; the 400000-tick cap turns a
			// tree that never grows into a failed assertion instead of a hang.
			W.field_73012_v.setSeed(5);
			for (int t = 0; t < 400000 && W.func_180495_p(LOW).func_177229_b(AGE) < 7; t++)
				W.tick();
			// Checking the upper half's age shows both halves reached 7 together.
			assertEquals(7, W.func_180495_p(UP).func_177229_b(AGE));

			W.harvestBlock(LOW, P); // breaking one half takes the other: 2-3 seeds from the grown lower half, 1-5 fruit from the upper
			assertTrue(W.func_180495_p(UP).func_196958_f());
			assertTrue(count(seed[k]) >= 2 && count(seed[k]) <= 3, "seeds " + count(seed[k]));
			assertTrue(count(fruit[k]) >= 1 && count(fruit[k]) <= 5, "fruit " + count(fruit[k]));
			// Clearing between kinds makes the orange round's counts start from zero.
			clean();
		}
	}
}
