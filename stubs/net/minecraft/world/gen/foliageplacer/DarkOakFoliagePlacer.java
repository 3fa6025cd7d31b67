// Plain stand-in for the host's class net.minecraft.world.gen.foliageplacer.DarkOakFoliagePlacer, written from this mod's calls.
package net.minecraft.world.gen.foliageplacer;

import java.util.Random;
import net.minecraft.world.gen.feature.FeatureSpread;

/** The leaves of a tree: a crown whose radius is the first spread plus two. */
public class DarkOakFoliagePlacer {
    private final FeatureSpread radius;

    public DarkOakFoliagePlacer(FeatureSpread radius, FeatureSpread offset) {
        this.radius = radius;
    }

    public int radius(Random rand) {
        return radius.get(rand) + 2;
    }
}
