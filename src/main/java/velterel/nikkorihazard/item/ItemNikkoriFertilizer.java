/*
 * Material item on ItemBaseMaterial that adds only a three-line client-side tooltip. Although the
 * text calls it a fertilizer for smiling crops, this class defines no use action.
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

public class ItemNikkoriFertilizer extends ItemBaseMaterial {

	/*-------------------------------------------------------------------------------------------
	/* Constructor
	/* ----------------------------------------------------------------------------------------*/
	public ItemNikkoriFertilizer() {
		// The string is the only argument passed up, and ItemBaseMaterial supplies everything else
		// the item does.
		super("nikkorifertilizer");
	}

	/*-------------------------------------------------------------------------------------------
	/* Item Method
	/* ----------------------------------------------------------------------------------------*/
	// アイテムの説明文
	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		// Three lines are appended in display order to the caller's list, and super is not called.
		tooltip.add(new StringTextComponent("§e栄養100点笑顔300点の肥料。"));
		tooltip.add(new StringTextComponent("§eニッコリした作物を育てるのに最適。"));
		tooltip.add(new StringTextComponent("§e原料については…考えない方がいい。"));
	}

}
