// Plain stand-in for the host's class net.minecraft.entity.EntityPredicate, written from this mod's calls.
package net.minecraft.entity;

import javax.annotation.Nullable;

/** The conditions for one entity to pick another as a target. */
public class EntityPredicate {
    private boolean allowInvulnerable, useVisibility = true;

    public EntityPredicate func_221014_c() {
        this.allowInvulnerable = true;
        return this;
    }

    public EntityPredicate func_221010_e() {
        this.useVisibility = false;
        return this;
    }

    public boolean func_221015_a(@Nullable LivingEntity attacker, LivingEntity target) {
        if (attacker == target || !target.func_70089_S()) return false;
        if (!this.allowInvulnerable && target.func_190530_aW()) return false;
        return attacker == null || !this.useVisibility || attacker.func_70685_l(target);
    }
}
