// Plain stand-in for the host's class net.minecraft.world.gen.feature.FeatureSpread, written from this mod's calls.
package net.minecraft.world.gen.feature;

import java.util.Random;

/** A base value plus a random spread of up to the given amount. */
public class FeatureSpread {
    private final int base;
    private final int spread;

    private FeatureSpread(int base, int spread) {
        this.base = base;
        this.spread = spread;
    }

    public static FeatureSpread func_242252_a(int value) {
        return new FeatureSpread(value, 0);
    }

    public int get(Random rand) {
        return spread == 0 ? base : base + rand.nextInt(spread + 1);
    }
}
