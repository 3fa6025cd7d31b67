/*
 * Material item on ItemBaseMaterial that adds only a two-line tooltip, built on the client only.
 */
package velterel.nikkorihazard.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.item.base.ItemBaseMaterial;

public class ItemNikkoriBeetleShell extends ItemBaseMaterial {

	/*-------------------------------------------------------------------------------------------
	/* Constructor
	/* ----------------------------------------------------------------------------------------*/
	public ItemNikkoriBeetleShell() {
		// The string is the only argument passed up, and ItemBaseMaterial provides the rest of the
		// item's setup and behaviour.
		super("nikkoribeetle_shell");
	}

	/*-------------------------------------------------------------------------------------------
	/* Item Method
	/* ----------------------------------------------------------------------------------------*/
	// アイテムの説明文
	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		// Appends two lines in display order to the caller's list. Super is not called, so only
		// these lines come from this method.
		tooltip.add(new StringTextComponent("§eニッコリビートルの頑丈な甲殻。"));
		tooltip.add(new StringTextComponent("§e何かに使えるかもしれない。"));
	}

}
