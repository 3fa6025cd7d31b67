/*
 * A charge-and-release hammer that makes a shockwave. Using it starts a bow-style hold lasting up
 * to 72000 ticks, and a charge sound plays 20 ticks in. On release, getArrowVelocity turns the
 * held ticks into a power value. Only full power (1.0) does anything. One side spends durability
 * and hits nearby non-player entities that pass a third check, which the tooltip describes as
 * being on the ground. The other side scatters 40 particles. Both sides play a sound whose pitch
 * rises with power. The enchantment level read through NCustomEnchantmentHelper scales both the
 * durability cost and the wave damage.
 */
package velterel.nikkorihazard.item.weapon;

import java.util.Iterator;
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
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.sound.CustomSound;
import velterel.nikkorihazard.util.NCMotion;

public class ItemIronHammer extends AbstractItemMeleeWeapon {

    public ItemIronHammer() {
        super(8F, -2.7F, new Item.Properties().func_200917_a(1).func_200915_b(400).func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
        this.setRegistryName("nikkorihazard", "ironhammer");
    }

	@OnlyIn(Dist.CLIENT)
    @Override
	public List<ITextComponent> addSpecialInformation(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		tooltip.add(new StringTextComponent(TextFormatting.YELLOW + "右クリック溜めで衝撃波攻撃！"));
		tooltip.add(new StringTextComponent(TextFormatting.YELLOW + "地上にいる敵にダメージを与える。"));
		return tooltip;
	}


	@Override
	public void func_77615_a(ItemStack stack, World worldIn, LivingEntity entityLiving, int timeLeft) {
		// The cast assumes the user is always a player; any other LivingEntity would throw
		// ClassCastException here.
		PlayerEntity playerIn = (PlayerEntity)entityLiving;
		// The maximum use duration is 72000, so useTime is the number of ticks held. For example,
		// releasing with 71980 ticks left gives 20.
		int useTime = this.func_77626_a(stack) - timeLeft;
		float power = getArrowVelocity(useTime);
		if (useTime < 0) {
			return ;
		}
		// Power only reaches 1.0 at 20 or more ticks held: t = 1 gives (1 + 2) / 3 = 1.0. At 10
		// ticks, t = 0.5 gives (0.25 + 1) / 3 ≈ 0.42, so nothing happens.
		if (power >= 1.0F) {

            if(!worldIn.field_72995_K) {

            	// The durability cost is 5 plus 2 per level, so level 2 costs 9. The lambda hands
            	// the main-hand slot to the entity.
            	int itemdamage = 5 + NCustomEnchantmentHelper.getPoweredWaveLevel(stack) * 2;
            	stack.func_222118_a(itemdamage, playerIn, (entity) -> {
            		entity.func_213361_c(EquipmentSlotType.MAINHAND);
            	});

        		// The box reaches 6 blocks horizontally and 2 vertically around the player. The
        		// squared-distance test below then trims its corners down to a 6-block radius.
        		AxisAlignedBB axisalignedbb = playerIn.func_174813_aQ().func_72314_b(6D, 2.0D, 6D);
                List<LivingEntity> list = worldIn.func_217357_a(LivingEntity.class, axisalignedbb);
                if (!list.isEmpty()) {
                   Iterator<LivingEntity> iterator = list.iterator();
                   while(iterator.hasNext()) {
                      LivingEntity living = iterator.next();
                      double distanceSq = playerIn.func_70068_e(living);
                      // 36 is 6 squared, so only entities closer than 6 blocks are hit. Players,
                      // including the user, are skipped.
                      if (distanceSq < 36D && !(living instanceof PlayerEntity) && living.func_233570_aj_()) {
                         // Wave damage is 2 plus 3 per level, so level 0 deals 2 and level 2 deals
                         // 8.
                         int waveDamage = 2 + NCustomEnchantmentHelper.getPoweredWaveLevel(stack) * 3;
                         // The upward motion of 0.3 is set before the damage call, and the player
                         // is passed to the entity after it.
                         NCMotion.setMotionY(living, 0.3D);
                         living.func_70097_a(DamageSource.field_76379_h, (float)(waveDamage));
                         living.func_70604_c(playerIn);
                      }
                  }
                }
            } else {
            	// Each of the 40 particles is placed 0 to 6 blocks away on X and Z, 0.5 to 1.5
            	// above the player, with an upward speed of 0.4 to 1.4.
            	for(int i = 0; i < 40; ++i) {
            		worldIn.func_195594_a(ParticleTypes.field_197613_f, playerIn.func_226277_ct_() + (-6D + Item.field_77697_d.nextDouble() * 12D), playerIn.func_226278_cu_() + Item.field_77697_d.nextDouble() + 0.5D, playerIn.func_226281_cx_() + (-6D + Item.field_77697_d.nextDouble() * 12D), 0D, Item.field_77697_d.nextDouble() + 0.4D, 0D);
            	}
            }
            // Pitch is 1 / (1.2 to 1.6) + power * 0.5. Since power is 1.0 here, it ranges from
            // about 1.125 to 1.333.
            worldIn.func_184148_a((PlayerEntity)null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_187539_bB, SoundCategory.PLAYERS, 1.0F, 1.0F / (Item.field_77697_d.nextFloat() * 0.4F + 1.2F) + power * 0.5F);
		}
	}

	/**
	 * Maps held ticks to (t² + 2t) / 3 with t = ticks / 20, capped at 1. Negative input is not
	 * raised to 0, which is why the caller checks useTime separately.
	 */
	public static float getArrowVelocity(int charge) {
		float f = (float)charge / 20.0F;
		f = (f * f + f * 2.0F) / 3.0F;
		if (f > 1.0F) {
			f = 1.0F;
		}
		return f;
	}

	@Override
	public void onUsingTick(ItemStack stack, LivingEntity player, int count) {

		// チャージ音
        if (count == (this.func_77626_a(stack) - 20)){
        	player.func_184185_a(CustomSound.MAGIC_CHARGE_03, 0.4F, 1F);
        }
	}

	@Override
	public UseAction func_77661_b(ItemStack stack) {
		return UseAction.BOW;
	}

	@Override
	public int func_77626_a(ItemStack stack) {
		// 72000 ticks is long enough that the release, not the end of the duration, decides the
		// charge in practice.
		return 72000;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		// Starting active use with this hand begins the hold that the release handler later
		// measures through timeLeft.
		playerIn.func_184598_c(handIn);
		return ActionResult.func_226249_b_(itemstack);
	}




	@Override
	public int getCriticalRateBase() {
		// Critical rate 20 with a cap of 30, and the normal anvil tier with a maximum level of 5.
		return 20;
	}

	@Override
	public int getMaxCriticalLevel() {
		return 30;
	}

	@Override
	public AnvilRequireItem getReinforcementDifficult() {
		return AnvilRequireItem.NORMAL_MAXLV_5;
	}


}
