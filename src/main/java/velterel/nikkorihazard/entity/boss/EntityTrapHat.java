/*
 * Defines a small, short-lived monster that another mob can launch and that can throw allied mobs
 * upward when told to. Two integers, a state and a colour, are kept in the synced data manager so
 * the client can read them; state 2 makes the client spin the hat over 10 ticks. On the server,
 * the living tick counts up a lifetime and tears the entity down when its owner dies, when it
 * strays 400 or more blocks before summoning starts, after 800 ticks, or after 40 ticks with no
 * owner. A type-0 hat can also tear itself down when its summon countdown runs out after
 * setSummonStart. shoot sets its launch motion and facing, and summonMob spawns the helpers and
 * passes the owner on to them.
 */
package velterel.nikkorihazard.entity.boss;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.INikkoriModMob;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.util.NCMotion;

public class EntityTrapHat extends MonsterEntity implements INikkoriModMob {
    /**
     * Chooses the living-tick branch: 0 enables the summon countdown, while 1 (the default) and 2
     * add no behaviour of their own.
     */
    private int summonType;
    /**
     * Saved to NBT but not read anywhere in this class; summonMob takes its mob type as a
     * parameter instead.
     */
    public int summonMobType;
    private boolean summonStart;
    public int summonTimer; //150tick = 7.5sec 100tick = 5.0sec
    /**
     * Not written to NBT, so a reloaded hat has a null owner and falls into the 40-tick lifetime
     * branch.
     */
    private MobEntity owner;
    /**
     * Counts server ticks since this object was created; it is not saved, so it restarts at 0
     * after a reload.
     */
    private int lifetime = 0;
    /**
     * Client-only spin angle in radians, read by getHatSpinAmount; it stays between 0 and PI.
     */
    public float chestlib;
    /**
     * Synced to clients; the value 2 is the only one tick reacts to, by advancing chestlib.
     */
    private static final DataParameter<Integer> HAT_STATE = EntityDataManager.func_187226_a(EntityTrapHat.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> HAT_COLOR = EntityDataManager.func_187226_a(EntityTrapHat.class, DataSerializers.field_187192_b);

    public EntityTrapHat(EntityType<? extends EntityTrapHat> type, World worldIn) {
        super(type, worldIn);
        // Sets the inherited experience value to 10.
        field_70728_aV = 10;
        this.summonType = 1;
        this.summonTimer = 100;
        this.summonStart = false;
    }

    public EntityTrapHat(EntityType<? extends EntityTrapHat> type, World world, int summonType) {
        this(type, world);
        this.summonType = summonType;
    }

    public EntityTrapHat(EntityType<? extends EntityTrapHat> type, World world, int summonType, MobEntity owner) {
        this(type, world, summonType);
        this.owner = owner;
    }

    /**
     * Full constructor; the summonTimer passed here replaces the default 100 that the chained
     * constructors set.
     */
    public EntityTrapHat(EntityType<? extends EntityTrapHat> type, World world, int summonType, int summonMobType, int summonTimer, MobEntity owner) {
        this(type, world, summonType, owner);
        this.summonMobType = summonMobType;
        this.summonTimer = summonTimer;
    }

    public static AttributeModifierMap.MutableAttribute setAttributes() {
        // Adds a max-health attribute of 15 on top of the standard mob attributes.
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 15.0D);
    }

    @Override
    protected void func_70088_a() { //entityInit
        super.func_70088_a();
        // Both synced values must be registered here, with 0 as the start value, before any getter
        // or setter touches them.
        this.field_70180_af.func_187214_a(HAT_STATE, 0);
        this.field_70180_af.func_187214_a(HAT_COLOR, 0);
    }

