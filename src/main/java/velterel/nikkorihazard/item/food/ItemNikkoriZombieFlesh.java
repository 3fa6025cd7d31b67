/*
 * Defines a food item whose eating hook applies nine potion effects at once, unconditionally, with
 * no chance roll or existing-effect check. It uses AbstractItemNikkoriFood directly, so it has no
 * extra constructor value, and its two-line tooltip uses §c, the red formatting code, instead of
 * the yellow used by the other items.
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

public class ItemNikkoriZombieFlesh extends AbstractItemNikkoriFood {

	/**
	 * Builder gets 2 and 0.4F, double the orange's first value.
	 */
	public static final Food food = (new Food.Builder())
			.func_221456_a(2).func_221454_a(0.4F).func_221453_d();

	public ItemNikkoriZombieFlesh() {
		super("nikkorizombie_flesh", new Item.Properties()
				.func_200916_a(NCustomItem.CREATIVETAB_ITEMS)
				.func_221540_a(food));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		tooltip.add(new StringTextComponent("§cどう考えてもヤバイ肉。"));
		tooltip.add(new StringTextComponent("§c食べるべきではない。"));
	}

	@Override
	protected void setFoodBenefit(ItemStack stack, World worldIn, LivingEntity player) {
		// Every effect here lasts 800 ticks (40 s) except the EFFECT_NIKKORIPROTECTION-style
		// custom one's neighbour on field_76438_s at 1000 ticks (50 s); amplifiers run from 0 to
		// 5, so the strongest are at level 6.
		player.func_195064_c(new EffectInstance(Effects.field_76431_k, 800, 0));
		player.func_195064_c(new EffectInstance(Effects.field_188424_y, 800, 2));
		// The mod's own EFFECT_NIKKORIZOMBIEFLESH effect is applied alongside the vanilla ones at
		// amplifier 3, meaning level 4.
		player.func_195064_c(new EffectInstance(NCustomEffect.EFFECT_NIKKORIZOMBIEFLESH, 800, 3));
		player.func_195064_c(new EffectInstance(Effects.field_188423_x, 800, 0));
		player.func_195064_c(new EffectInstance(Effects.field_76424_c, 800, 3));
		player.func_195064_c(new EffectInstance(Effects.field_76438_s, 1000, 4));
		player.func_195064_c(new EffectInstance(Effects.field_76419_f, 800, 5));
		player.func_195064_c(new EffectInstance(Effects.field_76437_t, 800, 5));
		player.func_195064_c(new EffectInstance(Effects.field_189112_A, 800, 5));
	}
}
