// Plain stand-in for the host's class net.minecraft.world.gen.feature.OreFeatureConfig, written from this mod's calls.
package net.minecraft.world.gen.feature;

import java.util.function.Predicate;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;

/** An ore vein: which blocks it may replace, the ore's state and the vein's size. */
public class OreFeatureConfig implements IFeatureConfig {
    public final Predicate<BlockState> target;
    public final BlockState state;
    public final int size;

    public OreFeatureConfig(Predicate<BlockState> target, BlockState state, int size) {
        this.target = target;
        this.state = state;
        this.size = size;
    }

    public static final class FillerBlockType {
        /** The natural stone of the overworld: blocks of the rock material. */
        public static final Predicate<BlockState> field_241882_a = state -> state.func_185904_a() == Material.field_151576_e;
    }
}
