/*
 * Single-level RARE melee enchantment whose extra effect is func_152376_a. It returns 5.0F against
 * creatures with the CCA_NIKKORIFACE attribute and 0.0F against any other attribute, independent
 * of level. func_77321_a is fixed at 20 and func_223551_b at 70.
 */
package velterel.nikkorihazard.enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;

import velterel.nikkorihazard.entity.NCustomCreatureAttribute;

public class EnchantmentFaceBreaker extends Enchantment
{
	public EnchantmentFaceBreaker()
	{
		super(Enchantment.Rarity.RARE, NCustomEnchantmentType.CET_KINSETSU, EquipmentSlotType.values());
	}

	@Override
	public int func_77321_a(int enchantmentLevel) {
		return 20;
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
	public float func_152376_a(int level, CreatureAttribute creatureType)
	{
	   // Compares by reference, so only that exact attribute instance matches.
	   if(creatureType == NCustomCreatureAttribute.CCA_NIKKORIFACE)
	   {
	       return 5.0F;
	   }
	   else
	   {
	       return 0.0F;
	   }
	}
	
	@Override
	public boolean func_92089_a(ItemStack stack) {
	    // The same item exclusion as the other enchantments here: two Items constants are rejected
	    // before the superclass check.
	    return stack.func_77973_b() == Items.field_151122_aG ? false : stack.func_77973_b() == Items.field_151134_bR ? false : super.func_92089_a(stack);
	}

	@Override
	public boolean isAllowedOnBooks() {
	    return false;
	}
	
	public boolean func_185261_e() {
	    return true;
	}
}
