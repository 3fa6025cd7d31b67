/*
 * Beetle shell armor. One static NCArmorMaterial is shared by the instances for every slot. The
 * constructor hands NCArmorBase a nikkori value of 5, a wicked value of 2 and the MEDIUM (18)
 * crazy rate. The tooltip shows three yellow flavor lines and then the base set-bonus block. That
 * block ends with a medium rate line and this class's extra critical line.
 */
package velterel.nikkorihazard.item.armor;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.init.NCustomItem;

public class ItemBeetleArmor extends NCArmorBase {
	/**
	 * Shared by every slot instance; NCustomItem.NIKKORIBEETLE_SHELL is read once, when this class
	 * is first initialized.
	 */
	public static NCArmorMaterial BEETLE_ARMOR = new NCArmorMaterial("nikkorihazard:beetlearmor", 11,  new int[] { 2, 6, 7, 0 }, 5, SoundEvents.field_187722_q, 0.0F, 0.0F).setRepairItem(Ingredient.func_199804_a(new IItemProvider[] { NCustomItem.NIKKORIBEETLE_SHELL }));
	public ItemBeetleArmor(EquipmentSlotType slot) {
		super(BEETLE_ARMOR, slot, 5, 2, CrazyNikkoriProtectionType.MEDIUM);
    }

    @OnlyIn(Dist.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    	// Added before the super call so the flavor text sits above the blank separator and
    	// set-bonus block; §e is the yellow formatting code.
    	tooltip.add(new StringTextComponent("§eニッコリビートルの甲殻製防具の一つ。"));
	    tooltip.add(new StringTextComponent("§e食物を求めた争いの中で強化された甲殻は、"));
	    tooltip.add(new StringTextComponent("§e防具へ加工されてもなお、強力な性能を誇るようだ。"));
	    super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    public List<ITextComponent> addSpecialInformation(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    	// The base reaches this only because wicked protection is 2, so this line follows the
    	// medium rate line.
    	tooltip.add(new TranslationTextComponent("nc.msg.item.armorinfo.criticalup10"));
    	return tooltip;
    }
}
