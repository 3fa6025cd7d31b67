/*
 * Single-level VERY_RARE enchantment with a fixed func_77321_a of 30 and func_223551_b of 110. It
 * refuses to combine with Mending and is kept off books.
 */
package velterel.nikkorihazard.enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.MendingEnchantment;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;

public class EnchantmentHaraherazu extends Enchantment
{
	public EnchantmentHaraherazu()
	{
		super(Enchantment.Rarity.VERY_RARE, NCustomEnchantmentType.CET_MAGIC, EquipmentSlotType.values());
	}

	@Override
	public int func_77321_a(int enchantmentLevel) {
		return 30;
	}
	
	@Override
	public int func_223551_b(int enchantmentLevel) {
		return this.func_77321_a(enchantmentLevel) + 80;
	}
	
	@Override
	public int func_77325_b()
	{
		return 1;
	}

	public boolean isAllowedOnBooks() {
		return false;
	}

	@Override
	public boolean func_92089_a(ItemStack stack) {
		return stack.func_77973_b() == Items.field_151122_aG ? false : stack.func_77973_b() == Items.field_151134_bR ? false : super.func_92089_a(stack);
	}
	
	public boolean func_77326_a(Enchantment ench) {
		// Any MendingEnchantment instance returns false. Otherwise the superclass rule decides, so
		// both rules must allow the pairing.
		return !(ench instanceof MendingEnchantment) && super.func_77326_a(ench);
	}
	
	public boolean func_185261_e() {
		return true;
	}
}
