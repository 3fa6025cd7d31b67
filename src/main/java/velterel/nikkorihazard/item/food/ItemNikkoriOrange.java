/*
 * Defines an edible item whose food values come from a static Food built once, whose client-side
 * tooltip is four yellow lines, and whose eating hook applies the effect Effects.field_76421_d.
 * Eating it again while that effect is still active escalates it instead of refreshing the same
 * mild version, so repeated eating stacks into a longer, stronger penalty.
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

import velterel.nikkorihazard.init.NCustomItem;

public class ItemNikkoriOrange extends AbstractItemNikkoriFood {

	/**
	 * Shared by every instance through the Item.Properties passed to super; the builder receives 1
	 * and 0.2F before func_221453_d produces the Food.
	 */
	public static final Food food = (new Food.Builder())
			.func_221456_a(1).func_221454_a(0.2F).func_221453_d();

	public ItemNikkoriOrange() {
		super("nikkoriorange", new Item.Properties()
				.func_200916_a(NCustomItem.CREATIVETAB_ITEMS)
				.func_221540_a(food));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		// The §e prefix is a Minecraft formatting code, so each line renders yellow; lines are
		// appended in display order.
		tooltip.add(new StringTextComponent(
				"§eニッコリに汚染された柑橘類。"));
		tooltip.add(new StringTextComponent(
				"§e見た目の割には食べても命に別状は無いが、"));
		tooltip.add(new StringTextComponent(
				"§e酸っぱさのあまり、しばらく歩きが遅くなる。"));
		tooltip.add(new StringTextComponent(
				"§eそのまま食べるのは向かない品種のようだ。"));
	}

	@Override
	protected void setFoodBenefit(ItemStack stack, World worldIn, LivingEntity player) {
		// A non-null lookup means the effect is already on the entity. EffectInstance takes
		// duration in ticks and a zero-based amplifier, so the first bite gives 300 ticks (15 s)
		// at level 1 and a bite during that window gives 600 ticks (30 s) at level 3.
		if (player.func_70660_b(Effects.field_76421_d) != null) {
			player.func_195064_c(new EffectInstance(Effects.field_76421_d, 600, 2));
		} else {
			player.func_195064_c(new EffectInstance(Effects.field_76421_d, 300, 0));
		}
	}
}
