/*
 * Defines a five-level CET_KINSETSU enchantment that returns a level-scaled bonus for the three
 * Nikkori creature attributes and 0 for all others. It refuses to combine with
 * EnchantmentMissionary and, in func_92089_a, rejects stacks of Items.field_151122_aG and
 * Items.field_151134_bR before the superclass check runs.
 */
package velterel.nikkorihazard.enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;

import velterel.nikkorihazard.entity.NCustomCreatureAttribute;

public class EnchantmentNikkoriKiller extends Enchantment {
	public EnchantmentNikkoriKiller() {
		super(Enchantment.Rarity.UNCOMMON,NCustomEnchantmentType.CET_KINSETSU, EquipmentSlotType.values());
	}

	/**
	 * 获取该附魔的最小附魔等级能力。
	 */
	public int func_77321_a(int enchantmentLevel) {
		// The windows start at 1, 13, 25, 37 and 49 and each ends 20 higher. A value of 30
		// therefore fits level 3 (25–45) but not level 4 (37–57).
		return 1 + (enchantmentLevel - 1) * 12;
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
	      return 5;
	}

	 public float func_152376_a(int level, CreatureAttribute creatureType) {
         // CCA_NIKKORI and CCA_NIKKORIFACE share the steeper formula, where level 5 gives 8.0.
         // CCA_NIKKORIBOSS gets 1 + 0.5 per level, where level 5 gives 3.5.
         if (creatureType != NCustomCreatureAttribute.CCA_NIKKORI && creatureType != NCustomCreatureAttribute.CCA_NIKKORIFACE) {
            if (creatureType == NCustomCreatureAttribute.CCA_NIKKORIBOSS) {
               return 1.0F + (float)level * 0.5F;
            } else {
               return 0.0F;
            }
         } else {
            return 0.5F + (float)level * 1.5F;
         }
	 }

	 public boolean func_77326_a(Enchantment ench) {
		return !(ench instanceof EnchantmentMissionary) && super.func_77326_a(ench);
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
