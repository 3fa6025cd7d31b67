/*
 * Defines a mace whose right-click works only while the player sneaks. It then hits every living
 * entity in a box pushed out ahead of the player, knocking each back and dealing 2 damage plus a
 * level read from NCustomEnchantmentHelper. The constructor fixes the item properties. Both
 * tooltip methods append to the list the caller passes in and return that same list. The remaining
 * overrides return constants for AbstractItemMeleeWeapon's hooks. Each skill use costs one
 * durability and starts a 20-tick cooldown.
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
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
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

//ニッコリメイス
public class ItemNikkoriMace extends AbstractItemMeleeWeapon
{
	public ItemNikkoriMace() {
		// Stack size 1, durability 131, listed in the mod's creative tab; the two floats are
		// handed to the superclass unchanged.
		super(4f,-2.5f, new Item.Properties().func_200917_a(1).func_200915_b(131).func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
		this.setRegistryName("nikkorihazard", "nikkorimace");		//"namespace:resourcepath"
	}

    //アイテムの特殊説明文
    @Override
    @OnlyIn(Dist.CLIENT)
    public List<ITextComponent> addSpecialInformation(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    	// Each line carries a section-sign formatting prefix, and the list is returned so the
    	// caller keeps the added lines.
    	tooltip.add(new StringTextComponent("§e石にニッコリニウムを無理やり練り込んだ鈍器。"));
    	tooltip.add(new StringTextComponent("§eスニーク中に右クリックで範囲攻撃が出来、"));
    	tooltip.add(new StringTextComponent("§e向いている方向にいる敵にダメージを与えられる。"));
    	tooltip.add(new TranslationTextComponent("nc.msg.item.weaponinfo.quakedec"));
        return tooltip;
    }

    //アイテムの武器スキル説明分
    @Override
	@OnlyIn(Dist.CLIENT)
	public List<ITextComponent> addSkillInformation(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		// The superclass lines are added first, so the sweep lines below always follow them.
		super.addSkillInformation(stack, worldIn, tooltip, flagIn);
		//ツールチップ
		tooltip.add(new TranslationTextComponent("nc.itemtooltip.weaponskil.sweep.name"));	//スィープ攻撃
		tooltip.add(new TranslationTextComponent("nc.itemtooltip.weaponskill.howto_lc"));
		tooltip.add(new TranslationTextComponent("nc.itemtooltip.weaponskill.sweep.info"));	//ノックバックと2ダメの攻撃範囲攻撃
		tooltip.add(new TranslationTextComponent("nc.itemtooltip.weaponskill.range_small"));	//小範囲の攻撃補足
		tooltip.add(new TranslationTextComponent("nc.itemtooltip.weaponskill.infoend"));
		return tooltip;
	}

	//スニーク中右クリックで使えるスキル
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		//スニーク中に発動可能
		if(playerIn.func_225608_bj_()) {
			// The pitch is divided by a random value between 1.2 and 3.1, so each use sounds
			// slightly different.
			worldIn.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_187797_fA, SoundCategory.NEUTRAL, 0.5F, 0.4F / (field_77697_d.nextFloat() * 1.9F + 1.2F));
			// A level of 3, for example, gives 2 + 3 = 5 damage to each target hit.
			float damage = 2.0F + NCustomEnchantmentHelper.getPoweredWaveLevel(itemstack);
			//プレイヤーの向いている方向に判定を出す
			double x = -MathHelper.func_76126_a(playerIn.field_70177_z / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(playerIn.field_70125_A / 180.0F * (float)Math.PI) * 2.5D;
			// x, y and z form a 2.5-block vector along the look direction: yaw 0 and pitch 0 give
			// (0, 0, 2.5), and pitch -90 (looking up) gives y = 2.5 with x and z near 0.
			double y = -MathHelper.func_76126_a(playerIn.field_70125_A * 0.017453292F) * 2.5D;
			double z = MathHelper.func_76134_b(playerIn.field_70177_z / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(playerIn.field_70125_A / 180.0F * (float)Math.PI) * 2.5D;
			// The player's box is widened by 1.2 horizontally and 0.5 vertically, then shifted by
			// that vector, and each living entity inside it is tested.
			for(LivingEntity livingentity : worldIn.func_217357_a(LivingEntity.class, playerIn.func_174813_aQ().func_72314_b(1.2D, 0.5D, 1.2D).func_72317_d(x, y, z))) {
				//プレイヤー、テイムモブ、味方、マーカーのアーマースタンド以外にダメージ
		        if (!(livingentity instanceof PlayerEntity) && !(livingentity instanceof TameableEntity) && !playerIn.func_184191_r(livingentity) && (!(livingentity instanceof ArmorStandEntity) || !((ArmorStandEntity)livingentity).func_181026_s()) && playerIn.func_70068_e(livingentity) < 9.0D) {
		        	// Only targets within 3 blocks (squared distance under 9) reach here; the
		        	// knockback uses yaw alone, so looking up or down does not change the push
		        	// direction.
		        	livingentity.func_233627_a_(0.4F, (double)MathHelper.func_76126_a(playerIn.field_70177_z * 0.017453292F), (double)(-MathHelper.func_76134_b(playerIn.field_70177_z * 0.017453292F)));
		            // The damage source is the player, so the hit counts as the player's attack.
		            livingentity.func_70097_a(DamageSource.func_76365_a(playerIn), damage);
		        }//if ここまで
			}//for ここまで

			// One durability point per use, even when nothing was hit; the callback plays the
			// main-hand break animation if the item breaks.
			itemstack.func_222118_a(1, playerIn, (entity) -> { entity.func_213361_c(EquipmentSlotType.MAINHAND); });
			playerIn.func_184810_cG();
			// A 20-tick cooldown blocks the next use until it runs out.
			playerIn.func_184811_cZ().func_185145_a(this, 20);
			return ActionResult.func_233538_a_(itemstack, worldIn.func_201670_d());
		}
		// When the player is not sneaking, the call passes, so normal right-click handling goes
		// on.
		return ActionResult.func_226250_c_(playerIn.func_184586_b(handIn));
	}

	@Override
	public int getCriticalRateBase() {return 10;}

	@Override
	public int getMaxCriticalLevel() {return 10;}

	/**
	 * This is the only hook here not tied to critical hits, and it picks EASY_MAXLV_3 from the
	 * superclass enum.
	 */
	@Override
	public AbstractItemMeleeWeapon.AnvilRequireItem getReinforcementDifficult() {return AbstractItemMeleeWeapon.AnvilRequireItem.EASY_MAXLV_3;}
}//class ここまで
