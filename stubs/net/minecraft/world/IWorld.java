// Plain stand-in for the host's interface net.minecraft.world.IWorld, written from this mod's calls.
package net.minecraft.world;

import java.util.List;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.WorldInfo;

public interface IWorld extends IWorldReader {
    boolean func_180501_a(BlockPos pos, BlockState state, int flags);

    boolean func_217376_c(Entity entity);

    Difficulty func_175659_aa();

    Random func_201674_k();

    WorldInfo func_72912_H();

    List<? extends PlayerEntity> func_217369_A();

    ITickList<Fluid> func_205219_F_();

    void func_184133_a(@Nullable PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch);

    /** Moon brightness of the current day: 1 at full moon, 0 at new moon. */
    default float func_242413_ae() {
        int phase = (int) (func_72912_H().func_76073_f() / 24000L % 8L);
        return Math.abs(4 - phase) / 4.0F;
    }
}
