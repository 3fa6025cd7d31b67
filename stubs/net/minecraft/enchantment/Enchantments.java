// Plain stand-in for the host's class net.minecraft.enchantment.Enchantments, written from this mod's calls.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The host's own enchantments that the mod names, registered as "minecraft:<field in lower case>". */
public class Enchantments {
    static final EnchantmentType ANY_ITEM = EnchantmentType.create("ANY_ITEM", item -> true);

    public static final Enchantment field_185296_A = register("field_185296_A", new Ranged(Enchantment.Rarity.RARE, 3));
    public static final Enchantment field_185307_s = register("field_185307_s", new Ranged(Enchantment.Rarity.UNCOMMON, 3));
    public static final Enchantment field_185308_t = register("field_185308_t", new Ranged(Enchantment.Rarity.RARE, 3));
    public static final Enchantment field_190940_C = register("field_190940_C", new Ranged(Enchantment.Rarity.VERY_RARE, 1));

    private static Enchantment register(String name, Enchantment enchantment) {
        enchantment.setRegistryName(new ResourceLocation("minecraft", name.toLowerCase(java.util.Locale.ROOT)));
        ForgeRegistries.ENCHANTMENTS.register(enchantment);
        return enchantment;
    }

    /** A plain enchantment with levels 1 to maxLevel that any item takes. */
    private static class Ranged extends Enchantment {
        private final int maxLevel;

        Ranged(Enchantment.Rarity rarity, int maxLevel) {
            super(rarity, ANY_ITEM, EquipmentSlotType.values());
            this.maxLevel = maxLevel;
        }

        @Override
        public int func_77325_b() { return maxLevel; }
    }
}
