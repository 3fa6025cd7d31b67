/*
 * Defines one melee weapon item on top of AbstractItemMeleeWeapon: the constructor fixes its
 * numbers and registers it as nikkorihazard:skeletonrapier, the client-only hook appends three
 * yellow tooltip lines, and the remaining overrides replace base-class values with constants.
 */
package velterel.nikkorihazard.item.weapon;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.init.NCustomItem;

public class ItemSkeletonRapier extends AbstractItemMeleeWeapon {

	public ItemSkeletonRapier() {
		// The two floats go unchanged to the AbstractItemMeleeWeapon constructor, and the
		// Properties chain is given NCustomItem.CREATIVETAB_ITEMS as its tab.
		super(7.0f, -2.5f, new Properties().func_200917_a(1).func_200915_b(250).func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
		this.setRegistryName("nikkorihazard", "skeletonrapier");
	}

    @OnlyIn(Dist.CLIENT)
   @Override
    public List<ITextComponent> addSpecialInformation(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
	   // Lines are appended after any entries already in the list, and that same list is returned.
	   tooltip.add(new StringTextComponent("§eニッコリスケルトン達の憧れ、高貴なレイピア。"));
	   tooltip.add(new StringTextComponent("§eそれなりに丈夫でエンチャント適性が少し高い。"));
	   tooltip.add(new StringTextComponent("§e意外にも重ためなのがたまにキズ。"));
       return tooltip;
    }

    @Override
	public int func_77619_b() {
		return 6;
	}

	@Override
	public int getCriticalRateBase() {
		return 30;
	}

	@Override
	public int getMaxCriticalLevel() {
		return 15;
	}

}
