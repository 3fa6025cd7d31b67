// Plain stand-in for the host's class net.minecraft.entity.ai.goal.LookAtGoal, written from this mod's calls.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

/**
 * Now and then (chance per check) makes the mob look for 40 to 79 ticks at its attack target or
 * the nearest entity of a class within maxDistance.
 */
public class LookAtGoal extends Goal {
    protected final MobEntity field_75332_b;
    @Nullable
    protected Entity field_75334_a;
    protected final float field_75333_c;
    protected final float chance;
    protected final Class<? extends LivingEntity> watchedClass;
    private int lookTime;

    public LookAtGoal(MobEntity entity, Class<? extends LivingEntity> watchTargetClass, float maxDistance) {
        this(entity, watchTargetClass, maxDistance, 0.02F);
    }

    public LookAtGoal(MobEntity entity, Class<? extends LivingEntity> watchTargetClass, float maxDistance, float chance) {
        this.field_75332_b = entity;
        this.watchedClass = watchTargetClass;
        this.field_75333_c = maxDistance;
        this.chance = chance;
        this.func_220684_a(EnumSet.of(Goal.Flag.LOOK));
    }

    @Override
    public boolean func_75250_a() {
        if (this.field_75332_b.func_70681_au().nextFloat() >= this.chance) {
            return false;
        }
        if (this.field_75332_b.func_70638_az() != null) {
            this.field_75334_a = this.field_75332_b.func_70638_az();
        } else {
            this.field_75334_a = null;
            double best = Double.MAX_VALUE;
            double r = this.field_75333_c;
            for (LivingEntity candidate : this.field_75332_b.field_70170_p.func_217357_a(this.watchedClass,
                    this.field_75332_b.func_174813_aQ().func_72314_b(r, 3.0D, r))) {
                double d = this.field_75332_b.func_70068_e(candidate);
                // Dead entities and spectators can be picked here; the host class's nearest-entity
                // search leaves both out.
                if (candidate != this.field_75332_b && d <= r * r && d < best) {
                    best = d;
                    this.field_75334_a = candidate;
                }
            }
        }
        return this.field_75334_a != null;
    }

    @Override
    public boolean func_75253_b() {
        if (this.field_75334_a == null || !this.field_75334_a.func_70089_S()) {
            return false;
        }
        if (this.field_75332_b.func_70068_e(this.field_75334_a) > (double) (this.field_75333_c * this.field_75333_c)) {
            return false;
        }
        return this.lookTime > 0;
    }

    @Override
    public void func_75249_e() {
        this.lookTime = 40 + this.field_75332_b.func_70681_au().nextInt(40);
    }

    @Override
    public void func_75251_c() {
        this.field_75334_a = null;
    }

    @Override
    public void func_75246_d() {
        if (this.field_75334_a != null) {
            this.field_75332_b.func_70671_ap().func_75650_a(this.field_75334_a.func_226277_ct_(), this.field_75334_a.func_226280_cw_(),
                    this.field_75334_a.func_226281_cx_(), 10.0F, 40.0F);
        }
        --this.lookTime;
    }
}
