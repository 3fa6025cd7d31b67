package velterel.nikkorihazard.ai;

import java.util.EnumSet;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.Goal;

import velterel.nikkorihazard.entity.boss.EntityStormsBomber;

/**
 * Holds MOVE. It starts when the state is already above 0, when the target is within 2 blocks, or
 * when the target cannot be seen and is within 3 blocks.
 */
public class EntityAIStomesBomerSwell extends Goal {
    private final EntityStormsBomber bomer;
    private LivingEntity attackTarget;

    public EntityAIStomesBomerSwell(EntityStormsBomber bomerIn) {
        this.bomer = bomerIn;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
    }

    /**
     * Returns whether the EntityAIBase should begin execution.
     */
    public boolean func_75250_a() {
        LivingEntity livingentity = this.bomer.func_70638_az();
        return this.bomer.getState() > 0 || livingentity != null && ((
                this.bomer.func_70068_e(livingentity) < 4.0D
                ) || (
                !this.bomer.func_70685_l(livingentity) && this.bomer.func_70068_e(livingentity) <= 9.0D));
    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    public void func_75249_e() {
        // Clears the current path when swelling starts.
        this.bomer.func_70661_as().func_75499_g();
        this.attackTarget = this.bomer.func_70638_az();
    }

    /**
     * Reset the task's internal state. Called when this task is interrupted by another one
     */
    public void func_75251_c() {
        this.attackTarget = null;
    }

    /**
     * Keep ticking a continuous task that has already been started
     */
    public void func_75246_d() {
        // The state is 1 while the target is within 4 blocks (squared 16) and -1 when it is
        // farther or absent. This range is wider than the 2-block start range, so swelling
        // continues while the target backs away.
        if (this.attackTarget == null) {
            this.bomer.setState(-1);
        } else if (this.bomer.func_70068_e(this.attackTarget) > 16.0D) {
            this.bomer.setState(-1);
        } else {
            this.bomer.setState(1);
        }
    }
}
