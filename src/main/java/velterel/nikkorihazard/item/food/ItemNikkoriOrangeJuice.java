/*
 * Defines a drink-like item on the AbstractItemHighNikkoryFood base, passing 2400 as the extra
 * constructor value. Its eating hook grants the mod's EFFECT_NIKKORIPROTECTION effect and calls
 * func_70691_i, it overrides func_225519_S__ with a fixed sound, and its tooltip lines are
 * supplied through addSpecialInformation rather than func_77624_a.
 */
package velterel.nikkorihazard.item.food;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.init.NCustomEffect;
import velterel.nikkorihazard.init.NCustomItem;

public class ItemNikkoriOrangeJuice extends AbstractItemHighNikkoryFood {

	/**
	 * Same builder chain as the orange, but with saturation 0.3F and an extra func_221455_b step
	 * before building.
	 */
	public static final Food food = (new Food.Builder())
			.func_221456_a(1).func_221454_a(0.3F).func_221455_b().func_221453_d();

	public ItemNikkoriOrangeJuice() {
		super("nikkoriorangejuice", new Item.Properties()
				.func_200916_a(NCustomItem.CREATIVETAB_ITEMS)
				.func_221540_a(food), 2400);
	}

	@Override
	protected void setFoodBenefit(ItemStack stack, World worldIn, LivingEntity player) {
		// 2400 ticks is 120 seconds at 20 ticks per second; amplifier 0 is the effect's first
		// level.
		player.func_195064_c(new EffectInstance(NCustomEffect.EFFECT_NIKKORIPROTECTION, 2400, 0));
		player.func_70691_i(5.0f);
	}

	@Override
	public SoundEvent func_225519_S__() {
		return SoundEvents.field_187664_bz;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public List<ITextComponent> addSpecialInformation(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		tooltip.add(new StringTextComponent(
				"§eニッコリオレンジを絞ったジュース。"));
		tooltip.add(new StringTextComponent(
				"§e飲むと体内で抗ニッコリ化作用が働き、"));
		tooltip.add(new StringTextComponent(
				"§eしばらくの間ニッコリ系mobからの攻撃に"));
		tooltip.add(new StringTextComponent(
				"§e対して、ちょっとだけ強くなる。"));
		tooltip.add(new StringTextComponent(
				"§eアーマーを貫通する攻撃には効果がない。"));
		tooltip.add(new StringTextComponent(
				"§eついでに体力も少し回復する。"));
		return tooltip;
	}
}
