/*
 * Defines a single-level CET_KINSETSU_PARACHUL enchantment with no creature bonus and no
 * combination rule of its own, so the superclass alone decides compatibility.
 */
package velterel.nikkorihazard.enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;

public class EnchantmentOffhandFall extends Enchantment {
	public EnchantmentOffhandFall() {
		super(Enchantment.Rarity.UNCOMMON, NCustomEnchantmentType.CET_KINSETSU_PARACHUL, EquipmentSlotType.values());
	}

	/**
	 * 获取该附魔的最小附魔等级能力。
	 */
	public int func_77321_a(int enchantmentLevel) {
		// The start ignores the level argument. The only level therefore matches any value from 15
		// to 35 in the helper's window search.
		return 15;
	}

	/**
	 * 获取该附魔的最大附魔等级能力。
	 */
	public int func_223551_b(int enchantmentLevel) {
		return this.func_77321_a(enchantmentLevel) + 20;
	}
	
	/**
	 * 返回此附魔的最高等级。
	 */
	public int func_77325_b() {
		return 1;
	}
	
	public boolean isAllowedOnBooks() {
	    return false;
	}
	    
	public boolean func_92089_a(ItemStack stack) {
	    // Stacks of either listed item are refused before the superclass is asked.
	    return stack.func_77973_b() == Items.field_151122_aG ? false : (stack.func_77973_b() == Items.field_151134_bR ? false : super.func_92089_a(stack));
	}
	 public boolean func_185261_e() {
	     return true;
	 }

}
