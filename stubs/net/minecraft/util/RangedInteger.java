// Plain stand-in for the host's class net.minecraft.util.RangedInteger, written from this mod's calls.
package net.minecraft.util;

import java.util.Random;

public class RangedInteger {
    private final int min;
    private final int max;

    public RangedInteger(int min, int max) {
        this.min = min;
        this.max = max;
    }

    /** A random value from min to max, both included. */
    public int func_233018_a_(Random random) {
        return min == max ? min : min + random.nextInt(max - min + 1);
    }
}
