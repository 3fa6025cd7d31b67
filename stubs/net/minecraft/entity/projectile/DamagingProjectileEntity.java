// Plain stand-in for the host's class net.minecraft.entity.projectile.DamagingProjectileEntity, written from this mod's calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

/**
 * A projectile driven by a constant acceleration and no gravity: each tick it handles what it
 * meets along its motion, moves by its motion, then adds the acceleration and applies drag (0.95,
 * or 0.8 in water). It is removed once its shooter is gone.
 */
public abstract class DamagingProjectileEntity extends ProjectileEntity {
    public double field_70232_b;
    public double field_70233_c;
    public double field_70230_d;
    private int flags;

    protected DamagingProjectileEntity(EntityType<? extends DamagingProjectileEntity> type, World world) {
        super(type, world);
    }

    public DamagingProjectileEntity(EntityType<? extends DamagingProjectileEntity> type, double x, double y, double z, double accelX, double accelY, double accelZ, World world) {
        this(type, world);
        this.func_70012_b(x, y, z, this.field_70177_z, this.field_70125_A);
        double len = Math.sqrt(accelX * accelX + accelY * accelY + accelZ * accelZ);
        if (len != 0.0D) {
            this.field_70232_b = accelX / len * 0.1D;
            this.field_70233_c = accelY / len * 0.1D;
            this.field_70230_d = accelZ / len * 0.1D;
        }
    }

    public DamagingProjectileEntity(EntityType<? extends DamagingProjectileEntity> type, LivingEntity shooter, double accelX, double accelY, double accelZ, World world) {
        this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_(), shooter.func_226281_cx_(), accelX, accelY, accelZ, world);
        this.func_212361_a(shooter);
        this.func_70101_b(shooter.field_70177_z, shooter.field_70125_A);
    }

    @Override
    public void func_70071_h_() {
        Entity shooter = this.func_234616_v_();
        if (!this.field_70170_p.field_72995_K && (shooter != null && shooter.field_70128_L || !this.field_70170_p.func_175667_e(this.func_233580_cy_()))) {
            this.func_70106_y();
            return;
        }
        super.func_70071_h_();
        if (this.func_184564_k()) {
            this.func_70015_d(1);
        }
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
        float drag = this.func_70090_H() ? 0.8F : this.func_82341_c();
        this.func_213317_d(motion.func_72441_c(this.field_70232_b, this.field_70233_c, this.field_70230_d).func_186678_a(drag));
        this.field_70170_p.func_195594_a(this.func_195057_f(), x, y + 0.5D, z, 0.0D, 0.0D, 0.0D);
        this.func_70107_b(x, y, z);
    }

    public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
        this.func_70012_b(x, y, z, yaw, pitch);
    }

    /** Sets or clears one of the projectile's state flags (6: glowing). */
    public void func_70052_a(int flag, boolean set) {
        this.flags = set ? this.flags | 1 << flag : this.flags & ~(1 << flag);
    }

    public boolean func_225510_bt_() {
        return (this.flags & 1 << 6) != 0;
    }

    /** Marks the motion as changed for clients; no client is sent anything in this stand-in. */
    public void func_70018_K() {
    }

    /** Whether the projectile burns (and so sets itself on fire each tick). */
    protected boolean func_184564_k() {
        return true;
    }

    protected IParticleData func_195057_f() {
        return ParticleTypes.field_197614_g;
    }

    /** The drag factor applied each tick in air. */
    protected float func_82341_c() {
        return 0.95F;
    }

    @Override
    public boolean func_70067_L() {
        return true;
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.putDouble("AccelX", this.field_70232_b);
        compound.putDouble("AccelY", this.field_70233_c);
        compound.putDouble("AccelZ", this.field_70230_d);
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        this.field_70232_b = compound.getDouble("AccelX");
        this.field_70233_c = compound.getDouble("AccelY");
        this.field_70230_d = compound.getDouble("AccelZ");
    }
}
