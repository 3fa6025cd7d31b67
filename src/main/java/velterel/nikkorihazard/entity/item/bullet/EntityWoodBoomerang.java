/*
 * Defines a projectile that turns itself along its motion each tick, tells clients once that its
 * attack animation begins, and on an entity hit deals damage and then calls func_70106_y on
 * itself. A synced boolean POWERED, stored under the NBT key "powered", adds func_70015_d(1) on
 * the projectile each tick and func_70015_d(3) on the entity it hits. Where field_72995_K is
 * false, the first tick sends status byte 4. func_70103_a catches that byte and sets
 * clientSideAttackStarted, which getAnimationProgress turns into a value counting down from 1 over
 * 20 ticks.
 */
package velterel.nikkorihazard.entity.item.bullet;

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

public class EntityWoodBoomerang extends EntityCustomModelBulletBase {

    /**
     * Set only in the client-only func_70103_a; getAnimationProgress returns 0 until it is true.
     */
    private boolean clientSideAttackStarted;
    /**
     * Makes the status byte go out only on the first tick of this instance.
     */
    private boolean sentSpikeEvent;
    /**
     * Registered against this class so its value is kept in field_70180_af; func_70088_a gives it
     * the starting value false.
     */
    private static final DataParameter<Boolean> POWERED = EntityDataManager.func_187226_a(EntityWoodBoomerang.class, DataSerializers.field_187198_h);

    public EntityWoodBoomerang(EntityType<? extends EntityWoodBoomerang> entityTypeIn, World worldIn) {
        super(entityTypeIn, worldIn);
    }

    public EntityWoodBoomerang(double xLocation, double yLocation, double zLocation, double accelX, double accelY, double accelZ, World worldIn) {
        super(InitEntity.WOOD_BOOMERANG, xLocation, yLocation, zLocation, accelX, accelY, accelZ, worldIn);
    }

    public EntityWoodBoomerang(World worldIn, LivingEntity shooter, double x, double y, double z, int maxFlyTicksIn, int toFireDamageIn) {
        super(InitEntity.WOOD_BOOMERANG,shooter, x, y, z, worldIn,maxFlyTicksIn,toFireDamageIn);
        // The func_181159_b(x, z) result times 180/π turns radians into degrees, the same formula
        // func_70071_h_ later applies to the motion.
        this.field_70177_z = (float)(MathHelper.func_181159_b(x, z) * (180D / Math.PI));
    }

    public EntityWoodBoomerang(World worldIn, LivingEntity shooter, double x, double y, double z, int maxFlyTicksIn, int toFireDamageIn, float fliteVelocity) {
        super(InitEntity.WOOD_BOOMERANG,shooter, x, y, z, worldIn,maxFlyTicksIn,toFireDamageIn,fliteVelocity);
        this.field_70177_z = (float)(MathHelper.func_181159_b(x, z) * (180D / Math.PI));
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // POWERED must get its starting value here before getPowered or setPowered can use it.
        this.field_70180_af.func_187214_a(POWERED, false);
    }

    @Override
    public void func_70071_h_(){

        // Tell clients once that the attack animation starts
        if(!this.field_70170_p.field_72995_K && !this.sentSpikeEvent) {
            this.field_70170_p.func_72960_a(this, (byte)4);
            this.sentSpikeEvent = true;
        }

        // The angles below are computed after the base tick, so they follow this tick's motion.
        super.func_70071_h_();
        // While POWERED, func_70015_d(1) is called on the projectile after every base tick.
        if(this.getPowered()){
            this.func_70015_d(1);
        }

        double motionX = NCMotion.getMotionX(this);
        double motionY = NCMotion.getMotionY(this);
        double motionZ = NCMotion.getMotionZ(this);

        // Both angles are recomputed from the motion just read, each func_181159_b result scaled
        // by 180/π from radians to degrees.
        this.field_70177_z = (float)(MathHelper.func_181159_b(motionX, motionZ) * (180D / Math.PI));
        float f = MathHelper.func_76133_a(motionX * motionX + motionZ * motionZ);
        this.field_70125_A = (float)(MathHelper.func_181159_b(motionY, (double)f) * (180D / Math.PI));

        // field_70127_C and field_70126_B shift by whole turns of 360 until field_70125_A and
        // field_70177_z differ from them by a value in [-180, 180); e.g. 170 against -185 differs
        // by 355, so -185 becomes 175 and the difference becomes -5.
        while(this.field_70125_A - this.field_70127_C < -180.0F) {
            this.field_70127_C -= 360.0F;
        }

        while(this.field_70125_A - this.field_70127_C >= 180.0F) {
            this.field_70127_C += 360.0F;
        }

        while(this.field_70177_z - this.field_70126_B < -180.0F) {
            this.field_70126_B -= 360.0F;
        }

        while(this.field_70177_z - this.field_70126_B >= 180.0F) {
            this.field_70126_B += 360.0F;
        }

    }

    @Override
    protected void func_213868_a(EntityRayTraceResult result) {
        // The damage call's result is ignored, so a POWERED boomerang calls func_70015_d(3) on the
        // target and removes itself even when no damage lands, with no field_72995_K check.
        result.func_216348_a().func_70097_a(NCustomDamageSource.causeWoodBoomerangDamage(this, this.func_234616_v_()), (float)this.damage);
        if(this.getPowered()){
            result.func_216348_a().func_70015_d(3);
        }
        this.func_70106_y();
    }

    public void func_181015_d(BlockPos pos) {
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte id) {
        super.func_70103_a(id);
        // Answers the byte 4 sent from func_70071_h_; every id still reaches super first.
        if (id == 4) {
            this.clientSideAttackStarted = true;
        }

    }

    @OnlyIn(Dist.CLIENT)
    public float getAnimationProgress(float partialTicks) {
        if (!this.clientSideAttackStarted) {
            return 0.0F;
        } else {
            // Counts from two ticks in the air, with up to 2 ticks returning 1; e.g.
            // getTicksInAir() 12 with partialTicks 0.5 gives 10, so the result is 1 - 10.5/20 =
            // 0.475.
            int animationTicks = this.getTicksInAir() - 2;
            return animationTicks <= 0 ? 1.0F : 1.0F - ((float)animationTicks + partialTicks) / 20.0F;
        }
    }


    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected IParticleData func_195057_f() {
        return ParticleTypes.field_239813_am_;
    }

    public boolean getPowered() {
        // Reads the synced POWERED value that func_70071_h_ and func_213868_a test.
        return this.field_70180_af.func_187225_a(POWERED);
    }

    public void setPowered(boolean state) {
        // Callers use this to turn on the extra func_70015_d calls; the value is synced through
        // field_70180_af.
        this.field_70180_af.func_187227_b(POWERED, state);
    }

    @Override
    public void func_213281_b(CompoundNBT entityNbt) {
        super.func_213281_b(entityNbt);
        // Saved under "powered" and restored through setPowered in func_70037_a, so the synced
        // value survives a reload.
        entityNbt.func_74757_a("powered", this.getPowered());
    }

    @Override
    public void func_70037_a(CompoundNBT entityNbt) {
        super.func_70037_a(entityNbt);
        this.setPowered(entityNbt.func_74767_n("powered"));
    }

}
