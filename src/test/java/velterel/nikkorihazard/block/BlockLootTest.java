/*
 * Breaks a mod ore and a young apple tree at one fixed spot with the shared test player, then
 * checks which item stacks land nearby. drops() gathers the item entities around the spot as "name
 * xcount" strings and removes them, so each later call sees only new drops. clean() runs after
 * every test: it moves the player away, empties the spot and the blocks just above and below it,
 * and removes any entity left in the area.
 */
package velterel.nikkorihazard.block;

import static org.junit.jupiter.api.Assertions.*;
import static velterel.nikkorihazard.block.Play.P;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.DoublePlantBlock;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import velterel.nikkorihazard.block.farm.BlockNikkoriAppleTree;
import velterel.nikkorihazard.init.NCustomBlock;
import velterel.nikkorihazard.init.NCustomItem;

// The shipped block loot tables, as a survival player breaks the blocks
class BlockLootTest {
	static final ServerWorld W = Play.L.world; // starts the mod first
	static final BlockPos POS = new BlockPos(2000, 64, 60);
	/**
	 * A 7x7x7 box centred on POS (grown by 3 on each side); both drops() and clean() look only
	 * inside it.
	 */
	static final AxisAlignedBB AREA = new AxisAlignedBB(POS).func_186662_g(3);

	@AfterEach
	void clean() {
		Play.reset(0.5, 65, 0.5);
		// Clears POS.down(), POS and POS.up(), which covers the planter and both tree halves
		// placed by the tree test.
		for (int y = -1; y <= 1; y++)
			W.func_175656_a(POS.func_177981_b(y), Blocks.field_150350_a.func_176223_P());
		// Removing every entity here, leftover items included, keeps the next test's drops() from
		// seeing this test's stacks.
		W.func_72839_b(null, AREA).forEach(Entity::func_70106_y);
	}

	/** The stacks dropped around POS, then removed. */
	static Set<String> drops() {
		Set<String> found = new HashSet<>();
		for (ItemEntity e : W.func_217357_a(ItemEntity.class, AREA)) {
			// A stack of two gives "nikorihalcon x2"; two stacks with the same item and count
			// collapse into one set entry.
			found.add(e.func_92059_d().func_77973_b().getRegistryName().func_110623_a() + " x" + e.func_92059_d().func_190916_E());
			// Removing the entity keeps a later call from counting the same stack again.
			e.func_70106_y();
		}
		return found;
	}

	@Test // Nikorihalcon ore gives one Nikorihalcon to a plain pickaxe; Fortune III multiplies it by 1 to 4
	void nikorihalconOreGivesItsItemMoreWithFortune() {
		Play.reset(2000.5, 65, 62.5);
		ItemStack pick = new ItemStack(Items.field_151046_w);
		P.func_184611_a(Hand.MAIN_HAND, pick);
		W.func_175656_a(POS, NCustomBlock.NIKORIHALCON_ORE.func_176223_P());
		W.harvestBlock(POS, P);
		assertEquals(Collections.singleton("nikorihalcon x1"), drops());
		EnchantmentHelper.func_82782_a(Collections.singletonMap(Enchantments.field_185308_t, 3), pick);
		P.func_184611_a(Hand.MAIN_HAND, pick);
		// A fixed seed makes the 40 Fortune rolls repeat identically on every run, so all four
		// counts appear each time.
		W.field_73012_v.setSeed(7);
		Set<String> seen = new HashSet<>();
		for (int i = 0; i < 40; i++) {
			// Breaking leaves air, so each round places the ore again.
			W.func_175656_a(POS, NCustomBlock.NIKORIHALCON_ORE.func_176223_P());
			W.harvestBlock(POS, P);
			seen.addAll(drops());
		}
		// Set equality also fails if any other item or count turns up.
		assertEquals(Set.of("nikorihalcon x1", "nikorihalcon x2", "nikorihalcon x3", "nikorihalcon x4"), seen);
	}

	@Test // a young tree broken at its top gives its lower half's one seed and no fruit
	void youngTreeGivesOneSeedAndNoFruit() {
		Play.reset(2000.5, 65, 62.5);
		W.func_175656_a(POS.func_177977_b(), NCustomBlock.NIKKORIPLANTER.func_176223_P());
		// Age 6 is below the age 7 that the orchard test grows a tree to before it bears fruit.
		BlockState tree = NCustomBlock.NIKKORIAPPLE_TREE.func_176223_P().func_206870_a(BlockNikkoriAppleTree.AGE, 6);
		W.func_175656_a(POS.func_177984_a(), tree.func_206870_a(DoublePlantBlock.field_176492_b, DoubleBlockHalf.UPPER));
		W.func_175656_a(POS, tree);
		// Breaking the upper half also clears the lower one (checked next), and the one seed comes
		// from the lower half's loot.
		W.harvestBlock(POS.func_177984_a(), P);
		assertTrue(W.func_180495_p(POS).func_196958_f());
		assertEquals(Collections.singleton("nikkoriapple_seed x1"), drops());
	}
}
