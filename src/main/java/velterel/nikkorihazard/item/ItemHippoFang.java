/*
 * Plain item that only adds a two-line tooltip, leaving use behaviour, rarity and stack size at
 * the Item defaults.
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

public class ItemHippoFang extends Item {

	/*-------------------------------------------------------------------------------------------
	/* Constructor
	/* ----------------------------------------------------------------------------------------*/
	public ItemHippoFang() {
		// Unlike ItemFaceCapture, no creative tab or stack limit is set, so every property keeps
		// its default.
		super(new Properties());
		// The name is set directly because this class extends Item rather than ItemBaseMaterial.
		setRegistryName("nikkorihazard", "hippofang"); // レジストリ名
	}

	/*-------------------------------------------------------------------------------------------
	/* Item Method
	/* ----------------------------------------------------------------------------------------*/
	// アイテムの説明文
	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		// Appends to the caller's list without calling super, so these two lines are all this
		// method adds.
		tooltip.add(new StringTextComponent("§eニッコリゲイターの欠けた牙。"));
		tooltip.add(new StringTextComponent("§e何かに使えるかもしれない。"));
	}

}
