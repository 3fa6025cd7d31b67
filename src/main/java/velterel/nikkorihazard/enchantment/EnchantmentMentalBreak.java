/*
 * Single-level RARE enchantment for CET_KINSETSU_AND_MAGIC items, with a fixed func_77321_a of 30
 * and func_223551_b of 80. Besides the item and book exclusions shared with the other enchantments
 * here, it returns true from both func_185261_e and func_190936_d.
 */
package velterel.nikkorihazard.enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;

public class EnchantmentMentalBreak extends Enchantment {
	
	public EnchantmentMentalBreak()
	{
		super(Enchantment.Rarity.RARE, NCustomEnchantmentType.CET_KINSETSU_AND_MAGIC, EquipmentSlotType.values());
	}

	@Override
	public int func_77321_a(int enchantmentLevel) {
		return 30;
	}
	
	@Override
	public int func_223551_b(int enchantmentLevel) {
		return this.func_77321_a(enchantmentLevel) + 50;
	}
	
	@Override
	public int func_77325_b()
	{
		return 1;
	}
	
	@Override
	public boolean func_92089_a(ItemStack stack) {
		// Two Items constants are refused before the superclass check.
		return stack.func_77973_b() == Items.field_151122_aG ? false : stack.func_77973_b() == Items.field_151134_bR ? false : super.func_92089_a(stack);
	}

	@Override
	public boolean isAllowedOnBooks() {
		return false;
	}
	
	public boolean func_185261_e() {
		return true;
	}
	
	public boolean func_190936_d()
	{
		return true;
	}
}