    @Override
    public void func_70071_h_() {
        if (this.field_70170_p.field_72995_K) {
            // Client only: emits three particles per tick at foot height, each jittered by up to
            // ±0.15 on X and Z, with a downward velocity of -0.35.
            for(int i = 0; i < 3; ++i) {
                this.field_70170_p.func_195590_a(ParticleTypes.field_197607_R, true, this.func_226277_ct_() + this.field_70146_Z.nextDouble() * 0.3D - 0.15D, this.func_226278_cu_(), this.func_226281_cx_() + this.field_70146_Z.nextDouble() * 0.3D - 0.15D, 0.0D, -0.35D, 0.0D);
            }
        }

        int chestState = this.field_70180_af.func_187225_a(HAT_STATE);
        if (this.field_70170_p.field_72995_K) {
            // While the state is 2, the angle grows by PI/10 per tick: after 10 ticks it reaches
            // about 3.1416, and the next tick clamps it to PI. Any other state resets it to 0 at
            // once.
            if (chestState == 2) {
                if (chestlib >= 3.14F) {
                    chestlib = (float) Math.PI ;
                } else {
                    chestlib = chestlib + 0.31415926535897932384626433832795F;
                }
            } else {
                chestlib = 0.0F;
            }
        }
        super.func_70071_h_();
    }

    @Override
    public void func_70636_d() {
        if (!this.field_70170_p.field_72995_K && this.func_110143_aJ() > 0.0F) {
            // The countdown runs only after setSummonStart. The check comes before the decrement,
            // so a timer of 100 tears the hat down on the 101st tick after the start.
            if (this.summonType == 0) {
                if (this.summonStart) {
                    if (summonTimer <= 0) {
                        this.func_70656_aK();
                        this.func_241204_bJ_();
                    }
                    summonTimer--;
                }
            } else if (this.summonType == 1 || this.summonType == 2) {

            }
        }

        // Runs even at zero health, so the lifetime checks keep counting during the death
        // animation.
        if (!this.field_70170_p.field_72995_K) {
            lifetime++;
            if (getOwner() != null) {
                LivingEntity owner = getOwner();
                // An owner that is no longer alive ends the hat at once. The 400-block range check
                // applies only before summoning starts, and 800 ticks ends any hat that still has
                // an owner.
                if (!owner.func_70089_S()) {
                    this.func_70656_aK();
                    this.func_241204_bJ_();
                } else if (this.func_70032_d(owner) >= 400.0F && !summonStart) {
                    this.func_70656_aK();
                    this.func_241204_bJ_();
                } else if (lifetime >= 800) { //800tick = 40sec
                    this.func_70656_aK();
                    this.func_241204_bJ_();
                }
            } else {
                // With no owner, the hat lasts only 40 ticks (2 seconds).
                if (lifetime >= 40) {
                    this.func_70656_aK();
                    this.func_241204_bJ_();
                }
            }
        }

        super.func_70636_d();
    }

