/*
 * Item with a fixed two-line tooltip and no other behaviour.
 */
package velterel.nikkorihazard.item.base;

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

public class ItemIconAndBullet extends Item {

	public ItemIconAndBullet(String name) {
		// Properties are left bare, so unlike the other items here this one is given no item tab.
		super(new Item.Properties());
		setRegistryName("nikkorihazard", name);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack,@Nullable World worldIn,List<ITextComponent> tooltip,ITooltipFlag flagIn){
		tooltip.add(new StringTextComponent("アイコンと魔法などの弾丸用"));
		tooltip.add(new StringTextComponent("入手不可能アイテム"));
	}

}
