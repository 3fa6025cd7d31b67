package velterel.nikkorihazard.item.tool;

import java.util.function.Supplier;

import net.minecraft.item.IItemTier;
import net.minecraft.item.crafting.Ingredient;

import velterel.nikkorihazard.init.NCustomItem;

/**
 * Tool tiers of the coated tools. The repair ingredient is built on first use, because the
 * tools, and so this enum, are created before the ingots in NCustomItem.
 */
public enum NCToolTier implements IItemTier {
	/**
	 * Iron tools coated with smiles: iron in every way but with 1.6 times the durability (250 x
	 * 1.6 = 400).
	 */
	SMILE_COATING_TOOL(2, 400, 6.0F, 2.0F, 14, () -> Ingredient.func_199804_a(NCustomItem.SUSMILE_INGOT)),
	/**
	 * Gold tools alloyed with nikkori: gold speed and enchantability, iron durability and the
	 * harvest level and damage of stone.
	 */
	NIKKORI_COATING_TOOL(1, 250, 12.0F, 1.0F, 22, () -> Ingredient.func_199804_a(NCustomItem.NIKKORI_INGOT));

	private final int harvestLevel;
	private final int maxUses;
	private final float efficiency;
	private final float attackDamage;
	private final int enchantability;
	private final Supplier<Ingredient> repairMaterial;

	NCToolTier(int harvestLevel, int maxUses, float efficiency, float attackDamage, int enchantability, Supplier<Ingredient> repairMaterial) {
		this.harvestLevel = harvestLevel;
		this.maxUses = maxUses;
		this.efficiency = efficiency;
		this.attackDamage = attackDamage;
		this.enchantability = enchantability;
		this.repairMaterial = repairMaterial;
	}

	@Override
	public int func_200926_a() {
		return this.maxUses;
	}

	@Override
	public float func_200928_b() {
		return this.efficiency;
	}

	@Override
	public float func_200929_c() {
		return this.attackDamage;
	}

	@Override
	public int func_200925_d() {
		return this.harvestLevel;
	}

	@Override
	public int func_200927_e() {
		return this.enchantability;
	}

	@Override
	public Ingredient func_200924_f() {
		return this.repairMaterial.get();
	}
}
