/*
 * Defines a material item on ItemBaseMaterial with the key string "nikorihalcon". Its only added
 * behavior is a client-side tooltip of three yellow lines describing a rare ore.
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

public class ItemNikorihalcon extends ItemBaseMaterial {
	public ItemNikorihalcon() {
		super("nikorihalcon");
	}

	/**
	 * The stack, world and flag are ignored, so every stack shows the same three lines. Each line
	 * has its own §e prefix, because formatting does not carry over from one tooltip line to the
	 * next.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip,
			ITooltipFlag flagIn) {
		tooltip.add(new StringTextComponent("§e幻の激レア鉱石。"));
		tooltip.add(new StringTextComponent("§e多種多様の成分とニッコリ元素によって"));
		tooltip.add(new StringTextComponent("§eダイヤに並ぶ硬度と未知なる力を持つ。"));
	}
}
