// Plain stand-in for the host's class net.minecraft.entity.ai.goal.LookAtWithoutMovingGoal, written from this mod's calls.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

/** A LookAtGoal that also holds the mob still while it looks. */
public class LookAtWithoutMovingGoal extends LookAtGoal {
    public LookAtWithoutMovingGoal(MobEntity entity, Class<? extends LivingEntity> watchTargetClass, float maxDistance, float chance) {
        super(entity, watchTargetClass, maxDistance, chance);
        this.func_220684_a(EnumSet.of(Goal.Flag.LOOK, Goal.Flag.MOVE));
    }
}
