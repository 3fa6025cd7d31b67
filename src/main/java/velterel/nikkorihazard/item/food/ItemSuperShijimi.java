/*
 * Defines a rare-tier food item on AbstractItemNikkoriFood whose Food carries 0 for its first
 * builder value and 0.1F for the second, plus func_221455_b. Its tooltip is three yellow lines
 * written directly in func_77624_a, and its eating hook grants the mod's EFFECT_SUPERSHIJIMI
 * effect together with the vanilla effect at Effects.field_76424_c.
 */
package velterel.nikkorihazard.item.food;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.init.NCustomEffect;
import velterel.nikkorihazard.init.NCustomItem;

public class ItemSuperShijimi extends AbstractItemNikkoriFood {

	/**
	 * The 0 passed as the first value means this item supplies essentially no food value itself;
	 * it is eaten for its effects.
	 */
	public static final Food food = (new Food.Builder())
			.func_221456_a(0).func_221454_a(0.1F).func_221455_b().func_221453_d();

	public ItemSuperShijimi() {
		super("supershijimi", new Item.Properties()
				.func_200916_a(NCustomItem.CREATIVETAB_ITEMS)
				.func_221540_a(food)
				.func_208103_a(Rarity.RARE));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		tooltip.add(new StringTextComponent(
				"§e本格的に海へ進出してきた貝類の外来種。"));
		tooltip.add(new StringTextComponent(
				"§e食べた者は短時間水上を走れるくらいの"));
		tooltip.add(new StringTextComponent(
				"§eすさまじい脚力を手に入れられる。"));
	}

	@Override
	protected void setFoodBenefit(ItemStack stack, World worldIn, LivingEntity player) {
		// Both effects use 620 ticks (31 s) and amplifier 2 (level 3), so they start and expire
		// together.
		player.func_195064_c(new EffectInstance(NCustomEffect.EFFECT_SUPERSHIJIMI, 620, 2));
		player.func_195064_c(new EffectInstance(Effects.field_76424_c, 620, 2));
	}
}
