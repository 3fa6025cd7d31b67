// Plain stand-in for the host's class net.minecraftforge.registries.ForgeRegistryEntry, written from this mod's calls.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoadingContext;

public abstract class ForgeRegistryEntry<V> {
    /** Hands out this entry; the mod passes it where the entry is wanted later (spawn eggs). */
    @SuppressWarnings("unchecked")
    public final Supplier<V> delegate = () -> (V) this;
    private ResourceLocation registryName;

    /** A name without a namespace takes the namespace of the mod being loaded. */
    public V setRegistryName(String name) {
        return setRegistryName(name.indexOf(':') < 0
                ? new ResourceLocation(ModLoadingContext.get().getActiveNamespace(), name)
                : new ResourceLocation(name));
    }

    public V setRegistryName(String namespace, String path) {
        return setRegistryName(new ResourceLocation(namespace, path));
    }

    @SuppressWarnings("unchecked")
    public V setRegistryName(ResourceLocation name) {
        this.registryName = name;
        return (V) this;
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }
}
