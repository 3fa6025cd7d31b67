// Plain stand-in for the host's class net.minecraft.enchantment.EnchantmentData, written from this mod's calls.
package net.minecraft.enchantment;

import net.minecraft.util.WeightedRandom;

/** An enchantment at a level, weighted by the enchantment's rarity for random picks. */
public class EnchantmentData extends WeightedRandom.Item {
    public final Enchantment field_76302_b;
    public final int field_76303_c;

    public EnchantmentData(Enchantment enchantment, int level) {
        super(enchantment.getRarity().getWeight());
        this.field_76302_b = enchantment;
        this.field_76303_c = level;
    }
}
