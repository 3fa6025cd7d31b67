/*
 * Defines a material item on ItemBaseMaterial with the key string "strong_plantfiber". Its only
 * added behavior is a client-side tooltip of three yellow lines describing a light, tough plant
 * fiber.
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

public class ItemStrongPlantFiber extends ItemBaseMaterial {
	public ItemStrongPlantFiber() {
		super("strong_plantfiber");
	}

	/**
	 * Every stack gets the same three lines, appended in order after any lines already present.
	 * Each line has its own §e prefix because formatting does not carry between lines.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip,
			ITooltipFlag flagIn) {
		tooltip.add(new StringTextComponent("§eニッコリソイルマンに生えていた植物の繊維。"));
		tooltip.add(new StringTextComponent("§e丈夫で軽い上に、曲げにも強い。"));
		tooltip.add(new StringTextComponent("§e何かに使えるかもしれない。"));
	}
}
