/*
 * Item built on ItemBaseMaterial under the name "borohude"; its only behaviour of its own is a
 * fixed two-line tooltip.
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

public class ItemBoroihude extends ItemBaseMaterial {

	public ItemBoroihude() {
		super("borohude");
	}

	/**
	 * Client-only: appends the same two §e lines for every stack; the stack, world and flag are
	 * never read.
	 */
	@OnlyIn(Dist.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		tooltip.add(new StringTextComponent("§eよく使い込まれた跡がある巨大な筆。"));
		tooltip.add(new StringTextComponent("§e何かに使えるかもしれない。"));
	}
}
