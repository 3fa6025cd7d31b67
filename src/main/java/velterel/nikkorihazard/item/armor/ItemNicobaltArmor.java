/*
 * Nicobalt armor, with one static material shared by every slot and set-bonus values of 4 nikkori
 * and 2 wicked. The crazy rate is 0, which matches no rate type, so its tooltip has three yellow
 * flavor lines and a base set-bonus block with no rate line.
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

public class ItemNicobaltArmor extends NCArmorBase {
	/**
	 * Static and shared across slots; NCustomItem.NICOBALT_INGOT is read when this class
	 * initializes.
	 */
	public static NCArmorMaterial NICOBALT_ARMOR = new NCArmorMaterial("nikkorihazard:nicobaltarmor", 9,  new int[] { 2, 6, 7, 0 }, 5, SoundEvents.field_187722_q, 0.0F, 0.0F).setRepairItem(Ingredient.func_199804_a(new IItemProvider[] { NCustomItem.NICOBALT_INGOT }));
	public ItemNicobaltArmor(EquipmentSlotType slot) {
		// The literal 0 equals CrazyNikkoriProtectionType.NONE, so every rate branch in the base
		// is skipped.
		super(NICOBALT_ARMOR, slot, 4, 2, 0);
    }

    @OnlyIn(Dist.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    	// These go in before super so they appear above the set-bonus section.
    	tooltip.add(new StringTextComponent("§eニコバルト製の防具のひとつ。"));
	    tooltip.add(new StringTextComponent("§eニッコリ元素を含む金属素材によって、"));
	    tooltip.add(new StringTextComponent("§e笑顔のMOBに対しては鉄同等かそれ以上に強い。"));
	    super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    public List<ITextComponent> addSpecialInformation(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    	// The base calls this because wicked is 2, and the list comes back with nothing added.
    	return tooltip;
    }
}
