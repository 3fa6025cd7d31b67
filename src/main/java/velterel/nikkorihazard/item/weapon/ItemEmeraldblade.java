/*
 * A melee weapon on the shared base with 7.0 damage and -2.4 speed. It shows two flavour lines in
 * the detail tooltip, and its critical rate starts at 30 and can rise to 90 at critical level 60.
 */
package velterel.nikkorihazard.item.weapon;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.init.NCustomItem;

public class ItemEmeraldblade extends AbstractItemMeleeWeapon {

	public ItemEmeraldblade() {
		super(7.0F, -2.4F, new Item.Properties().func_200917_a(1).func_200915_b(500).func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
		this.setRegistryName("nikkorihazard", "emeraldblade");
	}
	
	@OnlyIn(Dist.CLIENT)
	@Override
    public List<ITextComponent> addSpecialInformation(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		tooltip.add(new StringTextComponent("§e硬貨であるエメラルドを贅沢に使った剣。"));
		tooltip.add(new StringTextComponent("§eごく一部の成金のみが作れるらしい。"));
		return tooltip;
	}

	@Override
	public int getCriticalRateBase() {
		return 30;
	}
	
	@Override
	public int getMaxCriticalLevel() {
		return 60;
	}
	
	@Override
	public AbstractItemMeleeWeapon.AnvilRequireItem getReinforcementDifficult() {
		// The hard five-level tier caps weapon level at 5, where damage reaches 7.0 + 2.5 + 1.5 =
		// 11.0. The first step costs 10 nikkorinium and 15 EXP, and the last costs 54 nikkorinium,
		// 2 egaozium and 25 EXP.
		return AbstractItemMeleeWeapon.AnvilRequireItem.HARD_MAXLV_5;
	}

}
