// Plain stand-in for the host's class net.minecraft.entity.ai.goal.RangedAttackGoal, written from this mod's calls.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

/**
 * Keeps the mob at range from its target: it walks closer until it has seen the target for 5
 * ticks within the attack distance, and shoots every attack interval while it sees the target.
 */
public class RangedAttackGoal extends Goal {
    private final MobEntity entityHost;
    private final IRangedAttackMob rangedAttackEntityHost;
    private LivingEntity attackTarget;
    private int rangedAttackTime = -1;
    private final double entityMoveSpeed;
    private int seeTime;
    private final int attackInterval;
    private final float attackRadius;

    public RangedAttackGoal(IRangedAttackMob attacker, double moveSpeed, int attackInterval, float maxAttackDistance) {
        if (!(attacker instanceof MobEntity)) {
            throw new IllegalArgumentException("RangedAttackGoal requires a mob that implements RangedAttackMob");
        }
        this.rangedAttackEntityHost = attacker;
        this.entityHost = (MobEntity) attacker;
        this.entityMoveSpeed = moveSpeed;
        this.attackInterval = attackInterval;
        this.attackRadius = maxAttackDistance;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean func_75250_a() {
        LivingEntity target = this.entityHost.func_70638_az();
        if (target != null && target.func_70089_S()) {
            this.attackTarget = target;
            return true;
        }
        return false;
    }

    @Override
    public boolean func_75253_b() {
        return this.func_75250_a() || !this.entityHost.func_70661_as().func_75500_f();
    }

    @Override
    public void func_75251_c() {
        this.attackTarget = null;
        this.seeTime = 0;
        this.rangedAttackTime = -1;
    }

    @Override
    public void func_75246_d() {
        if (this.attackTarget == null) {
            return;
        }
        double distSq = this.entityHost.func_70092_e(this.attackTarget.func_226277_ct_(), this.attackTarget.func_226278_cu_(), this.attackTarget.func_226281_cx_());
        // This stub calls the mob's line-of-sight check directly, whereas the game asks the mob's
        // senses, which cache each entity's answer for the tick.
        boolean canSee = this.entityHost.func_70685_l(this.attackTarget);
        this.seeTime = canSee ? this.seeTime + 1 : 0;
        double radiusSq = (double) (this.attackRadius * this.attackRadius);
        if (distSq <= radiusSq && this.seeTime >= 5) {
            this.entityHost.func_70661_as().func_75499_g();
        } else {
            this.entityHost.func_70661_as().func_75497_a(this.attackTarget, this.entityMoveSpeed);
        }
        this.entityHost.func_70671_ap().func_75651_a(this.attackTarget, 30.0F, 30.0F);
        if (--this.rangedAttackTime == 0) {
            if (!canSee) {
                return;
            }
            float f = (float) Math.sqrt(distSq) / this.attackRadius;
            this.rangedAttackEntityHost.func_82196_d(this.attackTarget, Math.max(0.1F, Math.min(1.0F, f)));
            this.rangedAttackTime = this.attackInterval;
        } else if (this.rangedAttackTime < 0) {
            this.rangedAttackTime = this.attackInterval;
        }
    }
}
