// Plain stand-in for the host's class net.minecraft.loot.LootParameter (the type of a LootParameters
// field), written from this mod's calls.
package net.minecraft.loot;

/** A named value a loot context may carry, such as the broken block's tile entity. */
public class LootParameter<T> {
    private final String name;

    public LootParameter(String name) {
        this.name = name;
    }

    @Override
    public String toString() { return name; }
}
