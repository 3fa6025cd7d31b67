/*
 * A plain material item: the constructor passes the name "egaozium" to ItemBaseMaterial, and the
 * one override adds two fixed tooltip lines.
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
 * Rare material, the second anvil reinforcement material. Only the name and the tooltip are set
 * here.
 */
public class ItemEgaozium extends ItemBaseMaterial {

	/*-------------------------------------------------------------------------------------------
	/* Constructor
	/* ----------------------------------------------------------------------------------------*/
	public ItemEgaozium() {
		// Apart from the tooltip, everything, including what is done with this name, comes from
		// ItemBaseMaterial.
		super("egaozium");
	}

	/*-------------------------------------------------------------------------------------------
	/* Item Method
	/* ----------------------------------------------------------------------------------------*/
	// アイテムの説明文
	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		// Fixed literals, not translation keys, each prefixed with the § formatting code; the
		// stack, world and flag are not read.
		tooltip.add(new StringTextComponent("§e笑顔が結晶となった希少な鉱物。"));
		tooltip.add(new StringTextComponent("§eニッコリした者達が稀に持っているようだ。"));
	}

}
