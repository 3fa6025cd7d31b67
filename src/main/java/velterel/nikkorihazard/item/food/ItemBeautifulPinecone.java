/*
 * Pinecone food with hunger 2, saturation 0.3 and a flavour-text tooltip, plus a coin-flip effect
 * on eating. About half the time nothing extra happens. Otherwise the result depends on what is
 * worn in the head slot: the pinecone earrings bring speed, jump boost and healing, and anything
 * else brings nausea and strong hunger.
 */
package velterel.nikkorihazard.item.food;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.init.NCustomItem;

public class ItemBeautifulPinecone extends AbstractItemNikkoriFood{

	/**
	 * 美しい松ぼっくり
	 * ・食用アイテム
	 * ・松ぼっくりイヤリングを頭に装備していると良い効果、未装備なら悪い効果(半々の確率で発生)
	 */

    public static final Food food = (new Food.Builder()).func_221456_a(2).func_221454_a(0.3F).func_221453_d();

    public ItemBeautifulPinecone() {
        // Properties with the tab and food values are built here, and the base sets the registry
        // name from the string.
        super("beautiful_pinecone", new Properties().func_200916_a(NCustomItem.CREATIVETAB_ITEMS).func_221540_a(food));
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
		// The §e prefix colours each line yellow, and the final warning line uses §c for red.
		tooltip.add(new StringTextComponent("§eちょっぴりレアな松ぼっくり。"));
		tooltip.add(new StringTextComponent("§e食べると針葉樹の風味が口いっぱいに"));
		tooltip.add(new StringTextComponent("§e広がり、大自然の恵みを感じる。"));
		tooltip.add(new StringTextComponent("§eついでに何かに使えそう。"));
		tooltip.add(new StringTextComponent(""));
		tooltip.add(new StringTextComponent("§c※美味しいものではありません。"));
    }

    //食った時の効果
    @Override
	protected void setFoodBenefit(ItemStack stack, World worldIn, LivingEntity player) {

    	// nextInt(2) yields 0 or 1, so effects apply on about half of all eatings, and the
    	// head-slot check only happens in that half.
    	if(worldIn.field_73012_v.nextInt(2) == 0) {
    		//松ぼっくりイヤリング装備時に良いこと
    		if(player.func_184582_a(EquipmentSlotType.HEAD).func_77973_b() == NCustomItem.PINECONE_EARRINGS) {
    			player.func_195064_c(new EffectInstance(Effects.field_76424_c, 400, 0));//移動速度上昇 20秒 Ⅰ
    			player.func_195064_c(new EffectInstance(Effects.field_76430_j, 200, 0));//跳躍力上昇 10秒 Ⅰ
    			// Heals 2 health points, one heart.
    			player.func_70691_i(2);//HP回復 2(ハート1つ分)
    		}else {
    			//松ぼっくりイヤリング未装備時のデメリット
    			player.func_195064_c(new EffectInstance(Effects.field_76431_k, 300, 0));//吐き気 15秒 Ⅰ
    			// 200 ticks is 10 seconds, and amplifier 10 is level XI, a short but very strong
    			// hunger effect.
    			player.func_195064_c(new EffectInstance(Effects.field_76438_s, 200, 10));//空腹 10秒 ⅩⅠ
    		}
    	}
    }
}
