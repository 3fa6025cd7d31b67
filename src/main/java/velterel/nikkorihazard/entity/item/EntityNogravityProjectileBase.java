/*
 * Drives a DamagingProjectileEntity subclass through its own func_70071_h_. Each call traces for a
 * hit, moves by the current motion, adds the stored acceleration to that motion, scales it by
 * func_82341_c() (or by 0.8 when func_70090_H() is true) and spawns one particle. On the side
 * where field_72995_K is false, flytime is counted down after each call and the entity is removed
 * once the count reaches zero. A one-item copy of an ItemStack lives in the synced STACK
 * parameter, registered in func_70088_a and saved to NBT together with flytime, so that
 * func_184543_l can return it.
 */
package velterel.nikkorihazard.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.DamagingProjectileEntity;
import net.minecraft.entity.projectile.ProjectileHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Util;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.ForgeEventFactory;

@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
public class EntityNogravityProjectileBase extends DamagingProjectileEntity implements IRendersAsItem {
    /**
     * Synced ItemStack key, registered with an empty stack in func_70088_a; setStack writes copies
     * of count 1 and getStack reads the value back.
     */
    private static final DataParameter<ItemStack> STACK = EntityDataManager.func_187226_a(EntityNogravityProjectileBase.class,
            DataSerializers.field_187196_f);
    /**
     * Only the shooter-based constructors set this, so instances built by the first two
     * constructors start at 0 unless NBT supplies a value, and they are removed on their first
     * call where field_72995_K is false.
     */
    protected int flytime;

    public EntityNogravityProjectileBase(EntityType<? extends EntityNogravityProjectileBase> magicEntityType, World world) {
        super(magicEntityType, world);
    }

    public EntityNogravityProjectileBase(EntityType<? extends EntityNogravityProjectileBase> magicEntityType,
                                    double posX, double posY, double posZ, double accelX, double accelY, double accelZ, World world) {
        super(magicEntityType, posX, posY, posZ, accelX, accelY, accelZ, world);
    }

    public EntityNogravityProjectileBase(EntityType<? extends EntityNogravityProjectileBase> magicEntityType, LivingEntity shooter, double accelX, double accelY, double accelZ, World world, int flyTime) {
        super(magicEntityType, shooter, accelX, accelY, accelZ, world);
        this.flytime = flyTime;
    }

    /**
     * The given acceleration is rescaled to length velocity only to set the starting motion to 0.2
     * times it. For example, accel (3,0,4) with velocity 2 gives f = 5, scaled (1.2,0,1.6) and
     * motion (0.24,0,0.32).
     */
    public EntityNogravityProjectileBase(EntityType<? extends EntityNogravityProjectileBase> magicEntityType, LivingEntity shooter, double accelX, double accelY, double accelZ, World world, int flyTime, float velocity) {
        this(magicEntityType, shooter, accelX, accelY, accelZ, world, flyTime);
        float f = MathHelper.func_76133_a(accelX * accelX + accelY * accelY + accelZ * accelZ);
        accelX = accelX / f * velocity;
        accelY = accelY / f * velocity;
        accelZ = accelZ / f * velocity;
        func_213293_j(accelX * 0.2, accelY * 0.2, accelZ * 0.2);

    }

    /**
     * func_234615_h_ keeps only entities for which func_70067_L is true, so other instances of
     * this class are never counted there.
     */
    @Override
    public boolean func_70067_L() {
        return false;
    }

    /**
     * The synced value is left unchanged only when the stack is Items.field_151059_bz and
     * func_77942_o() is false; any other stack is copied and its count is forced to 1.
     */
    public void setStack(ItemStack item) {
        if (item.func_77973_b() != Items.field_151059_bz || item.func_77942_o()) {
            this.func_184212_Q().func_187227_b(STACK, Util.func_200696_a(item.func_77946_l(), (stack) -> {
                stack.func_190920_e(1);
            }));
        }

    }

    protected ItemStack getStack() {
        return this.func_184212_Q().func_187225_a(STACK);
    }

    /**
     * An empty synced stack is swapped for a new ItemStack of Items.field_190931_a; any other
     * stack is returned as stored.
     */
    @OnlyIn(Dist.CLIENT)
    public ItemStack func_184543_l() {
        ItemStack itemstack = this.getStack();
        return itemstack.func_190926_b() ? new ItemStack(Items.field_190931_a) : itemstack;
    }

