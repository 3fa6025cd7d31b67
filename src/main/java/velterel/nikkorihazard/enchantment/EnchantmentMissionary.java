/*
 * Five-level UNCOMMON melee enchantment. Its func_152376_a bonus applies to every creature
 * attribute except five custom ones, and it refuses to combine with four listed enchantment
 * classes. func_77321_a goes 1, 13, 25, 37, 49, and func_223551_b adds 20.
 */
package velterel.nikkorihazard.enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;

import velterel.nikkorihazard.entity.NCustomCreatureAttribute;

public class EnchantmentMissionary extends Enchantment
{

	public EnchantmentMissionary()
    {
        super(Enchantment.Rarity.UNCOMMON, NCustomEnchantmentType.CET_KINSETSU, EquipmentSlotType.values());
    }

	@Override
    public int func_77321_a(int enchantmentLevel)
    {
        return 1 + (enchantmentLevel - 1) * 12;
    }
    
	@Override
	public int func_223551_b(int enchantmentLevel)
    {
        return this.func_77321_a(enchantmentLevel) + 20;
    }

	@Override
	public int func_77325_b()
    {
        return 5;
    }
	
	public float func_152376_a(int level, CreatureAttribute creatureType)
    {
        // Each listed attribute, matched by reference, returns 0.0F. Others get 1.0 plus 0.5 per
        // level above 1, so level 1 gives 1.0 and level 5 gives 3.0, and Math.max keeps level 0
        // from dropping below 1.0.
        return creatureType == NCustomCreatureAttribute.CCA_NIKKORIFACE ? 0.0F :
        	   creatureType == NCustomCreatureAttribute.CCA_NIKKORI ? 0.0F :
	           creatureType == NCustomCreatureAttribute.CCA_NIKKORIBOSS ? 0.0F :
	           creatureType == NCustomCreatureAttribute.CCA_METAL ? 0.0F :
	           creatureType == NCustomCreatureAttribute.CCA_WICKED ? 0.0F : 1.0F + Math.max(0, level - 1) * 0.5F;
    }
	
	public boolean func_77326_a(Enchantment ench) {
		// Returns false for any instance of the four listed classes. Otherwise the superclass rule
		// decides.
		return !(ench instanceof EnchantmentNikkoriKiller) &&
			   !(ench instanceof EnchantmentNikkoriBossKiller) &&
			   !(ench instanceof EnchantmentFaceBreaker) &&
			   !(ench instanceof EnchantmentWickedKiller) &&
			   super.func_77326_a(ench);
	}

	@Override
	public boolean func_92089_a(ItemStack stack) {
		return stack.func_77973_b() == Items.field_151122_aG ? false : stack.func_77973_b() == Items.field_151134_bR ? false : super.func_92089_a(stack);
	}
	
	public boolean isAllowedOnBooks() {
		return false;
	}
	
	public boolean func_185261_e() {
		return true;
	}
}
