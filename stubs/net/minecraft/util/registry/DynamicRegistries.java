// Plain stand-in for the host's class net.minecraft.util.registry.DynamicRegistries, written from this mod's calls.
package net.minecraft.util.registry;

/** The registries of a world; a structure start receives them but nothing here reads them. */
public abstract class DynamicRegistries {
}
