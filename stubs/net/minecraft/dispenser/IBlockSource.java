// Plain stand-in for the host's interface net.minecraft.dispenser.IBlockSource, written from this mod's calls.
package net.minecraft.dispenser;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

/** The dispenser that is dispensing: where it is, its state and its world. */
public interface IBlockSource {
    BlockPos func_180699_d();

    BlockState func_189992_e();

    ServerWorld func_197524_h();
}
