// Plain stand-in for the host's interface net.minecraft.enchantment.IArmorVanishable, written from this mod's calls.
package net.minecraft.enchantment;

/** Marks something worn on the head that the curse of vanishing may take along. */
public interface IArmorVanishable {
}
