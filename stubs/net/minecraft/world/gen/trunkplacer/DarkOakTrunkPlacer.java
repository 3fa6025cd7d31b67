// Plain stand-in for the host's class net.minecraft.world.gen.trunkplacer.DarkOakTrunkPlacer, written from this mod's calls.
package net.minecraft.world.gen.trunkplacer;

import java.util.Random;

/** The trunk of a tree: base height plus two random parts. */
public class DarkOakTrunkPlacer {
    private final int baseHeight;
    private final int heightRandA;
    private final int heightRandB;

    public DarkOakTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
        this.baseHeight = baseHeight;
        this.heightRandA = heightRandA;
        this.heightRandB = heightRandB;
    }

    public int height(Random rand) {
        return baseHeight + rand.nextInt(heightRandA + 1) + rand.nextInt(heightRandB + 1);
    }
}
