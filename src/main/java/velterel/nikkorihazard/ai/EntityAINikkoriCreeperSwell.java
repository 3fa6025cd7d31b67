package velterel.nikkorihazard.ai;

import java.util.EnumSet;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.Goal;

import velterel.nikkorihazard.entity.EntityNikkoriCreeper;

/**
 * Fuse goal of the Nikkori Creeper. Holds MOVE. It starts when the creeper is already swelling or
 * when its target is within 3 blocks, and sets the creeper state to 1 while the target stays
 * within 7 blocks and in sight, -1 otherwise.
 */
public class EntityAINikkoriCreeperSwell extends Goal {
    private final EntityNikkoriCreeper creeper;
    private LivingEntity attackTarget;

    public EntityAINikkoriCreeperSwell(EntityNikkoriCreeper creeperIn) {
        this.creeper = creeperIn;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
    }

    /**
     * Returns whether the EntityAIBase should begin execution.
     */
    public boolean func_75250_a() {
        LivingEntity livingentity = this.creeper.func_70638_az();
        return this.creeper.getCreeperState() > 0 || livingentity != null && this.creeper.func_70068_e(livingentity) < 9.0D;
    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    public void func_75249_e() {
        this.creeper.func_70661_as().func_75499_g();
        this.attackTarget = this.creeper.func_70638_az();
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
        if (this.attackTarget == null) {
            this.creeper.setCreeperState(-1);
        } else if (this.creeper.func_70068_e(this.attackTarget) > 49.0D) {
            this.creeper.setCreeperState(-1);
        } else if (!this.creeper.func_70685_l(this.attackTarget)) {
            this.creeper.setCreeperState(-1);
        } else {
            this.creeper.setCreeperState(1);
        }
    }
}
