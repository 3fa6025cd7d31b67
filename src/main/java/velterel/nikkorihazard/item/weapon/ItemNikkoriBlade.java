/*
 * A melee sword with no behaviour of its own beyond stats and text. The constructor gives the
 * melee base its two attack numbers and a Properties chain with a stack limit argument of 1, 540
 * as the next numeric argument, and the creative tab. The client tooltip adds three yellow lines.
 * Fixed overrides supply a critical rate of 20, a critical cap of 60 and the normal reinforcement
 * tier.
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

public class ItemNikkoriBlade extends AbstractItemMeleeWeapon {

	public ItemNikkoriBlade() {
		super(8F, -2.4F, new Item.Properties().func_200917_a(1).func_200915_b(540).func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
        this.setRegistryName("nikkorihazard", "nikkoriblade");
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public List<ITextComponent> addSpecialInformation(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		// The lines are appended to the caller's list, and that same list is returned.
		tooltip.add(new StringTextComponent(TextFormatting.YELLOW + "金色に輝く笑顔の大剣。"));
		tooltip.add(new StringTextComponent(TextFormatting.YELLOW + "3つのニッコリ素材により強化された刀身は"));
		tooltip.add(new StringTextComponent(TextFormatting.YELLOW + "鋼鉄すら両断すると言われている。"));
		return tooltip;
	}


	@Override
	public int getCriticalRateBase() {
		return 20;
	}

	@Override
	public int getMaxCriticalLevel() {
		// Its cap of 60 is the highest among these weapons, while its base rate of 20 matches the
		// iron hammer's.
		return 60;
	}

	@Override
	public AnvilRequireItem getReinforcementDifficult() {
		return AnvilRequireItem.NORMAL_MAXLV_5;
	}

}
