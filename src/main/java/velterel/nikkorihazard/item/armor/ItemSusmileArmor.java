/*
 * Susmile armor, with one shared material for every slot and set-bonus values of 2 nikkori, 0
 * wicked and NONE. Because wicked is 0, the base shows only the heading and the nikkori line. It
 * never reaches the rate checks or addSpecialInformation.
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

public class ItemSusmileArmor extends NCArmorBase {
	/**
	 * Static and shared; NCustomItem.SUSMILE_INGOT is read once when this class initializes.
	 */
	public static NCArmorMaterial SUSMILE_ARMOR = new NCArmorMaterial("nikkorihazard:susmilearmor", 4,  new int[] { 1, 3, 4, 0 }, 5, SoundEvents.field_187722_q, 0.0F, 0.0F).setRepairItem(Ingredient.func_199804_a(new IItemProvider[] { NCustomItem.SUSMILE_INGOT }));
	public ItemSusmileArmor(EquipmentSlotType slot) {
		// Wicked 0 causes the base to skip the wicked line, the rate line and the
		// special-information call.
		super(SUSMILE_ARMOR, slot, 2, 0, CrazyNikkoriProtectionType.NONE);
    }
	
    @OnlyIn(Dist.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    	// Put before super so these lines sit above the set-bonus heading.
    	tooltip.add(new StringTextComponent("§eスズマイル製の防具のひとつ。"));
	    tooltip.add(new StringTextComponent("§e弱い上壊れやすいが、無いよりはマシ。"));
	    tooltip.add(new StringTextComponent("§eセットで装備して効果を最大限発揮させよう。"));
	    super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    public List<ITextComponent> addSpecialInformation(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    	// Never reached from the base tooltip, since that call sits inside the wicked > 0 check.
    	return tooltip;
    }
}
