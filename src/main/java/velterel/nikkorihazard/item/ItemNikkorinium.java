/*
 * A plain material item: the constructor hands "nikkorinium" to ItemBaseMaterial, and the only
 * override appends two literal tooltip lines.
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

/**
 * Base material of the mod: anvil reinforcement, recipes and the nikkorinium crystal. Only the
 * name and the tooltip are set here.
 */
public class ItemNikkorinium extends ItemBaseMaterial {

	/*-------------------------------------------------------------------------------------------
	/* Constructor
	/* ----------------------------------------------------------------------------------------*/
	public ItemNikkorinium() {
		// Apart from the tooltip, all of this item's behaviour, including what is done with this
		// name, is set in ItemBaseMaterial.
		super("nikkorinium");
	}

	/*-------------------------------------------------------------------------------------------
	/* Item Method
	/* ----------------------------------------------------------------------------------------*/
	// アイテムの説明文
	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		// Both lines are literals with a leading § formatting code, not translation keys; the
		// tooltip is the same for every stack and world.
		tooltip.add(new StringTextComponent("§eニッコリの源。"));
		tooltip.add(new StringTextComponent("§eニッコリした者達が持っているようだ。"));
	}

}
