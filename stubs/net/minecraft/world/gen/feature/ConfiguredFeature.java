// Plain stand-in for the host's class net.minecraft.world.gen.feature.ConfiguredFeature, written from this mod's calls.
// A feature with its settings and its decoration: how often, how high and where it is tried in a chunk.
package net.minecraft.world.gen.feature;

import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.placement.ConfiguredPlacement;

public class ConfiguredFeature<FC extends IFeatureConfig, F extends Feature<FC>> {
    public final F feature;
    public final FC config;
    /** Tries per chunk. */
    public int count = 1;
    /** One chunk in this many gets the feature. */
    public int chance = 1;
    /** Tries are spread over heights 0 to this (exclusive); 0 keeps the height given. */
    public int maxHeight;
    /** Tries are spread over the chunk's 16 x 16 columns. */
    public boolean square;
    @Nullable
    public ConfiguredPlacement<?> placement;

    public ConfiguredFeature(F feature, FC config) {
        this.feature = feature;
        this.config = config;
    }

    private ConfiguredFeature<FC, F> copy() {
        ConfiguredFeature<FC, F> copy = new ConfiguredFeature<>(feature, config);
        copy.count = count;
        copy.chance = chance;
        copy.maxHeight = maxHeight;
        copy.square = square;
        copy.placement = placement;
        return copy;
    }

    public ConfiguredFeature<?, ?> func_242733_d(int maxHeight) {
        ConfiguredFeature<FC, F> copy = copy();
        copy.maxHeight = maxHeight;
        return copy;
    }

    public ConfiguredFeature<?, ?> func_242728_a() {
        ConfiguredFeature<FC, F> copy = copy();
        copy.square = true;
        return copy;
    }

    public ConfiguredFeature<?, ?> func_242731_b(int count) {
        ConfiguredFeature<FC, F> copy = copy();
        copy.count = count;
        return copy;
    }

    public ConfiguredFeature<?, ?> func_242729_a(int chance) {
        ConfiguredFeature<FC, F> copy = copy();
        copy.chance = chance;
        return copy;
    }

    public ConfiguredFeature<?, ?> func_227228_a_(ConfiguredPlacement<?> placement) {
        ConfiguredFeature<FC, F> copy = copy();
        copy.placement = placement;
        return copy;
    }

    public ConfiguredRandomFeatureList func_227227_a_(float chance) {
        return new ConfiguredRandomFeatureList(this, chance);
    }

    /** Places the feature once at pos, without decoration. */
    public boolean place(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos) {
        return feature.func_241855_a(world, generator, rand, pos, config);
    }

    /** Decorates and places the feature in the chunk whose lowest corner is origin; returns how many were placed. */
    public int generate(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos origin) {
        if (chance > 1 && rand.nextInt(chance) != 0) {
            return 0;
        }
        int placed = 0;
        for (int i = 0; i < count; i++) {
            BlockPos pos = origin;
            if (square) {
                pos = pos.func_177982_a(rand.nextInt(16), 0, rand.nextInt(16));
            }
            if (maxHeight > 0) {
                pos = new BlockPos(pos.func_177958_n(), rand.nextInt(maxHeight), pos.func_177952_p());
            }
            if (placement != null) {
                pos = placement.place(world, pos);
            }
            if (place(world, generator, rand, pos)) {
                placed++;
            }
        }
        return placed;
    }
}
