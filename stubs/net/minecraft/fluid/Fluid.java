// Plain stand-in for the host's class net.minecraft.fluid.Fluid, written from this mod's calls.
package net.minecraft.fluid;

import net.minecraft.world.IWorldReader;

public class Fluid {
    private final int tickRate;
    private final FluidState still;
    private final FluidState falling;

    public Fluid(int tickRate) {
        this.tickRate = tickRate;
        this.still = new FluidState(this, false);
        this.falling = new FluidState(this, true);
    }

    /** Ticks between two flow updates. */
    public int func_205569_a(IWorldReader world) {
        return tickRate;
    }

    /** The source state of this fluid, falling or not. */
    public FluidState func_207204_a(boolean isFalling) {
        return isFalling ? falling : still;
    }
}
