// Plain stand-in for the host's scheduled-tick list interface (the type returned by IWorld.func_205219_F_), written from this mod's calls.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface ITickList<T> {
    void func_205360_a(BlockPos pos, T target, int delay);
}
