/*
 * Defines a five-level CET_KINSETSU enchantment whose creature bonus applies only to
 * NCustomCreatureAttribute.CCA_WICKED. Like the Nikkori killer classes, it refuses to combine with
 * EnchantmentMissionary.
 */
package velterel.nikkorihazard.enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;

import velterel.nikkorihazard.entity.NCustomCreatureAttribute;

public class EnchantmentWickedKiller extends Enchantment {
	public EnchantmentWickedKiller() {
		super(Enchantment.Rarity.RARE, NCustomEnchantmentType.CET_KINSETSU, EquipmentSlotType.values());
	}

	/**
	 * 获取该附魔的最小附魔等级能力。
	 */
	public int func_77321_a(int enchantmentLevel) {
		// The windows start at 20, 30, 40, 50 and 60 and each ends 20 higher, so neighbouring
		// windows overlap by 10. A value of 45 fits levels 2 (30–50) and 3 (40–60), and the search
		// picks level 3.
		return 20 + (enchantmentLevel - 1) * 10;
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
	         if (creatureType == NCustomCreatureAttribute.CCA_WICKED) {
	            // Level 1 gives 2.0 and level 5 gives 8.0. Other creature types get 0.
	            return 0.5F + (float)level * 1.5F;
	         } else {
	         return 0.0F;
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