    public void func_70071_h_() {
        Entity entity = this.func_234616_v_();
        // && binds tighter than ||, so the body always runs where field_72995_K is true. Elsewhere
        // it runs only if the owner is null or not field_70128_L and func_175667_e holds at the
        // current position; otherwise the entity is removed at once.
        if (this.field_70170_p.field_72995_K || (entity == null || !entity.field_70128_L) && this.field_70170_p.func_175667_e(this.func_233580_cy_())) {
            // Once func_234615_h_ has returned true, field_234611_d_ stays true and the check is
            // not made again.
            if (!this.field_234611_d_) {
                this.field_234611_d_ = this.func_234615_h_();
            }

            if (!this.field_70170_p.field_72995_K) {
                this.func_70052_a(6, this.func_225510_bt_());
            }

            this.func_70030_z();
            // Hits are traced from the current position and motion before the move. A result other
            // than MISS reaches func_70227_a unless ForgeEventFactory.onProjectileImpact returns
            // true.
            RayTraceResult raytraceresult = ProjectileHelper.func_234618_a_(this, this::func_230298_a_);
            if (raytraceresult.func_216346_c() != RayTraceResult.Type.MISS && !ForgeEventFactory.onProjectileImpact(this, raytraceresult)) {
                this.func_70227_a(raytraceresult);
            }

            this.func_145775_I();
            Vector3d vector3d = this.func_213322_ci();
            // d2, d0 and d1 form the next position: the current coordinates plus this call's
            // motion, read before the motion is updated below.
            double d2 = this.func_226277_ct_() + vector3d.field_72450_a;
            double d0 = this.func_226278_cu_() + vector3d.field_72448_b;
            double d1 = this.func_226281_cx_() + vector3d.field_72449_c;
            ProjectileHelper.func_188803_a(this, 0.2F);
            float f = this.func_82341_c();
            // When func_70090_H() is true, four particles spawn a quarter motion step behind the
            // new position and f is replaced by 0.8.
            if (this.func_70090_H()) {
                for(int i = 0; i < 4; ++i) {
                    this.field_70170_p.func_195594_a(ParticleTypes.field_197612_e,
                            d2 - vector3d.field_72450_a * 0.25D,
                            d0 - vector3d.field_72448_b * 0.25D,
                            d1 - vector3d.field_72449_c * 0.25D,
                            vector3d.field_72450_a,
                            vector3d.field_72448_b,
                            vector3d.field_72449_c);
                }
                f = 0.8F;
            }

            // New motion = (old motion + field_70232_b/c/d) * f. For example, motion (0.2,0,0),
            // acceleration (0.1,0,0) and f 0.95 give (0.285,0,0) for the next call, while the move
            // below still uses the old motion.
            this.func_213317_d(vector3d.func_72441_c(this.field_70232_b, this.field_70233_c, this.field_70230_d).func_186678_a(f));
            this.spawnProjectileParticle(d2, d0, d1);
            this.func_70107_b(d2, d0, d1);
        } else {
            this.func_70106_y();
        }
        // This runs even after the removal above. flytime is compared before it is decremented, so
        // a value of 3 is compared as 3, 2, 1 and 0, and the entity is removed on the fourth call.
        if(!this.field_70170_p.field_72995_K){
            if(flytime-- <= 0){
                this.func_70106_y();
            }
        }
    }

    /**
     * Returns false as soon as any entity found in the box built from the bounds, the motion and
     * 1.0 (keeping only those that are not func_175149_v and are func_70067_L) has the same
     * func_184208_bv as the owner. It returns true when no owner is set.
     */
    private boolean func_234615_h_() {
        Entity entity = this.func_234616_v_();
        if (entity != null) {
            for(Entity entity1 : this.field_70170_p.func_175674_a(this, this.func_174813_aQ().func_216361_a(this.func_213322_ci()).func_186662_g(1.0D), (p_234614_1_) -> {
                return !p_234614_1_.func_175149_v() && p_234614_1_.func_70067_L();
            })) {
                if (entity1.func_184208_bv() == entity.func_184208_bv()) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Subclasses can override this to change the particle that spawnProjectileParticle uses.
     */
    protected IParticleData func_195057_f() {
        return ParticleTypes.field_197614_g;
    }

    /**
     * One particle per call, placed at the new position raised by 0.5 with zero speed.
     */
    protected void spawnProjectileParticle(double posX, double posY, double posZ) {
        this.field_70170_p.func_195594_a(this.func_195057_f(), posX, posY + 0.5D, posZ, 0.0D, 0.0D, 0.0D);
    }

    /**
     * Always returns false; source and amount are ignored.
     */
    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    protected void func_70088_a() {
        this.func_184212_Q().func_187214_a(STACK, ItemStack.field_190927_a);
    }

    /**
     * The Item tag is written only for a non-empty stack, but flytime is always written so the
     * remaining count survives a reload.
     */
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        ItemStack itemstack = this.getStack();
        if (!itemstack.func_190926_b()) {
            compound.func_218657_a("Item", itemstack.func_77955_b(new CompoundNBT()));
        }
        compound.func_74768_a("flytime", this.flytime);
    }

    /**
     * A missing flytime tag reads as 0, which removes the entity on its next call where
     * field_72995_K is false.
     */
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        ItemStack itemstack = ItemStack.func_199557_a(compound.func_74775_l("Item"));
        this.setStack(itemstack);
        this.flytime = compound.func_74762_e("flytime");
    }
}
