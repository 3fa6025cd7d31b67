package velterel.nikkorihazard.item;

import static org.junit.jupiter.api.Assertions.*;
import static velterel.nikkorihazard.block.Play.P;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AnvilRepairEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import velterel.nikkorihazard.block.Play;
import velterel.nikkorihazard.entity.EntityCrazyNikkori;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomEnchantment;
import velterel.nikkorihazard.init.NCustomItem;

class MeleeWeaponTest {
	static final ServerWorld W = Play.L.world; // starts the mod first
	static final AxisAlignedBB AREA = new AxisAlignedBB(1994, 0, 64, 2007, 100, 77);

	static void floor(BlockState s) {
		for (int x = 1997; x <= 2003; x++)
			for (int z = 67; z <= 73; z++)
				W.func_175656_a(new BlockPos(x, 63, z), s);
	}

	@BeforeEach
	void ground() {
		floor(Blocks.field_150348_b.func_176223_P());
	}

	@AfterEach
	void clean() {
		Play.reset(0.5, 65, 0.5);
		floor(Blocks.field_150350_a.func_176223_P());
		W.func_72839_b(null, AREA).forEach(Entity::func_70106_y);
	}

	static ItemStack weapon(net.minecraft.item.Item item, int weaponLevel, int critLevel) {
		ItemStack s = new ItemStack(item);
		s.func_196082_o().func_74768_a("weaponLevel", weaponLevel);
		s.func_196082_o().func_74768_a("criticalLevel", critLevel);
		return s;
	}

	/** The player, standing, swings the weapon at full strength at the target: health it lost. */
	static float swing(ItemStack weapon, LivingEntity target) {
		Play.reset(2000.5, 64, 70.5);
		P.func_184611_a(Hand.MAIN_HAND, weapon);
		Play.L.tick(25); // lands, takes the weapon's modifiers, recharges
		target.func_70012_b(2000.5, 64, 71.5, 0, 0);
		W.func_217376_c(target);
		float before = target.func_110143_aJ();
		P.func_70681_au().setSeed(0); // critical roll nextInt(100) = 60: no critical at a rate of 10 (King's Sword)
		P.func_71059_n(target);
		return before - target.func_110143_aJ();
	}

	static ZombieEntity zombie() {
		return Play.zombie(2000.5, 64, 71.5);
	}

	@Test // C1 the player's attack posts CriticalHitEvent: rate >= 100 crits x2 on level-scaled damage, sickle x3, Sealed Critical denies
	void c1LevelsAndCriticals() {
		assertEquals((1 + 5 + 2) * 2, swing(weapon(NCustomItem.NIKKORIHUDEPEN, 3, 90), zombie()), 1e-4);
		assertEquals((1 + 3) * 3, swing(weapon(NCustomItem.NIKKORISICKLE, 0, 100), zombie()), 1e-4);
		ItemStack sealed = weapon(NCustomItem.NIKKORIHUDEPEN, 3, 90);
		sealed.func_77966_a(NCustomEnchantment.SEALEDCRITICAL, 1);
		assertEquals(1 + 5 + 2, swing(sealed, zombie()), 1e-4);
	}

	@Test // C1 vanilla anvil: two of the same weapon merge, the result keeps the higher weapon and critical levels
	void c1VanillaAnvilMergeKeepsHigherLevels() {
		ItemStack left = weapon(NCustomItem.NIKKORIHUDEPEN, 3, 2), right = weapon(NCustomItem.NIKKORIHUDEPEN, 1, 7);
		ItemStack out = left.func_77946_l(); // the game's repaired copy of the left stack
		MinecraftForge.EVENT_BUS.post(new AnvilRepairEvent(P, left, right, out));
		assertEquals(3, out.func_77978_p().func_74762_e("weaponLevel"));
		assertEquals(7, out.func_77978_p().func_74762_e("criticalLevel"));
	}

	static EffectInstance hitUntil(net.minecraft.item.Item item, Effect effect) {
		for (int i = 0; i < 40; i++) {
			ZombieEntity z = zombie();
			item.func_77644_a(new ItemStack(item), z, P);
			EffectInstance e = z.func_70660_b(effect);
			z.func_70106_y();
			if (e != null)
				return e;
		}
		return null;
	}

	@Test // C4 on-hit specials: Hudepen slows (II, 2 s), Nikkory Poison poisons (XI, 3 s), King's Sword fells a Crazy Nikkori
	void c4OnHitSpecials() {
		EffectInstance slow = hitUntil(NCustomItem.NIKKORIHUDEPEN, Effects.field_76421_d);
		assertEquals(1, slow.func_76458_c());
		assertEquals(40, slow.func_76459_b());
		EffectInstance poison = hitUntil(NCustomItem.NIKKORYPOISON, Effects.field_76436_u);
		assertEquals(10, poison.func_76458_c());
		assertEquals(60, poison.func_76459_b());

		assertTrue(swing(new ItemStack(NCustomItem.NIKKORIKINGSSWORD), zombie()) < 20, "a zombie survives");
		EntityCrazyNikkori crazy = new EntityCrazyNikkori(InitEntity.CRAZY_NIKKORI, W);
		swing(new ItemStack(NCustomItem.NIKKORIKINGSSWORD), crazy);
		assertTrue(crazy.func_110143_aJ() <= 0, "crazy nikkori felled");
		assertTrue(crazy.func_213322_ci().field_72448_b > 0.3, "flung");
	}

	@Test // C4 Frozen Banana is eaten (Fire Resistance 15 s); Nikkori Parachul in the main hand slows the fall, no fall damage
	void c4FrozenBananaAndParachul() {
		Play.reset(2000.5, 64, 70.5);
		Play.use(new ItemStack(NCustomItem.FROZENBANANA));
		Play.L.tick(33);
		assertEquals(300, P.func_70660_b(Effects.field_76426_n).func_76459_b(), 2);

		Play.reset(2000.5, 90, 70.5);
		P.func_184611_a(Hand.MAIN_HAND, new ItemStack(NCustomItem.NIKKORIPARACHUL));
		Play.L.tick(20);
		assertTrue(P.func_226278_cu_() > 90 - 20 * 0.3, "slow fall, y=" + P.func_226278_cu_());
		Play.L.tick(200);
		assertEquals(64, P.func_226278_cu_(), 0.01);
		assertEquals(P.func_110138_aP(), P.func_110143_aJ());
	}
}
