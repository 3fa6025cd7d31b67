/*
 * Enchanting book with a 60 percent success rate and a level range of 25 to 34, narrower and
 * higher than the normal book. Its tooltip follows the same Shift-dependent layout as the other
 * books and adds two lines of its own. It also shows the rate taken from getSuccessRate, so the
 * displayed figure follows that method.
 */
package velterel.nikkorihazard.item.enchantbook;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorihazard.init.NCustomItem;

public class ItemHardEnchantBook extends AbstractItemNikkoriEnchantBook {

	public ItemHardEnchantBook(int type,String name){
		super(type,name,
				new Item.Properties()
				.func_200917_a(64)
				.func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
	}

	@Override
	protected void addEnchant(ItemStack weapon){
		// 25 + nextInt(10) gives 25 to 34.
		weapon = NCustomEnchantmentHelper.addRandomEnchantment(Item.field_77697_d, weapon, 25+Item.field_77697_d.nextInt(10), true);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack,@Nullable World worldIn,List<ITextComponent> tooltip,ITooltipFlag flagIn){

		if(Screen.func_231173_s_()){
			tooltip.add(new TranslationTextComponent("nc.itemtooltip.normal_enchantbook.info1"));
			tooltip.add(new TranslationTextComponent("nc.itemtooltip.normal_enchantbook.info3"));
			tooltip.add(new TranslationTextComponent("nc.itemtooltip.hard_enchantbook.info1"));
			tooltip.add(new TranslationTextComponent("nc.itemtooltip.hard_enchantbook.info2"));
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
		// Rate line in gray, with 60 as the translation argument.
		tooltip.add(new TranslationTextComponent("nc.itemtooltip.hard_enchantbook.rate",getSuccessRate()).func_240699_a_(TextFormatting.GRAY));
		tooltip.add(new TranslationTextComponent("nc.msg.item.bookinfo.ench_ng"));
	}

	@Override
	protected int getSuccessRate(){
		return 60;
	}
}
