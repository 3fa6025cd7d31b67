/*
 * Exercises the two anvil screens end to end in the world the mod started. A helper places the
 * anvil on stone, right-clicks it with an empty hand and returns the open container. Tests then
 * fill the input slots, read the preview in the result slot and shift-click it into the player's
 * inventory. Levels are read from the stack's NBT, and clean clears the blocks after every test so
 * each test starts from bare ground.
 */
package velterel.nikkorihazard.block;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.block.Blocks;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import velterel.nikkorihazard.init.NCustomBlock;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.inventory.ContainerNikkoriAnvil;
import velterel.nikkorihazard.inventory.ContainerWickedAnvil;
import velterel.nikkorihazard.item.weapon.AbstractItemMeleeWeapon;

class AnvilTest {
	static final net.minecraft.world.server.ServerWorld W = Play.L.world; // starts the mod first
	/**
	 * The anvil sits far from the origin, and open puts the player 2 blocks south of it, within
	 * reach.
	 */
	static final BlockPos POS = new BlockPos(2000, 64, 0);

	/** Places the anvil on stone, the player right-clicks it and gets its screen. */
	static Container open(net.minecraft.block.Block anvil) {
		PlayerEntity p = Play.reset(2000.5, 65, 2.5);
		// func_177977_b is the block below, so the anvil stands on stone.
		W.func_175656_a(POS.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		W.func_175656_a(POS, anvil.func_176223_P());
		Play.rightClick(POS, ItemStack.field_190927_a);
		// This returns whatever container the right-click opened, which the tests then check for
		// type.
		return p.field_71070_bA;
	}

	@AfterEach
	void clean() {
		// The player is moved away first, and then the anvil and the stone are removed so the next
		// test places a fresh pair.
		Play.reset(0.5, 65, 0.5);
		W.func_175656_a(POS, Blocks.field_150350_a.func_176223_P());
		W.func_175656_a(POS.func_177977_b(), Blocks.field_150350_a.func_176223_P());
	}

	static int level(ItemStack s, String key) {
		// A stack with no tag reads 0, and so does a tag without the key, because getInt returns 0
		// for a missing key.
		return s.func_77978_p() == null ? 0 : s.func_77978_p().func_74762_e(key);
	}

	@Test // B1 Nikkori Anvil: weapon + nikkorinium -> weapon level +1, name and enchants kept, materials used
	void b1NikkoriAnvilRaisesWeaponLevel() {
		Container c = open(NCustomBlock.NIKKORI_ANVIL);
		assertTrue(c instanceof ContainerNikkoriAnvil);
		ItemStack mace = new ItemStack(NCustomItem.NIKKORIMACE);
		mace.func_77966_a(Enchantments.field_185307_s, 2);
		mace.func_200302_a(new StringTextComponent("Bonk"));
		c.func_75139_a(0).func_75215_d(mace);
		c.func_75139_a(1).func_75215_d(new ItemStack(NCustomItem.NIKKORINIUM, 10));
		// The preview already shows level 0 + 1 before anything is taken.
		assertEquals(1, level(c.func_75139_a(3).func_75211_c(), "weaponLevel"));
		Play.screen(c);

		// The shifted stack ends up at inventory index 8, which the next line reads.
		ItemStack taken = c.func_82846_b(Play.P, 3); // shift-click the result
		ItemStack out = Play.P.field_71071_by.func_70301_a(8);
		assertEquals(NCustomItem.NIKKORIMACE, taken.func_77973_b());
		assertEquals(NCustomItem.NIKKORIMACE, out.func_77973_b());
		assertEquals(1, level(out, "weaponLevel"));
		assertEquals("Bonk", out.func_200301_q().getString());
		assertEquals(2, net.minecraft.enchantment.EnchantmentHelper.func_77506_a(Enchantments.field_185307_s, out));
		assertTrue(c.func_75139_a(0).func_75211_c().func_190926_b());
		assertEquals(7, c.func_75139_a(1).func_75211_c().func_190916_E()); // EASY_MAXLV_3 costs 3 at level 0
		double dmg = out.func_77973_b().getAttributeModifiers(EquipmentSlotType.MAINHAND, out)
				.get(Attributes.field_233823_f_).iterator().next().getAmount();
		assertEquals(4.5, dmg, 1e-6); // 4 + 0.5 per level
	}

	@Test // B1 rules: egaozium needed from level 3 (NORMAL_MAXLV_5), too little nikkorinium or max level gives nothing
	void b1AnvilCostsAndLimits() {
		Container c = open(NCustomBlock.NIKKORI_ANVIL);
		ItemStack blade = new ItemStack(NCustomItem.NIKKORIBLADE);
		// getOrCreateTag is used because a fresh blade has no tag to write into.
		blade.func_196082_o().func_74768_a("weaponLevel", 3);
		c.func_75139_a(0).func_75215_d(blade);
		c.func_75139_a(1).func_75215_d(new ItemStack(NCustomItem.NIKKORINIUM, 30));
		assertTrue(c.func_75139_a(3).func_75211_c().func_190926_b(), "no egaozium");
		c.func_75139_a(2).func_75215_d(new ItemStack(NCustomItem.EGAOZIUM, 1));
		// One egaozium together with 30 nikkorinium lifts level 3 to 4.
		assertEquals(4, level(c.func_75139_a(3).func_75211_c(), "weaponLevel"));
		c.func_75139_a(1).func_75215_d(new ItemStack(NCustomItem.NIKKORINIUM, 23));
		assertTrue(c.func_75139_a(3).func_75211_c().func_190926_b(), "24 nikkorinium needed");
		// The same blade is put back into slot 0 after its tag changes, so the result is worked
		// out again from level 5.
		blade.func_196082_o().func_74768_a("weaponLevel", 5);
		c.func_75139_a(0).func_75215_d(blade);
		c.func_75139_a(1).func_75215_d(new ItemStack(NCustomItem.NIKKORINIUM, 64));
		assertTrue(c.func_75139_a(3).func_75211_c().func_190926_b(), "max level");
	}

	@Test // B2 Wicked Anvil: weapon + critical medals -> critical level raised, clamped to max, only needed medals used
	void b2WickedAnvilRaisesCriticalLevel() {
		Container c = open(NCustomBlock.WICKED_ANVIL);
		assertTrue(c instanceof ContainerWickedAnvil);
		c.func_75139_a(0).func_75215_d(new ItemStack(NCustomItem.NIKKORIMACE)); // crit max 10
		// canTakeStack is false while the result slot has nothing to give.
		assertFalse(c.func_75139_a(2).func_82869_a(Play.P), "no medal, nothing to take");
		c.func_75139_a(1).func_75215_d(new ItemStack(NCustomItem.MEDAL_OF_WICKED, 3)); // 5 levels each
		assertTrue(c.func_75139_a(2).func_82869_a(Play.P));
		Play.screen(c);
		c.func_82846_b(Play.P, 2);
		ItemStack out = Play.P.field_71071_by.func_70301_a(8);
		// 3 medals at 5 levels each would give 15, but the result is clamped to the maximum of 10.
		assertEquals(10, level(out, "criticalLevel"));
		assertEquals(20, ((AbstractItemMeleeWeapon) out.func_77973_b()).getCriticalRate(out)); // base 10 + level
		// Only 2 medals are needed for 10 levels, so 1 of the 3 stays in the slot.
		assertEquals(1, c.func_75139_a(1).func_75211_c().func_190916_E());
		assertTrue(c.func_75139_a(0).func_75211_c().func_190926_b());
	}
}
