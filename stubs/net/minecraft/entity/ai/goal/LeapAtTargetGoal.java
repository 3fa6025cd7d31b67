// Plain stand-in for the host's class net.minecraft.entity.ai.goal.LeapAtTargetGoal, written from this mod's calls.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.vector.Vector3d;

/** On the ground, with its target 2 to 4 blocks away, the mob sometimes (1 in 5) leaps at it. */
public class LeapAtTargetGoal extends Goal {
    private final MobEntity leaper;
    private LivingEntity leapTarget;
    private final float leapMotionY;

    public LeapAtTargetGoal(MobEntity leaper, float leapMotionY) {
        this.leaper = leaper;
        this.leapMotionY = leapMotionY;
        this.func_220684_a(EnumSet.of(Goal.Flag.JUMP, Goal.Flag.MOVE));
    }

    @Override
    public boolean func_75250_a() {
        if (this.leaper.func_184207_aI()) {
            return false;
        }
        this.leapTarget = this.leaper.func_70638_az();
        if (this.leapTarget == null) {
            return false;
        }
        double d = this.leaper.func_70068_e(this.leapTarget);
        return d >= 4.0D && d <= 16.0D && this.leaper.func_233570_aj_() && this.leaper.func_70681_au().nextInt(5) == 0;
    }

    @Override
    public boolean func_75253_b() {
        return !this.leaper.func_233570_aj_();
    }

    @Override
    public void func_75249_e() {
        Vector3d motion = this.leaper.func_213322_ci();
        double dx = this.leapTarget.func_226277_ct_() - this.leaper.func_226277_ct_();
        double dz = this.leapTarget.func_226281_cx_() - this.leaper.func_226281_cx_();
        double len = Math.sqrt(dx * dx + dz * dz);
        // In this stub, a horizontal offset of up to 0.01 blocks leaves the direction unscaled;
        // the game only does that for a squared length up to 1.0E-7.
        if (len > 1.0E-2D) {
            dx = dx / len * 0.4D + motion.field_72450_a * 0.2D;
            dz = dz / len * 0.4D + motion.field_72449_c * 0.2D;
        }
        this.leaper.func_213293_j(dx, (double) this.leapMotionY, dz);
    }
}
