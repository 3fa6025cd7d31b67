// Plain stand-in for the host's class net.minecraft.tags.FluidTags, written from this mod's calls.
package net.minecraft.tags;

import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;

public class FluidTags {
    /** Water: the mod reads this tag as "is water". */
    public static final Tag<Fluid> field_206959_a = Tag.<Fluid>named("field_206959_a").add(Fluids.field_204546_a);
    /** Lava. */
    public static final Tag<Fluid> field_206960_b = Tag.<Fluid>named("field_206960_b").add(Fluids.LAVA);
}
