// Plain stand-in for the host's class net.minecraft.entity.merchant.villager.VillagerProfession, written from this mod's calls.
package net.minecraft.entity.merchant.villager;

import net.minecraft.util.registry.Registry;

/** A villager's job; entries are named after the fields that hold them. */
public final class VillagerProfession {
    public static final VillagerProfession field_221151_a = register("profession_a");
    public static final VillagerProfession field_221153_c = register("profession_c");
    public static final VillagerProfession field_221156_f = register("profession_f");
    public static final VillagerProfession field_221157_g = register("profession_g");
    public static final VillagerProfession field_221159_i = register("profession_i");
    public static final VillagerProfession field_221160_j = register("profession_j");
    public static final VillagerProfession field_221161_k = register("profession_k");
    public static final VillagerProfession field_221164_n = register("profession_n");

    private final String name;

    /**
     * A real profession also holds a workplace, wanted items, related blocks and a work sound;
     * here it has only a name.
     */
    private VillagerProfession(String name) { this.name = name; }

    private static VillagerProfession register(String name) { return Registry.func_218325_a(Registry.field_218370_L, name, new VillagerProfession(name)); }

    @Override
    public String toString() { return this.name; }
}
