// Plain stand-in for the host's class net.minecraft.network.datasync.DataSerializers, written from this mod's calls.
package net.minecraft.network.datasync;

import net.minecraft.item.ItemStack;

public class DataSerializers {
    public static final IDataSerializer<Integer> field_187192_b = value -> value;
    public static final IDataSerializer<ItemStack> field_187196_f = ItemStack::func_77946_l;
    public static final IDataSerializer<Boolean> field_187198_h = value -> value;
}
