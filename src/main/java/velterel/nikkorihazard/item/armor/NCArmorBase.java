/*
 * Abstract armor item that keeps three set-bonus numbers for each piece and renders them in a
 * tooltip. Each subclass passes its material, slot and the three numbers to the constructor and
 * adds flavor lines. It then calls func_77624_a here, which appends a blank line, a heading, and
 * nikkori and wicked lines for values above zero. Only when wicked is above zero does it go on to
 * add a crazy-rate line for a matching CrazyNikkoriProtectionType constant, followed by the
 * subclass's addSpecialInformation output.
 */
package velterel.nikkorihazard.item.armor;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.init.NCustomItem;

public abstract class NCArmorBase extends ArmorItem {
	//狂気ニコリ緩和率の種類
	public static class CrazyNikkoriProtectionType {
		public static final int VERY_BIG = 8;			//とても大きい
		public static final int BIG = 12;				//大きい
		public static final int MEDIUM = 18;			//中くらい
		public static final int NONE = 0;				//無い
	}
	
	//このアイテムが持つ、セットボーナス時のニコリ防御値
	public final int NIKKORI_PROTECTION_AMOUNT;
	//このアイテムが持つ、セットボーナス時のウィキッド防御値
	public final int WICKED_PROTECTION_AMOUNT;
	//このアイテムが持つ、セットボーナス時の狂気ニコリ由来の精神ダメージの緩和率
	public final int CRAZY_NIKKORI_PROTECTION;
	
    public NCArmorBase(IArmorMaterial materialIn, EquipmentSlotType slot, int nikkoriProtection, int wickedProtection, int crazyNikkoriProtection) {
        // Every piece goes into NCustomItem.CREATIVETAB_ITEMS through the properties handed to
        // ArmorItem.
        super(materialIn, slot, new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
        this.NIKKORI_PROTECTION_AMOUNT = nikkoriProtection;
        this.WICKED_PROTECTION_AMOUNT = wickedProtection;
        // Any int is accepted here, but only 8, 12 or 18 produce a rate line later; 0 and any
        // other value show nothing.
        this.CRAZY_NIKKORI_PROTECTION = crazyNikkoriProtection;
    }
	
    @OnlyIn(Dist.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    	//セットボーナス表示
    	tooltip.add(new StringTextComponent(""));
    	// This comes right after the blank separator line, so subclass flavor lines added before
    	// super stay apart from the bonus block.
    	tooltip.add(new TranslationTextComponent("nc.msg.item.armorinfo.setbonus"));
    	// Zero or negative values are hidden; for example, the nikkori line is omitted when the
    	// amount is 0.
    	if(NIKKORI_PROTECTION_AMOUNT > 0){
    		// The number becomes an aqua (§b) text argument inside the translated line.
    		tooltip.add(new TranslationTextComponent("nc.msg.item.armorinfo.nikkoriprotection", new StringTextComponent("§b" + NIKKORI_PROTECTION_AMOUNT)));
    	}
    	if(WICKED_PROTECTION_AMOUNT > 0){
    		tooltip.add(new TranslationTextComponent("nc.msg.item.armorinfo.wickedprotection", new StringTextComponent("§b" + WICKED_PROTECTION_AMOUNT)));
    	}
    	//ウィキッド防御値がある場合にのみ、狂気ニコリの緩和率と特殊効果を表示する
    	if(WICKED_PROTECTION_AMOUNT > 0){
    		// Set in only one branch at most; when the rate is NONE or unmatched, no rate line is
    		// added at all.
    		TranslationTextComponent crazymutationmessage = null;
    		// The empty strikethrough text and the notvalid message are passed as the second and
    		// third arguments in all three branches.
    		String strikethrough = "";
    		TranslationTextComponent validmessage = new TranslationTextComponent("nc.msg.item.armorinfo.cnikkoriprotection_notvalid");
			// Matching is by int value, so each of 8, 12 and 18 selects exactly one message key.
			if(CRAZY_NIKKORI_PROTECTION == CrazyNikkoriProtectionType.VERY_BIG){
				crazymutationmessage = new TranslationTextComponent("nc.msg.item.armorinfo.cnikkoriprotection_very_big");
				tooltip.add(new TranslationTextComponent("nc.msg.item.armorinfo.cnikkoriprotection", strikethrough, crazymutationmessage, validmessage));
			}else if(CRAZY_NIKKORI_PROTECTION == CrazyNikkoriProtectionType.BIG){
				crazymutationmessage = new TranslationTextComponent("nc.msg.item.armorinfo.cnikkoriprotection_big");
				tooltip.add(new TranslationTextComponent("nc.msg.item.armorinfo.cnikkoriprotection", strikethrough, crazymutationmessage, validmessage));
			}else if(CRAZY_NIKKORI_PROTECTION == CrazyNikkoriProtectionType.MEDIUM){
				crazymutationmessage = new TranslationTextComponent("nc.msg.item.armorinfo.cnikkoriprotection_medium");
				tooltip.add(new TranslationTextComponent("nc.msg.item.armorinfo.cnikkoriprotection", strikethrough, crazymutationmessage, validmessage));
			}
			// Subclasses add to this same list object, so their lines reach the tooltip; the
			// assignment only rebinds the local parameter.
			tooltip = addSpecialInformation(stack, worldIn, tooltip, flagIn);
    	}
	}
    
    //防具ごとの特殊効果を追加する
    @OnlyIn(Dist.CLIENT)
    public abstract List<ITextComponent> addSpecialInformation(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn);
}
