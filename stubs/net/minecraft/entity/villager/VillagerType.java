// Plain stand-in for the host's class net.minecraft.entity.villager.VillagerType, written from this mod's calls.
package net.minecraft.entity.villager;

import net.minecraft.util.registry.Registry;

/** A villager's home kind; entries are named after the fields that hold them. */
public final class VillagerType {
    public static final VillagerType field_221175_c = register("type_c");

    private final String name;

    private VillagerType(String name) { this.name = name; }

    private static VillagerType register(String name) { return Registry.func_218325_a(Registry.field_218369_K, name, new VillagerType(name)); }

    @Override
    public String toString() { return this.name; }
}
