/*
 * Defines a hostile mob whose attack runs on two counters. Once func_70638_az() returns an entity,
 * attackTimer counts down. When it hits zero and the entity passes a check, fireTimer runs a
 * 50-step burst: a sound, func_70015_d(3), eight EntityBurnerFire projectiles, and damped
 * horizontal motion. The synced IS_ATTACKING flag is set during the burst and read by
 * func_70071_h_ to spray particles. Drops, fire damage, sounds and spawn checks override
 * MonsterEntity hooks.
 */
package velterel.nikkorihazard.entity;

import java.util.Random;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

import velterel.nikkorihazard.ai.EntityAIReachSettingMeleeAttack;
import velterel.nikkorihazard.entity.item.EntityBurnerFire;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.sound.CustomSound;
import velterel.nikkorihazard.util.NCMotion;
import velterel.nikkorihazard.util.NElements;
import velterel.nikkorihazard.util.NMobDropUtil;

public class EntityNikkoriBurner extends MonsterEntity implements INikkoriMob,INikkoriModMob {

    /**
     * Steps left before the next burst may start; a burst runs only while this is exactly 0 and
     * fireTimer is positive.
     */
    private int attackTimer;
    /** Countdown of the current fire attack. */
    private int fireTimer;

    /**
     * Synced flag that drives the particle spray; it must be registered in func_70088_a before
     * getAttacking or setAttacking runs.
     */
    private static final DataParameter<Boolean> IS_ATTACKING = EntityDataManager.func_187226_a(EntityNikkoriBurner.class, DataSerializers.field_187198_h);
    private static final DataParameter<Integer> ARM_STATE = EntityDataManager.func_187226_a(EntityNikkoriBurner.class, DataSerializers.field_187192_b);

    public EntityNikkoriBurner(EntityType<? extends EntityNikkoriBurner> type, World worldIn) {
        super(type,worldIn);
        this.field_70728_aV = 10;
        this.fireTimer = 0;
        // nextInt(60) + 60 gives a first delay of 60 to 119 calls of func_70636_d.
        this.attackTimer = this.field_70146_Z.nextInt(60) + 60;


    }

    @Override
    protected void func_184651_r() {
        // Lower numbers take precedence, so the melee goal outranks swimming, wandering and
        // looking.
        this.field_70714_bg.func_75776_a(1, new EntityAIReachSettingMeleeAttack(this, 1.25, 1.5F, false));
        this.field_70714_bg.func_75776_a(2, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(3, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
        // Targeting selector: players are sought first, then whoever caused damage.
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));

    }

    @Override
    public CreatureAttribute func_70668_bt() {
        return NCustomCreatureAttribute.CCA_NIKKORI;
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(IS_ATTACKING, false);
    }

