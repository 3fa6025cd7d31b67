// Plain stand-in for the host's interface net.minecraft.inventory.IInventory, written from this mod's calls.
package net.minecraft.inventory;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

/** A fixed number of stack slots. */
public interface IInventory {
    int func_70302_i_();

    boolean func_191420_l();

    ItemStack func_70301_a(int index);

    void func_70299_a(int index, ItemStack stack);

    /** Called after a slot's content changed. */
    void func_70296_d();

    /** Whether the player may still use this inventory. */
    default boolean func_70300_a(PlayerEntity player) { return true; }

    /** Largest count a slot of this inventory takes. */
    default int func_70297_j_() { return 64; }

    /** A player starts using this inventory. */
    default void func_174889_b(PlayerEntity player) {
    }

    /** A player stops using this inventory. */
    default void func_174886_c(PlayerEntity player) {
    }
}
