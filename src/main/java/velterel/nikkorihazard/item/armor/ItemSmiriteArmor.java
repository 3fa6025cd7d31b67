/*
 * Smirite armor, with one static material for all slots and set-bonus values of 3 nikkori, 1
 * wicked and no crazy rate. A wicked value of 1 lets the base run its rate checks and call
 * addSpecialInformation. NONE matches no branch, though, so no rate line is shown.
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

public class ItemSmiriteArmor extends NCArmorBase {
	/**
	 * Its ingredient uses NCustomItem.SUSMILE_INGOT, the same item ItemSusmileArmor passes; it is
	 * read at class initialization.
	 */
	public static NCArmorMaterial SMIRITE_ARMOR = new NCArmorMaterial("nikkorihazard:smiritearmor", 7,  new int[] { 2, 4, 5, 0 }, 5, SoundEvents.field_187722_q, 0.0F, 0.0F).setRepairItem(Ingredient.func_199804_a(new IItemProvider[] { NCustomItem.SUSMILE_INGOT }));
	public ItemSmiriteArmor(EquipmentSlotType slot) {
		// NONE is 0 and matches none of the base's rate branches.
		super(SMIRITE_ARMOR, slot, 3, 1, CrazyNikkoriProtectionType.NONE);
    }

    @OnlyIn(Dist.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    	// Added before super so the flavor text precedes the set-bonus section.
    	tooltip.add(new StringTextComponent("§eスマイライト製の防具のひとつ。"));
	    tooltip.add(new StringTextComponent("§e金属製防具にしては柔らかいが、スマイル元素が"));
	    tooltip.add(new StringTextComponent("§eニッコリ系からの攻撃をカバーしてくれる。"));
	    super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    public List<ITextComponent> addSpecialInformation(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    	// Called because wicked is 1, and it returns the list unchanged.
    	return tooltip;
    }
}