    public static AttributeModifierMap.MutableAttribute setAttributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_,20.0D)
                .func_233815_a_(Attributes.field_233821_d_,0.24D)
                .func_233815_a_(Attributes.field_233823_f_,4.0D);

    }

    @Override
    public void func_70636_d() {
        // Countdown phase, which runs only while func_70638_az() returns an entity and
        // field_70729_aU is false.
        if (this.attackTimer > 0
                && this.func_70638_az() != null && !this.field_70729_aU) {
            this.attackTimer--;
            // Held at 0 while counting, so no burst step can run during the countdown.
            this.fireTimer = 0;
            if (this.attackTimer == 0 && !this.field_70729_aU) {

                // func_75522_a must accept the entity and func_70068_e must be at most 49.0; a
                // value of 64.0 fails and reschedules.
                boolean canAttack = this.func_70638_az() != null && this.func_70635_at().func_75522_a(this.func_70638_az()) && this.func_70068_e(this.func_70638_az()) <= 49.0D;

                if (canAttack) {
                    this.fireTimer = 50;

                } else {
                    // Failed check: retry after 70 to 119 steps, leaving fireTimer at 0.
                    this.attackTimer = this.field_70146_Z.nextInt(50) + 70;

                }
            }
        } else if (this.attackTimer == 0 && fireTimer > 0 && this.func_110143_aJ() > 0){
            // Burst phase; the first call drops 50 to 49.
            --fireTimer;

            // Only the first burst step sees 49, so this sound and func_70015_d(3) happen once per
            // burst.
            if (fireTimer == 49) {
                this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORI_BRIZZARD_DEATH, SoundCategory.HOSTILE, 0.8F, 2.0F);
                this.func_70015_d(3);
            }

            // Even values from 20 down to 6 give eight shots, one every second step: 20, 18, 16,
            // 14, 12, 10, 8, 6.
            if (fireTimer >= 6 && fireTimer <= 20
                    && fireTimer % 2 == 0
                    && this.func_70638_az() != null && !this.field_70729_aU) {

                this.setAttacking(true);

                Vector3d vec3d = this.func_70040_Z();

                // Multiplying by 0.017453292 turns degrees into radians. Taking field_70761_aq = 0
                // gives cos 90° = 0 and sin 90° = 1, so the shot starts one block along +Z from
                // the centre.
                float f1 = MathHelper.func_76134_b((this.field_70761_aq + 90F) * 0.017453292F);
                float f2 = MathHelper.func_76126_a((this.field_70761_aq + 90F) * 0.017453292F);

                double shootX = this.func_226277_ct_() + (double) f1;
                double shootZ = this.func_226281_cx_() + (double) f2;
                LivingEntity entitylivingbase = this.func_70638_az();
                double d0 = this.func_70068_e(entitylivingbase);
                // f grows with d0 and is used only to raise the sound pitch below.
                float f = MathHelper.func_76129_c(MathHelper.func_76133_a(d0)) * 0.5F;

                // Velocity is the func_70040_Z vector with Gaussian jitter of standard deviation
                // 0.05 on X and Z only; Y is passed unchanged.
                EntityBurnerFire entitysmallfireball = new EntityBurnerFire(this.field_70170_p,this, vec3d.field_72450_a + this.func_70681_au().nextGaussian() * 0.05000000074505806D, vec3d.field_72448_b, vec3d.field_72449_c + this.func_70681_au().nextGaussian() * 0.05000000074505806D,5 ,6,2.0F);

                // Placed after construction at the offset point, at this mob's base height.
                entitysmallfireball.func_70107_b(shootX, this.func_226278_cu_(), shootZ);


                // The pitch base 1 / (r * 0.4 + 2) lies between about 0.417 and 0.5, plus f * 0.5.
                this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORI_BRIZZARD_MEGA_BLIZZARD, SoundCategory.HOSTILE, 1.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 2.0F) + f * 0.5F);
                this.field_70170_p.func_217376_c(entitysmallfireball);
            }

            if (fireTimer == 0) {
                this.setAttacking(false);
                // Burst over: the flag is cleared and the next countdown takes 100 to 199 steps.
                this.attackTimer = this.field_70146_Z.nextInt(100) + 100;
            }
        }

        // With no entity from func_70638_az() and field_72995_K false, any burst is cancelled and
        // a shorter 20 to 119 delay is set.
        if (!this.field_70170_p.field_72995_K && this.func_70638_az() == null) {
            this.attackTimer = this.field_70146_Z.nextInt(100) + 20;
            this.fireTimer = 0;

        }
        if (fireTimer > 0)
        {
            // While a burst runs, both horizontal motion components are scaled by 0.1 every step.
            NCMotion.setMultipliedMotionX(this, 0.10000000149011612D);
            NCMotion.setMultipliedMotionZ(this, 0.10000000149011612D);
        }

        // Clears the flag whenever a countdown is pending, including right after a failed check
        // reschedules.
        if (!this.field_70170_p.field_72995_K && this.attackTimer > 0){
            this.setAttacking(false);
        }

        super.func_70636_d();
    }

    /**
     * Called each tick.
     */
    @Override
    public void func_70071_h_()
    {

        // Eight particles per call while the synced flag is set, so every side reading it can
        // spray.
        if (this.getAttacking()) {
            for (int k = 0; k < 8; k++) {
                Vector3d vec3d = this.func_70040_Z();
                float f1 = MathHelper.func_76134_b((this.field_70761_aq + 90F) * 0.017453292F);
                float f2 = MathHelper.func_76126_a((this.field_70761_aq + 90F) * 0.017453292F);

                double shootX = this.func_226277_ct_() + (double) f1;
                double shootY = this.func_226278_cu_() + (double) (this.func_213302_cg() / 2.0F) + 0.10000000149011612D;
                double shootZ = this.func_226281_cx_() + (double) f2;

                // When func_184187_bx() returns an entity, its coordinates are used instead, and
                // the height offset rises from 0.1 to 0.5.
                if (this.func_184187_bx() != null) {

                    shootX = this.func_184187_bx().func_226277_ct_() + (double) f1;
                    shootY = this.func_184187_bx().func_226278_cu_() + (double) (this.func_213302_cg() / 2.0F) + 0.5D;
                    shootZ = this.func_184187_bx().func_226281_cx_() + (double) f2;

                }

                // Particles are spawned only when func_201670_d() is true.
                if (this.field_70170_p.func_201670_d()) {
                    // Position jitter is ±0.15 on X and Z. Velocity is 0.8 of the func_70040_Z
                    // vector plus Gaussian noise of 0.2, and Y speed is uniform in [-0.35, 0.35).
                    this.field_70170_p.func_195590_a(ParticleTypes.field_197613_f, true, shootX + this.field_70146_Z.nextDouble() * 0.3D - 0.15D,  shootY, shootZ+ this.field_70146_Z.nextDouble() * 0.3D - 0.15D,  vec3d.field_72450_a * 0.8D + this.func_70681_au().nextGaussian() * 0.20000000298023224D, (this.field_70146_Z.nextDouble() - 0.5D) * 0.7D, vec3d.field_72449_c * 0.8D + this.func_70681_au().nextGaussian() * 0.20000000298023224D);

                }

            }
        }
        super.func_70071_h_();
    }

    /**
     * Empty on purpose, so the inherited code for this difficulty hook does not run.
     */
    @Override
    protected void func_180481_a(DifficultyInstance difficulty) {
    }


    /**
     * Always false for any pair of stacks.
     */
    protected boolean func_208003_a(ItemStack first, ItemStack second) {return false;}


    @Override
    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
        super.func_213333_a(source, looting, recentlyHitIn);

        // func_70027_ad() decides which of the two base items is dropped.
        if(this.func_70027_ad()){
            NMobDropUtil.dropBaseItem(this,source, Items.field_151157_am,field_70146_Z,recentlyHitIn,looting);
        }
        else{
            NMobDropUtil.dropBaseItem(this,source,Items.field_151147_al,field_70146_Z,recentlyHitIn,looting);
        }

        // Passes 25 along with the looting and recent-hit state.
        NMobDropUtil.dropNikkorinium(this,source,25,recentlyHitIn,looting);

    }

    @Override
    protected void func_213354_a(DamageSource damageSourceIn, boolean attackedRecently) {
        // The value nextInt(21) + 15 gives 15 to 35; the chance argument is 5.0F.
        NMobDropUtil.dropEnchantBook(this,damageSourceIn,5.0F,(field_70146_Z.nextInt(21) + 15),attackedRecently,0, NMobDropUtil.DropBookKindSets.NORMAL_AND_SPECIAL_2);

        NMobDropUtil.dropRareItem(this,damageSourceIn,5.0F,NCustomItem.BURNERFANG,1,attackedRecently);

    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount){
        // Fire damage returns false before super is reached, so it is never applied.
        if (NElements.isFireDamage(source)){
            return false;
        }
        if (NElements.isFireDamage(source)){
            return super.func_70097_a(source, amount * 2);
        }

        return super.func_70097_a(source, amount);
    }

    public static boolean getCanSpawnHere(EntityType<? extends MonsterEntity> type, IServerWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn) {
        // Evaluation stops at peaceful difficulty; otherwise both inherited static checks must
        // pass.
        return worldIn.func_175659_aa() != Difficulty.PEACEFUL && func_223323_a(worldIn, pos, randomIn) && func_223315_a(type, worldIn, reason, pos, randomIn);
    }

    protected SoundEvent func_184639_G()
    {
        return SoundEvents.field_187697_dL;
    }

    protected SoundEvent func_184615_bR()
    {
        return SoundEvents.field_187700_dM;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {

        return SoundEvents.field_232849_rP_;
    }

    /**
     * Reads the synced value, so it reflects the last setAttacking call that reached this side.
     */
    public boolean getAttacking()
    {
        return this.field_70180_af.func_187225_a(IS_ATTACKING);
    }

    public void setAttacking(boolean state)
    {
        this.field_70180_af.func_187227_b(IS_ATTACKING, state);
    }
}
