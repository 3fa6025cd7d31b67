/*
 * Nikorihalcon armor, with set-bonus values of 9 nikkori and 6 wicked and the VERY_BIG (8) crazy
 * rate, the highest values among these sets. Its shared material takes 33 and {3, 8, 9, 0} and a
 * different SoundEvents field from the other sets. The tooltip is flavor text followed by the base
 * set-bonus block.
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
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.init.NCustomItem;

public class ItemNikorihalconArmor extends NCArmorBase {
	/**
	 * Static and shared by every slot; NCustomItem.NIKORIHALCON is read when this class
	 * initializes.
	 */
	public static NCArmorMaterial NIKORIHALCON_ARMOR = new NCArmorMaterial("nikkorihazard:nikorihalconarmor", 33,  new int[] { 3, 8, 9, 0 }, 5, SoundEvents.field_187716_o, 0.0F, 0.0F).setRepairItem(Ingredient.func_199804_a(new IItemProvider[] { NCustomItem.NIKORIHALCON }));
	public ItemNikorihalconArmor(EquipmentSlotType slot) {
		// VERY_BIG is 8, so the base's first rate branch picks the very_big message key.
		super(NIKORIHALCON_ARMOR, slot, 9, 6, CrazyNikkoriProtectionType.VERY_BIG);
    }
	
    @OnlyIn(Dist.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    	// Added before super so these lines sit above the set-bonus block.
    	tooltip.add(new StringTextComponent("§e幻のニコリハルコンで作られた防具のひとつ。"));
	    tooltip.add(new StringTextComponent("§eダイヤモンド同等かそれ以上に頑丈な素材が、"));
	    tooltip.add(new StringTextComponent("§eあらゆる打撃と精神攻撃から守り抜く。"));
	    super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
    
	public List<ITextComponent> addSpecialInformation(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		// Reached from the base after the very_big rate line, and adds nothing.
		return tooltip;
	}
}
