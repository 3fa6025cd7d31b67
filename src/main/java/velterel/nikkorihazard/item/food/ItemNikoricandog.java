/*
 * Defines a high-value food item on the AbstractItemHighNikkoryFood base, passing 2400 as the
 * extra constructor value. Eating it applies a single effect, Effects.field_76422_e, and its
 * three-line yellow tooltip is returned through addSpecialInformation.
 */
package velterel.nikkorihazard.item.food;

import java.util.List;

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

public class ItemNikoricandog extends AbstractItemHighNikkoryFood {

	/**
	 * 11 and 0.95F are the largest food values among these items.
	 */
	public static final Food food = (new Food.Builder())
			.func_221456_a(11).func_221454_a(0.95F).func_221453_d();

	public ItemNikoricandog() {
		super("nikoricandog", new Item.Properties()
				.func_200916_a(NCustomItem.CREATIVETAB_ITEMS)
				.func_221540_a(food), 2400);
	}

	@Override
	protected void setFoodBenefit(ItemStack stack, World worldIn, LivingEntity player) {
		// 2400 ticks is 120 seconds; amplifier 1 is the second level. This matches the 2400 passed
		// to the superclass constructor.
		player.func_195064_c(new EffectInstance(Effects.field_76422_e, 2400, 1));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public List<ITextComponent> addSpecialInformation(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		// Lines are appended to and returned in the same list object the caller passed in.
		tooltip.add(new StringTextComponent(
				"§eニッコリボアの肉とニッコリニウムを"));
		tooltip.add(new StringTextComponent(
				"§e使った、死ぬほど美味いアメリカンドッグ。"));
		tooltip.add(new StringTextComponent(
				"§e食べると一定時間採掘速度増加状態になる。"));
		return tooltip;
	}
}
