// Plain stand-in for the host's class net.minecraft.entity.ai.goal.BreakDoorGoal, written from this mod's calls.
package net.minecraft.entity.ai.goal;

import java.util.function.Predicate;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.Difficulty;

/**
 * Breaks doors on the mob's way at the difficulties the predicate accepts. The stand-in's world
 * has no door blocks, so none is ever found.
 */
public class BreakDoorGoal extends Goal {
    public BreakDoorGoal(MobEntity entity, Predicate<Difficulty> difficultyPredicate) {
    }

    @Override
    public boolean func_75250_a() {
        return false;
    }
}
