// Plain stand-in for the host's class net.minecraft.loot.LootParameterSet, written from this mod's calls.
package net.minecraft.loot;

/** The kind of situation a loot table is rolled in, written as the table's "type". */
public class LootParameterSet {
    private final String name;

    LootParameterSet(String name) {
        this.name = name;
    }

    @Override
    public String toString() { return name; }
}
