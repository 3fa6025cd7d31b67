// Plain stand-in for the host's class net.minecraft.entity.ai.goal.MoveTowardsRestrictionGoal, written from this mod's calls.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;

/**
 * Walks a mob back toward the area it is restricted to. The stand-in's mobs are given no such
 * area, so there is never a way back to walk.
 */
public class MoveTowardsRestrictionGoal extends Goal {
    public MoveTowardsRestrictionGoal(CreatureEntity creature, double speed) {
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean func_75250_a() {
        return false;
    }
}
