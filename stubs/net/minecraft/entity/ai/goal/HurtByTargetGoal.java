// Plain stand-in for the host's class net.minecraft.entity.ai.goal.HurtByTargetGoal, written from this mod's calls.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

/**
 * Targets the entity that last hurt the mob (unless it is of an excluded class); when told to
 * call for help, nearby mobs of the same class without a target take it too.
 */
public class HurtByTargetGoal extends TargetGoal {
    private final Class<?>[] excludedClasses;
    private boolean callsForHelp;
    private Class<?>[] notHelpingClasses = new Class<?>[0];
    private int lastRevengeTimer;

    public HurtByTargetGoal(CreatureEntity creature, Class<?>... excludedClasses) {
        super(creature, true);
        this.excludedClasses = excludedClasses;
        this.func_220684_a(EnumSet.of(Goal.Flag.TARGET));
    }

    @Override
    public boolean func_75250_a() {
        LivingEntity attacker = this.field_75299_d.func_70643_av();
        if (this.field_75299_d.func_142015_aE() == this.lastRevengeTimer || attacker == null) {
            return false;
        }
        for (Class<?> excluded : this.excludedClasses) {
            if (excluded.isAssignableFrom(attacker.getClass())) {
                return false;
            }
        }
        return this.func_220777_a(attacker, (EntityPredicate) null);
    }

    public HurtByTargetGoal func_220794_a(Class<?>... notHelpingClasses) {
        this.callsForHelp = true;
        this.notHelpingClasses = notHelpingClasses;
        return this;
    }

    @Override
    public void func_75249_e() {
        LivingEntity attacker = this.field_75299_d.func_70643_av();
        this.field_75299_d.func_70624_b(attacker);
        this.target = attacker;
        this.lastRevengeTimer = this.field_75299_d.func_142015_aE();
        this.unseenMemoryTicks = 300;
        if (this.callsForHelp) {
            this.alertOthers(attacker);
        }
        super.func_75249_e();
    }

    private void alertOthers(LivingEntity attacker) {
        double range = this.getTargetDistance();
        for (MobEntity other : this.field_75299_d.field_70170_p.func_217357_a(this.field_75299_d.getClass(),
                this.field_75299_d.func_174813_aQ().func_72314_b(range, 10.0D, range))) {
            // The host class also skips mobs on the same team as the attacker and tamed mobs whose
            // owner differs from this mob's owner; this stub skips only the attacker itself.
            if (other == this.field_75299_d || other.func_70638_az() != null || other == attacker) {
                continue;
            }
            boolean helps = true;
            for (Class<?> c : this.notHelpingClasses) {
                if (c == other.getClass()) {
                    helps = false;
                }
            }
            if (helps) {
                other.func_70624_b(attacker);
            }
        }
    }
}
