// Plain stand-in for the host's class net.minecraft.util.DamageSource, written from this mod's calls.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;

public class DamageSource {
    public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
    public static final DamageSource field_76368_d = new DamageSource("inWall").func_76348_h();
    public static final DamageSource field_76369_e = new DamageSource("drown").func_76348_h();
    public static final DamageSource field_76370_b = new DamageSource("onFire").func_76348_h().func_76361_j();
    public static final DamageSource field_76371_c = new DamageSource("lava").func_76361_j();
    public static final DamageSource field_76376_m = new DamageSource("magic").func_76348_h().func_82726_p();
    public static final DamageSource field_76379_h = new DamageSource("fall").func_76348_h();
    public static final DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h();

    private final String damageType;
    private boolean unblockable;
    private boolean projectile;
    private boolean fire;
    private boolean magic;
    private boolean explosion;

    public DamageSource(String damageType) { this.damageType = damageType; }

    public static DamageSource func_76358_a(LivingEntity mob) { return new EntityDamageSource("mob", mob); }

    public static DamageSource func_76365_a(PlayerEntity player) { return new EntityDamageSource("player", player); }

    /** Damage by a thrown thing (source) that indirect threw. */
    public static DamageSource func_76356_a(Entity source, @Nullable Entity indirect) {
        return new IndirectEntityDamageSource("thrown", source, indirect).func_76349_b();
    }

    /** Magic damage by a thing (source) that indirect cast. */
    public static DamageSource func_76354_b(Entity source, @Nullable Entity indirect) {
        return new IndirectEntityDamageSource("indirectMagic", source, indirect).func_76348_h().func_82726_p();
    }

    public String func_76355_l() { return damageType; }

    /** The entity that caused the damage in the end (the shooter), or null. */
    @Nullable
    public Entity func_76346_g() { return null; }

    /** The entity that hit directly (the arrow), or null. */
    @Nullable
    public Entity func_76364_f() { return func_76346_g(); }

    public DamageSource func_76348_h() {
        this.unblockable = true;
        return this;
    }

    public boolean func_76363_c() { return unblockable; }

    public DamageSource func_76349_b() {
        this.projectile = true;
        return this;
    }

    public boolean isProjectile() { return projectile; }

    public DamageSource func_76361_j() {
        this.fire = true;
        return this;
    }

    public boolean func_76347_k() { return fire; }

    public DamageSource func_82726_p() {
        this.magic = true;
        return this;
    }

    public boolean func_82725_o() { return magic; }

    public DamageSource func_94540_d() {
        this.explosion = true;
        return this;
    }

    /** The same as func_94540_d; the stand-in's explosion calls it by this name. */
    public DamageSource setExplosion() { return func_94540_d(); }

    public boolean func_94541_c() { return explosion; }

    @Override
    public String toString() { return "DamageSource(" + damageType + ")"; }
}
