/*
 * Defines a cooked-meat item on the AbstractItemHighNikkoryFood base with 600 as the extra
 * constructor value and food values of 6 and 0.6F. Its eating hook rolls the world's random
 * source, and only on a hit applies a block of eight effects; otherwise eating has no added
 * effect. The tooltip comes from addSpecialInformation with two yellow lines and one red one.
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

public class ItemNikkoriZombieSteak extends AbstractItemHighNikkoryFood {

	public static final Food food = (new Food.Builder())
			.func_221456_a(6).func_221454_a(0.6F).func_221453_d();

	public ItemNikkoriZombieSteak() {
		super("nikkorizombie_steak", new Item.Properties()
				.func_200916_a(NCustomItem.CREATIVETAB_ITEMS)
				.func_221540_a(food), 600);
	}

	@Override
	protected void setFoodBenefit(ItemStack stack, World worldIn, LivingEntity player) {
		// nextInt(4) returns 0 through 3, so the 0 branch fires on average once per four servings;
		// the other three outcomes skip every effect.
		if (worldIn.field_73012_v.nextInt(4) == 0) {
			player.func_195064_c(new EffectInstance(Effects.field_76431_k, 800, 0));
			player.func_195064_c(new EffectInstance(Effects.field_76430_j, 800, 2));
			player.func_195064_c(new EffectInstance(Effects.field_76436_u, 800, 3));
			player.func_195064_c(new EffectInstance(Effects.field_188423_x, 800, 0));
			// This and the next call use 1000 ticks (50 s) instead of the 800 ticks (40 s) used by
			// the rest of the block.
			player.func_195064_c(new EffectInstance(Effects.field_76438_s, 1000, 4));
			player.func_195064_c(new EffectInstance(Effects.field_180152_w, 1000, -4));
			player.func_195064_c(new EffectInstance(Effects.field_76419_f, 800, 5));
			player.func_195064_c(new EffectInstance(Effects.field_76437_t, 800, 5));
		}
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public List<ITextComponent> addSpecialInformation(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		tooltip.add(new StringTextComponent(
				"§eまともに食べられるようになった腐肉。"));
		tooltip.add(new StringTextComponent(
				"§eただし、しょせんは腐った肉なので"));
		// Switches to §c so the warning line renders red while the two preceding lines stay
		// yellow.
		tooltip.add(new StringTextComponent(
				"§c食べるとたまーにひどい目に合う。"));
		return tooltip;
	}
}
