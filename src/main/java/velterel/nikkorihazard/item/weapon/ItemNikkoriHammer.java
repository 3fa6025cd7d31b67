/*
 * Defines a heavy melee weapon whose use action is a hold-and-release ground shock. func_77659_a
 * begins the hold, onUsingTick plays a cue partway through, and func_77615_a turns the ticks held
 * into a charge through getArrowVelocity. Only a full charge of 1.0 acts. The server-side branch
 * wears the stack and strikes nearby non-player entities, the other branch spawns a ring of
 * particles, and both play the release sound. Strength and wear grow with the PoweredWave level
 * read through NCustomEnchantmentHelper.
 */
package velterel.nikkorihazard.item.weapon;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.sound.CustomSound;
import velterel.nikkorihazard.util.NCMotion;

public class ItemNikkoriHammer extends AbstractItemMeleeWeapon {

	public ItemNikkoriHammer() {
		super(19.0F, -3.7F, (new Item.Properties()).func_200917_a(1).func_200915_b(1000).func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
		this.setRegistryName("nikkorihazard", "nikkorihammer");
	}

	@OnlyIn(Dist.CLIENT)
	public List<ITextComponent> addSpecialInformation(ItemStack stack, @Nullable World worldIn,
			List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		tooltip.add(new StringTextComponent("§e笑顔の力で大地を揺るがすハンマー。"));
		tooltip.add(new StringTextComponent("§e重い為、相手を連続で殴るのは向かないが、"));
		tooltip.add(new StringTextComponent("§e超強力な一撃と衝撃波攻撃で全てを破壊する。"));
		return tooltip;
	}

	/**
	 * entityLiving must be a PlayerEntity, since it is cast without a check. With func_77626_a
	 * fixed at 72000, chargeTicks is the number of ticks held: timeLeft 71985 gives 15 ticks and a
	 * velocity of (0.5625 + 1.5) / 3 ≈ 0.69, so nothing fires.
	 */
	public void func_77615_a(ItemStack stack, World worldIn, LivingEntity entityLiving, int timeLeft) {
		PlayerEntity playerIn = (PlayerEntity) entityLiving;
		int chargeTicks = this.func_77626_a(stack) - timeLeft;
		float velocity = getArrowVelocity(chargeTicks);

		if (chargeTicks < 0)
			return;

		// Only a full charge counts, and the velocity curve first reaches 1 at 20 ticks held.
		if (velocity >= 1.0F) {
			// The false branch changes durability and entity health, while the other branch only
			// spawns particles, so the two sides split the work.
			if (!worldIn.field_72995_K) {
				// Durability cost grows with the enchantment: level 0 costs 5, and level 2 costs 5
				// + 2*2 = 9.
				int itemdamage = 5 + NCustomEnchantmentHelper.getPoweredWaveLevel(stack) * 2;
				stack.func_222118_a(itemdamage, playerIn, entity -> entity.func_213361_c(EquipmentSlotType.MAINHAND));
				// Grows the player's box by 6 horizontally and 2 vertically; the squared-distance
				// test below then cuts the box's corners down to a 7-block radius.
				AxisAlignedBB searchBox = playerIn.func_174813_aQ().func_72314_b(6.0D, 2.0D, 6.0D);
				List<LivingEntity> targets = worldIn.func_217357_a(LivingEntity.class, searchBox);

				if (!targets.isEmpty()) {
					for (LivingEntity target : targets) {
						double distanceSq = playerIn.func_70068_e(target);

						// The player is inside the box too, and the PlayerEntity test keeps it and
						// every other player from being hit; func_233570_aj_ must also be true for
						// the target.
						if (distanceSq < 49 && !(target instanceof PlayerEntity) && target.func_233570_aj_()) {
							// Level 0 deals 7, and level 2 deals 7 + 2*3 = 13; an upward motion of
							// 0.3 is set before the hit lands.
							int damage = 7 + NCustomEnchantmentHelper.getPoweredWaveLevel(stack) * 3;
							NCMotion.setMotionY(target, 0.3D);
							target.func_70097_a(DamageSource.field_76379_h, (float) damage);
							target.func_70604_c(playerIn);
						}
					}

				}

			} else {
				// Forty particles fall in a 14-by-14 square centred on the player, 0.5 to 1.5
				// above its position, each rising at 0.4 to 1.4.
				for (int particleIndex = 0; particleIndex < 40; particleIndex++) {
					worldIn.func_195594_a(ParticleTypes.field_197613_f,
							playerIn.func_226277_ct_() + (field_77697_d.nextDouble() * 14 - 7),
							playerIn.func_226278_cu_() + field_77697_d.nextDouble() + 0.5,
							playerIn.func_226281_cx_() + (field_77697_d.nextDouble() * 14 - 7), 0, field_77697_d.nextDouble() + 0.4, 0);
				}
			}

			// Runs in both branches with a null player argument; at full charge the pitch ranges
			// from 1/1.6 + 0.5 = 1.125 to 1/1.2 + 0.5 ≈ 1.33.
			worldIn.func_184148_a((PlayerEntity) null, playerIn.func_226277_ct_(),
					playerIn.func_226278_cu_(), playerIn.func_226281_cx_(),
					SoundEvents.field_187539_bB, SoundCategory.PLAYERS, 1.0F,
					1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + velocity * 0.5F);
		}

	}

	/**
	 * Maps ticks held onto a curve capped at 1: v = charge/20, then (v² + 2v) / 3, so 10 ticks
	 * give (0.25 + 1) / 3 ≈ 0.42 and 20 ticks give exactly 1, after which the cap holds it at 1.
	 */
	public static float getArrowVelocity(int charge) {
		float velocity = (float) charge / 20.0F;
		velocity = (velocity * velocity + velocity * 2.0F) / 3.0F;
		if (velocity > 1.0F) {
			velocity = 1.0F;
		}

		return velocity;
	}

	/**
	 * Plays the charge cue once, on the tick where count equals func_77988_m() minus 20; 20 is
	 * also the held time at which getArrowVelocity first reaches 1.
	 */
	public void onUsingTick(ItemStack stack, LivingEntity player, int count) {
		if (count == stack.func_77988_m() - 20) {
			player.func_184185_a(CustomSound.MAGIC_CHARGE_03, 0.4F, 1.0F);
		}
	}

	public UseAction func_77661_b(ItemStack stack) {
		return UseAction.BOW;
	}

	/**
	 * func_77615_a subtracts timeLeft from this fixed value to get the ticks held.
	 */
	public int func_77626_a(ItemStack stack) {
		return 72000;
	}

	/**
	 * Calls func_184598_c for the hand on every use, with no sneaking or other condition, and
	 * returns the held stack through func_226249_b_.
	 */
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		ItemStack heldItem = playerIn.func_184586_b(handIn);
		playerIn.func_184598_c(handIn);
		return ActionResult.func_226249_b_(heldItem);
	}

	@Override
	public int getCriticalRateBase() {
		return 5;
	}

	@Override
	public int getMaxCriticalLevel() {
		return 45;
	}

	@Override
	public AnvilRequireItem getReinforcementDifficult() {
		return AnvilRequireItem.HARD_MAXLV_5;
	}
}
