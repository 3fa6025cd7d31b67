// Plain stand-in for the host's class net.minecraft.entity.ai.goal.MoveThroughVillageGoal, written from this mod's calls.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;
import java.util.function.BooleanSupplier;

import net.minecraft.entity.CreatureEntity;

/** Walks a mob through a nearby village. The stand-in's world has no villages, so none is ever found. */
public class MoveThroughVillageGoal extends Goal {
    public MoveThroughVillageGoal(CreatureEntity creature, double speed, boolean isNocturnal, int maxLength, BooleanSupplier doorsBreakable) {
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean func_75250_a() {
        return false;
    }
}
