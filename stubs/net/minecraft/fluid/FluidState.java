// Plain stand-in for the host's class net.minecraft.fluid.FluidState, written from this mod's calls.
package net.minecraft.fluid;

import net.minecraft.tags.ITag;

/**
 * Pairs a fluid with a falling flag, and counts as empty only when its fluid is Fluids.EMPTY.
 */
public class FluidState {
    private final Fluid fluid;
    private final boolean falling;

    FluidState(Fluid fluid, boolean falling) {
        this.fluid = fluid;
        this.falling = falling;
    }

    public Fluid func_206886_c() {
        return fluid;
    }

    public boolean isFalling() {
        return falling;
    }

    public boolean isEmpty() {
        return fluid == Fluids.EMPTY;
    }

    public boolean func_206884_a(ITag<Fluid> tag) {
        return tag.func_230235_a_(fluid);
    }
}
