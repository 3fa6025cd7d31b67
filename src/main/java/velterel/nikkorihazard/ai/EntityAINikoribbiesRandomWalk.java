/*
 * Random wander with its own destination choice. When func_203005_aq holds, it tries
 * RandomPositionGenerator with 45 and 21 and falls back to the base choice only on null.
 * Otherwise, a nextFloat at or above the probability (default 0.008) uses the generator with 35
 * and 21, so the base choice runs about 0.8% of the time.
 */
package velterel.nikkorihazard.ai;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.util.math.vector.Vector3d;

public class EntityAINikoribbiesRandomWalk extends WaterAvoidingRandomWalkingGoal {
    protected final float field_190865_h;

    public EntityAINikoribbiesRandomWalk(CreatureEntity  creature, double speedIn) {
        this(creature, speedIn, 0.008F);
    }

    public EntityAINikoribbiesRandomWalk(CreatureEntity  creature, double speedIn, float probabilityIn) {
        super(creature, speedIn);
        this.field_190865_h = probabilityIn;
    }

    @Nullable
    protected Vector3d func_190864_f() {
        if (this.field_75457_a.func_203005_aq()) {
            Vector3d vec3d = RandomPositionGenerator.func_191377_b(this.field_75457_a, 45, 21);
            return vec3d == null ? super.func_190864_f() : vec3d;
        } else {
            return this.field_75457_a.func_70681_au().nextFloat() >= this.field_190865_h ? RandomPositionGenerator.func_191377_b(this.field_75457_a, 35, 21) : super.func_190864_f();
        }
    }
}
