// Plain stand-in for the host's class net.minecraft.entity.ai.goal.PanicGoal, written from this mod's calls.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.util.math.vector.Vector3d;

/** While the mob burns or has just been hurt by someone, it runs to random points nearby. */
public class PanicGoal extends Goal {
    protected final CreatureEntity creature;
    protected final double speed;
    private Vector3d destination;

    public PanicGoal(CreatureEntity creature, double speed) {
        this.creature = creature;
        this.speed = speed;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean func_75250_a() {
        if (this.creature.func_70643_av() == null && !this.creature.func_70027_ad()) {
            return false;
        }
        this.destination = RandomPositionGenerator.findRandomTarget(this.creature, 5, 4);
        return this.destination != null;
    }

    @Override
    public void func_75249_e() {
        this.creature.func_70661_as().func_75492_a(this.destination.field_72450_a, this.destination.field_72448_b, this.destination.field_72449_c, this.speed);
    }

    @Override
    public boolean func_75253_b() {
        return !this.creature.func_70661_as().func_75500_f();
    }
}
