/*
 * Nikkori armor, with one static material for every slot and set-bonus values of 6 nikkori and 3
 * wicked. It uses the BIG (12) crazy rate. The tooltip is three yellow flavor lines followed by
 * the base block, and that block's rate line uses the big message key.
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

public class ItemNikkoriArmor extends NCArmorBase {
	/**
	 * Shared by all slot instances; NCustomItem.NIKKORI_INGOT is read once at class
	 * initialization.
	 */
	public static NCArmorMaterial NIKKORI_ARMOR = new NCArmorMaterial("nikkorihazard:nikkoriarmor", 13,  new int[] { 2, 7, 8, 0 }, 5, SoundEvents.field_187722_q, 0.0F, 0.0F).setRepairItem(Ingredient.func_199804_a(new IItemProvider[] { NCustomItem.NIKKORI_INGOT }));
	public ItemNikkoriArmor(EquipmentSlotType slot) {
		// BIG is 12, which matches the base's second rate branch.
		super(NIKKORI_ARMOR, slot, 6, 3, CrazyNikkoriProtectionType.BIG);
    }
	
    @OnlyIn(Dist.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    	// Placed ahead of the super call so the flavor text precedes the set-bonus heading.
    	tooltip.add(new StringTextComponent("§eニッコリ製の防具のひとつ。"));
    	tooltip.add(new StringTextComponent("§e狂気めいた素材は、あの笑顔輝くモンスターの"));
    	tooltip.add(new StringTextComponent("§e精神攻撃ですら緩和してしまう。"));
	    super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
    
	public List<ITextComponent> addSpecialInformation(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		// Called after the rate line because wicked is 3, but it adds no special line.
		return tooltip;
	}
}
