// Plain stand-in for the host's interface net.minecraft.world.IWorldReader, written from this mod's calls.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public interface IWorldReader extends IBlockReader {
    default boolean func_175623_d(BlockPos pos) {
        return func_180495_p(pos).func_196958_f();
    }

    /** True when no other entity that blocks movement overlaps the given entity's box. */
    boolean func_226668_i_(Entity entity);

    /** True when a block in the box holds a fluid. */
    boolean func_72953_d(AxisAlignedBB box);

    boolean func_175710_j(BlockPos pos);

    int func_226658_a_(LightType type, BlockPos pos);

    /** Light at pos with the sky light lowered by the given amount. */
    default int func_226659_b_(BlockPos pos, int amount) {
        return Math.max(func_226658_a_(LightType.SKY, pos) - amount, func_226658_a_(LightType.BLOCK, pos));
    }

    default int func_201696_r(BlockPos pos) {
        return func_226659_b_(pos, 0);
    }

    default int func_205049_d(BlockPos pos, int amount) {
        return func_226659_b_(pos, amount);
    }

    default int func_181545_F() {
        return 63;
    }
}