    /**
     * Server only. Mode 0 throws 1 or 2 mobs, each a bomber or a tackler with even odds. Mode 1
     * throws 3 bombers, and mode 2 throws 3 bombers set to powered. Any other value spawns
     * nothing.
     */
    public void summonMob(int summonMobType) {
        if (!this.field_70170_p.field_72995_K) {
            if (summonMobType == 0) {
                int maxthrow = this.field_70146_Z.nextInt(2) + 1;
                for (int i = 0; i < maxthrow; i ++) {
                    int mobtype = this.field_70146_Z.nextInt(2);
                    if(mobtype == 0) {
                        EntityStormsBomber friends = new EntityStormsBomber(InitEntity.STORMS_BOMBER, this.field_70170_p);

                        // Every thrown mob gets the same launch spread: horizontal speed in
                        // [-0.25, 0.25) on each axis, vertical speed in [1.2, 1.5), a random yaw,
                        // and zero pitch, starting at this hat's position.
                        double d1 = (this.field_70146_Z.nextDouble() - 0.5D) * 0.5D;
                        double d2 = this.field_70146_Z.nextDouble() * (double)0.3F + (double)1.2F;
                        double d3 = (this.field_70146_Z.nextDouble() - 0.5D) * 0.5D;
                        friends.func_70012_b(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), this.field_70170_p.field_73012_v.nextFloat() * 360.0F, 0.0F);
                        if (getOwner() != null) {
                            friends.setSummonner(getOwner());
                        }

                        // With a null player, the sound is heard by everyone nearby. The pitch is
                        // 1/(0.7 to 1.1), which is about 0.91 to 1.43.
                        this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187924_gx, SoundCategory.PLAYERS, 1.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.7F));
                        NCMotion.setMotionX(friends, d1);
                        NCMotion.setMotionY(friends, d2);
                        NCMotion.setMotionZ(friends, d3);
                        this.field_70170_p.func_217376_c(friends);
                    } else if(mobtype == 1) {
                        EntityStormsTackler friends = new EntityStormsTackler(InitEntity.STORMS_TACKLER, this.field_70170_p);

                        double d1 = (this.field_70146_Z.nextDouble() - 0.5D) * 0.5D;
                        double d2 = this.field_70146_Z.nextDouble() * (double)0.3F + (double)1.2F;
                        double d3 = (this.field_70146_Z.nextDouble() - 0.5D) * 0.5D;
                        friends.func_70012_b(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), this.field_70170_p.field_73012_v.nextFloat() * 360.0F, 0.0F);
                        if (getOwner() != null) {
                            friends.setSummonner(getOwner());
                        }

                        this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187924_gx, SoundCategory.PLAYERS, 1.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.7F));
                        NCMotion.setMotionX(friends, d1);
                        NCMotion.setMotionY(friends, d2);
                        NCMotion.setMotionZ(friends, d3);
                        this.field_70170_p.func_217376_c(friends);
                    }
                }
            } else if (summonMobType == 1) {
                int maxthrow = 3;
                for (int i = 0; i < maxthrow; i ++) {
                    EntityStormsBomber friends = new EntityStormsBomber(InitEntity.STORMS_BOMBER, this.field_70170_p);

                    double d1 = (this.field_70146_Z.nextDouble() - 0.5D) * 0.5D;
                    double d2 = this.field_70146_Z.nextDouble() * (double)0.3F + (double)1.2F;
                    double d3 = (this.field_70146_Z.nextDouble() - 0.5D) * 0.5D;
                    friends.func_70012_b(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), this.field_70170_p.field_73012_v.nextFloat() * 360.0F, 0.0F);
                    if (getOwner() != null) {
                        friends.setSummonner(getOwner());
                    }

                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187924_gx, SoundCategory.PLAYERS, 1.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.7F));
                    NCMotion.setMotionX(friends, d1);
                    NCMotion.setMotionY(friends, d2);
                    NCMotion.setMotionZ(friends, d3);
                    this.field_70170_p.func_217376_c(friends);
                }
            } else if (summonMobType == 2) {
                int maxthrow = 3;
                for (int i = 0; i < maxthrow; i ++) {
                    EntityStormsBomber friends = new EntityStormsBomber(InitEntity.STORMS_BOMBER, this.field_70170_p);

                    double d1 = (this.field_70146_Z.nextDouble() - 0.5D) * 0.5D;
                    double d2 = this.field_70146_Z.nextDouble() * (double)0.3F + (double)1.2F;
                    double d3 = (this.field_70146_Z.nextDouble() - 0.5D) * 0.5D;
                    friends.func_70012_b(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), this.field_70170_p.field_73012_v.nextFloat() * 360.0F, 0.0F);
                    if (getOwner() != null) {
                        friends.setSummonner(getOwner());
                    }

                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187924_gx, SoundCategory.PLAYERS, 1.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.7F));
                    NCMotion.setMotionX(friends, d1);
                    NCMotion.setMotionY(friends, d2);
                    NCMotion.setMotionZ(friends, d3);
                    friends.setPowered(true);
                    this.field_70170_p.func_217376_c(friends);
                }
            }
        }
    }

    /**
     * Normalizes the direction, then adds Gaussian noise scaled by 0.0075 × inaccuracy and
     * multiplies by velocity. Callers pass a non-zero vector; an all-zero vector gives f = 0, and
     * the division makes every component NaN.
     */
    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        float f = MathHelper.func_76133_a(x * x + y * y + z * z);
        x = x / (double)f;
        y = y / (double)f;
        z = z / (double)f;
        x = x + this.field_70146_Z.nextGaussian() * (double)0.0075F * (double)inaccuracy;
        y = y + this.field_70146_Z.nextGaussian() * (double)0.0075F * (double)inaccuracy;
        z = z + this.field_70146_Z.nextGaussian() * (double)0.0075F * (double)inaccuracy;
        // X and Z are each multiplied by their own random ±1, so the horizontal direction may be
        // mirrored on either axis. For example, input (1,0,1) can leave as (-v,0,v).
        x = x * (double)velocity * this.randomThrow();
        y = y * (double)velocity;
        z = z * (double)velocity * this.randomThrow();
        NCMotion.setMotionX(this, x);
        NCMotion.setMotionY(this, y);
        NCMotion.setMotionZ(this, z);
        float f1 = MathHelper.func_76133_a(x * x + z * z);
        // Yaw and pitch are derived from the final motion. Copying them into the previous-rotation
        // fields stops the renderer from interpolating from the old facing.
        this.field_70177_z = (float)(MathHelper.func_181159_b(x, z) * (180D / Math.PI));
        this.field_70125_A = (float)(MathHelper.func_181159_b(y, (double)f1) * (180D / Math.PI));
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
    }

    /**
     * Returns -1 or 1 with even odds; shoot uses it to pick a random sign for X and Z.
     */
    public int randomThrow() {
        if (this.field_70146_Z.nextInt(2) == 0) {
            return -1;
        } else {
            return 1;
        }
    }

    @Override
    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
        super.func_213333_a(source, looting, recentlyHitIn);
    }

    /**
     * Empty override, so the inherited behaviour of this hook does nothing for this entity.
     */
    protected void func_213354_a(DamageSource damageSourceIn, boolean attackedRecently) {
    }

    //同士討ち無効
    @Override
    public boolean func_70097_a(DamageSource source, float damage) {
        // Fall damage is rejected outright. Damage whose immediate or true source is an
        // EntityNikkoriBlizzard is also rejected, and only other damage reaches the inherited
        // handling.
        if (source == DamageSource.field_76379_h) {
            return false;
        } else if (!(source.func_76364_f() instanceof EntityNikkoriBlizzard) && !(source.func_76346_g() instanceof EntityNikkoriBlizzard)) {
            return super.func_70097_a(source, damage);
        } else {
            return false;
        }
    }

    @Override
    public boolean func_195064_c(EffectInstance effectInstanceIn) {
        // Only the single effect type named here may go through the inherited check; every other
        // effect is refused.
        return effectInstanceIn.func_188419_a() == Effects.field_188423_x ? super.func_195064_c(effectInstanceIn) : false;
    }

    public int getHatState() {
        return this.field_70180_af.func_187225_a(HAT_STATE);
    }

    public int getHatColor() {
        return this.field_70180_af.func_187225_a(HAT_COLOR);
    }

    @OnlyIn(Dist.CLIENT)
    public float getHatSpinAmount(float partialTicks) {
        // Returns the last tick's angle unchanged; partialTicks is not used for interpolation.
        return this.chestlib;
    }

    public void setHatState(int state) {
        this.field_70180_af.func_187227_b(HAT_STATE, state);
    }

    public void setHatColor(int state) {
        this.field_70180_af.func_187227_b(HAT_COLOR, state);
    }

    /**
     * Arms the type-0 countdown and also turns off the owner-distance teardown in livingTick.
     */
    public void setSummonStart() {
        this.summonStart = true;
    }

    public int getSummonType() {
        return summonType;
    }

    public void func_181015_d(BlockPos pos) {
    }

    public MobEntity getOwner() {
        return this.owner;
    }

    public void setOwner(MobEntity ownerIn) {
        this.owner = ownerIn;
    }

    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187801_fC;
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74768_a("summonType", this.summonType);
        compound.func_74768_a("summonMobType", this.summonMobType);
        compound.func_74757_a("summonStart", this.summonStart);
        compound.func_74768_a("HatColor", this.getHatColor());
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // Type 99 matches any numeric tag, so the boolean (stored as a byte) and the ints are
        // found. Missing keys keep the constructor defaults. HAT_STATE, summonTimer, owner and
        // lifetime are not restored.
        if (compound.func_150297_b("summonType", 99)) {
            this.summonType = compound.func_74762_e("summonType");
        }

        if (compound.func_150297_b("summonMobType", 99)) {
            this.summonMobType = compound.func_74762_e("summonMobType");
        }

        if (compound.func_150297_b("summonStart", 99)) {
            this.summonStart = compound.func_74767_n("summonStart");
        }

        if (compound.func_150297_b("HatColor", 99)) {
            this.setHatColor(compound.func_74762_e("HatColor"));
        }
    }

    @Override
    public ItemStack func_184582_a(EquipmentSlotType slotIn) {
        // Always reports an empty slot, and the setter below discards anything it is given, so
        // this entity holds no equipment.
        return ItemStack.field_190927_a;
    }

    @Override
    public void func_184201_a(EquipmentSlotType slotIn, ItemStack stack) {
    }
}
