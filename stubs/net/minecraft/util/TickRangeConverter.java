// Plain stand-in for the host's class net.minecraft.util.TickRangeConverter, written from this mod's calls.
package net.minecraft.util;

public class TickRangeConverter {
    /** A range given in seconds, as ticks (20 a second). */
    public static RangedInteger func_233037_a_(int minSeconds, int maxSeconds) {
        return new RangedInteger(minSeconds * 20, maxSeconds * 20);
    }
}
