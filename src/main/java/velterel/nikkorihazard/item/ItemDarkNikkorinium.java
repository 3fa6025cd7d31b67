/*
 * Material item whose only additions to ItemBaseMaterial are a fixed rarity and a two-line tooltip
 * built on the client.
 */
package velterel.nikkorihazard.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.item.base.ItemBaseMaterial;

public class ItemDarkNikkorinium extends ItemBaseMaterial {

	/*-------------------------------------------------------------------------------------------
	/* Constructor
	/* ----------------------------------------------------------------------------------------*/
	public ItemDarkNikkorinium() {
		// Passes "darknikkorinium" as the only constructor argument; ItemBaseMaterial decides what
		// is done with it.
		super("darknikkorinium");
	}

	/*-------------------------------------------------------------------------------------------
	/* Rarity Method
	/* ----------------------------------------------------------------------------------------*/
	// レアリティ
	@Override
	public Rarity func_77613_e(ItemStack stack) {
		// The stack argument is ignored, so every stack of this item reports EPIC, whatever its
		// count or data.
		return Rarity.EPIC;
	}

	/*-------------------------------------------------------------------------------------------
	/* Item Method
	/* ----------------------------------------------------------------------------------------*/
	// アイテムの説明文
	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		// Appends two lines to the caller's list without calling super, so this method contributes
		// only these lines. The @OnlyIn marker limits the method to the client distribution.
		tooltip.add(new StringTextComponent("§e悪いニッコリの源。"));
		tooltip.add(new StringTextComponent("§e邪悪なる者達が稀に持っているようだ。"));
	}

}
