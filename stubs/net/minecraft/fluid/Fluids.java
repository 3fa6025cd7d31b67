// Plain stand-in for the host's class net.minecraft.fluid.Fluids, written from this mod's calls.
package net.minecraft.fluid;

public class Fluids {
    /** No fluid: the fluid of every dry block. */
    public static final Fluid EMPTY = new Fluid(0);
    /** Water. */
    public static final Fluid field_204546_a = new Fluid(5);
    /** Lava: the fluid of the lava block. */
    public static final Fluid LAVA = new Fluid(30);
}
