// Plain stand-in for the host's class net.minecraft.world.gen.feature.Feature, written from this mod's calls.
// A feature places its blocks through the world interface it is given.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;
import java.util.Random;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Feature<FC extends IFeatureConfig> extends ForgeRegistryEntry<Feature<?>> {
    /** An ore vein: up to size blocks in a random walk from pos, each replacing a target block. */
    public static final Feature<OreFeatureConfig> field_202290_aj = new Feature<OreFeatureConfig>(null) {
        @Override
        public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
            boolean placed = false;
            BlockPos at = pos;
            for (int i = 0; i < config.size; i++) {
                if (config.target.test(world.func_180495_p(at))) {
                    placed |= world.func_180501_a(at, config.state, 2);
                }
                at = at.func_177982_a(rand.nextInt(3) - 1, rand.nextInt(3) - 1, rand.nextInt(3) - 1);
            }
            return placed;
        }
    };

    /** One of the listed features, each tried with its chance in turn, else the default one. */
    public static final Feature<MultipleRandomFeatureConfig> field_202292_al = new Feature<MultipleRandomFeatureConfig>(null) {
        @Override
        public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, MultipleRandomFeatureConfig config) {
            for (ConfiguredRandomFeatureList entry : config.features) {
                if (rand.nextFloat() < entry.chance) {
                    return entry.feature.place(world, generator, rand, pos);
                }
            }
            return config.defaultFeature.place(world, generator, rand, pos);
        }
    };

    /** A tree: a trunk of the trunk state with a round crown of the leaves state on top, where there is room. */
    public static final Feature<BaseTreeFeatureConfig> field_236291_c_ = new Feature<BaseTreeFeatureConfig>(null) {
        @Override
        public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, BaseTreeFeatureConfig config) {
            int height = config.trunkPlacer.height(rand);
            int radius = config.foliagePlacer.radius(rand);
            if (pos.func_177956_o() < 1 || pos.func_177956_o() + height + radius > 255) {
                return false;
            }
            for (int y = 0; y < height; y++) {
                if (!world.func_175623_d(pos.func_177981_b(y))) {
                    return false;
                }
            }
            BlockPos top = pos.func_177981_b(height);
            for (int dx = -radius; dx <= radius; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dz = -radius; dz <= radius; dz++) {
                        BlockPos leaf = top.func_177982_a(dx, dy, dz);
                        if (dx * dx + dz * dz <= radius * radius && world.func_175623_d(leaf)) {
                            world.func_180501_a(leaf, config.leavesProvider.getState(rand, leaf), 19);
                        }
                    }
                }
            }
            for (int y = 0; y < height; y++) {
                BlockPos log = pos.func_177981_b(y);
                world.func_180501_a(log, config.trunkProvider.getState(rand, log), 19);
            }
            return true;
        }
    };

    private final Codec<FC> codec;

    public Feature(Codec<FC> codec) {
        this.codec = codec;
    }

    /** Places the feature at pos; returns whether it was placed. */
    public abstract boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, FC config);

    public ConfiguredFeature<FC, ?> func_225566_b_(FC config) {
        return new ConfiguredFeature<>(this, config);
    }
}
