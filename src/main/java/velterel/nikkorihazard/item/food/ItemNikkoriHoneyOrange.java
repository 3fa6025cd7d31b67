/*
 * Honey-pickled orange that can be eaten while full, takes half the usual time, and cures poison
 * and the wasp-poison effect. The always-edible flag in its food lets the base's hunger check pass
 * even when full. The shorter use duration overrides the base's 32 ticks, and the cure happens in
 * setFoodBenefit, which the base calls once eating finishes.
 */
package velterel.nikkorihazard.item.food;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.init.NCustomEffect;
import velterel.nikkorihazard.init.NCustomItem;

public class ItemNikkoriHoneyOrange extends AbstractItemNikkoriFood{

	/**
	 * ニッコリオレンジのハチミツ漬け
	 * ・食べる時間が短く、満腹度が満タンでも食べられる。
	 * ・食べると毒とワスプ毒が治る。
	 */

    public static final Food food = (new Food.Builder()).func_221456_a(6).func_221454_a(0.23F).func_221455_b().func_221453_d();

    /**
     * The base constructor registers the item under the path nikkorihoneyorange.
     */
    public ItemNikkoriHoneyOrange() {
        super("nikkorihoneyorange", new Properties().func_200916_a(NCustomItem.CREATIVETAB_ITEMS).func_221540_a(food));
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
		// Five yellow lines describe the sweetness, the shorter eating time, eating while full and
		// the cure.
		tooltip.add(new StringTextComponent("§e酸っぱいニッコリオレンジを皮ごと使った"));
		tooltip.add(new StringTextComponent("§eクセになる甘さのハチミツ漬け。"));
		tooltip.add(new StringTextComponent("§eその美味しさから食べる時間が普通より短く、"));
		tooltip.add(new StringTextComponent("§e満腹度が満タンでも食べられてしまう。"));
		tooltip.add(new StringTextComponent("§e毒やワスプアレルギーを治す効能も持つ。"));
    }

    //通常の半分の時間で食べる
    @Override
	public int func_77626_a (ItemStack stack) {
		// 16 ticks is 0.8 seconds, half of the base's 32.
		return 16;
	}

    @Override
	protected void setFoodBenefit(ItemStack stack, World worldIn, LivingEntity player) {

    	// The effects are removed only on the server side.
    	if(!worldIn.field_72995_K) {
    		//毒を消す
    		player.func_195063_d(Effects.field_76436_u);
    		// Both removals run without first checking for the effect, so eating cures whichever
    		// of the two is present.
    		player.func_195063_d(NCustomEffect.EFFECT_WASPPOISON);
    	}
    }
}
