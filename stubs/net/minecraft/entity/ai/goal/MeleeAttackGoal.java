// Plain stand-in for the host's class net.minecraft.entity.ai.goal.MeleeAttackGoal, written from this mod's calls.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;

/**
 * Moves the mob to its attack target and attacks it when it is in reach and the swing has cooled
 * down (20 ticks).
 */
public class MeleeAttackGoal extends Goal {
    protected final CreatureEntity field_75441_b;
    private final double speedTowardsTarget;
    private final boolean longMemory;
    private int delayCounter;
    private int swingCooldown;

    public MeleeAttackGoal(CreatureEntity creature, double speed, boolean useLongMemory) {
        this.field_75441_b = creature;
        this.speedTowardsTarget = speed;
        this.longMemory = useLongMemory;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean func_75250_a() {
        LivingEntity target = this.field_75441_b.func_70638_az();
        if (target == null || !target.func_70089_S()) {
            return false;
        }
        // The host class checks at most once every 20 ticks and keeps the path it finds for the
        // start; this stub plans anew on each check and drops the path.
        return this.field_75441_b.func_70661_as().func_75494_a(target, 0) != null
                || this.field_75441_b.func_70092_e(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_()) <= this.func_179512_a(target);
    }

    @Override
    public boolean func_75253_b() {
        LivingEntity target = this.field_75441_b.func_70638_az();
        if (target == null || !target.func_70089_S()) {
            return false;
        }
        if (target instanceof PlayerEntity && (((PlayerEntity) target).func_175149_v() || ((PlayerEntity) target).func_184812_l_())) {
            return false;
        }
        return this.longMemory || !this.field_75441_b.func_70661_as().func_75500_f();
    }

    @Override
    public void func_75249_e() {
        this.field_75441_b.func_70661_as().func_75497_a(this.field_75441_b.func_70638_az(), this.speedTowardsTarget);
        this.delayCounter = 0;
        this.swingCooldown = 0;
    }

    @Override
    public void func_75251_c() {
        this.field_75441_b.func_70661_as().func_75499_g();
    }

    @Override
    public void func_75246_d() {
        LivingEntity target = this.field_75441_b.func_70638_az();
        if (target == null) {
            return;
        }
        this.field_75441_b.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
        double distSq = this.field_75441_b.func_70092_e(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_());
        // The host class repaths only when it has long memory or sees the target, and adds 5 or 10
        // ticks of delay past squared distances of 256 or 1024; this stub repaths every 4 to 10
        // ticks regardless.
        if (--this.delayCounter <= 0) {
            this.delayCounter = 4 + this.field_75441_b.func_70681_au().nextInt(7);
            this.field_75441_b.func_70661_as().func_75497_a(target, this.speedTowardsTarget);
        }
        this.swingCooldown = Math.max(this.swingCooldown - 1, 0);
        this.func_190102_a(target, distSq);
    }

    protected void func_190102_a(LivingEntity enemy, double distToEnemySqr) {
        if (distToEnemySqr <= this.func_179512_a(enemy) && this.swingCooldown <= 0) {
            // The host class swings the main arm before the hit; this stub does not.
            this.func_234039_g_();
            this.field_75441_b.func_70652_k(enemy);
        }
    }

    protected void func_234039_g_() {
        this.swingCooldown = 20;
    }

    protected boolean func_234040_h_() {
        return this.swingCooldown <= 0;
    }

    protected int func_234041_j_() {
        return this.swingCooldown;
    }

    /** Squared reach: twice the attacker's width, squared, plus the target's width. */
    protected double func_179512_a(LivingEntity attackTarget) {
        double w = this.field_75441_b.func_213311_cf() * 2.0F;
        return w * w + attackTarget.func_213311_cf();
    }
}
