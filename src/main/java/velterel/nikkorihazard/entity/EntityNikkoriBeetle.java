/*
 * Defines a spider-based hostile mob that, besides melee, runs a timed ranged attack. A cooldown
 * counts down while it has a target. When the cooldown ends, a 41-tick firing sequence steps a
 * synced attack state through 1 to 5, plays sounds, may jump and launches a lightning blade. The
 * attack state and a powered flag live in the entity's synced data so clients can animate and
 * render the charge, but only the powered flag is written to saved data. A spawn-time roll makes
 * some beetles powered, which shortens cooldowns, powers the projectile and changes drops.
 */
package velterel.nikkorihazard.entity;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IChargeableMob;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.ai.EntityAIReachSettingMeleeAttack;
import velterel.nikkorihazard.entity.item.EntityLightningBlade;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.sound.CustomSound;
import velterel.nikkorihazard.util.NCMotion;
import velterel.nikkorihazard.util.NElements;
import velterel.nikkorihazard.util.NMobDropUtil;

/**
 * The IChargeableMob interface is applied only on the client dist, so client renderers that check
 * it read the charge flag, while the server class lacks the interface.
 */
@OnlyIn(value = Dist.CLIENT, _interface = IChargeableMob.class)
public class EntityNikkoriBeetle extends SpiderEntity
        implements INikkoriMob, INikkoriModMob, IChargeableMob {

    /**
     * Ticks left before the next ranged-attack attempt, starting at 60 to 119. It is not saved, so
     * a reloaded beetle re-rolls it here.
     */
    private int attackTimer = this.field_70146_Z.nextInt(60) + 60;
    /**
     * Countdown through the ranged-attack sequence. It is only meaningful once attackTimer has
     * reached 0.
     */
    private int fireTimer;

    /**
     * Synced integer 0 to 5 describing the current phase of the ranged attack. 0 means idle and 3
     * is the charged window.
     */
    private static final DataParameter<Integer> ATTACK_STATE =
            EntityDataManager.func_187226_a(EntityNikkoriBeetle.class, DataSerializers.field_187192_b);
    private static final DataParameter<Boolean> POWERED =
            EntityDataManager.func_187226_a(EntityNikkoriBeetle.class, DataSerializers.field_187198_h);

    public EntityNikkoriBeetle(EntityType<? extends EntityNikkoriBeetle> type, World worldIn) {
        super((EntityType<? extends SpiderEntity>)type, worldIn);
    }

    /**
     * Lower numbers run first: the custom melee goal outranks swimming and wandering, and
     * retaliation outranks picking the nearest visible player.
     */
    @Override
    protected void func_184651_r() {

        this.field_70714_bg.func_75776_a(1, new EntityAIReachSettingMeleeAttack(this, 1.20D, 1.4F,false));
        this.field_70714_bg.func_75776_a(2, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(3, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
    }

    @Override
    public CreatureAttribute func_70668_bt() {
        return NCustomCreatureAttribute.CCA_NIKKORI;
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Both keys need defaults registered before any get or set, otherwise the data manager has
        // no entry for them.
        this.field_70180_af.func_187214_a(ATTACK_STATE,0);
        this.field_70180_af.func_187214_a(POWERED,false);
    }

    /**
     * Builds on the base mob attributes: 20 health, 0.2 speed, 30 follow range and 3 attack
     * damage.
     */
    public static AttributeModifierMap.MutableAttribute setAttributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_,20.0D)
                .func_233815_a_(Attributes.field_233821_d_,0.2D)
                .func_233815_a_(Attributes.field_233819_b_,30.0D)
                .func_233815_a_(Attributes.field_233823_f_,3.0D);
    }

    @Override
    public void func_70636_d() {
        // A dying beetle drops back to the idle state and skips all attack logic.
        if(this.func_110143_aJ() == 0.0F) {
            this.setAttackState(0);
        }
        else {
            // Cooldown phase: this runs only while there is a live target, and each tick here
            // clears fireTimer.
            if(this.attackTimer > 0 && this.func_70638_az() != null
                    && !this.field_70729_aU) {
                this.attackTimer--;
                this.fireTimer = 0;
                if (this.attackTimer == 0 && !this.field_70729_aU) {
                    boolean canAttack1 = false;
                    boolean canAttack2 = false;
                    // Sight and range are only checked on the server, so on the client both flags
                    // stay false and no attack starts there.
                    if (!this.field_70170_p.field_72995_K && this.func_70638_az() != null) {
                        canAttack1 = this.func_70635_at().func_75522_a(this.func_70638_az());
                        canAttack2 = this.func_70032_d(this.func_70638_az()) <= 16.0F;
                    }
                    // 41 rather than 40 makes the first decrement on the next tick land exactly on
                    // 40, the state-1 step. A failed check re-rolls the cooldown to 50 to 109
                    // ticks.
                    if(canAttack1 && canAttack2) {
                        this.fireTimer = 41;
                    }
                    else if(!this.field_70170_p.field_72995_K) this.attackTimer = this.field_70146_Z.nextInt(60) + 50;
                }
            }
            // ranged attack sequence: charge, jump, fire, then reset the cooldown
            else if(this.attackTimer == 0 && this.fireTimer > 0 && this.func_110143_aJ() > 0.0F) {
                this.fireTimer--;
                // Timeline counted down from 40: state 1 at 40, charge sound and state 2 at 30,
                // state 3 at 15, shot and state 4 at 5, state 5 at 4, idle at 0. That makes 40
                // ticks in total, with 10 of them in the charged state.
                if(this.fireTimer == 40) {
                    this.setAttackState(1);
                }
                else if(this.fireTimer == 30) {
                    this.setAttackState(2);
                    this.field_70170_p.func_184148_a((PlayerEntity) null,
                            this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(),
                            CustomSound.NIKKORI_BRIZZARD_CHARGE, SoundCategory.BLOCKS, 1.8F, 1.4F);
                }
                else if(this.fireTimer == 15) {
                    this.field_70170_p.func_184148_a((PlayerEntity) null,
                            this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(),
                            CustomSound.MAGIC_LIGHTNING_03, SoundCategory.BLOCKS, 1.8F, 3.0F);
                    this.setAttackState(3);
                    // It jumps if powered or if at least three mobs, itself included, are inside
                    // an 11-block cube around it (a one-block box grown by 5 on each side).
                    if(!this.field_70170_p.field_72995_K && (this.getPowered() ||
                            this.field_70170_p.func_217357_a(MobEntity.class,
                                    new AxisAlignedBB(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(),
                                            this.func_226277_ct_()+1.0D, this.func_226278_cu_()+1.0D, this.func_226281_cx_()+1.0D).func_186662_g(5.0D)).size() >= 3)) {
                        NCMotion.setAddMotionY(this, 0.7F);
                    }
                }
                else if(this.fireTimer == 5) {
                    this.setAttackState(4);
                    this.field_70170_p.func_184148_a((PlayerEntity) null,
                            this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(),
                            CustomSound.NIKKORIBEETLE_ATTACK, SoundCategory.HOSTILE, 1.8F, 1.0F);
                    // The projectile is only spawned on the server and only if the target still
                    // exists, though the sound and state change happen regardless.
                    if(!this.field_70170_p.field_72995_K && this.func_70638_az() != null && !this.field_70729_aU)
                        this.shoot(this.func_70638_az());
                }
                else if(this.fireTimer == 4) {
                    this.setAttackState(5);
                }
                // Ending the sequence restarts the cooldown: 20 to 59 ticks for powered beetles,
                // 60 to 139 otherwise.
                if(this.fireTimer == 0) {
                    this.setAttackState(0);
                    if(!this.field_70170_p.field_72995_K) this.attackTimer = this.getPowered() ? this.field_70146_Z.nextInt(40) + 20 : this.field_70146_Z.nextInt(80) + 60;
                }
                // Keeps turning toward the target on every tick of the sequence so the shot is
                // aimed at it.
                if(!this.field_70170_p.field_72995_K && this.func_70638_az() != null && !this.field_70729_aU) this.func_70625_a(this.func_70638_az(),30.0F,30.0F);
            }
            // While the server is in cooldown, this forces the synced state back to 0 each tick,
            // so stale animation states never linger.
            if(!this.field_70170_p.field_72995_K && this.attackTimer > 0) {
                this.setAttackState(0);
            }
        }
        // The parent living tick runs after the attack logic, so movement and the other goals
        // still run every tick.
        super.func_70636_d();
    }

    /**
     * Aims at the middle height of the target from the middle height of the beetle. The offset is
     * scaled by 1.5, and Gaussian spread of 0.4 is added only on x and z.
     */
    public void shoot(LivingEntity target) {
        LivingEntity livingTarget = target;
        double distanceSq = this.func_70068_e(livingTarget);
        // This is the square root of the distance, halved. For example, a target 16 blocks away
        // gives 256, then 16, then 4, then 2. It only raises the sound pitch.
        float dist = MathHelper.func_76129_c(MathHelper.func_76133_a(distanceSq)) * 0.5F;
        double dx = livingTarget.func_226277_ct_() - this.func_226277_ct_();
        double dy = livingTarget.func_174813_aQ().field_72338_b + livingTarget.func_213302_cg() / 2.0F - (this.func_226278_cu_() + this.func_213302_cg() / 2.0F);
        double dz = livingTarget.func_226281_cx_() - this.func_226281_cx_();

        dx *= 1.5D;
        dy *= 1.5D;
        dz *= 1.5D;
        EntityLightningBlade lightningBlade = new EntityLightningBlade(this.field_70170_p, this,
                dx + this.func_70681_au().nextGaussian() * (double)0.4F, dy,
                dz + this.func_70681_au().nextGaussian() * (double)0.4F,
                50, 7);
        // Spawns the blade half a block above the beetle's mid-height, using the beetle's yaw and
        // zero pitch.
        lightningBlade.func_70080_a(this.func_226277_ct_(), this.func_226278_cu_() + this.func_213302_cg() / 2.0F + 0.5D,
                this.func_226281_cx_(), this.func_184229_a(Rotation.NONE), 0.0F);
        if(this.getPowered()) {
            lightningBlade.setPowered(true);
        }
        // With dist 2 the pitch is between about 0.63 and 0.83 plus 1.4. The sound plays at the
        // previous-tick position.
        this.field_70170_p.func_184148_a((PlayerEntity)null,
                this.field_70169_q, this.field_70167_r, this.field_70166_s,
                CustomSound.MAGIC_LIGHTNING_02, this.func_184176_by(), 1.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 1.2F) + dist * 0.7F);
        this.field_70170_p.func_217376_c(lightningBlade);
    }

    /**
     * An empty override, so the beetle never receives difficulty-based equipment.
     */
    @Override
    protected void func_180481_a(DifficultyInstance difficulty) {}

    /**
     * Does not call the parent, so SpiderEntity's own spawn setup does not run and the incoming
     * spawn data is returned unchanged.
     */
    @Nullable
    @Override
    public ILivingEntityData func_213386_a(IServerWorld worldIn,
                                           DifficultyInstance difficultyIn,
                                           SpawnReason reason,
                                           @Nullable ILivingEntityData spawnDataIn,
                                           @Nullable CompoundNBT dataTag) {
        // There is a 1 in 20 chance of being powered, which also gives a shorter first cooldown of
        // 20 to 59 ticks.
        int roll = this.field_70146_Z.nextInt(20);
        if(roll == 0) {
            this.setPowered(true);
            this.attackTimer = this.field_70146_Z.nextInt(40) + 20;
        }
        // Adds a random multiply-base bonus to follow range. For example, a Gaussian draw of 1.0
        // gives 0.05, so 30 becomes 31.5.
        this.func_110148_a(Attributes.field_233819_b_).func_233769_c_(
                new AttributeModifier("Random spawn bonus", this.field_70146_Z.nextGaussian() * 0.05,
                        AttributeModifier.Operation.MULTIPLY_BASE));
        // About 5% of beetles spawn left-handed.
        if (this.field_70146_Z.nextFloat() < 0.05f)
            this.func_184641_n(true);
        else
            this.func_184641_n(false);
        return spawnDataIn;
    }

    /**
     * Returning false for every pair of stacks means this check never judges a stack worth
     * exchanging for the current one.
     */
    @Override
    protected boolean func_208003_a(ItemStack first, ItemStack second) { return false; }

    @Override
    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
        super.func_213333_a(source, looting, recentlyHitIn);
        NMobDropUtil.dropBaseItem(this, source, NCustomItem.NIKKORIORANGE,
                this.field_70146_Z,recentlyHitIn, looting);
        // The parent's special drops come first, and then the fixed orange and nikkorinium drops
        // are added.
        NMobDropUtil.dropNikkorinium(this, source, 14, recentlyHitIn, looting);
    }

    /**
     * Does not call the parent, so only the drops listed here are produced. The book roll uses a
     * value from 15 to 35, with 50.0F and the red-beetle set for powered beetles versus 4.0F and
     * the normal set otherwise.
     */
    @Override
    protected void func_213354_a(DamageSource damageSourceIn, boolean attackedRecently) {
        if(this.getPowered()) {
            NMobDropUtil.dropEnchantBook(this, damageSourceIn, 50.0F, this.field_70146_Z.nextInt(21) + 15,
                    attackedRecently, 1, NMobDropUtil.DropBookKindSets.RED_BEETLE);
        }
        else {
            NMobDropUtil.dropEnchantBook(this, damageSourceIn, 4.0F, this.field_70146_Z.nextInt(21) + 15,
                    attackedRecently, 1, NMobDropUtil.DropBookKindSets.NORMAL_AND_SPECIAL_2);
        }
        // Only unpowered beetles can drop the shell. Powered ones instead always drop two oranges.
        if(!this.getPowered()) {
            NMobDropUtil.dropRareItem(this, damageSourceIn, 70.0F, NCustomItem.NIKKORIBEETLE_SHELL,
                    1, attackedRecently);
        }
        if(this.getPowered()) {
            this.func_199702_a(NCustomItem.NIKKORIORANGE, 2);
        }
        // Every beetle also gets the seed roll, whether powered or not.
        NMobDropUtil.dropRareItem(this, damageSourceIn, 2.5F, NCustomItem.NIKKORIORANGE_SEED,
                1, attackedRecently);
    }

    // immune to thunder and explosion damage
    @Override
    public boolean func_70097_a(DamageSource source, float damage) {
        // Thunder-element and explosion damage are rejected outright, so they never reach the
        // parent's damage handling.
        if(NElements.isThunderDamage(source)) return false;
        if(source.func_94541_c()) return false;
        return super.func_70097_a(source,damage);
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        // Only the powered flag persists. Attack timers and state reset on load.
        compound.func_74757_a("powered", this.getPowered());
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // A missing key reads as false, so older saves load as unpowered.
        this.setPowered(compound.func_74767_n("powered"));
    }
    /**
     * This spawn predicate refuses peaceful difficulty and then requires both the monster
     * light-level check and the general mob spawn check.
     */
    public static boolean getCanSpawnHere(EntityType<? extends MonsterEntity> type, IServerWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn) {
        return worldIn.func_175659_aa() != Difficulty.PEACEFUL && func_223323_a(worldIn, pos, randomIn) && func_223315_a(type, worldIn, reason, pos, randomIn);
    }

    /**
     * Ambient and hurt sounds use the same vanilla event.
     */
    protected SoundEvent func_184639_G() {
        return SoundEvents.field_187817_fK;
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_187817_fK;
    }

    @Override
    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187700_dM;
    }

    /**
     * Both getters and setters go through the synced data manager, so server-side changes reach
     * clients.
     */
    public boolean getPowered() {
        return this.field_70180_af.func_187225_a(POWERED);
    }

    public void setPowered(boolean state) {
        this.field_70180_af.func_187227_b(POWERED, state);
    }

    public int getAttackState() {
        return this.field_70180_af.func_187225_a(ATTACK_STATE);
    }

    public void setAttackState(int state) {
        this.field_70180_af.func_187227_b(ATTACK_STATE,state);
    }

    /**
     * The charged state is reported only during attack state 3, which lasts the 10 ticks before
     * the shot.
     */
    @Override
    public boolean func_225509_J__() {
        return this.getAttackState() == 3;
    }
}
