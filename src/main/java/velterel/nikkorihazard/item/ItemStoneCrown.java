/*
 * Defines a material item on ItemBaseMaterial with the key string "stonecrown". Its only added
 * behavior is a client-side tooltip of three yellow lines, which say the crown is too heavy to
 * wear.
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

public class ItemStoneCrown extends ItemBaseMaterial {
	public ItemStoneCrown() {
		super("stonecrown");
	}
	
	/**
	 * Three fixed lines, each with its own §e yellow prefix, are appended after any lines already
	 * in the list. The stack, world and flag are ignored.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip,
			ITooltipFlag flagIn) {
		tooltip.add(new StringTextComponent("§eニッコリストーンマンの王冠。"));
		tooltip.add(new StringTextComponent("§eあまりに重いので被ることは出来ない。"));
		tooltip.add(new StringTextComponent("§e何か別の用途がありそうだ。"));
	}
}
