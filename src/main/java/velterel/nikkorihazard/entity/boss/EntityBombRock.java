/*
 * Living entity that works as a timed bomb. A fuse counts down, then a 50-update ignition stage
 * steps a visual state from 1 to 3 and ends in an explosion that breaks no blocks. IGNITION and
 * PLOSION_STATE are kept in the entity data manager so every side sees them, while fuseTimer and
 * plosionTimer are plain fields. Fire damage lights the fuse early, and shoot sets the motion and
 * facing for a throw. Equipment is fixed: the lists hold only empty stacks, and slot reads and
 * writes do nothing.
 */
package velterel.nikkorihazard.entity.boss;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.HandSide;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

import velterel.nikkorihazard.entity.INikkoriModMob;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.util.NCMotion;
import velterel.nikkorihazard.util.NElements;

public class EntityBombRock extends LivingEntity implements INikkoriModMob{

    /**
     * Two hand slots and four armor slots, all empty, and the empty slot setter means they are
     * never filled.
     */
    private final NonNullList<ItemStack> handItems = NonNullList.func_191197_a(2, ItemStack.field_190927_a);
    private final NonNullList<ItemStack> armorItems = NonNullList.func_191197_a(4, ItemStack.field_190927_a);

    /**
     * The random default gives 100 to 199 updates, because nextInt(100) returns 0 to 99; the
     * second constructor replaces it.
     */
    public int fuseTimer = this.field_70146_Z.nextInt(100) + 100;

    /**
     * Starts counting down only after ignition, and the values 49, 20, 5 and 0 mark the stage
     * changes.
     */
    private int plosionTimer = 50;

    private static final DataParameter<Boolean> IGNITION = EntityDataManager.func_187226_a(EntityBombRock.class, DataSerializers.field_187198_h);
    private static final DataParameter<Integer> PLOSION_STATE = EntityDataManager.func_187226_a(EntityBombRock.class, DataSerializers.field_187192_b);


    /****
     ****bombRockの処理です。*****************************************************************************************************************
     ****/

    public EntityBombRock(EntityType<? extends EntityBombRock> type, World worldIn) {
        super(type, worldIn);
    }

    /**
     * Uses InitEntity.BOMB_ROCK and sets an exact fuse length in place of the random default.
     */
    public EntityBombRock(World worldIn, int fuseTimer) {
        this(InitEntity.BOMB_ROCK, worldIn);
        this.fuseTimer = fuseTimer;
    }

    public static AttributeModifierMap.MutableAttribute setAttributes() {
        return MobEntity.func_233666_p_()
        		.func_233815_a_(Attributes.field_233818_a_, 1.0D);
    }

