/*
 * Raw contaminated boar meat with hunger 3, saturation 0.4 and a red warning tooltip. On eating,
 * it applies a batch of harmful effects on the server through the plain nikkori base. All of them
 * start at once and last from 10 to 50 seconds.
 */
package velterel.nikkorihazard.item.food;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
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

import velterel.nikkorihazard.init.NCustomEffect;
import velterel.nikkorihazard.init.NCustomItem;

public class ItemNikkoriBoaFlesh extends AbstractItemNikkoriFood {

	/**
	 * ニッコリニウムを含む(汚染)イノシシ肉
	 * 直接食べると多数の悪い効果を受ける
	 */

    public static final Food food = (new Food.Builder()).func_221456_a(3).func_221454_a(0.4F).func_221453_d();

    public ItemNikkoriBoaFlesh() {
        // Registered under the path nikkoriboa_flesh by the base constructor.
        super("nikkoriboa_flesh", new Properties().func_200916_a(NCustomItem.CREATIVETAB_ITEMS).func_221540_a(food));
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
		// The §c prefix turns every line red as a warning, in contrast to the yellow used for safe
		// foods.
		tooltip.add(new StringTextComponent("§c生のイノシシ肉はただでさえ危険なのに"));
		tooltip.add(new StringTextComponent("§cニッコリニウムにさらされてすらいる。"));
		tooltip.add(new StringTextComponent("§cこんなものは食べるべきではない。"));
    }

    @Override
    protected void setFoodBenefit(ItemStack stack, World worldIn, LivingEntity player) {

		// Durations are in ticks at 20 per second, so 800 is 40 seconds.
		player.func_195064_c(new EffectInstance(Effects.field_76431_k, 800, 0));//吐き気40秒
		player.func_195064_c(new EffectInstance(NCustomEffect.EFFECT_NIKKORIZOMBIEFLESH, 200, 0));//ニッコリンゾンビの肉毒10秒

		player.func_195064_c(new EffectInstance(Effects.field_188423_x, 800, 0));//発光40秒
		// The level shown is the amplifier plus one, so 3 means IV.
		player.func_195064_c(new EffectInstance(Effects.field_76421_d, 800, 3));//移動速度低下40秒Ⅳ
		// At 1000 ticks, or 50 seconds, with amplifier 8 (level IX), this hunger effect is the
		// longest of the set.
		player.func_195064_c(new EffectInstance(Effects.field_76438_s, 1000, 8));//空腹50秒Ⅸ

		//気持ち的にデバフ
		player.func_195064_c(new EffectInstance(Effects.field_76419_f, 800, 5));//採掘速度低下40秒Ⅵ
		// The last three effects all use 800 ticks with amplifier 5, which is level VI.
		player.func_195064_c(new EffectInstance(Effects.field_76437_t, 800, 5));//攻撃力低下40秒Ⅵ
		player.func_195064_c(new EffectInstance(Effects.field_189112_A, 800, 5));//不運40秒Ⅵ
    }
}
