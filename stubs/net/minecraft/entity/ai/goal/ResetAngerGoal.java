// Plain stand-in for the host's class net.minecraft.entity.ai.goal.ResetAngerGoal, written from this mod's calls.
package net.minecraft.entity.ai.goal;

import java.util.Objects;

import net.minecraft.entity.IAngerable;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;

/**
 * Calms an angry mob whose attack target is gone or dead; when told to alert others, nearby mobs
 * of the same class angry at the same entity calm down too.
 */
public class ResetAngerGoal<T extends MobEntity & IAngerable> extends Goal {
    private final T mob;
    private final boolean alertOthers;

    public ResetAngerGoal(T mob, boolean alertOthers) {
        this.mob = mob;
        this.alertOthers = alertOthers;
    }

    @Override
    public boolean func_75250_a() {
        LivingEntity target = this.mob.func_70638_az();
        return this.mob.func_230256_F__() > 0 && (target == null || !target.func_70089_S());
    }

    @Override
    public void func_75249_e() {
        if (this.alertOthers) {
            double range = this.mob.func_233637_b_(Attributes.field_233819_b_);
            for (MobEntity other : this.mob.field_70170_p.func_217357_a(this.mob.getClass(), this.mob.func_174813_aQ().func_72314_b(range, 10.0D, range))) {
                if (other != this.mob && other instanceof IAngerable
                        && Objects.equals(((IAngerable) other).func_230257_G__(), this.mob.func_230257_G__())) {
                    ((IAngerable) other).func_241356_K__();
                }
            }
        }
        this.mob.func_241356_K__();
    }
}
