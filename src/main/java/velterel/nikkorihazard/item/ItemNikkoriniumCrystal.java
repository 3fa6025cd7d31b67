/*
 * Defines a material item on ItemBaseMaterial, passing the key string "nikkorinium_crystal" to its
 * constructor. On the client, func_77636_d reports true and the tooltip gains one fixed yellow
 * line.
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

public class ItemNikkoriniumCrystal extends ItemBaseMaterial {
	public ItemNikkoriniumCrystal() {
		super("nikkorinium_crystal");
	}

	/**
	 * Client-only; returns true whatever the stack is, so every stack of this item gives the same
	 * answer.
	 */
	@OnlyIn(Dist.CLIENT)
	public boolean func_77636_d(ItemStack stack) {
		return true;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip,
			ITooltipFlag flagIn) {
		// The leading §e is the Minecraft formatting code for yellow text, and add puts the line
		// after any lines already in the list.
		tooltip.add(new StringTextComponent("§eニッコリの源を濃縮し固めたもの。"));
	}

}
