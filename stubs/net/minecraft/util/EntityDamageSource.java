// Plain stand-in for the host's class net.minecraft.util.EntityDamageSource, written from this mod's calls.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

public class EntityDamageSource extends DamageSource {
    @Nullable
    protected final Entity damageSourceEntity;

    public EntityDamageSource(String damageType, @Nullable Entity damageSourceEntity) {
        super(damageType);
        this.damageSourceEntity = damageSourceEntity;
    }

    @Nullable
    @Override
    public Entity func_76346_g() { return damageSourceEntity; }
}
