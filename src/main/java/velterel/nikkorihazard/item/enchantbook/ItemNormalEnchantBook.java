/*
 * Enchanting book that never fails and applies a random enchantment at a level of 15 to 30. Its
 * tooltip has two Shift-only description lines, the usage line, the melee or magic lines chosen by
 * type, and a closing line.
 */
package velterel.nikkorihazard.item.enchantbook;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorihazard.init.NCustomItem;

public class ItemNormalEnchantBook extends AbstractItemNikkoriEnchantBook {

	public ItemNormalEnchantBook(int type,String name){
		super(type, name,
				new Item.Properties()
				.func_200917_a(64)
				.func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
	}

	@Override
	protected void addEnchant(ItemStack weapon){
		// 15 + nextInt(16) gives 15 to 30.
		weapon = NCustomEnchantmentHelper.addRandomEnchantment(Item.field_77697_d, weapon, 15+Item.field_77697_d.nextInt(16), true);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack,@Nullable World worldIn,List<ITextComponent> tooltip,ITooltipFlag flagIn){

		if(Screen.func_231173_s_()){
			tooltip.add(new TranslationTextComponent("nc.itemtooltip.normal_enchantbook.info1"));
			tooltip.add(new TranslationTextComponent("nc.itemtooltip.normal_enchantbook.info3"));
		}else{
			tooltip.add(new TranslationTextComponent("nc.msg.item.weaponinfo.shiftpush"));
		}
		tooltip.add(new TranslationTextComponent("nc.msg.item.bookinfo.howtouse"));
		if(this.type == 0){
			if(Screen.func_231173_s_()){
				// Inserted by position rather than appended, so it lands among the Shift lines
				// before the usage line.
				tooltip.add(2,new TranslationTextComponent("nc.itemtooltip.normal_enchantbook.info2a"));
			}
			tooltip.add(new TranslationTextComponent("nc.msg.item.bookinfo.melee1"));
			tooltip.add(new TranslationTextComponent("nc.msg.item.bookinfo.melee2"));
		}else{
			if(Screen.func_231173_s_()){
				tooltip.add(2,new TranslationTextComponent("nc.itemtooltip.normal_enchantbook.info2b"));
			}
			tooltip.add(new TranslationTextComponent("nc.msg.item.bookinfo.magic1"));
			tooltip.add(new TranslationTextComponent("nc.msg.item.bookinfo.magic2"));
		}
		tooltip.add(new TranslationTextComponent("nc.msg.item.bookinfo.ench_ng"));
	}

	@Override
	protected int getSuccessRate(){
		return 100;
	}
}
