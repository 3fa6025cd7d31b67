// Plain stand-in for the host's interface net.minecraft.item.IItemTier (the tier handed to the tool
// constructors), written from this mod's calls.
package net.minecraft.item;

import net.minecraft.item.crafting.Ingredient;

/** What a tool is made of; the mod's NCToolTier implements it. */
public interface IItemTier {
    /** Durability. */
    int func_200926_a();

    /** Mining speed. */
    float func_200928_b();

    /** Attack damage added by the tier. */
    float func_200929_c();

    /** Harvest level. */
    int func_200925_d();

    /** Enchantability. */
    int func_200927_e();

    /** What repairs the tool. */
    Ingredient func_200924_f();
}
