// Plain stand-in for the host's interface net.minecraft.item.IArmorMaterial, written from this mod's calls.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.SoundEvent;

/** What an armor piece is made of; the mod's NCArmorMaterial implements it. */
public interface IArmorMaterial {
    /** Durability of the piece for the slot. */
    int func_200896_a(EquipmentSlotType slot);

    /** Armor points of the piece for the slot. */
    int func_200902_b(EquipmentSlotType slot);

    /** Enchantability. */
    int func_200900_a();

    /** Sound played when the piece is put on. */
    SoundEvent func_200899_b();

    /** What repairs the piece. */
    Ingredient func_200898_c();

    /** The material's name. */
    String func_200897_d();

    /** Armor toughness. */
    float func_200901_e();

    /** Knockback resistance. */
    float func_230304_f_();
}
