/*
 * Five-level RARE enchantment for CET_MAGIC_WITHDAMAGE items. func_77321_a rises 14 per level,
 * from 1 at level 1 to 57 at level 5, and func_223551_b adds 30, giving 31 to 87.
 */
package velterel.nikkorihazard.enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;

public class EnchantmentMagicCritical extends Enchantment {
		
		public EnchantmentMagicCritical()
		{
			super(Enchantment.Rarity.RARE, NCustomEnchantmentType.CET_MAGIC_WITHDAMAGE, EquipmentSlotType.values());
		}

		@Override
		public int func_77321_a(int enchantmentLevel) {
			return 1 + (enchantmentLevel - 1) * 14;
		}
		
		@Override
		public int func_223551_b(int enchantmentLevel) {
			return this.func_77321_a(enchantmentLevel) + 30;
		}
		
		@Override
		public int func_77325_b()
		{
			return 5;
		}
		
		@Override
		public boolean func_92089_a(ItemStack stack) {
			// Two Items constants are refused, and the superclass decides for every other item.
			return stack.func_77973_b() == Items.field_151122_aG ? false : stack.func_77973_b() == Items.field_151134_bR ? false : super.func_92089_a(stack);
		}
		
		public boolean isAllowedOnBooks() {
			return false;
		}
		
		public boolean func_185261_e() {
			return true;
		}
	}
