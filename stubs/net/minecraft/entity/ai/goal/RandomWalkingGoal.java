// Plain stand-in for the host's class net.minecraft.entity.ai.goal.RandomWalkingGoal, written from this mod's calls.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.util.math.vector.Vector3d;

/** About once in 120 checks walks the mob to a random position within 10 blocks across and 7 up or down. */
public class RandomWalkingGoal extends Goal {
    protected final CreatureEntity field_75457_a;
    protected final double speed;
    protected final int executionChance;
    private Vector3d destination;

    public RandomWalkingGoal(CreatureEntity creature, double speed) {
        this.field_75457_a = creature;
        this.speed = speed;
        this.executionChance = 120;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean func_75250_a() {
        // Only the 1-in-executionChance roll gates starting here, unlike Minecraft, which also
        // refuses while the mob is ridden or has been idle for 100 ticks or more.
        if (this.field_75457_a.func_70681_au().nextInt(this.executionChance) != 0) {
            return false;
        }
        this.destination = this.func_190864_f();
        return this.destination != null;
    }

    @Nullable
    protected Vector3d func_190864_f() {
        return RandomPositionGenerator.findRandomTarget(this.field_75457_a, 10, 7);
    }

    @Override
    public boolean func_75253_b() {
        return !this.field_75457_a.func_70661_as().func_75500_f();
    }

    @Override
    public void func_75249_e() {
        this.field_75457_a.func_70661_as().func_75492_a(this.destination.field_72450_a, this.destination.field_72448_b, this.destination.field_72449_c, this.speed);
    }

    @Override
    public void func_75251_c() {
        this.field_75457_a.func_70661_as().func_75499_g();
    }
}
