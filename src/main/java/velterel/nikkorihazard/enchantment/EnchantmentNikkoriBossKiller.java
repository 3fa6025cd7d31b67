/*
 * Defines a three-level enchantment whose creature bonus applies only to
 * NCustomCreatureAttribute.CCA_NIKKORIBOSS and which refuses to combine with
 * EnchantmentMissionary. Because func_185261_e returns true,
 * NCustomEnchantmentHelper.getEnchantmentDatas offers it only when allowTreasure is set.
 */
package velterel.nikkorihazard.enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;

import velterel.nikkorihazard.entity.NCustomCreatureAttribute;

public class EnchantmentNikkoriBossKiller extends Enchantment {
	public EnchantmentNikkoriBossKiller() {
		super(Enchantment.Rarity.VERY_RARE, NCustomEnchantmentType.CET_KINSETSU, EquipmentSlotType.values());
	}

	/**
	 * 获取该附魔的最小附魔等级能力。
	 */
	public int func_77321_a(int enchantmentLevel) {
		// The level windows are 10–50, 25–65 and 40–80. They overlap, and the helper's downward
		// search picks the highest level that fits, so a value of 45 yields level 3.
		return 10 + (enchantmentLevel - 1) * 15;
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
	      return 3;
	}

	public float func_152376_a(int level, CreatureAttribute creatureType) {
         if (creatureType == NCustomCreatureAttribute.CCA_NIKKORIBOSS) {
            // The bonus is two per level, so level 3 gives 6.0. Every other creature type gets 0.
            return (float)level * 2.0F;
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
