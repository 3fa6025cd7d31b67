// Plain stand-in for the host's class net.minecraft.entity.projectile.ProjectileEntity, written from this mod's calls.
package net.minecraft.entity.projectile;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * An entity shot by another: it keeps its shooter (saved by UUID), can be shot along a direction,
 * and hands what it hits to func_70227_a, which calls the entity or block hit method. It does not
 * hit its shooter until it has once been clear of it.
 */
public abstract class ProjectileEntity extends Entity {
    @Nullable
    private UUID ownerId;
    @Nullable
    private Entity owner;
    protected boolean field_234611_d_;

    protected ProjectileEntity(EntityType<? extends ProjectileEntity> type, World world) {
        super(type, world);
    }

    public void func_212361_a(@Nullable Entity shooter) {
        this.owner = shooter;
        this.ownerId = shooter == null ? null : shooter.func_110124_au();
    }

    @Nullable
    public Entity func_234616_v_() {
        if (this.owner == null && this.ownerId != null && this.field_70170_p instanceof ServerWorld) {
            this.owner = ((ServerWorld) this.field_70170_p).func_217461_a(this.ownerId);
        }
        return this.owner;
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        if (this.ownerId != null) {
            compound.func_186854_a("Owner", this.ownerId);
        }
        compound.func_74757_a("LeftOwner", this.field_234611_d_);
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        if (compound.func_186855_b("Owner")) {
            this.ownerId = compound.func_186857_a("Owner");
            this.owner = null;
        }
        this.field_234611_d_ = compound.func_74767_n("LeftOwner");
    }

    @Override
    public void func_70071_h_() {
        if (!this.field_234611_d_) {
            this.field_234611_d_ = this.isClearOfOwner();
        }
        super.func_70071_h_();
    }

    private boolean isClearOfOwner() {
        Entity shooter = this.func_234616_v_();
        if (shooter == null) {
            return true;
        }
        for (Entity e : this.field_70170_p.func_175674_a(this, this.func_174813_aQ().func_216361_a(this.func_213322_ci()).func_186662_g(1.0D),
                e -> !e.func_175149_v() && e.func_70067_L())) {
            if (e.func_184208_bv() == shooter.func_184208_bv()) {
                return false;
            }
        }
        return true;
    }

    /** Sets the motion along (x, y, z) at the given speed, scattered by inaccuracy, and faces it. */
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        Vector3d dir = new Vector3d(x, y, z).func_72432_b().func_72441_c(
                this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy,
                this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy,
                this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy).func_186678_a(velocity);
        this.func_213317_d(dir);
        this.faceMotion(dir);
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
    }

    /** Shoots along the shooter's facing (pitch plus offset, yaw) and adds the shooter's own motion. */
    public void func_234612_a_(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
        double rad = Math.PI / 180D;
        double x = -Math.sin(yaw * rad) * Math.cos(pitch * rad);
        double y = -Math.sin((pitch + pitchOffset) * rad);
        double z = Math.cos(yaw * rad) * Math.cos(pitch * rad);
        this.func_70186_c(x, y, z, velocity, inaccuracy);
        Vector3d m = shooter.func_213322_ci();
        this.func_213317_d(this.func_213322_ci().func_72441_c(m.field_72450_a, shooter.func_233570_aj_() ? 0.0D : m.field_72448_b, m.field_72449_c));
    }

    public void func_70016_h(double x, double y, double z) {
        this.func_213293_j(x, y, z);
        if (this.field_70127_C == 0.0F && this.field_70126_B == 0.0F) {
            this.faceMotion(this.func_213322_ci());
            this.field_70126_B = this.field_70177_z;
            this.field_70127_C = this.field_70125_A;
        }
    }

    public void func_70101_b(float yaw, float pitch) {
        this.field_70177_z = yaw % 360.0F;
        this.field_70125_A = pitch % 360.0F;
    }

    public void func_226288_n_(double x, double y, double z) {
        this.func_70107_b(x, y, z);
    }

    public void func_180426_a(double x, double y, double z, float yaw, float pitch, int posRotationIncrements, boolean teleport) {
        this.func_70107_b(x, y, z);
        this.func_70101_b(yaw, pitch);
    }

    public boolean func_70075_an() {
        return false;
    }

    private void faceMotion(Vector3d v) {
        this.field_70177_z = (float) (Math.atan2(v.field_72450_a, v.field_72449_c) * (180D / Math.PI));
        this.field_70125_A = (float) (Math.atan2(v.field_72448_b, Math.sqrt(func_213296_b(v))) * (180D / Math.PI));
    }

    /** The squared length of the vector's horizontal part. */
    protected static double func_213296_b(Vector3d v) {
        return v.field_72450_a * v.field_72450_a + v.field_72449_c * v.field_72449_c;
    }

    /** Moves prev a fifth of the way toward current, taking the short way round. */
    protected static float func_234614_e_(float prev, float current) {
        while (current - prev < -180.0F) {
            prev -= 360.0F;
        }
        while (current - prev >= 180.0F) {
            prev += 360.0F;
        }
        return prev + 0.2F * (current - prev);
    }

    /** Whether the projectile may hit the entity: not a spectator, collidable, and not its shooter before it was clear of it. */
    protected boolean func_230298_a_(Entity entity) {
        if (entity.func_175149_v() || !entity.func_70089_S() || !entity.func_70067_L()) {
            return false;
        }
        Entity shooter = this.func_234616_v_();
        return shooter == null || this.field_234611_d_ || shooter.func_184208_bv() != entity.func_184208_bv();
    }

    protected void func_70227_a(RayTraceResult result) {
        RayTraceResult.Type type = result.func_216346_c();
        if (type == RayTraceResult.Type.ENTITY) {
            this.func_213868_a((EntityRayTraceResult) result);
        } else if (type == RayTraceResult.Type.BLOCK) {
            this.func_230299_a_((BlockRayTraceResult) result);
        }
    }

    protected void func_213868_a(EntityRayTraceResult result) {
    }

    protected void func_230299_a_(BlockRayTraceResult result) {
    }
}
