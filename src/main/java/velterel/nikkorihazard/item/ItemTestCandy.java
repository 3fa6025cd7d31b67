/*
 * Defines a placeable item on the vanilla WallOrFloorItem. It pairs GHOSTCANDY_BLOCK as the floor
 * block with GHOSTCANDY_WALL_BLOCK as the wall block and is registered as
 * "nikkorihazard:test_ghostcandy". Its properties put it in CREATIVETAB_ITEMS and pass 1 to
 * func_200917_a. The tooltip labels it a test item.
 */
package velterel.nikkorihazard.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.WallOrFloorItem;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.init.NCustomBlock;
import velterel.nikkorihazard.init.NCustomItem;

public class ItemTestCandy extends WallOrFloorItem {
	public ItemTestCandy() {
		super(NCustomBlock.GHOSTCANDY_BLOCK, NCustomBlock.GHOSTCANDY_WALL_BLOCK,
				new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_ITEMS).func_200917_a(1));
		setRegistryName("nikkorihazard", "test_ghostcandy");
	}
	
	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip,
			ITooltipFlag flagIn) {
		// Unlike the other tooltips in this package, these two lines carry no § formatting code,
		// so they show in the default tooltip colour.
		tooltip.add(new StringTextComponent("テスト用アイテム"));
		tooltip.add(new StringTextComponent("ゴーストキャンディ設置用"));
	}
}
