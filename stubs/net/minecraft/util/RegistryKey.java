// Plain stand-in for the host's class net.minecraft.util.RegistryKey, written from this mod's calls.
package net.minecraft.util;

import net.minecraft.util.registry.Registry;

/** Names one entry (location) of one registry (parent). */
public class RegistryKey<T> {
    private final ResourceLocation parent;
    private final ResourceLocation location;

    private RegistryKey(ResourceLocation parent, ResourceLocation location) {
        this.parent = parent;
        this.location = location;
    }

    public static <T> RegistryKey<T> func_240903_a_(RegistryKey<? extends Registry<T>> registryKey, ResourceLocation location) {
        return new RegistryKey<>(registryKey.location, location);
    }

    /** The key of a registry itself. */
    public static <T> RegistryKey<Registry<T>> createRoot(ResourceLocation registryName) {
        return new RegistryKey<>(new ResourceLocation("root"), registryName);
    }

    public ResourceLocation func_240901_a_() { return location; }

    @Override
    public boolean equals(Object o) {
        return o instanceof RegistryKey && ((RegistryKey<?>) o).parent.equals(parent) && ((RegistryKey<?>) o).location.equals(location);
    }

    @Override
    public int hashCode() { return 31 * parent.hashCode() + location.hashCode(); }

    @Override
    public String toString() { return "ResourceKey[" + parent + " / " + location + "]"; }
}
