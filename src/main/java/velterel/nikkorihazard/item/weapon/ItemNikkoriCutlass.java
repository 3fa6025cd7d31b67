/*
 * A melee sword defined only by its numbers. It passes 5F and -2.4F plus its Properties to the
 * melee base, adds two yellow tooltip lines, and sets a critical rate of 10 with a cap of 20. It
 * does not override the reinforcement tier, so whatever the base returns applies.
 */
package velterel.nikkorihazard.item.weapon;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.init.NCustomItem;

public class ItemNikkoriCutlass extends AbstractItemMeleeWeapon {

	public ItemNikkoriCutlass() {
		super(5F, -2.4F, new Item.Properties().func_200917_a(1).func_200915_b(351).func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
        this.setRegistryName("nikkorihazard", "nikkoricutlass");
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public List<ITextComponent> addSpecialInformation(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		tooltip.add(new StringTextComponent(TextFormatting.YELLOW + "ニッコリニウム合金の鋭利な剣。"));
		tooltip.add(new StringTextComponent(TextFormatting.YELLOW + "鉄の剣より若干丈夫かつ軽い。"));
		return tooltip;
	}


	@Override
	public int getCriticalRateBase() {
		return 10;
	}

	@Override
	public int getMaxCriticalLevel() {
		// A cap of 20 is the lowest among these weapons.
		return 20;
	}

}
