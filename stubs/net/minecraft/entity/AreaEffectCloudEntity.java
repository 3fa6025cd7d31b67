// Plain stand-in for the host's class net.minecraft.entity.AreaEffectCloudEntity, written from this mod's calls.
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.particles.IParticleData;
import net.minecraft.world.World;

/** A cloud that shows particles over a radius until its duration is over. */
public class AreaEffectCloudEntity extends Entity {
    private static final EntityType<AreaEffectCloudEntity> TYPE = EntityType.Builder.<AreaEffectCloudEntity>func_220322_a(AreaEffectCloudEntity::new, EntityClassification.MISC).func_220320_c().func_220321_a(6.0F, 0.5F).func_206830_a("area_effect_cloud");
    @Nullable
    private LivingEntity owner;
    @Nullable
    private IParticleData particle;
    private float radius = 3.0F;
    private int duration = 600;

    public AreaEffectCloudEntity(EntityType<? extends AreaEffectCloudEntity> type, World world) { super(type, world); }

    public AreaEffectCloudEntity(World world, double x, double y, double z) {
        this(TYPE, world);
        this.func_70107_b(x, y, z);
    }

    public void func_184481_a(@Nullable LivingEntity owner) { this.owner = owner; }
    public void func_195059_a(IParticleData particle) { this.particle = particle; }
    public void func_184483_a(float radius) { this.radius = radius; }
    public void func_184486_b(int duration) { this.duration = duration; }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (this.field_70173_aa >= this.duration) {
            this.func_70106_y();
        } else if (this.particle != null) {
            // This shows only one particle at the centre; unlike the host's cloud, it spreads none
            // over the radius and applies no effects to entities.
            this.field_70170_p.func_195594_a(this.particle, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
        }
    }
}
