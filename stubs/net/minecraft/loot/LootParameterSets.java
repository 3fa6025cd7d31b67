// Plain stand-in for the host's class net.minecraft.loot.LootParameterSets, written from this mod's calls.
package net.minecraft.loot;

/** The parameter sets the mod's tables use: its chest tables and its block tables. */
public class LootParameterSets {
    public static final LootParameterSet field_216261_b = new LootParameterSet("minecraft:chest");
    public static final LootParameterSet field_216267_h = new LootParameterSet("minecraft:block");
}
