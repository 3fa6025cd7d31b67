/*
 * Defines a melee weapon with a right-click area skill used while sneaking. While sneaking,
 * func_77659_a places a hit box 2.5 blocks ahead along the look vector. It knocks back and damages
 * each eligible living entity in the box with an ice damage source and sprays particles on each
 * one. It then wears the stack by 1, plays a sound and puts the item on a 20-tick cooldown.
 * Without sneaking it only returns func_226250_c_ of the held stack, and the tooltip methods add
 * fixed and translated lines about the skill.
 */
package velterel.nikkorihazard.item.weapon;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ArmorStandEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.sound.CustomSound;
import velterel.nikkorihazard.util.NCustomDamageSource;

public class ItemNikkoriIceMoul extends AbstractItemMeleeWeapon {

	public ItemNikkoriIceMoul() {
		super(6.0F, -2.5F, (new Item.Properties()).func_200917_a(1).func_200915_b(280).func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
		this.setRegistryName("nikkorihazard", "nikkoriicemoul");
	}


	@OnlyIn(Dist.CLIENT)
	public List<ITextComponent> addSpecialInformation(ItemStack stack, @Nullable World worldIn,
			List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		tooltip.add(new StringTextComponent("§e寒気のする笑顔によって凍り付いたメイス。"));
		tooltip.add(new StringTextComponent("§eスニーク中に右クリックで撃てる範囲攻撃が"));
		tooltip.add(new StringTextComponent("§e氷属性になり、範囲も威力も強化された。"));
		tooltip.add(new StringTextComponent("§e氷に強いmobには効果がないので注意。"));
		tooltip.add(new TranslationTextComponent("nc.msg.item.weaponinfo.quakedec"));

		return tooltip;
	}
	
	@OnlyIn(Dist.CLIENT)
	public List<ITextComponent> addSkillInformation(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		// The parent's lines go first, so the skill lines are added after them.
		super.addSkillInformation(stack, worldIn, tooltip, flagIn);

		tooltip.add(new TranslationTextComponent("nc.itemtooltip.weaponskil.icesweep.name"));
		tooltip.add(new TranslationTextComponent("nc.itemtooltip.weaponskill.howto_lc"));
		tooltip.add(new TranslationTextComponent("nc.itemtooltip.weaponskill.icesweep.info"));
		tooltip.add(new TranslationTextComponent("nc.itemtooltip.weaponskill.range_midium"));
		tooltip.add(new TranslationTextComponent("nc.itemtooltip.weaponskill.infoend"));

		return tooltip;
	}

	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn)
	{
		ItemStack heldItem = playerIn.func_184586_b(handIn);

		if (playerIn.func_225608_bj_()) {
			// The pitch is 0.4 / (r*1.9 + 1.2) for r in [0, 1), so it falls between about 0.13 and
			// 0.33.
			worldIn.func_184148_a((PlayerEntity) null, playerIn.func_226277_ct_(),
					playerIn.func_226278_cu_(), playerIn.func_226281_cx_(),
					SoundEvents.field_187797_fA, SoundCategory.NEUTRAL, 0.5F,
					0.4F / (field_77697_d.nextFloat() * 1.9F + 1.2F));
			float PI = 3.1415927F;
			// Damage is 3 plus the enchantment level: level 2 gives 5.
			float damage = 3.0F + NCustomEnchantmentHelper.getPoweredWaveLevel(heldItem);
			// Offset of the hit box 2.5 blocks along the player's look direction
			double offsetX = (double)(

					-MathHelper.func_76126_a(playerIn.field_70177_z / 180.0F * PI)
					* MathHelper.func_76134_b(playerIn.field_70125_A / 180.0F * PI)) * 2.5D;
			double offsetY = (double)(

					-MathHelper.func_76126_a(playerIn.field_70125_A * (PI / 180F))) * 2.5D;
			// With yaw 0 and pitch 0 the offsets are (0, 0, 2.5); yaw 90 gives (-2.5, 0, 0);
			// looking straight down at pitch 90 gives (0, -2.5, 0).
			double offsetZ = (double)(

					MathHelper.func_76134_b(playerIn.field_70177_z / 180.0F * PI)
					* MathHelper.func_76134_b(playerIn.field_70125_A / 180.0F * PI)) * 2.5D;

			// Widens the player's box by 1.2 on x and z and by 0.5 on y, then moves it by the
			// offsets.
			for (LivingEntity target : worldIn.func_217357_a(LivingEntity.class,
					playerIn.func_174813_aQ().func_72314_b(1.2D, 0.5D, 1.2D).func_72317_d(offsetX, offsetY, offsetZ))) {
				// Excludes players, tameable entities, entities for which func_184191_r is true,
				// and armor stands whose func_181026_s is true. The squared-distance limit of 16
				// keeps only targets less than 4 blocks from the player.
				if (!(target instanceof PlayerEntity) && !(target instanceof TameableEntity)
						&& !playerIn.func_184191_r(target) && !(target instanceof ArmorStandEntity
								&& ((ArmorStandEntity) target).func_181026_s())
								&& playerIn.func_70068_e(target) < 16.0D) {
					// Knockback of strength 0.4 uses the direction (sin yaw, -cos yaw);
					// 0.017453292 is PI/180, the same degree-to-radian step as above.
					target.func_233627_a_(0.4F, (double)MathHelper.func_76126_a(playerIn.field_70177_z * 0.017453292F),
							(double)(-MathHelper.func_76134_b(playerIn.field_70177_z * 0.017453292F)));
					target.func_70097_a(NCustomDamageSource.causeNotPassIceDamage(playerIn), damage);
					// Eight particles per hit target start at its position plus half of
					// func_213302_cg(), each with a Gaussian velocity of spread 0.18 per axis.
					for (int particleIndex = 0; particleIndex < 8; particleIndex++) {
						double motionsetX = field_77697_d.nextGaussian() * 0.18D;
						double motionsetY = field_77697_d.nextGaussian() * 0.18D;
						double motionsetZ = field_77697_d.nextGaussian() * 0.18D;
						worldIn.func_195594_a(ParticleTypes.field_197613_f, target.func_226277_ct_(),
								target.func_226278_cu_() + (target.func_213302_cg()) / 2, target.func_226281_cx_(), motionsetX, motionsetY, motionsetZ);
					}
				}
			}

			// Costs one durability on every sneaking use, however many targets were hit, including
			// none.
			heldItem.func_222118_a(1, playerIn, entity -> entity.func_213361_c(EquipmentSlotType.MAINHAND));
			playerIn.field_70170_p.func_184148_a((PlayerEntity) null, playerIn.func_226277_ct_(),
					playerIn.func_226278_cu_(), playerIn.func_226281_cx_(),
					CustomSound.BLIZZARSTEIN_ICE_SYSTEM, SoundCategory.PLAYERS, 0.4F, 2.2F);

			playerIn.func_184810_cG();
			// Puts this item on a 20-tick cooldown after each sneaking use.
			playerIn.func_184811_cZ().func_185145_a(this, 20);
			return ActionResult.func_233538_a_(heldItem, worldIn.func_201670_d());

		}

		return ActionResult.func_226250_c_(playerIn.func_184586_b(handIn));
	}
	

	@Override
	public int getCriticalRateBase() {
		return 15;
	}

	@Override
	public int getMaxCriticalLevel() {
		return 15;
	}

}
