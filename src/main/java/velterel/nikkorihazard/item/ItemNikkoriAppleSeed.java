/*
 * Seed item for a tree block. It hands AbstractItemNikkoriCropSeeds a name string,
 * NCustomBlock.NIKKORIAPPLE_TREE and properties that place it in the mod's items tab, then adds a
 * three-line client-side tooltip. The tooltip says the seed needs soil rich in nikkori, but this
 * class holds no planting check of its own.
 */
package velterel.nikkorihazard.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.init.NCustomBlock;
import velterel.nikkorihazard.init.NCustomItem;

public class ItemNikkoriAppleSeed extends AbstractItemNikkoriCropSeeds {

	/*-------------------------------------------------------------------------------------------
	/* Constructor
	/* ----------------------------------------------------------------------------------------*/
	public ItemNikkoriAppleSeed() {
		// NCustomBlock.NIKKORIAPPLE_TREE is read when this constructor runs, so the base class
		// receives whatever that field holds at the moment the item is created.
		super("nikkoriapple_seed",
				NCustomBlock.NIKKORIAPPLE_TREE,
				new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_ITEMS) // クリエタブ
		);
	}

	/*-------------------------------------------------------------------------------------------
	/* Item Method
	/* ----------------------------------------------------------------------------------------*/
	// アイテムの説明文
	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		// Three lines are appended in order, and the last two match those in ItemNikkoriOrangeSeed
		// word for word.
		tooltip.add(new StringTextComponent("§eニッコリンゴの種。"));
		tooltip.add(new StringTextComponent("§e育つには土壌に十分なニッコリが必要なため"));
		tooltip.add(new StringTextComponent("§e普通の土には植えることが出来ない。"));
	}

}
