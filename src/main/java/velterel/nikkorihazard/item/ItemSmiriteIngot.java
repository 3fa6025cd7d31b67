/*
 * Defines a material item on ItemBaseMaterial with the key string "smirite_ingot". It adds a
 * client-side tooltip of two yellow lines calling it a refined, soft ingot.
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

public class ItemSmiriteIngot extends ItemBaseMaterial {
	public ItemSmiriteIngot() {
		super("smirite_ingot");
	}

	/**
	 * The lines are fixed text appended after any lines already in the list. The stack, world and
	 * flag never change the output.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip,
			ITooltipFlag flagIn) {
		tooltip.add(new StringTextComponent("§eスマイライトを精錬した塊。"));
		tooltip.add(new StringTextComponent("§e柔らかいが、実用レベルの耐ニッコリ性を有する。"));
	}

}
