/*
 * Defines a material item on ItemBaseMaterial with the key string "repair_cream", plus a four-line
 * yellow tooltip. The tooltip text says the cream repairs accessories at an anvil, but no repair
 * logic lives in this class.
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

public class ItemRepairCream extends ItemBaseMaterial {
	public ItemRepairCream() {
		super("repair_cream");
	}

	/**
	 * The four lines are appended in order after any lines already in the list, each with its own
	 * §e yellow prefix, and they are the same for every stack.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip,
			ITooltipFlag flagIn) {
		tooltip.add(new StringTextComponent("§eニッコリ化学の力で誕生した万能修復剤。"));
		tooltip.add(new StringTextComponent("§e金属、植物など材料問わずなんでも接着OK！"));
		tooltip.add(new StringTextComponent("§eどこのご家庭にもある金床を使うことで"));
		tooltip.add(new StringTextComponent("§eどんなアクセサリーも修復することが出来る。"));
	}
}
