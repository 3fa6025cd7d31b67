/*
 * Defines a two-level CET_KINSETSU_CANQUAKE enchantment that overrides only its level windows,
 * stack filtering, the book flag and the treasure flag.
 */
package velterel.nikkorihazard.enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;

public class EnchantmentPoweredWave extends Enchantment {
	public EnchantmentPoweredWave() {
		super(Enchantment.Rarity.RARE, NCustomEnchantmentType.CET_KINSETSU_CANQUAKE, EquipmentSlotType.values());
	}

	/**
	 * 获取该附魔的最小附魔等级能力。
	 */
	public int func_77321_a(int enchantmentLevel) {
		// Level 1 spans 10–50 and level 2 spans 40–80. Because the helper tries the higher level
		// first, any value from 40 to 50 yields level 2.
		return 10 + (enchantmentLevel - 1) * 30;
	}

	/**
	 * 获取该附魔的最大附魔等级能力。
	 */
	public int func_223551_b(int enchantmentLevel) {
		return this.func_77321_a(enchantmentLevel) + 40;
	}
	
	/**
	 * 返回此附魔的最高等级。
	 */
	public int func_77325_b() {
		return 2;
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
