// Plain stand-in for the host's class net.minecraft.entity.ai.goal.TargetGoal, written from this mod's calls.
package net.minecraft.entity.ai.goal;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;

/**
 * A goal that chooses the mob's attack target. A running target goal keeps the target while it
 * lives, stays within follow range and (when sight is checked) is not out of sight too long.
 */
public abstract class TargetGoal extends Goal {
    protected final MobEntity field_75299_d;
    protected final boolean shouldCheckSight;
    @Nullable
    protected LivingEntity target;
    protected int unseenMemoryTicks = 60;
    private int targetUnseenTicks;

    public TargetGoal(MobEntity mob, boolean checkSight) {
        this.field_75299_d = mob;
        this.shouldCheckSight = checkSight;
    }

    @Override
    public boolean func_75253_b() {
        LivingEntity current = this.field_75299_d.func_70638_az();
        if (current == null) {
            current = this.target;
        }
        if (current == null || !this.isTargetable(current)) {
            return false;
        }
        double range = this.getTargetDistance();
        if (this.field_75299_d.func_70068_e(current) > range * range) {
            return false;
        }
        if (this.shouldCheckSight) {
            if (this.field_75299_d.func_70685_l(current)) {
                this.targetUnseenTicks = 0;
            } else if (++this.targetUnseenTicks > this.unseenMemoryTicks) {
                return false;
            }
        }
        this.field_75299_d.func_70624_b(current);
        return true;
    }

    @Override
    public void func_75249_e() {
        this.targetUnseenTicks = 0;
    }

    @Override
    public void func_75251_c() {
        this.field_75299_d.func_70624_b((LivingEntity) null);
        this.target = null;
    }

    protected double getTargetDistance() {
        return this.field_75299_d.func_233637_b_(Attributes.field_233819_b_);
    }

    /** Whether the potential target may be attacked: alive, another entity, accepted by the predicate, in range and seen if sight counts. */
    protected boolean func_220777_a(@Nullable LivingEntity potentialTarget, @Nullable EntityPredicate predicate) {
        if (potentialTarget == null || potentialTarget == this.field_75299_d || !this.isTargetable(potentialTarget)
                || predicate != null && !predicate.func_221015_a(this.field_75299_d, potentialTarget)) {
            return false;
        }
        double range = this.getTargetDistance();
        if (this.field_75299_d.func_70068_e(potentialTarget) > range * range) {
            return false;
        }
        return !this.shouldCheckSight || this.field_75299_d.func_70685_l(potentialTarget);
    }

    public TargetGoal func_190882_b(int ticks) {
        this.unseenMemoryTicks = ticks;
        return this;
    }

    private boolean isTargetable(LivingEntity entity) {
        if (!entity.func_70089_S()) {
            return false;
        }
        if (entity instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) entity;
            return !player.func_175149_v() && !player.func_184812_l_();
        }
        return true;
    }
}
