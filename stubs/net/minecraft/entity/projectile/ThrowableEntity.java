// Plain stand-in for the host's class net.minecraft.entity.projectile.ThrowableEntity, written from this mod's calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

/**
 * A thrown projectile: each tick it handles what it meets along its motion, moves by its motion,
 * then applies drag (0.99, or 0.8 in water) and gravity (func_70185_h).
 */
public abstract class ThrowableEntity extends ProjectileEntity {
    protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, World world) {
        super(type, world);
    }

    protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, double x, double y, double z, World world) {
        this(type, world);
        this.func_70107_b(x, y, z);
    }

    protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, LivingEntity thrower, World world) {
        this(type, thrower.func_226277_ct_(), thrower.func_226280_cw_() - 0.1D, thrower.func_226281_cx_(), world);
        this.func_212361_a(thrower);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        RayTraceResult hit = ProjectileHelper.func_234618_a_(this, this::func_230298_a_);
        if (hit.func_216346_c() != RayTraceResult.Type.MISS && !ForgeEventFactory.onProjectileImpact(this, hit)) {
            this.func_70227_a(hit);
        }
        if (this.field_70128_L) {
            return;
        }
        this.func_145775_I();
        Vector3d motion = this.func_213322_ci();
        double x = this.func_226277_ct_() + motion.field_72450_a;
        double y = this.func_226278_cu_() + motion.field_72448_b;
        double z = this.func_226281_cx_() + motion.field_72449_c;
        ProjectileHelper.func_188803_a(this, 0.2F);
        float drag = this.func_70090_H() ? 0.8F : 0.99F;
        motion = motion.func_186678_a(drag);
        if (!this.func_189652_ae()) {
            motion = motion.func_72441_c(0.0D, -this.func_70185_h(), 0.0D);
        }
        this.func_213317_d(motion);
        this.func_70107_b(x, y, z);
    }

    /** The gravity taken off the vertical motion each tick. */
    protected float func_70185_h() {
        return 0.03F;
    }
}
