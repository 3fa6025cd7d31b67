// Plain stand-in for the host's class net.minecraft.enchantment.MendingEnchantment, written from this mod's calls.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;

/** The enchantment that repairs an item; the mod only tests for it. */
public class MendingEnchantment extends Enchantment {
    public MendingEnchantment(Enchantment.Rarity rarity, EquipmentSlotType... slots) {
        super(rarity, Enchantments.ANY_ITEM, slots);
    }

    @Override
    public boolean func_185261_e() { return true; }
}
