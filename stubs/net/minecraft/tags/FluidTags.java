// Plain stand-in for the host's class net.minecraft.tags.FluidTags, written from this mod's calls.
package net.minecraft.tags;

import net.minecraft.fluid.Fluid;

public class FluidTags {
    public static final Tag<Fluid> field_206959_a = Tag.named("field_206959_a");
    public static final Tag<Fluid> field_206960_b = Tag.named("field_206960_b");
}
