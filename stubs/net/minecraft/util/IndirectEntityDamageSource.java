// Plain stand-in for the host's class net.minecraft.util.IndirectEntityDamageSource, written from this mod's calls.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

/** Damage dealt by one entity (an arrow) on behalf of another (its shooter). */
public class IndirectEntityDamageSource extends EntityDamageSource {
    @Nullable
    private final Entity indirectEntity;

    public IndirectEntityDamageSource(String damageType, Entity source, @Nullable Entity indirectEntity) {
        super(damageType, source);
        this.indirectEntity = indirectEntity;
    }

    @Nullable
    @Override
    public Entity func_76364_f() { return damageSourceEntity; }

    @Nullable
    @Override
    public Entity func_76346_g() { return indirectEntity; }
}
