// Plain stand-in for the host's configured surface builder (the type of ConfiguredSurfaceBuilders' fields), written from this mod's calls.
package net.minecraft.world.gen.surfacebuilders;

/** A named surface builder; the ground cover it makes is not modelled. */
public class ConfiguredSurfaceBuilder {
    private final String name;

    public ConfiguredSurfaceBuilder(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
