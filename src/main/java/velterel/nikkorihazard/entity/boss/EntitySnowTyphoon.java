/*
 * Runs an ice projectile that turns to face the way it moves and hurts and knocks back whatever it
 * hits. On its first server tick it broadcasts status byte 4 once; the client handler then sets
 * the flag that starts the animation and spawns a burst of particles. After each inherited tick,
 * yaw and pitch are recomputed from the current motion. A synced boolean, default false, is kept
 * in the entity data and saved to NBT under "playershoot".
 */
package velterel.nikkorihazard.entity.boss;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

import velterel.nikkorihazard.entity.item.EntityCustomModelBulletBase;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.util.NCMotion;
import velterel.nikkorihazard.util.NCustomDamageSource;
import velterel.nikkorihazard.util.NElements;

public class EntitySnowTyphoon extends EntityCustomModelBulletBase {
    /**
     * Client-side only: set when status 4 arrives, and until then getAnimationProgress returns 0.
     */
    private boolean clientSideAttackStarted;
    /**
     * Server-side guard so status 4 goes out on the first tick only, not on every tick.
     */
    private boolean sentSpikeEvent;
    private static final DataParameter<Boolean> PLEAYER_SHOOT = EntityDataManager.func_187226_a(EntitySnowTyphoon.class, DataSerializers.field_187198_h);
    
    public EntitySnowTyphoon(EntityType<? extends EntitySnowTyphoon> type, World world) {
        super(type, world);
    }
    
    public EntitySnowTyphoon(double x, double y, double z, double p, double q, double r, World world) {
        super(InitEntity.SNOW_TYPHOON, x, y, z, p, q, r, world);
    }
    
    public EntitySnowTyphoon(World world, LivingEntity shooter, double p, double q, double r, int live, int dmg) {
        super(InitEntity.SNOW_TYPHOON, shooter, p, q, r, world, live, dmg);
        // Yaw is atan2(x, z) of the launch motion in degrees, so the model faces its flight path
        // from the first frame.
        this.field_70177_z = (float)(MathHelper.func_181159_b(p, r) * (180D / Math.PI));
    }
    
    public EntitySnowTyphoon(World world, LivingEntity shooter, double p, double q, double r, int live, int dmg, float speed) {
        super(InitEntity.SNOW_TYPHOON, shooter, p, q, r, world, live, dmg, speed);
        this.field_70177_z = (float)(MathHelper.func_181159_b(p, r) * (180D / Math.PI));
    }
    
    protected void func_70088_a() {
        super.func_70088_a();
        // Registers the synced boolean with default false; without this, the getter and setter
        // below would have no entry to read or write.
        field_70180_af.func_187214_a(PLEAYER_SHOOT, false);
    }

    public void func_70071_h_() {
        // The status byte has to come from the server, because the client reacts to it in
        // func_70103_a.
        if (!field_70170_p.field_72995_K && !sentSpikeEvent) {
            field_70170_p.func_72960_a(this, (byte)4);
            sentSpikeEvent = true;
        }
        
        super.func_70071_h_();
        
        double p = NCMotion.getMotionX(this);
        double q = NCMotion.getMotionY(this);
        double r = NCMotion.getMotionZ(this);
        // Yaw and pitch are recomputed after the inherited tick so they match the motion just
        // applied; pitch is atan2(vertical, horizontal speed).
        this.field_70177_z = (float)(MathHelper.func_181159_b(p, r) * (180D / Math.PI));
        float s = MathHelper.func_76133_a(p * p + r * r);
        this.field_70125_A = (float)(MathHelper.func_181159_b(q, s) * (180D / Math.PI));
        
        while (this.field_70125_A - this.field_70127_C < -180.0F) this.field_70127_C -= 360.0F;
        while (this.field_70125_A - this.field_70127_C >= 180.0F) this.field_70127_C += 360.0F;
        while (this.field_70177_z - this.field_70126_B < -180.0F) this.field_70126_B -= 360.0F;
        while (this.field_70177_z - this.field_70126_B >= 180.0F) this.field_70126_B += 360.0F;
    }

    protected void func_213868_a(EntityRayTraceResult result){
        // Knockback is applied only if the damage call reports the hit landed.
        if (result.func_216348_a().func_70097_a(NCustomDamageSource.causeIceDamage(this.func_234616_v_()), this.damage)) {
            // Non-boss targets (per NElements.isNonBoss) take three times the horizontal push of
            // other targets.
            int r = NElements.isNonBoss(result.func_216348_a()) ? 3 : 1;
            float s = MathHelper.func_76133_a(NCMotion.getMotionX(this) * NCMotion.getMotionX(this) + NCMotion.getMotionZ(this) * NCMotion.getMotionZ(this));
            // The horizontal push is the unit horizontal direction times r times 0.6, with an
            // upward push of 0.6 to 0.8. For motion (0.3, 0, 0.4): s = 0.5, so with r = 3 the push
            // is x = 1.08 and z = 1.44. At zero horizontal speed there is no horizontal push,
            // which also avoids dividing by zero.
            result.func_216348_a().func_70024_g(s > 0.0F ? NCMotion.getMotionX(this) * r * 0.6000000238418579D / s : 0.0D, this.field_70146_Z.nextDouble() * 0.2D + 0.6D, s > 0.0F ? NCMotion.getMotionZ(this) * r * 0.6000000238418579D / s : 0.0D);
        }
    }

    public void func_181015_d(BlockPos pos) {}

    @OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte event) {
        super.func_70103_a(event);
        if (event == 4) {
           this.clientSideAttackStarted = true;
           for (int i = 0; i < 10; i++) {
               // Each particle starts 1.2 above the entity position, with each velocity component
               // random in [-2, 2).
               field_70170_p.func_195594_a(ParticleTypes.field_197613_f, this.func_226277_ct_(), this.func_226278_cu_() + (double)1.2F, this.func_226281_cx_(), (field_70146_Z.nextDouble() - 0.5D) * 4.0D, (field_70146_Z.nextDouble() - 0.5D) * 4.0D, (field_70146_Z.nextDouble() - 0.5D) * 4.0D);
           }
        }
    }

    @OnlyIn(Dist.CLIENT)
    public float getAnimationProgress(float p) {
        if (!this.clientSideAttackStarted) {
            return 0.0F;
        } else {
            int i = this.getTicksInAir() - 2;
            // Holds at 1 until 2 ticks in the air, then falls linearly by 1/20 per tick. For
            // example, 12 ticks in air with p = 0 gives i = 10 and a result of 0.5.
            return i <= 0 ? 1.0F : 1.0F - ((float)i + p) / 20.0F;
        }
    }

    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected IParticleData func_195057_f() {
        return ParticleTypes.field_197613_f;
    }
    
    public boolean getPlayerShoot() {
        return this.field_70180_af.func_187225_a(PLEAYER_SHOOT);
     }

    public void setPlayerShoot(boolean tracker) {
       this.field_70180_af.func_187227_b(PLEAYER_SHOOT, tracker);
    }
    
    @Override
    public void func_213281_b(CompoundNBT nbt) {
        super.func_213281_b(nbt);
        nbt.func_74757_a("playershoot", this.getPlayerShoot());
    }

    public void func_70037_a(CompoundNBT nbt) {
        super.func_70037_a(nbt);
        this.setPlayerShoot(nbt.func_74767_n("playershoot"));
    }
}
