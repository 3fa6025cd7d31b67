/*
 * Defines a single-level CET_KINSETSU_AND_MAGIC enchantment. It also returns true from
 * func_190936_d, which NCustomEnchantmentHelper.getEnchantmentDatas treats as an exclusion
 * whatever allowTreasure is.
 */
package velterel.nikkorihazard.enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;

public class EnchantmentSealedCritical extends Enchantment {
	public EnchantmentSealedCritical() {
		super(Enchantment.Rarity.RARE, NCustomEnchantmentType.CET_KINSETSU_AND_MAGIC, EquipmentSlotType.values());
	}

	/**
	 * 获取该附魔的最小附魔等级能力。
	 */
	public int func_77321_a(int enchantmentLevel) {
		// A fixed start of 30 and an end of 80 make the lone level match any value in that range.
		return 30;
	}

	/**
	 * 获取该附魔的最大附魔等级能力。
	 */
	public int func_223551_b(int enchantmentLevel) {
		return this.func_77321_a(enchantmentLevel) + 50;
	}
	
	/**
	 * 返回此附魔的最高等级。
	 */
	public int func_77325_b() {
		return 1;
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
	    
	  /**
	   * This override alone is enough to keep it out of the helper's random table selection.
	   */
	  public boolean func_190936_d() {
	     return true;
	  }


}