    /**
     * Registers defaults for both parameters after super. The getters read these entries, so they
     * must exist before the first update.
     */
    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(PLOSION_STATE, 0);
        this.field_70180_af.func_187214_a(IGNITION, false);
    }


    @Override
    public void func_70636_d() {

        // Only the side with field_72995_K false counts the fuse down, and ignition reaches the
        // other side through IGNITION. For example, a fuse of 100 reaches 0 after 100 updates, and
        // the 101st update ignites.
        if(!getIgnition()) {
            if(!this.field_70170_p.field_72995_K) {
                if(this.fuseTimer>0) {
                    this.fuseTimer--;

                }else if(this.fuseTimer<=0) {
                    this.setIgnition(true);
                }

            }

        }else {
            // Runs on every side once ignited. The first ignited update drops the timer from 50 to
            // 49, which gives an upward push of 0.1, state 1 and a sound. State 2 follows at 20
            // and state 3 at 5.
            this.plosionTimer--;
            if(this.plosionTimer==49) {
                NCMotion.setMotionY(this, 0.1F);
                this.setPlosionState(1);
                this.func_184185_a(SoundEvents.field_187572_ar, 1.0F, 0.5F);
            }else if(plosionTimer==20) {
                this.setPlosionState(2);
            }else if(plosionTimer==5) {
                this.setPlosionState(3);
            }
            // After 50 ignited updates the timer reaches zero. func_241204_bJ_ then runs on both
            // sides, but the explosion happens only where field_72995_K is false. Until then a
            // particle appears 0.5 above the rock on each update.
            if(this.plosionTimer<=0) {
                this.func_241204_bJ_();
                if (!this.field_70170_p.field_72995_K) {

                    this.explode();
                }
            }else {
                this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.func_226277_ct_(), this.func_226278_cu_()+0.5, this.func_226281_cx_(), 0.0F, 0.0F, 0.0F);


            }

        }

        super.func_70636_d();
    }

    private void explode() {
        // Strength 2.0 at the rock's position with Explosion.Mode.NONE, so no blocks are broken.
        this.field_70170_p.func_217398_a(this, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 2.0F, false, Explosion.Mode.NONE);
     }

    /**
     * Divides the direction by f, the square root of x*x+y*y+z*z, adds Gaussian noise with
     * standard deviation 0.0075 times inaccuracy, then scales by velocity. For example, (3,0,4)
     * with velocity 2 and no inaccuracy gives motion (1.2,0,1.6), and an inaccuracy of 12 gives
     * each component noise with deviation 0.09.
     */
    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        float f = MathHelper.func_76133_a(x * x + y * y + z * z);
        x = x / (double)f;
        y = y / (double)f;
        z = z / (double)f;
        x = x + this.field_70146_Z.nextGaussian() * (double)0.0075F * (double)inaccuracy;
        y = y + this.field_70146_Z.nextGaussian() * (double)0.0075F * (double)inaccuracy;
        z = z + this.field_70146_Z.nextGaussian() * (double)0.0075F * (double)inaccuracy;
        x = x * (double)velocity;
        y = y * (double)velocity;
        z = z * (double)velocity;
        NCMotion.setMotionX(this, x);
        NCMotion.setMotionY(this, y);
        NCMotion.setMotionZ(this, z);
        // Facing comes from the final motion, with angles converted to degrees by 180/π. The
        // second pair of rotation fields is then given the same values.
        float f1 = MathHelper.func_76133_a(x * x + z * z);
        this.field_70177_z = (float)(MathHelper.func_181159_b(x, z) * (180D / Math.PI));
        this.field_70125_A = (float)(MathHelper.func_181159_b(y, (double)f1) * (180D / Math.PI));
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
     }

    /**
     * Returns -1 or 1 with equal chance, as a random sign.
     */
    public int randomThrow() {
        if(this.field_70146_Z.nextInt(2) == 0) {
            return -1;
        }else {
            return 1;
        }

    }


    @Override
    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
         super.func_213333_a(source, looting, recentlyHitIn);

    }


    protected void func_213354_a(DamageSource damageSourceIn, boolean p_213354_2_) {
    }



    /**
     * Ice damage is checked first, so before ignition a source that counts as both ice and fire
     * damages the rock instead of lighting it. Fire damage alone ignites it and does no harm.
     * DamageSource.field_76380_i passes in any state, and after ignition every other source is
     * refused.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if(NElements.isIceDamage(source) && (!getIgnition())) {
            return super.func_70097_a(source, amount);
        }else if(NElements.isFireDamage(source) && (!getIgnition())){
            setIgnition(true);
        }else if(source == DamageSource.field_76380_i){
            return super.func_70097_a(source, amount);
        }

        return false;

    }


    /**
     * Only Effects.field_188423_x is passed to super; every other effect is refused.
     */
    @Override
    public boolean func_195064_c(EffectInstance potioneffectIn) {
        return potioneffectIn.func_188419_a() == Effects.field_188423_x ? super.func_195064_c(potioneffectIn) : false;
    }

    public int getPlosionState() {
        return this.field_70180_af.func_187225_a(PLOSION_STATE).intValue();
    }
    public void setPlosionState(int value) {
        this.field_70180_af.func_187227_b(PLOSION_STATE, Integer.valueOf(value));
    }


    public boolean getIgnition() {
        return this.field_70180_af.func_187225_a(IGNITION).booleanValue();
    }

    public void setIgnition(boolean value) {
        this.field_70180_af.func_187227_b(IGNITION, Boolean.valueOf(value));
    }


    /**
     * This override and those below do nothing or return fixed values, so the hand side is always
     * LEFT and no equipment ever changes.
     */
    public void func_181015_d(BlockPos coord) {
    }

    protected boolean func_225502_at_() {
        return false;
    }


    public void func_70108_f(Entity entityIn) {
    }

    public boolean func_241845_aY() {
        return this.func_70089_S();
    }

    public Iterable<ItemStack> func_184214_aD() {
        return this.handItems;
    }

    public Iterable<ItemStack> func_184193_aE() {
        return this.armorItems;
    }

    public HandSide func_184591_cq() {
        return HandSide.LEFT;
    }

    /**
     * Returns the empty stack for every slot without looking at handItems or armorItems.
     */
    @Override
    public ItemStack func_184582_a(EquipmentSlotType slotIn) {
        return ItemStack.field_190927_a;
    }

    public void func_184201_a(EquipmentSlotType slotIn, ItemStack stack) {
    }


}
