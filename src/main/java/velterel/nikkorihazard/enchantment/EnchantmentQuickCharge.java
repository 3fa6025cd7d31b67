/*
 * Defines a three-level, VERY_RARE CET_MAGIC_WITHCHARGE enchantment that overrides only its level
 * windows, stack filtering, the book flag and the treasure flag.
 */
package velterel.nikkorihazard.enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;

public class EnchantmentQuickCharge extends Enchantment {
	public EnchantmentQuickCharge() {
		super(Enchantment.Rarity.VERY_RARE, NCustomEnchantmentType.CET_MAGIC_WITHCHARGE, EquipmentSlotType.values());
	}

	/**
	 * 获取该附魔的最小附魔等级能力。
	 */
	public int func_77321_a(int enchantmentLevel) {
		// The windows start at 16, 30 and 44 and end 30 higher, at 46, 60 and 74. A value of 45
		// fits levels 2 and 3, and the helper's downward search picks level 3.
		return 16 + (enchantmentLevel - 1) * 14;
	}

	/**
	 * 获取该附魔的最大附魔等级能力。
	 */
	public int func_223551_b(int enchantmentLevel) {
		return this.func_77321_a(enchantmentLevel) + 30;
	}
	
	/**
	 * 返回此附魔的最高等级。
	 */
	public int func_77325_b() {
		return 3;
	}
	
	public boolean func_92089_a(ItemStack stack) {
	        return stack.func_77973_b() == Items.field_151122_aG ? false : (stack.func_77973_b() == Items.field_151134_bR ? false : super.func_92089_a(stack));
	    }

	    public boolean isAllowedOnBooks() {
	        return false;
	    }
	    public boolean func_185261_e() {
	        return true;
	    }

}
