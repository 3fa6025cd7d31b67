// Plain stand-in for the host's class net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal, written from this mod's calls.
package net.minecraft.entity.ai.goal;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.util.math.vector.Vector3d;

/** Random walking that heads for dry land: in water always, otherwise nearly always (1 in 1000 checks excepted). */
public class WaterAvoidingRandomWalkingGoal extends RandomWalkingGoal {
    protected final float probability = 0.001F;

    public WaterAvoidingRandomWalkingGoal(CreatureEntity creature, double speed) {
        super(creature, speed);
    }

    @Nullable
    @Override
    protected Vector3d func_190864_f() {
        if (this.field_75457_a.func_70090_H()) {
            Vector3d land = RandomPositionGenerator.func_191377_b(this.field_75457_a, 15, 7);
            return land == null ? super.func_190864_f() : land;
        }
        return this.field_75457_a.func_70681_au().nextFloat() >= this.probability
                ? RandomPositionGenerator.func_191377_b(this.field_75457_a, 10, 7) : super.func_190864_f();
    }
}
