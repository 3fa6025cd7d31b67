/*
 * Defines a hostile skeleton mob that throws EntityThrowBone projectiles at players and non-boss
 * monsters, keeps an anger timer tied to a target UUID, and marks itself enraged once it is
 * damaged. Each server AI tick, func_70619_bc adds or removes a speed bonus depending on anger and
 * runs the anger decay in func_241359_a_. While it can see its target, it also periodically pulls
 * idle skeletons of the same class nearby onto that target through func_70624_b. The synced INRAGE
 * flag is set in func_70097_a, cleared when anger runs out, and saved under "inrage".
 */
package velterel.nikkorihazard.entity;

import java.util.Objects;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IAngerable;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.ResetAngerGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.RangedInteger;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.TickRangeConverter;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import velterel.nikkorihazard.ai.EntityAISkeletonRAttack;
import velterel.nikkorihazard.entity.item.EntityThrowBone;
import velterel.nikkorihazard.sound.CustomSound;
import velterel.nikkorihazard.util.NElements;
import velterel.nikkorihazard.util.NMobDropUtil;

public class EntitySkeletonR extends MonsterEntity implements IRangedAttackMob, IAngerable, INikkoriModMob {
    /**
     * The fixed UUID lets func_70619_bc check for this exact modifier and add or remove it, so it
     * is never stacked twice.
     */
    private static final UUID speedModifierUUID = UUID.fromString("49455A49-7EC5-45BA-B886-3B90B23A1718");
    private static final AttributeModifier speedModifier = new AttributeModifier(speedModifierUUID, "Attacking speed boost", 0.05D, AttributeModifier.Operation.ADDITION);

    /**
     * TickRangeConverter turns seconds into ticks, so this is 0 to 20 ticks: the random delay
     * before playAngerSound after a new target is taken.
     */
    private static final RangedInteger field_234350_d_ = TickRangeConverter.func_233037_a_(0, 1);
    private int field_234345_bu_;

    /**
     * 25 to 39 seconds, that is 500 to 780 ticks, drawn by func_230258_H__ each time anger is
     * aimed at a new target UUID.
     */
    private static final RangedInteger field_234346_bv_ = TickRangeConverter.func_233037_a_(25, 39);
    private int angerTime;
    private UUID angerTarget;

    /**
     * 4 to 6 seconds, that is 80 to 120 ticks, between the checks in func_241410_eZ_ that may
     * alert other skeletons.
     */
    private static final RangedInteger field_241403_bz_ = TickRangeConverter.func_233037_a_(4, 6);
    private int field_241401_bA_;
    /**
     * Despite its name, this accepts players and any monster that NElements.isNonBoss passes,
     * undead or not, as long as func_190631_cK also holds for it.
     */
    private static final Predicate<LivingEntity> NOT_UNDEAD = (entity) ->
            ((entity instanceof MonsterEntity && NElements.isNonBoss(entity)) || entity instanceof PlayerEntity)
                    && entity.func_190631_cK();

    /**
     * Registered with a default in func_70088_a; the data manager carries it to clients, so it
     * must be changed through func_187227_b and not cached in a field.
     */
    private static final DataParameter<Boolean> INRAGE = EntityDataManager.func_187226_a(EntitySkeletonR.class, DataSerializers.field_187198_h);

