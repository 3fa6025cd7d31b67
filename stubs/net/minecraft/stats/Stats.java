// Plain stand-in for the host's class net.minecraft.stats.Stats, written from this mod's calls.
package net.minecraft.stats;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class Stats {
    /** Counts the uses of each item. */
    public static final StatType<Item> field_75929_E = new StatType<>("field_75929_e");
    public static final ResourceLocation field_188074_H = new ResourceLocation("minecraft", "field_188074_h");
}
