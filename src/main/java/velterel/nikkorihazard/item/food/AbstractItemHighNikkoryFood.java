/*
 * Base for foods that push the eater into the high-nikkori state. Eating starts only when the
 * player may eat, and finishing runs onFoodEaten. On the server, onFoodEaten applies the
 * subclass's setFoodBenefit, or the harsher setAcutePoisoning if the high-nikkori effect is
 * already active, and then gives that effect for highnikkoritime ticks. A second such food eaten
 * before the effect ends therefore poisons instead of helping. Subclasses supply their own tooltip
 * lines through addSpecialInformation and their benefit through setFoodBenefit, while the shared
 * tooltip wraps those lines.
 */
package velterel.nikkorihazard.item.food;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.init.NCustomEffect;
import velterel.nikkorihazard.init.NCustomItem;

public abstract class AbstractItemHighNikkoryFood extends Item{

	/**
	 * ニッコリンが高濃度となるアイテムの共通機能を持つ
	 * ・食用アイテム
	 * ・設定時間の間、ニッコリンの効果が高くなる
	 */

	private final int highnikkoritime;


    /**
     * The name becomes the registry path under the nikkorihazard namespace. highNikkoriTime is
     * kept as the tick duration of the high-nikkori effect given each time the food is eaten.
     */
    public AbstractItemHighNikkoryFood(String name, Properties builder, int highNikkoriTime) {
        super(builder.func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
        this.setRegistryName("nikkorihazard", name);
        this.highnikkoritime = highNikkoriTime;
	}

    //使用できれば使う、使えなければ拒絶
    @Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		// The food's eat-when-full flag is passed to the hunger check, so use starts only when the
		// player can eat or the food allows eating while full; otherwise the use fails and the
		// held stack is returned unchanged.
		if (playerIn.func_71043_e(this.func_219967_s().func_221468_d())) {
			// Making the hand active starts the eating use, and the finish callback below runs
			// once the use duration has passed.
			playerIn.func_184598_c(handIn);
	         return ActionResult.func_226249_b_(itemstack);
		} else {
	         return ActionResult.func_226251_d_(itemstack);
		}
	}

    //食べ終わったとき
    @Override
	public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving) {
		return this.onFoodEaten(stack, worldIn, entityLiving);
	}

    //食べ終わるまでの使用時間
    @Override
	public int func_77626_a (ItemStack stack) {
		// 32 ticks, about 1.6 seconds at 20 ticks per second.
		return 32;
	}

    /**
     * アイテムの説明文を作成
     *
     * @param stack ツールチップの対象となるアイテムのItemStack
     * @param worldIn ツールチップの対象となるアイテムのWorld
     * @param tooltip ツールチップの親
     * @param flagIn ツールチップのフラグ
     */
    @Override
	@OnlyIn(Dist.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    	tooltip.add(new TranslationTextComponent("nc.msg.item.foodinfo.highnikory"));
    	// Subclass lines go between the shared heading and the shift-dependent block; the list it
    	// returns is ignored here.
    	this.addSpecialInformation(stack, worldIn, tooltip, flagIn);
    	
    	//シフトキーが押されている時のみ追加情報を表示
    	if(Screen.func_231173_s_()) {
    		tooltip.add(new TranslationTextComponent("nc.itemtooltip.highnikoryfood.caution"));//注意書き
    		tooltip.add(new TranslationTextComponent("nc.itemtooltip.highnikoryfood.info1"));//説明1行目
    		tooltip.add(new TranslationTextComponent("nc.itemtooltip.highnikoryfood.info2"));//説明2行目
    	}else {//シフトキーが押されていない時はシフト注意表記
    		tooltip.add(new TranslationTextComponent("nc.msg.item.highnikoryfood.shiftpush"));//注意書き
    	}
    }

    /**
    * アイテムの固有テキストを作成
    *
    * @param stack ツールチップの対象となるアイテムのItemStack
    * @param worldIn ツールチップの対象となるアイテムのWorld
    * @param tooltip ツールチップの親
    * @param flagIn ツールチップのフラグ
    */
   @OnlyIn(Dist.CLIENT)
   public abstract List<ITextComponent> addSpecialInformation(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn);

    //食べる時の効果処理
    protected ItemStack onFoodEaten(ItemStack stack, World worldIn, LivingEntity entityLiving) {
    	//サーバ側の処理
		if (!worldIn.field_72995_K) {
    		//高ニッコリン症状の時、特別な効果が発生
	    	if(entityLiving.func_70660_b(NCustomEffect.EFFECT_HIGHNIKKORI) != null) {
	    		// This branch runs when the high-nikkori effect from an earlier eating is still
	    		// active, and the poisoning replaces the food's benefit.
	    		this.setAcutePoisoning(stack, worldIn, entityLiving);//高ニッコリン毒発動
	    	}
	    	else {
	    		this.setFoodBenefit(stack, worldIn, entityLiving);//独自の効果設定(抽象メソッド)
	    	}

	    	// The effect is applied after the branch, so the check above only sees the state left
	    	// by earlier eating; it is level I (amplifier 0) for highnikkoritime ticks, e.g. 600
	    	// ticks would be 30 seconds.
	    	entityLiving.func_195064_c(new EffectInstance(NCustomEffect.EFFECT_HIGHNIKKORI, highnikkoritime, 0));//高ニッコリン化
			
			//連続で食べられないようクールダウンを設定
			if (entityLiving instanceof PlayerEntity) {
	                PlayerEntity playerentity = (PlayerEntity)entityLiving;
	                // The cooldown is 40 ticks, about 2 seconds, during which that player can't
	                // use this item again.
	                playerentity.func_184811_cZ().func_185145_a(this, 40);
			}
		}
		// Runs on both sides: the entity's own eating handling processes the stack, and the stack
		// it returns becomes the result of finishing.
		return entityLiving.func_213357_a(worldIn, stack);
	}

    //食った時の効果
    protected abstract void setFoodBenefit(ItemStack stack, World worldIn, LivingEntity player);

    //高ニッコリン毒
    protected void setAcutePoisoning (ItemStack stack, World worldIn, LivingEntity player) {
    	player.func_195064_c(new EffectInstance(NCustomEffect.EFFECT_NIKKORIZOMBIEFLESH, 800, 7));
    	player.func_195064_c(new EffectInstance(Effects.field_188423_x, 800, 0));
    	player.func_195064_c(new EffectInstance(Effects.field_188424_y, 800, 2));
    	player.func_195064_c(new EffectInstance(Effects.field_76438_s, 800, 2));
    }
}