    public EntitySkeletonR(EntityType<? extends EntitySkeletonR> type, World worldIn) {
        super(type, worldIn);
        // A zero malus on fire nodes means pathfinding does not route around fire.
        this.func_184644_a(PathNodeType.DAMAGE_FIRE, 0.0F);
        this.func_184644_a(PathNodeType.DANGER_FIRE, 0.0F);
    }

    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(INRAGE, false);
    }

    protected void func_184651_r() {
        // Lower numbers have higher priority. The ranged goal moves at 1.05 speed and fires about
        // every 30 ticks within 10 blocks, calling func_82196_d.
        this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.05D, 30, 10.0F));
        this.field_70714_bg.func_75776_a(2, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
        this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        // Retaliation runs before the predicate-based targeting, and ResetAngerGoal comes last to
        // drop anger-based targets.
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this).func_220794_a());
        this.field_70715_bh.func_75776_a(2, new EntityAISkeletonRAttack<>(this, LivingEntity.class, 10, true, false, NOT_UNDEAD));
        this.field_70715_bh.func_75776_a(3, new ResetAngerGoal<>(this, true));
    }

    public static AttributeModifierMap.MutableAttribute setAttributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 20.0D)
                .func_233815_a_(Attributes.field_233819_b_, 28.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.3D);
    }

    public int func_82143_as() {
        return 5;
    }

    public void func_70636_d() {
        // Burns in daylight unless the head slot is occupied, which wears the helmet down instead
        if (this.func_70089_S()) {
            boolean flag = this.func_204609_dp();
            if (flag) {
                ItemStack itemstack = this.func_184582_a(EquipmentSlotType.HEAD);
                if (!itemstack.func_190926_b()) {
                    if (itemstack.func_77984_f()) {
                        // Adds 0 or 1 damage per tick, so a helmet wears out at about half a point
                        // per tick in sunlight.
                        itemstack.func_196085_b(itemstack.func_77952_i() + this.field_70146_Z.nextInt(2));
                        if (itemstack.func_77952_i() >= itemstack.func_77958_k()) {
                            // Once damage reaches the maximum, the break animation plays and the
                            // slot is emptied; on the next daylight tick the mob burns.
                            this.func_213361_c(EquipmentSlotType.HEAD);
                            this.func_184201_a(EquipmentSlotType.HEAD, ItemStack.field_190927_a);
                        }
                    }

                    // This runs for any head item, damageable or not, so even an item that never
                    // wears out blocks burning.
                    flag = false;
                }

                if (flag) {
                    this.func_70015_d(8);
                }
            }
        }
        super.func_70636_d();
    }

    protected void func_70619_bc() {
        ModifiableAttributeInstance modifiableattributeinstance = this.func_110148_a(Attributes.field_233821_d_);
        if (this.func_233678_J__()) {
            // Children never get the bonus; the containment check keeps it from being added twice.
            if (!this.func_70631_g_() && !modifiableattributeinstance.func_180374_a(speedModifier)) {
                modifiableattributeinstance.func_233767_b_(speedModifier);
            }
            this.func_241409_eY_();
        } else if (modifiableattributeinstance.func_180374_a(speedModifier)) {
            modifiableattributeinstance.func_111124_b(speedModifier);
        }
        // Passing true means anger does not decay while the target is of type
        // EntityType.field_200729_aH (see func_241359_a_).
        this.func_241359_a_((ServerWorld) this.field_70170_p, true);
        if (this.func_70638_az() != null) {
            this.func_241410_eZ_();
        }

        if (this.func_233678_J__()) {
            this.field_70718_bc = this.field_70173_aa;
        }
        super.func_70619_bc();
    }

    private void func_241409_eY_() {
        // Counts down only while angry; the call happens once, on the tick the counter reaches
        // zero.
        if (this.field_234345_bu_ > 0) {
            --this.field_234345_bu_;
            if (this.field_234345_bu_ == 0) {
                this.playAngerSound();
            }
        }
    }

    private void func_241410_eZ_() {
        if (this.field_241401_bA_ > 0) {
            --this.field_241401_bA_;
        } else {
            if (this.func_70635_at().func_75522_a(this.func_70638_az())) {
                this.func_241411_fa_();
            }
            this.field_241401_bA_ = field_241403_bz_.func_233018_a_(this.field_70146_Z);
        }
    }

    // Alerts nearby idle skeletons of the same kind to this one's target
    private void func_241411_fa_() {
        double d0 = this.func_233637_b_(Attributes.field_233819_b_);
        // The box is centred on this mob's position and reaches d0 blocks horizontally and 10
        // blocks vertically: with the default follow range, 56 by 20 by 56.
        AxisAlignedBB axisalignedbb = AxisAlignedBB.func_241549_a_(this.func_213303_ch()).func_72314_b(d0, 10.0D, d0);
        this.field_70170_p.func_225317_b(EntitySkeletonR.class, axisalignedbb).stream().filter(
                (entity) -> entity != this).filter(
                        (entity) -> entity.func_70638_az() == null).filter(
                                (target) -> !target.func_184191_r(this.func_70638_az())).forEach(
        (target) -> target.func_70624_b(this.func_70638_az()));
    }

    public void func_241359_a_(ServerWorld serverWorld, boolean ignoreSpecies) {
        LivingEntity livingentity = this.func_70638_az();
        UUID uuid = this.func_230257_G__();
        // Drops its targets when there is no live target and the remembered UUID belongs to a mob
        // that still exists in the world.
        if ((livingentity == null || livingentity.func_233643_dh_())
                && uuid != null && serverWorld.func_217461_a(uuid) instanceof MobEntity) {
            this.func_241356_K__();
        } else {
            // Switching to a different target re-aims anger at it and refills the timer with 500
            // to 780 ticks.
            if (livingentity != null && !Objects.equals(uuid, livingentity.func_110124_au())) {
                this.func_230259_a_(livingentity.func_110124_au());
                this.func_230258_H__();
            }
            // Anger ticks down by 1 when there is no target, when the target's type differs from
            // EntityType.field_200729_aH, or when ignoreSpecies is false. It stays frozen while
            // such a target is held with ignoreSpecies true.
            if (this.func_230256_F__() > 0 && (livingentity == null || livingentity.func_200600_R() != EntityType.field_200729_aH || !ignoreSpecies)) {
                this.func_230260_a__(this.func_230256_F__() - 1);
                if (this.func_230256_F__() == 0) {
                    this.func_241356_K__();
                    // Running out of anger is the only place INRAGE is cleared.
                    this.field_70180_af.func_187227_b(INRAGE, false);
                }
            }
        }
    }

    public void func_70624_b(@Nullable LivingEntity attacker) {
        // The counters are reset only when going from no target to a target, not on every
        // retarget.
        if (this.func_70638_az() == null && attacker != null) {
            this.field_234345_bu_ = field_234350_d_.func_233018_a_(this.field_70146_Z);
            this.field_241401_bA_ = field_241403_bz_.func_233018_a_(this.field_70146_Z);
        }

        if (attacker instanceof PlayerEntity) {
            this.func_230246_e_((PlayerEntity)attacker);
        }
        super.func_70624_b(attacker);
    }

    private void playAngerSound(){

    }

    public void func_82196_d(LivingEntity target, float distanceFactor) {
        if (target != null) {
            EntityThrowBone bone = new EntityThrowBone(this.field_70170_p, this);
            // Aims 1.1 below the target's func_226280_cw_ height, measured from the bone's own Y,
            // not the thrower's.
            double d0 = target.func_226280_cw_() - (double) 1.1F;
            double d1 = target.func_226277_ct_() - this.func_226277_ct_();
            double d2 = d0 - bone.func_226278_cu_();
            double d3 = target.func_226281_cx_() - this.func_226281_cx_();
            // Adds lift that grows with horizontal distance: at 10 blocks away, f = 2.0 is added
            // to the vertical component for an arc.
            float f = MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F;
            bone.func_70186_c(d1, d2 + (double) f, d3, 1.6F, 12.0F);
            // The pitch works out to between about 0.33 and 0.5.
            this.func_184185_a(SoundEvents.field_187805_fE, 1.0F, 0.4F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
            // Server side only, with a 1 in 10 chance, the thrown bone is set on fire for 20.
            if (!this.field_70170_p.field_72995_K && this.field_70146_Z.nextInt(10) == 0) {
                bone.func_70015_d(20);
            }

            this.field_70170_p.func_217376_c(bone);
        }
    }

    /**
     * Left empty, so no equipment is handed out by difficulty.
     */
    protected void func_180481_a(DifficultyInstance difficulty) {
    }

    protected boolean func_208003_a(ItemStack stack, ItemStack other) {
        // Returning false for every pair of stacks means the mob never swaps equipment for another
        // stack.
        return false;
    }

    @Override
    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn){
        NMobDropUtil.dropBaseItem(this, source, Items.field_151103_aS, this.field_70146_Z, recentlyHitIn, looting);
    }

    protected void func_213354_a(DamageSource damageSourceIn, boolean attackedRecently) {
        // The random argument ranges from 21 to 35 inclusive.
        NMobDropUtil.dropEnchantBook(this, damageSourceIn, 4.0f, this.field_70146_Z.nextInt(15) + 21, attackedRecently, 1, NMobDropUtil.DropBookKindSets.NETHER_MONSTER);
    }

    @Override
    public final boolean func_70097_a(DamageSource source, float damage){
        // INRAGE is set before the damage is applied, so it becomes true even if
        // super.func_70097_a then rejects the damage.
        if(!this.getInrage()){
            this.field_70180_af.func_187227_b(INRAGE, true);
        }
        return super.func_70097_a(source, damage);
    }

    public static boolean getCanSpawnHere(EntityType<? extends MonsterEntity> type, IServerWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn) {
        // Blocked on peaceful difficulty; otherwise both inherited placement checks must pass.
        return worldIn.func_175659_aa() != Difficulty.PEACEFUL && func_223323_a(worldIn, pos, randomIn) && func_223315_a(type, worldIn, reason, pos, randomIn);
    }

    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        // Writes the anger time and target UUID together with the base data.
        this.func_233682_c_(compound);
        compound.func_74757_a("inrage", this.getInrage());
    }

    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // Anger state and INRAGE are restored only on the server, which then syncs INRAGE to
        // clients.
        if (!this.field_70170_p.field_72995_K) {
            this.func_241358_a_((ServerWorld) this.field_70170_p, compound);
            this.field_70180_af.func_187227_b(INRAGE, compound.func_74767_n("inrage"));
        }
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_187864_fh;
    }

    protected SoundEvent func_184615_bR() {
        return CustomSound.SKELETON_R_DEATH;
    }

    protected SoundEvent getStepSound() {
        return SoundEvents.field_187868_fj;
    }

    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        // Plays the step sound at a low volume, 0.15.
        this.func_184185_a(this.getStepSound(), 0.15F, 1.0F);
    }

    public void func_230260_a__(int time) {
        this.angerTime = time;
    }

    public int func_230256_F__() {
        return this.angerTime;
    }

    public UUID func_230257_G__() {
        return this.angerTarget;
    }

    public void func_230259_a_(@Nullable UUID target) {
        this.angerTarget = target;
    }

    public void func_230258_H__() {
        // Refills anger with a fresh random value of 500 to 780 ticks.
        this.func_230260_a__(field_234346_bv_.func_233018_a_(this.field_70146_Z));
    }

    public boolean getInrage() {
        return this.field_70180_af.func_187225_a(INRAGE);
    }
}
