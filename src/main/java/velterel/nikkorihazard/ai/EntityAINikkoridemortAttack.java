package velterel.nikkorihazard.ai;

import java.util.EnumSet;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.Goal;

import velterel.nikkorihazard.entity.boss.EntityNikkoridemort;

/**
 * Keeps Nikkoridemort facing its target and at its attack distance: it walks toward a target that
 * is farther than maxAttackDistance or out of sight, and stands still otherwise. Firing itself is
 * driven by the boss's own timers, so the attack interval is not used here.
 */
public class EntityAINikkoridemortAttack extends Goal {
    private final EntityNikkoridemort boss;
    private final double moveSpeed;
    private final float maxAttackDistanceSq;
    private LivingEntity attackTarget;

    public EntityAINikkoridemortAttack(EntityNikkoridemort bossIn, double moveSpeedIn, int maxAttackTimeIn, float maxAttackDistanceIn) {
        this.boss = bossIn;
        this.moveSpeed = moveSpeedIn;
        this.maxAttackDistanceSq = maxAttackDistanceIn * maxAttackDistanceIn;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    /**
     * Returns whether the EntityAIBase should begin execution.
     */
    public boolean func_75250_a() {
        LivingEntity livingentity = this.boss.func_70638_az();
        if (livingentity != null && livingentity.func_70089_S()) {
            this.attackTarget = livingentity;
            return true;
        }
        return false;
    }

    /**
     * Reset the task's internal state. Called when this task is interrupted by another one
     */
    public void func_75251_c() {
        this.attackTarget = null;
        this.boss.func_70661_as().func_75499_g();
    }

    /**
     * Keep ticking a continuous task that has already been started
     */
    public void func_75246_d() {
        boolean seen = this.boss.func_70685_l(this.attackTarget);
        if (seen && this.boss.func_70068_e(this.attackTarget) <= (double) this.maxAttackDistanceSq) {
            this.boss.func_70661_as().func_75499_g();
        } else {
            this.boss.func_70661_as().func_75497_a(this.attackTarget, this.moveSpeed);
        }
        this.boss.func_70671_ap().func_75651_a(this.attackTarget, 30.0F, 30.0F);
    }
}
