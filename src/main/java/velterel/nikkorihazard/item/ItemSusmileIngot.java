/*
 * Defines a material item on ItemBaseMaterial with the key string "susmile_ingot". Its only added
 * behavior is a client-side tooltip of three yellow lines describing a weak ingot that is meant to
 * be combined with other materials.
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

public class ItemSusmileIngot extends ItemBaseMaterial {
	public ItemSusmileIngot() {
		super("susmile_ingot");
	}

	/**
	 * The lines are constant, so the stack, world and flag never change the output. The three add
	 * calls keep the lines in the order shown.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip,
			ITooltipFlag flagIn) {
		tooltip.add(new StringTextComponent("§eスズマイルを精錬した塊。"));
		tooltip.add(new StringTextComponent("§e耐久は非常に弱いが、他の素材と"));
		tooltip.add(new StringTextComponent("§e組み合わせることで真価を発揮する。"));
	}
}
