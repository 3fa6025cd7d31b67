/*
 * Defines a single-level CET_MAGIC_WITHDAMAGE enchantment. Its only window, 10 to 90, is the
 * widest span among these enchantment classes.
 */
package velterel.nikkorihazard.enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;

public class EnchantmentSafetyMagic extends Enchantment {
	public EnchantmentSafetyMagic() {
		super(Enchantment.Rarity.VERY_RARE, NCustomEnchantmentType.CET_MAGIC_WITHDAMAGE, EquipmentSlotType.values());
	}

	/**
	 * 获取该附魔的最小附魔等级能力。
	 */
	public int func_77321_a(int enchantmentLevel) {
		return 10;
	}

	/**
	 * 获取该附魔的最大附魔等级能力。
	 */
	public int func_223551_b(int enchantmentLevel) {
		return this.func_77321_a(enchantmentLevel) + 80;
	}
	
	/**
	 * 返回此附魔的最高等级。
	 */
	public int func_77325_b() {
		return 1;
	}
	
	public boolean func_92089_a(ItemStack stack) {
	        // With isAllowedOnBooks returning false, the book allowance in getEnchantmentDatas
	        // never applies to it, so canApplyAtEnchantingTable alone decides whether it is
	        // listed.
	        return stack.func_77973_b() == Items.field_151122_aG ? false : (stack.func_77973_b() == Items.field_151134_bR ? false : super.func_92089_a(stack));
	    }

	    public boolean isAllowedOnBooks() {
	        return false;
	    }
	    public boolean func_185261_e() {
	        return true;
	    }
}
