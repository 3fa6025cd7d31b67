// Plain stand-in for the host's class net.minecraft.entity.ai.goal.SwimGoal, written from this mod's calls.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.vector.Vector3d;

/** Keeps a mob in water afloat: most ticks it is pushed upward a little. */
public class SwimGoal extends Goal {
    private final MobEntity entity;

    public SwimGoal(MobEntity entity) {
        this.entity = entity;
        this.func_220684_a(EnumSet.of(Goal.Flag.JUMP));
    }

    @Override
    public boolean func_75250_a() {
        return this.entity.func_70090_H();
    }

    @Override
    public void func_75246_d() {
        if (this.entity.func_70681_au().nextFloat() < 0.8F) {
            Vector3d motion = this.entity.func_213322_ci();
            this.entity.func_213293_j(motion.field_72450_a, Math.max(motion.field_72448_b, 0.0D) + 0.04D, motion.field_72449_c);
        }
    }
}
