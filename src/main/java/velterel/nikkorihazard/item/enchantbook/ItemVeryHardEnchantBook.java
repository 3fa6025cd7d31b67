/*
 * Defines an epic-rarity book item that stacks to 64. Its enchant step adds a random enchantment
 * at a strength between 40 and 54, and its tooltip shows a 15 percent success rate. The
 * constructor passes a type and a name to the base book. The tooltip reads that type to choose the
 * melee or magic lines, and reads getSuccessRate for the rate line.
 */
package velterel.nikkorihazard.item.enchantbook;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorihazard.init.NCustomItem;

public class ItemVeryHardEnchantBook extends AbstractItemNikkoriEnchantBook {
	public ItemVeryHardEnchantBook(int type,String s){			//コンストラクタ
		super(type, s,
				(new Item.Properties()).func_200917_a(64).func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
	}
	@Override
	protected void addEnchant(ItemStack weapon){
		// The strength given to the helper is 40 plus nextInt(15), so it ranges from 40 to 54
		// inclusive; a draw of 7 gives 47.
		weapon = NCustomEnchantmentHelper.addRandomEnchantment(Item.field_77697_d, weapon, (40 + field_77697_d.nextInt(15)), true);
	}
	@Override
	public Rarity func_77613_e(ItemStack stack) {	//レアリティ
        return Rarity.EPIC;
    }

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		// Holding shift shows the four detailed lines; without shift, a single prompt line takes
		// their place.
		if (Screen.func_231173_s_()) {
			tooltip.add(new TranslationTextComponent("nc.itemtooltip.normal_enchantbook.info1"));
			tooltip.add(new TranslationTextComponent("nc.itemtooltip.normal_enchantbook.info3"));
			tooltip.add(new TranslationTextComponent("nc.itemtooltip.veryhard_enchantbook.info1"));
			tooltip.add(new TranslationTextComponent("nc.itemtooltip.veryhard_enchantbook.info2"));
		}else{
			tooltip.add(new TranslationTextComponent("nc.msg.item.weaponinfo.shiftpush"));
		}
		tooltip.add(new TranslationTextComponent("nc.msg.item.bookinfo.howtouse"));
		// Type 0 selects the melee usage lines, and any other value selects the magic ones.
		if(type == 0){
			if (Screen.func_231173_s_()) {
				// This line is inserted at index 2 rather than appended, so it lands ahead of the
				// usage line and every line appended after it. It is only added with shift held,
				// when at least four lines are already present, so index 2 is always in range.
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
		// The rate key is filled with getSuccessRate, so the tooltip shows 15 here.
		tooltip.add(new TranslationTextComponent("nc.itemtooltip.hard_enchantbook.rate", getSuccessRate()).func_240699_a_(TextFormatting.GRAY));
		tooltip.add(new TranslationTextComponent("nc.msg.item.bookinfo.ench_ng"));
	}
	@Override
	protected int getSuccessRate() {
		return 15;
	}
}
