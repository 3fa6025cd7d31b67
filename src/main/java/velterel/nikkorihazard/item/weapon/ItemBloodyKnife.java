/*
 * A melee weapon on the shared base with 8.0 base damage and -1.6 speed. It shows three lines of
 * flavour text in the detail tooltip, and its critical rate starts at 50 and can rise to 55.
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

public class ItemBloodyKnife extends AbstractItemMeleeWeapon {

	public ItemBloodyKnife() {
		super(8.0F, -1.6F, new Item.Properties().func_200917_a(1).func_200915_b(70).func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
		this.setRegistryName("nikkorihazard", "bloodyknife");
	}
	
	@OnlyIn(Dist.CLIENT)
	@Override
    public List<ITextComponent> addSpecialInformation(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		tooltip.add(new StringTextComponent("§eウィキッドゾンビが好む血生臭い短剣。"));
		tooltip.add(new StringTextComponent("§e魚だろうが何だろうが軽～く楽に捌ける。"));
		tooltip.add(new StringTextComponent("§eただし刃こぼれはしやすい。"));
		return tooltip;
	}
	
	@Override
	public int getCriticalRateBase() {
		return 50;
	}

	@Override
	public int getMaxCriticalLevel() {
		return 5;
	}

	@Override
	public AbstractItemMeleeWeapon.AnvilRequireItem getReinforcementDifficult() {
		// Uses the three-level easy tier, so weapon level stops at 3, where damage reaches 8.0 +
		// 1.5 + 0.5 = 10.0. The first step costs 3 nikkorinium and 5 EXP.
		return AbstractItemMeleeWeapon.AnvilRequireItem.EASY_MAXLV_3;
	}
}
