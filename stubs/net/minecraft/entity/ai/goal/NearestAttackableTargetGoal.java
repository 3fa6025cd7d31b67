// Plain stand-in for the host's class net.minecraft.entity.ai.goal.NearestAttackableTargetGoal, written from this mod's calls.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

/** Picks as attack target the nearest entity of a class within follow range that passes the predicate. */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> targetClass;
    protected final int targetChance;
    @Nullable
    protected final Predicate<LivingEntity> targetPredicate;
    @Nullable
    protected LivingEntity nearestTarget;

    public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, boolean checkSight) {
        this(mob, targetClass, 10, checkSight, false, null);
    }

    public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, int targetChance, boolean checkSight, boolean nearbyOnly, @Nullable Predicate<LivingEntity> targetPredicate) {
        // The nearbyOnly argument is dropped here, since this stub's TargetGoal takes only the mob
        // and checkSight, unlike Minecraft, which passes nearbyOnly on to TargetGoal.
        super(mob, checkSight);
        this.targetClass = targetClass;
        this.targetChance = targetChance;
        this.targetPredicate = targetPredicate;
        this.func_220684_a(EnumSet.of(Goal.Flag.TARGET));
    }

    @Override
    public boolean func_75250_a() {
        if (this.targetChance > 0 && this.field_75299_d.func_70681_au().nextInt(this.targetChance) != 0) {
            return false;
        }
        this.findNearestTarget();
        return this.nearestTarget != null;
    }

    protected void findNearestTarget() {
        double range = this.getTargetDistance();
        List<? extends LivingEntity> candidates = this.field_75299_d.field_70170_p.func_217357_a(this.targetClass,
                this.field_75299_d.func_174813_aQ().func_72314_b(range, 4.0D, range));
        this.nearestTarget = null;
        double best = Double.MAX_VALUE;
        for (LivingEntity candidate : candidates) {
            if ((this.targetPredicate == null || this.targetPredicate.test(candidate))
                    && this.func_220777_a(candidate, (EntityPredicate) null)) {
                double d = this.field_75299_d.func_70068_e(candidate);
                if (d < best) {
                    best = d;
                    this.nearestTarget = candidate;
                }
            }
        }
    }

    @Override
    public void func_75249_e() {
        this.field_75299_d.func_70624_b(this.nearestTarget);
        this.target = this.nearestTarget;
        super.func_75249_e();
    }
}
