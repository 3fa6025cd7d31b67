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
 * A crafting material with a two-row yellow tooltip; its id string "yellowpiece" differs from the
 * class name.
 */
public class ItemSoulBoxPiece extends ItemBaseMaterial {
	public ItemSoulBoxPiece() {
		super("yellowpiece");
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip,
			ITooltipFlag flagIn) {
		// Each add call is one tooltip row, in the order called.
		tooltip.add(new StringTextComponent("§e黄色くて硬いかけら。"));
		tooltip.add(new StringTextComponent("§e何かに使えるかもしれない。"));
	}
}
