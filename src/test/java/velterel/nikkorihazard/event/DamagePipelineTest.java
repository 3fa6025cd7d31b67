package velterel.nikkorihazard.event;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.text.TranslationTextComponent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import velterel.nikkorihazard.entity.EntityCrazyNikkori;
import velterel.nikkorihazard.entity.EntityNikkoriZombie;
import velterel.nikkorihazard.entity.boss.Arena;
import velterel.nikkorihazard.entity.boss.EntityNikkoriBlizzard;
import velterel.nikkorihazard.entity.boss.EntityNikkoriQueenWasp;
import velterel.nikkorihazard.entity.item.magic.EntityPlosionMagicAura;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomEffect;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.util.NCustomDamageSource;
import velterel.nikkorihazard.util.NElements;

class DamagePipelineTest {
	final Arena a = new Arena(6000, 0);

	@AfterEach
	void clear() {
		a.clear();
	}

	private static float lastHurt(LivingEntity victim) {
		return Arena.hurts(victim).get(Arena.hurts(victim).size() - 1).getAmount();
	}

	private static void wear(ServerPlayerEntity p, Item head, Item chest, Item legs, Item feet) {
		p.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(head));
		p.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(chest));
		p.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(legs));
		p.func_184201_a(EquipmentSlotType.FEET, new ItemStack(feet));
	}

	// F1 damage pipeline: a Nikkori mob's 10-damage hit on a player under Defence Down, wearing
	// Hard Earrings and the full Nikkori set: x1.2, x2, then -6 = 18; the set caps a Crazy
	// Nikkori's hit at 12
	@Test
	void f1PotionAccessoryAndArmorSetInOrder() {
		ServerPlayerEntity p = a.player(0, 0);
		wear(p, NCustomItem.HARD_EARRINGS, NCustomItem.CHESTPLATENIKKORI, NCustomItem.LEGGINGSNIKKORI, NCustomItem.BOOTSNIKKORI);
		p.func_195064_c(new EffectInstance(NCustomEffect.EFFECT_DEFENCEDOWN, 200, 0));
		EntityNikkoriZombie z = a.spawn(InitEntity.NIKKORIZOMBIE, 3, 0);
		p.func_70097_a(DamageSource.func_76358_a(z), 10.0F);
		assertEquals(18.0F, lastHurt(p), 0.001);
		p.field_70172_ad = 0;
		EntityCrazyNikkori c = a.spawn(InitEntity.CRAZY_NIKKORI, -3, 0);
		p.func_70097_a(DamageSource.func_76358_a(c), 999.0F);
		assertEquals(12.0F, lastHurt(p), 0.001);
	}

	// F1 rules: a raised shield is broken by shield-break sources
	@Test
	void f1ShieldBreak() {
		ServerPlayerEntity p = a.player(0, 0);
		EntityNikkoriZombie z = a.spawn(InitEntity.NIKKORIZOMBIE, 3, 0);

		p.func_184611_a(Hand.OFF_HAND, new ItemStack(Items.field_185159_cQ));
		Items.field_185159_cQ.func_77659_a(Arena.W, p, Hand.OFF_HAND); // raised
		p.field_70172_ad = 0;
		EntityNikkoriQueenWasp q = a.spawn(InitEntity.NIKKORIQUEENWASP, 6, 0);
		p.func_70097_a(NCustomDamageSource.causeNeedleCanonDamage(z, q), 1.0F);
		assertFalse(p.func_184587_cr(), "shield lowered");
		assertTrue(p.getMessages().stream().anyMatch(m -> m instanceof TranslationTextComponent
				&& ((TranslationTextComponent) m).getKey().equals("nc.msg.player.setshieldbreak")));
	}

	// F1 elements: an indirect source credits the caster, keeps its element flag, and the
	// element rules read it (thunder weakness multiplies)
	@Test
	void f1IndirectSourceKeepsElements() {
		ServerPlayerEntity p = a.player(0, 0);
		EntityNikkoriZombie z = a.spawn(InitEntity.NIKKORIZOMBIE, 3, 0);
		DamageSource ice = NCustomDamageSource.causeMagicIceDamage(p, z);
		assertSame(p, ice.func_76346_g());
		assertSame(z, ice.func_76364_f());
		assertTrue(NElements.isIceDamage(ice));
		EntityNikkoriBlizzard b = a.spawn(InitEntity.NIKKORIBLIZZARD, -6, 0);
		p.func_195064_c(new EffectInstance(NCustomEffect.EFFECT_THUNDERREGISTDOWN, 200, 2));
		p.func_70097_a(NCustomDamageSource.causeLightningBladeDamage(z, b), 5.0F);
		assertEquals(8.0F, lastHurt(p), 0.001);
	}

	// F1 elements: a fire spell whose caster is gone (a plosion's aura) burns with a magic fire
	// source of its own; the game's burning stays plain fire
	@Test
	void f1CasterlessMagicFireLeavesGameFireAlone() {
		ServerPlayerEntity p = a.player(0, 0);
		Arena.W.func_217376_c(new EntityPlosionMagicAura(Arena.W, a.x + 0.5, 64, a.z + 0.5, 0F, 1, null, 4, 0, false));
		a.tick(10); // a pulse every 9 ticks after its one-tick warmup
		DamageSource burn = Arena.hurts(p).get(0).getSource();
		assertTrue(burn.func_82725_o() && burn.func_76347_k());
		assertFalse(DamageSource.field_76370_b.func_82725_o());
	}
}
