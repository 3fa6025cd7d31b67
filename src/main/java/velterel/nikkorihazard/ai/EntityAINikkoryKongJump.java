/*
 * Makes its owner leap at its target in one burst. The start check stores the target and then
 * needs a func_70068_e value from 2 to 100, idle navigation and a one-in-three roll. The start
 * method reads that stored target, so the two must run in that order. The continue check always
 * returns false, so the goal ends right after starting.
 */
package velterel.nikkorihazard.ai;

import java.util.EnumSet;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.util.math.vector.Vector3d;

public class EntityAINikkoryKongJump extends Goal {
    private final MobEntity leaper;
    private LivingEntity leapTarget;
    private final float leapMotionY;

    public EntityAINikkoryKongJump(MobEntity leapingEntity, float leapMotionYIn) {
        this.leaper = leapingEntity;
        this.leapMotionY = leapMotionYIn;
        // Holding JUMP and MOVE keeps other goals that claim those flags from running at the same
        // time as the leap.
        this.func_220684_a(EnumSet.of(Goal.Flag.JUMP, Goal.Flag.MOVE));
    }

    /**
     * Returns whether the EntityAIBase should begin execution.
     */
    public boolean func_75250_a() {
        if (!this.leaper.func_184207_aI() && this.leaper.func_184187_bx() == null) {
            this.leapTarget = this.leaper.func_70638_az();

            if (this.leapTarget == null) {
                return false;
            } else {
                double d0 = this.leaper.func_70068_e(this.leapTarget);
                if (d0 >= 2.0D && d0 <= 100.0D) {
                    if (!this.leaper.func_233570_aj_()) {
                        return false;
                    } else if (!this.leaper.func_70661_as().func_75500_f()) {
                        return false;
                    } else {
                        leaper.func_70625_a(this.leapTarget, 30.0F, 30.0F);
                        // nextInt(3) yields 0, 1 or 2, so about a third of otherwise valid checks
                        // start a leap.
                        return this.leaper.func_70681_au().nextInt(3) == 0;
                    }
                } else {
                    return false;
                }
            }
        }  else {
            return false;
        }
    }

    /**
     * Returns whether an in-progress EntityAIBase should continue executing
     */
    public boolean func_75253_b() {
        return false;
    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    public void func_75249_e() {
        if (leaper.func_70661_as().func_75500_f()) {
            Vector3d vec3d = this.leaper.func_213322_ci();
            Vector3d vec3d1 = new Vector3d(
                    this.leapTarget.func_226277_ct_() - this.leaper.func_226277_ct_(),
                    0.0D,
                    this.leapTarget.func_226281_cx_() - this.leaper.func_226281_cx_());

            if (vec3d1.func_189985_c() > 1.0E-4D) {
                // Horizontal motion is 0.75 along the unit direction to the target plus half the
                // current motion; e.g. 0.2 current motion along that direction gives 0.85. A
                // near-zero offset skips this, so a zero-length vector is never normalized.
                vec3d1 = vec3d1.func_72432_b().func_186678_a(0.75D).func_178787_e(vec3d.func_186678_a(0.5D));
            }

            this.leaper.func_213293_j(vec3d1.field_72450_a, (double) this.leapMotionY, vec3d1.field_72449_c);
        }
    }
}
