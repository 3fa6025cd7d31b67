package velterel.nikkorihazard.item.armor;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Armor material built by each armor and accessory class for itself. The slot arrays are indexed
 * FEET, LEGS, CHEST, HEAD, so the last entry is the head (accessory) slot.
 */
public class NCArmorMaterial implements IArmorMaterial {
	/**
	 * Base durability per slot, FEET to HEAD, multiplied by the durability factor. A factor of 0
	 * gives 0, which leaves the item unbreakable.
	 */
	private static final int[] MAX_DAMAGE_ARRAY = new int[]{13, 15, 16, 11};
	/**
	 * Full name with the mod id, e.g. "nikkorihazard:hard_earrings"; the armor texture is looked
	 * up from it.
	 */
	private final String name;
	private final int durabilityFactor;
	private final int[] damageReductionAmountArray;
	private final int enchantability;
	private final SoundEvent soundEvent;
	private final float toughness;
	private final float knockbackResistance;
	/**
	 * Empty until setRepairItem is called, so a material without one repairs with nothing.
	 */
	private Ingredient repairMaterial = Ingredient.func_199804_a();

	public NCArmorMaterial(String name, int durabilityFactor, int[] damageReductionAmountArray, int enchantability, SoundEvent soundEvent, float toughness, float knockbackResistance) {
		this.name = name;
		this.durabilityFactor = durabilityFactor;
		this.damageReductionAmountArray = damageReductionAmountArray;
		this.enchantability = enchantability;
		this.soundEvent = soundEvent;
		this.toughness = toughness;
		this.knockbackResistance = knockbackResistance;
	}

	/**
	 * Returns this, so it can be chained onto the constructor in a field initialiser.
	 */
	public NCArmorMaterial setRepairItem(Ingredient repairMaterial) {
		this.repairMaterial = repairMaterial;
		return this;
	}

	@Override
	public int func_200896_a(EquipmentSlotType slotIn) {
		return MAX_DAMAGE_ARRAY[slotIn.func_188454_b()] * this.durabilityFactor;
	}

	@Override
	public int func_200902_b(EquipmentSlotType slotIn) {
		return this.damageReductionAmountArray[slotIn.func_188454_b()];
	}

	@Override
	public int func_200900_a() {
		return this.enchantability;
	}

	@Override
	public SoundEvent func_200899_b() {
		return this.soundEvent;
	}

	@Override
	public Ingredient func_200898_c() {
		return this.repairMaterial;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public String func_200897_d() {
		return this.name;
	}

	@Override
	public float func_200901_e() {
		return this.toughness;
	}

	@Override
	public float func_230304_f_() {
		return this.knockbackResistance;
	}
}
