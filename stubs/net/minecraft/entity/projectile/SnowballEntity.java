// Plain stand-in for the host's class net.minecraft.entity.projectile.SnowballEntity, written from this mod's calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/** A thrown snowball: it hits an entity for no damage (as a thrown hit) and breaks on any impact. */
public class SnowballEntity extends ProjectileItemEntity {
    private static final EntityType<SnowballEntity> TYPE = EntityType.Builder.<SnowballEntity>func_220322_a(SnowballEntity::new, EntityClassification.MISC)
            .func_220321_a(0.25F, 0.25F).func_206830_a("snowball");

    public SnowballEntity(EntityType<? extends SnowballEntity> type, World world) {
        super(type, world);
    }

    public SnowballEntity(World world, LivingEntity thrower) {
        super(TYPE, thrower, world);
    }

    /** The stand-in has no snowball item; nothing is drawn, so the empty item stands for it. */
    @Override
    protected Item func_213885_i() {
        return Items.field_190931_a;
    }

    @Override
    protected void func_213868_a(EntityRayTraceResult result) {
        super.func_213868_a(result);
        result.func_216348_a().func_70097_a(DamageSource.func_76356_a(this, this.func_234616_v_()), 0.0F);
    }

    @Override
    protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);
        if (!this.field_70170_p.field_72995_K) {
            this.field_70170_p.func_72960_a(this, (byte) 3);
            this.func_70106_y();
        }
    }
}
