// Plain stand-in for the host's class net.minecraft.world.gen.feature.ThreeLayerFeature, written from this mod's calls.
package net.minecraft.world.gen.feature;

import java.util.OptionalInt;

/** The size limits of a tree's three layers; the plain tree here does not clip to them. */
public class ThreeLayerFeature {
    public ThreeLayerFeature(int limit, int upperLimit, int lowerSize, int middleSize, int upperSize, OptionalInt minClippedHeight) {
    }
}
