/*
 * Defines a harder wicked book that keeps the parent's use flow, cooldown and rarity but succeeds
 * only half the time and enchants differently. The inherited use method reads getSuccessRate and
 * calls addEnchant, so the two overrides here change both the roll and the result. Unlike the
 * parent, its tooltip also adds a rate line.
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

public class ItemWickedHardEnchantBook extends ItemWickedEnchantBook {
	public ItemWickedHardEnchantBook(int type,String name){
		super(type, name);
	}
	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		// With shift held, the shared wicked and general lines come first, followed by the two
		// lines specific to this harder book.
		if (Screen.func_231173_s_()) {
			tooltip.add(new TranslationTextComponent("nc.itemtooltip.wicked_enchantbook.info1"));
			tooltip.add(new TranslationTextComponent("nc.itemtooltip.normal_enchantbook.info3"));
			tooltip.add(new TranslationTextComponent("nc.itemtooltip.wicked_hard_enchantbook.info1"));
			tooltip.add(new TranslationTextComponent("nc.itemtooltip.wicked_hard_enchantbook.info2"));
		}else{
			tooltip.add(new TranslationTextComponent("nc.msg.item.weaponinfo.shiftpush"));
		}
		tooltip.add(new TranslationTextComponent("nc.msg.item.bookinfo.howtouse"));
		if(type == 0){
			if (Screen.func_231173_s_()) {
				// This line is inserted at index 2, not appended, so it sits ahead of the usage
				// line; it is only added with shift held, when index 2 is in range.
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
		// The rate line shows 50, the same value the inherited roll uses.
		tooltip.add(new TranslationTextComponent("nc.itemtooltip.hard_enchantbook.rate", getSuccessRate()).func_240699_a_(TextFormatting.GRAY));
		tooltip.add(new TranslationTextComponent("nc.msg.item.bookinfo.ench_ng"));
	}
	@Override
	protected int getSuccessRate() {
		// Draws of 0 to 49 from nextInt(100) succeed, so about half of all uses fail and cost the
		// off-hand weapon.
		return 50;
	}
	@Override
	protected void addEnchant(ItemStack weapon){
		// Unlike the parent, this adds only a random enchantment at strength 50, without the three
		// fixed level-1 enchantments.
		weapon = NCustomEnchantmentHelper.addRandomEnchantment(Item.field_77697_d, weapon, 50, true);
	}
}
