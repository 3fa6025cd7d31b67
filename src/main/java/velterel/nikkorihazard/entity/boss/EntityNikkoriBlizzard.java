/*
 * Drives a sleeping boss monster that wakes once func_94060_bK() returns non-null, plays a 90-call
 * wake-up sequence, and then alternates between an idle countdown and one of eight timed attack
 * sequences. When attackIdleTimer reaches zero, setAttackPhase and a table keyed by health phase
 * pick attackcategory; later calls of func_70636_d run that category's branch on its own timer
 * until the branch sets attackIdleTimer again. Pose numbers, the sleeping and powered flags, the
 * limit-break level and the target id live in synced data parameters, which the getters and
 * func_70071_h_ read. func_70097_a filters incoming damage, and a challenge countdown and a
 * possessed state rewrite the boss bar name.
 */
package velterel.nikkorihazard.entity.boss;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.SnowGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.SnowballEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.Util;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraftforge.event.ForgeEventFactory;

import velterel.nikkorihazard.entity.EntityCrazyNikkori;
import velterel.nikkorihazard.entity.EntitySpawnTrap;
import velterel.nikkorihazard.entity.INikkoriBossMob;
import velterel.nikkorihazard.entity.INikkoriMob;
import velterel.nikkorihazard.entity.NCustomCreatureAttribute;
import velterel.nikkorihazard.entity.item.bullet.EntityIceMachinegun;
import velterel.nikkorihazard.entity.item.bullet.EntityMegaBlizzard;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.sound.CustomSound;
import velterel.nikkorihazard.util.NCMotion;
import velterel.nikkorihazard.util.NCustomDamageSource;
import velterel.nikkorihazard.util.NElements;
import velterel.nikkorihazard.util.NMobDropUtil;
import velterel.nikkorihazard.util.NTextUtil;

/**
 * The boss entity. attackIdleTimer, attackcategory and the per-category timers form one state
 * machine that only func_70636_d advances. The ranged-attack interface method is left empty, and
 * every projectile comes from those timed branches.
 */
public class EntityNikkoriBlizzard extends MonsterEntity implements IRangedAttackMob, INikkoriMob, INikkoriBossMob {
    /**
     * Built from the display name, red and in progress style. The constructor passes false to
     * func_186758_d; the wake-up sequence passes true at wakeupTimer 10, and func_70037_a does the
     * same for a boss loaded awake.
     */
    private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.RED, BossInfo.Overlay.PROGRESS);
    /**
     * Challenge countdown in calls of updateChallengeCount. It only moves while challengeFlag is
     * set, and getChallengeCountString reads it as 20 per second.
     */
    int challengeCount = 0;
    /**
     * Set by the first setChallengeCount call and cleared by updateChallengeCount when the count
     * runs out. While it is set, func_213397_c returns false.
     */
    boolean challengeFlag = false;
    /**
     * Counts down only while func_70638_az() is non-null and field_70729_aU is false. The call
     * that brings it to zero also picks the next attack. While it stays at zero, the branch for
     * attackcategory runs; each branch ends by setting it back above zero.
     */
    private int attackIdleTimer;
    /**
     * Shared countdown for categories 1 to 6, set in the selection switch and decremented once per
     * call by the running branch.
     */
    private int attackingTimer;
    /**
     * Copy of attackingTimer's starting value for categories 2, 3 and 5. Their branches time poses
     * and firing windows as offsets from it, e.g. machinegunTime - 20.
     */
    private int machinegunTime;
    /**
     * Number of ice bombs in a category 1 attack. Its previous value also limits the next pick:
     * any value of 5 or more forces the next count to 4.
     */
    private int bombcount;
    /**
     * Last argument of every EntityIceBomb of one attack, rolled once per pick between 0.8 and
     * 3.4.
     */
    private float bombpower;
    /**
     * Running second argument for the staggered bomb stream. It is rolled 0 to 12 at
     * attackingTimer 20 and grows by 12 / bombcount after each bomb.
     */
    private int bombrenzokushoothosei;
    /**
     * True picks the staggered stream that fires over 20 calls; false fires the whole volley in
     * the single call at attackingTimer 20.
     */
    private boolean renzokubomb;
    /**
     * Category 0 timeline, set to 470 and read as fixed checkpoints on the way down. The branch
     * sets the idle timer when it reaches 0 and leaves it at -1.
     */
    private int icycleDanceTimer;
    /**
     * Category 7 timeline, set to 500 and counted down to -1, with the idle timer restored at 0.
     */
    private int limitBreakTimer;
    /**
     * Becomes true the first time phase 4 picks an attack. That pick is forced to category 7. The
     * value is saved in NBT, so a reloaded boss does not force the limit break again.
     */
    private boolean ikari;
    /**
     * Set in the sleeping branch once func_94060_bK() is non-null. From then on wakeupTimer counts
     * down every call.
     */
    public boolean startWakeup;
    /**
     * True from limitBreakTimer 450 to 30. While it is set, func_70097_a rejects every damage
     * source before any other check.
     */
    private boolean spattacking;
    /**
     * Attack chosen at each pick, 0 to 7. Values only change while field_72995_K is false; the
     * switch that sets timers runs with whatever value is stored.
     */
    private int attackcategory;
    /**
     * Health phase 0 to 4. It only rises and moves at most one step per setAttackPhase call, so a
     * heavy hit still passes through each phase on later picks.
     */
    private int attackPhase;
    /**
     * Cooldown counted in picks. It drops by one after each pick; category 0 sets it to 6 and
     * category 7 to 9. Trace: cat 0 is picked with flag 0, the decrement leaves it at 0, the
     * switch sets 6. The next six picks see 6, 5, 4, 3, 2 and 1 and use the rolls without 0 (or
     * without 7 in phase 4).
     */
    private int spAttackFlag;
    /**
     * Wake-up timeline, from 90 down to 0. At 0 SLEEPING is cleared, so this branch stops running
     * and the timer is not read again.
     */
    private int wakeupTimer;
    /**
     * Snapshot of isHatAlive taken at each pick. playSnowIllusion reads it to choose between
     * throwing new hats and using the ones already out.
     */
    private boolean aliveHat;
    /**
     * Item pool handed to NMobDropUtil.dropBaseRandomItems on death.
     */
    private static final Item[] BOSS_DROPS = new Item[] {Items.field_151166_bC, Items.field_151042_j, Items.field_151043_k, Items.field_151158_bO};
    /**
     * Cache used only when field_72995_K is true. getTargetedEntity keeps it while its id still
     * matches TARGET_ENTITY.
     */
    private LivingEntity targetedEntity;
    /**
     * Keys registered in the static block, whose values EntityDataManager keeps in step with the
     * client copy. The pose keys below are written by the attack branches and read through the
     * public getters.
     */
    private static final DataParameter<Boolean> POWERED;
    private static final DataParameter<Boolean> SLEEPING;
    /**
     * Limit-break level. Levels 1 to 9 make func_70071_h_ pull in entities and spawn particles.
     * The default of 99 and the value 0 fall outside every range there, so nothing happens until
     * category 7 sets a level.
     */
    private static final DataParameter<Integer> TORNADO_POWERED;
    private static final DataParameter<Integer> ARM_STATE;
    private static final DataParameter<Integer> FACE_STATE;
    private static final DataParameter<Integer> HEAD_STATE;
    private static final DataParameter<Integer> BODY_STATE;
    private static final DataParameter<Integer> HAT_STATE;
    /**
     * Entity id of the func_70638_az() entity, mirrored for getTargetedEntity. 0 means none, and
     * the value is not reset when func_70638_az() becomes null.
     */
    private static final DataParameter<Integer> TARGET_ENTITY;

    /**
     * Starts asleep with a hidden boss bar. The first idle wait is rolled now, 10 to 69, but it
     * only counts once the boss is awake and has a target.
     */
    public EntityNikkoriBlizzard(EntityType<? extends EntityNikkoriBlizzard> type, World world) {
        super(type, world);
        this.field_70728_aV = 150;
        this.field_70138_W = 2.0F;
        this.func_94061_f(false);
        this.attackIdleTimer = this.field_70146_Z.nextInt(60) + 10;
        this.wakeupTimer = 90;
        this.startWakeup = false;
        this.ikari = false;
        this.spattacking = false;
        this.attackPhase = 0;
        this.spAttackFlag = 0;
        this.bossInfo.func_186758_d(false);
    }

    /**
     * Only moving, looking and retaliation goals exist while asleep. The ranged-attack,
     * nearest-player and look-at-player goals are added at the end of the wake-up sequence, or in
     * func_70037_a for a boss saved awake.
     */
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(2, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(3, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
    }

    public CreatureAttribute func_70668_bt() {
        return NCustomCreatureAttribute.CCA_NIKKORIBOSS;
    }

    /**
     * Defaults for a new boss: asleep, not powered, limit-break level 99 (inactive), every pose 0,
     * and no target id.
     */
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(SLEEPING, true);
        this.field_70180_af.func_187214_a(POWERED, false);
        this.field_70180_af.func_187214_a(TORNADO_POWERED, 99);
        this.field_70180_af.func_187214_a(HAT_STATE, 0);
        this.field_70180_af.func_187214_a(HEAD_STATE, 0);
        this.field_70180_af.func_187214_a(FACE_STATE, 0);
        this.field_70180_af.func_187214_a(ARM_STATE, 0);
        this.field_70180_af.func_187214_a(BODY_STATE, 0);
        this.field_70180_af.func_187214_a(TARGET_ENTITY, 0);
    }

    /**
     * Base attribute values for the entity type, set on top of the MobEntity defaults.
     */
    public static AttributeModifierMap.MutableAttribute setAttributes() {
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 850.0D).func_233815_a_(Attributes.field_233826_i_, 10.0D).func_233815_a_(Attributes.field_233821_d_, 0.18D).func_233815_a_(Attributes.field_233819_b_, 45.0D).func_233815_a_(Attributes.field_233820_c_, 1.0D).func_233815_a_(Attributes.field_233823_f_, 5.0D);
    }

    /**
     * Returns 4.0 for every pose and size.
     */
    protected float func_213348_b(Pose pose, EntitySize size) {
        return 4.0F;
    }

    /**
     * True once func_110143_aJ() is at or below half of func_110138_aP(). With 850 as the maximum,
     * 425 or less counts.
     */
    public boolean isEmergency() {
        return this.func_110143_aJ() <= this.func_110138_aP() / 2.0F;
    }

    /**
     * Called only when a pick is made. Thresholds are 80, 60, 50 and 30 percent of
     * func_110138_aP(). Trace with 850 max: a phase-0 boss at 200 health moves to phase 1 on this
     * pick, phase 2 on the next, and so on, one phase per pick until it reaches 4.
     */
    public void setAttackPhase() {
        float health = this.func_110143_aJ();
        if (this.attackPhase == 0 && health < this.func_110138_aP() * 0.8F) {
            this.attackPhase = 1;
        } else if (this.attackPhase == 1 && health < this.func_110138_aP() * 0.6F) {
            this.attackPhase = 2;
        } else if (this.attackPhase == 2 && health < this.func_110138_aP() * 0.5F) {
            this.attackPhase = 3;
        } else if (this.attackPhase == 3 && health < this.func_110138_aP() * 0.3F) {
            this.attackPhase = 4;
        }

    }

    /**
     * Counts AbstractStorms entities in a one-block box at the boss's position grown by 25 on
     * every side, a 51-block cube. Phases 2 to 4 use the count to swap category 4 for another
     * attack.
     */
    public int countStorms() {
        return this.field_70170_p.func_217357_a(AbstractStorms.class, (new AxisAlignedBB(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), this.func_226277_ct_() + 1.0D, this.func_226278_cu_() + 1.0D, this.func_226281_cx_() + 1.0D)).func_186662_g(25.0D)).size();
    }

    /**
     * Main state machine: the target id is mirrored, then either the awake branch (idle countdown,
     * pick, or the running category) or the sleeping branch (wake-up timeline) runs. Then comes
     * the super call and the snow trail.
     */
    public void func_70636_d() {
        // Stores the id every call while a target exists. Clients can then find the same entity
        // through getTargetedEntity.
        if (this.func_70638_az() != null) {
            this.setTargetedEntity(this.func_70638_az().func_145782_y());
        }

        // Shared locals reused across branches: armAngle and j serve as loop counters for the
        // tornado rings and as block coordinates for the snow trail.
        int i;
        int armAngle;
        double xdif;
        double ydif;
        double zdif;
        int j;
        double distance;
        if (!this.getSleeping()) {
            // The countdown pauses while func_70638_az() is null, so an awake boss without a
            // target waits at its current idle value.
            if (this.attackIdleTimer > 0 && this.func_70638_az() != null && !this.field_70729_aU) {
                --this.attackIdleTimer;
                if (this.attackIdleTimer == 0 && !this.field_70729_aU) {
                    // Only where field_72995_K is false are phase and category recalculated. The
                    // spAttackFlag decrement, the hat snapshot and the timer switch below run on
                    // both sides.
                    if (!this.field_70170_p.field_72995_K) {
                        this.setAttackPhase();
                        if (this.attackPhase == 0) {
                            // Phase 0 only picks categories 2 or 3.
                            this.attackcategory = this.field_70146_Z.nextInt(2) + 2;
                        } else {
                            int arroundFriendCount;
                            if (this.attackPhase == 1) {
                                if (this.spAttackFlag == 0) {
                                    // With no cooldown, rolls 0 to 3, so category 0 is possible;
                                    // during cooldown, rolls 1 to 3.
                                    this.attackcategory = this.field_70146_Z.nextInt(4);
                                } else {
                                    this.attackcategory = this.field_70146_Z.nextInt(3) + 1;
                                }
                            } else if (this.attackPhase == 2) {
                                if (this.spAttackFlag == 0) {
                                    // Rolls 0 to 4 with no cooldown, or 1 to 4 during it, before
                                    // the remapping below.
                                    this.attackcategory = this.field_70146_Z.nextInt(5);
                                } else {
                                    this.attackcategory = this.field_70146_Z.nextInt(4) + 1;
                                }

                                // A roll of 2 becomes 4. Category 2 then only appears through the
                                // storm fallback below, e.g. roll 2 becomes 4, and with 12 storms
                                // nearby becomes 2 again.
                                if (this.attackcategory == 2) {
                                    this.attackcategory = 4;
                                }

                                if (this.attackcategory == 4 && this.countStorms() >= 10) {
                                    this.attackcategory = 2;
                                }
                            } else if (this.attackPhase == 3) {
                                // Phase 3 never picks category 0 and ignores spAttackFlag. Powered
                                // rolls are 1 to 5: 2 becomes 5 when any EntityBlizzardFriend is
                                // in the 51-block cube, otherwise 6; 4 becomes 5 once 8 or more
                                // storms exist.
                                if (this.getPowered()) {
                                    this.attackcategory = this.field_70146_Z.nextInt(5) + 1;
                                    if (this.attackcategory == 2) {
                                        arroundFriendCount = this.field_70170_p.func_217357_a(EntityBlizzardFriend.class, (new AxisAlignedBB(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), this.func_226277_ct_() + 1.0D, this.func_226278_cu_() + 1.0D, this.func_226281_cx_() + 1.0D)).func_186662_g(25.0D)).size();
                                        this.attackcategory = arroundFriendCount >= 1 ? 5 : 6;
                                    }

                                    if (this.attackcategory == 4) {
                                        this.attackcategory = this.countStorms() >= 8 ? 5 : 4;
                                    }
                                } else {
                                    // Unpowered phase 3 rolls 1 to 4. 2 becomes 5 and 4 gets the
                                    // same storm check, so categories 2 and 6 are unreachable
                                    // here.
                                    this.attackcategory = this.field_70146_Z.nextInt(4) + 1;
                                    if (this.attackcategory == 2) {
                                        this.attackcategory = 5;
                                    }

                                    if (this.attackcategory == 4) {
                                        this.attackcategory = this.countStorms() >= 8 ? 5 : 4;
                                    }
                                }
                            } else if (this.attackPhase == 4) {
                                this.attackcategory = this.field_70146_Z.nextInt(7);
                                // The first phase-4 pick is always the limit break. spAttackFlag
                                // is set to 9 here, drops to 8 below, and the switch sets it back
                                // to 9.
                                if (!this.ikari) {
                                    this.ikari = true;
                                    this.attackcategory = 7;
                                    this.spAttackFlag = 9;
                                } else if (this.getPowered()) {
                                    // Powered with no cooldown: 1 to 7, so 7 can come up again. 2
                                    // becomes 5; 4 becomes 5 at 8 or more storms; 6 summons
                                    // friends only when none are nearby, otherwise it turns into
                                    // bombs (1).
                                    if (this.spAttackFlag == 0) {
                                        this.attackcategory = this.field_70146_Z.nextInt(7) + 1;
                                        if (this.attackcategory == 2) {
                                            this.attackcategory = 5;
                                        } else if (this.attackcategory == 4) {
                                            this.attackcategory = this.countStorms() >= 8 ? 5 : 4;
                                        } else if (this.attackcategory == 6) {
                                            arroundFriendCount = this.field_70170_p.func_217357_a(EntityBlizzardFriend.class, (new AxisAlignedBB(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), this.func_226277_ct_() + 1.0D, this.func_226278_cu_() + 1.0D, this.func_226281_cx_() + 1.0D)).func_186662_g(25.0D)).size();
                                            this.attackcategory = arroundFriendCount >= 1 ? 1 : 6;
                                        }
                                    } else {
                                        // Roll of 1 to 6 during cooldown, which keeps the limit
                                        // break out; the same remapping as above.
                                        this.attackcategory = this.field_70146_Z.nextInt(6) + 1;
                                        if (this.attackcategory == 2) {
                                            this.attackcategory = 5;
                                        } else if (this.attackcategory == 4) {
                                            this.attackcategory = this.countStorms() >= 8 ? 5 : 4;
                                        } else if (this.attackcategory == 6) {
                                            arroundFriendCount = this.field_70170_p.func_217357_a(EntityBlizzardFriend.class, (new AxisAlignedBB(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), this.func_226277_ct_() + 1.0D, this.func_226278_cu_() + 1.0D, this.func_226281_cx_() + 1.0D)).func_186662_g(25.0D)).size();
                                            this.attackcategory = arroundFriendCount >= 1 ? 1 : 6;
                                        }
                                    }
                                } else if (this.spAttackFlag == 0) {
                                    this.attackcategory = this.field_70146_Z.nextInt(7) + 1;
                                    if (this.attackcategory == 2) {
                                        this.attackcategory = 5;
                                    } else if (this.attackcategory == 4) {
                                        this.attackcategory = this.countStorms() >= 8 ? 5 : 4;
                                    } else if (this.attackcategory == 6) {
                                        this.attackcategory = 3;
                                    }
                                } else {
                                    this.attackcategory = this.field_70146_Z.nextInt(6) + 1;
                                    if (this.attackcategory == 2) {
                                        this.attackcategory = 5;
                                    } else if (this.attackcategory == 4) {
                                        this.attackcategory = this.countStorms() >= 8 ? 5 : 4;
                                    } else if (this.attackcategory == 6) {
                                        this.attackcategory = 3;
                                    }
                                }
                            }
                        }
                    }

                    // Runs after the pick, so a value set by the switch below counts from the next
                    // pick.
                    if (this.spAttackFlag > 0) {
                        --this.spAttackFlag;
                    }

                    // Snapshot taken at the pick, so category 4 acts on the hat count from the
                    // start of the attack; its 85 checkpoint checks again.
                    if (this.isHatAlive()) {
                        this.aliveHat = true;
                    } else {
                        this.aliveHat = false;
                    }

                    // Loads the timers for the chosen category. Categories 0 and 7 use their own
                    // long timers and set the cooldown that keeps them from repeating soon.
                    switch (this.attackcategory) {
                        case 0:
                            this.icycleDanceTimer = 470;
                            this.spAttackFlag = 6;
                            break;
                        case 1:
                            this.attackingTimer = 40;
                            // Coin flip between the staggered stream and the single volley.
                            this.renzokubomb = this.field_70146_Z.nextBoolean();
                            // nextFloat() is in [0,1), so power is in [0.8, 3.4).
                            this.bombpower = 0.8F + this.field_70146_Z.nextFloat() * 2.6F;
                            int[] count;
                            // Staggered counts come from {4, 5, 10}, volley counts from 4 to 8. If
                            // the previous attack used 5 or more bombs, this one uses 4. Either
                            // way bombcount is at least 4, which keeps the divisions by it below
                            // safe.
                            if (this.renzokubomb) {
                                count = new int[]{4, 5, 10};
                                if (this.bombcount >= 5) {
                                    this.bombcount = count[0];
                                } else {
                                    this.bombcount = count[this.field_70146_Z.nextInt(3)];
                                }
                            } else if (this.bombcount >= 5) {
                                this.bombcount = 4;
                            } else {
                                this.bombcount = this.field_70146_Z.nextInt(5) + 4;
                            }
                            break;
                        case 2:
                            // Frozen-shot burst lasts 60 to 120 calls.
                            this.attackingTimer = 60 + this.field_70146_Z.nextInt(61);
                            this.machinegunTime = this.attackingTimer;
                            break;
                        case 3:
                            // Mega blizzard lasts 80 to 179 calls.
                            this.attackingTimer = 80 + this.field_70146_Z.nextInt(100);
                            this.machinegunTime = this.attackingTimer;
                            break;
                        case 4:
                            // Fixed 140-call timeline for playSnowIllusion, whose checkpoints sit
                            // at 140, 130, 120, 110, 95, 85 and 70.
                            this.attackingTimer = 140;
                            break;
                        case 5:
                            // Typhoon attack lasts 45 to 89 calls.
                            this.attackingTimer = 45 + this.field_70146_Z.nextInt(45);
                            this.machinegunTime = this.attackingTimer;
                            break;
                        case 6:
                            // The friend-summoning branch decrements before its checks, so its
                            // first call sees 49.
                            this.attackingTimer = 50;
                            break;
                        case 7:
                            this.limitBreakTimer = 500;
                            this.spAttackFlag = 9;
                            break;
                    }
                }
            } else if (this.attackIdleTimer == 0 && this.attackcategory == 0 && !this.field_70729_aU) {
                // Category 0 timeline: pose and charge sound at 470, a new pose and sound at 450,
                // a tornado ring at 420, a leap at 250, a second ring at 170, and a reset at 0.
                if (this.icycleDanceTimer == 470) {
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.MAGIC_CHARGE_03, SoundCategory.PLAYERS, 1.0F, 2.0F);
                    this.setArmState(2);
                    this.setBodyState(1);
                    this.setHeadState(1);
                    this.setHatState(1);
                } else if (this.icycleDanceTimer == 450) {
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORI_BRIZZARD_MEGA_BLIZZARD, SoundCategory.PLAYERS, 6.0F, 4.0F);
                    this.setHatState(3);
                    this.setHeadState(3);
                    this.setArmState(3);
                    this.setBodyState(2);
                } else if (this.icycleDanceTimer == 420) {
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORI_BRIZZARD_MEGA_BLIZZARD, SoundCategory.PLAYERS, 6.0F, 0.5F);
                    if (!this.field_70729_aU) {
                        // i numbers the tornadoes 0 to 7 in the order they are built; the two
                        // loops cover the 3x3 grid around the boss, leaving out the centre.
                        i = 0;

                        // ring of eight tornadoes around the boss
                        for(armAngle = -1; armAngle <= 1; ++armAngle) {
                            for(j = -1; j <= 1; ++j) {
                                if (armAngle != 0 || j != 0) {
                                    EntityIceTornado tornado = new EntityIceTornado(this.field_70170_p, this.func_226277_ct_() + (double)armAngle, this.func_226278_cu_(), this.func_226281_cx_() + (double)j, 2.2F, 1, this, 4, i++, 10);
                                    this.field_70170_p.func_217376_c(tornado);
                                }
                            }
                        }
                    }
                } else if (this.icycleDanceTimer == 400) {
                    this.setArmState(4);
                    this.setBodyState(3);
                    this.setHeadState(4);
                } else if (this.icycleDanceTimer == 390) {
                    this.setHatState(4);
                } else if (this.icycleDanceTimer == 250) {
                    this.setBodyState(2);
                    this.setArmState(5);
                    this.setHeadState(3);
                    this.setHatState(3);
                    // The leap goes toward the func_70638_az() entity. Trace: a target 10 blocks
                    // east and 2 up gives x motion 1.8 and y motion 0.2 + 1.2 = 1.4. With no
                    // target the boss only jumps straight up at 1.0.
                    if (this.func_70638_az() != null) {
                        Entity target = this.func_70638_az();
                        double xif_ = target.func_226277_ct_() - this.func_226277_ct_();
                        double ydif_ = target.func_226278_cu_() - this.func_226278_cu_();
                        double zdif_ = target.func_226281_cx_() - this.func_226281_cx_();
                        NCMotion.setMotionX(this, xif_ * 0.18D);
                        NCMotion.setMotionY(this, ydif_ * 0.1D + 1.2D);
                        NCMotion.setMotionZ(this, zdif_ * 0.18D);
                    } else {
                        NCMotion.setMotionY(this, 1.0D);
                    }
                } else if (this.icycleDanceTimer == 200) {
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORI_BRIZZARD_MEGA_BLIZZARD, SoundCategory.PLAYERS, 6.0F, 4.0F);
                    this.setArmState(6);
                    this.setBodyState(4);
                    this.setHatState(5);
                    this.setHeadState(5);
                } else if (this.icycleDanceTimer == 170) {
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORI_BRIZZARD_MEGA_BLIZZARD, SoundCategory.PLAYERS, 6.0F, 0.5F);
                    if (!this.field_70729_aU) {
                        i = 0;

                        for(armAngle = -1; armAngle <= 1; ++armAngle) {
                            for(j = -1; j <= 1; ++j) {
                                if (armAngle != 0 || j != 0) {
                                    EntityIceTornado tornado = new EntityIceTornado(this.field_70170_p, this.func_226277_ct_() + (double)armAngle, this.func_226278_cu_(), this.func_226281_cx_() + (double)j, 2.2F, 1, this, 4, i++, 10);
                                    this.field_70170_p.func_217376_c(tornado);
                                }
                            }
                        }
                    }
                } else if (this.icycleDanceTimer == 150) {
                    this.setArmState(7);
                    this.setBodyState(5);
                    this.setHatState(6);
                    this.setHeadState(6);
                }

                // Horizontal motion is cleared from 459 to 260 and from 170 to 10. The 259 to 171
                // window is left free, so the leap set at 250 can carry the boss.
                if (this.icycleDanceTimer <= 459 && this.icycleDanceTimer >= 260 || this.icycleDanceTimer <= 170 && this.icycleDanceTimer >= 10) {
                    NCMotion.setMotionX(this, 0.0D);
                    NCMotion.setMotionZ(this, 0.0D);
                }

                if (this.icycleDanceTimer == 0) {
                    this.setArmState(0);
                    this.setBodyState(0);
                    this.setHatState(0);
                    this.setHeadState(0);
                    // Idle 10 to 69 before the next pick. The decrement below leaves
                    // icycleDanceTimer at -1, so no checkpoint fires again.
                    this.attackIdleTimer = this.field_70146_Z.nextInt(60) + 10;
                }

                --this.icycleDanceTimer;
            } else if (this.attackIdleTimer == 0 && this.attackcategory == 1 && !this.field_70729_aU) {
                // Category 1: wind-up pose at 40 and reload sound at 30. Bombs fire from 20 down,
                // either spread over those calls or all at 20.
                if (this.attackingTimer == 40) {
                    this.setHatState(1);
                    this.setHeadState(1);
                    this.setArmState(9);
                    this.setBodyState(1);
                } else if (this.attackingTimer == 30) {
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORIMINATOR_RELOAD, SoundCategory.BLOCKS, 2.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 1.2F) + 0.6F);
                    this.setHatState(3);
                }

                if (this.renzokubomb) {
                    if (this.attackingTimer == 20) {
                        // Starting offset for the stream, 0 to 12, advanced after each bomb.
                        this.bombrenzokushoothosei = this.field_70146_Z.nextInt(13);
                    }

                    EntityIceBomb bomb;
                    // One bomb every 20 / bombcount calls, including the call at 0. Trace:
                    // bombcount 4 gives step 5, so bombs go out at 20, 15, 10, 5 and 0, with the
                    // offset rising by 3 each time. bombcount 10 gives step 2.
                    if (this.attackingTimer <= 20 && this.attackingTimer % (20 / this.bombcount) == 0 && !this.field_70729_aU) {
                        // The fourth argument is 14 minus four times func_151525_a() of the world
                        // difficulty. The fifth is rolled 0 to 1, widened to 0 to 3 when powered.
                        bomb = new EntityIceBomb(this, this.field_70170_p, this.bombrenzokushoothosei, 14 - this.field_70170_p.func_175659_aa().func_151525_a() * 4, this.field_70146_Z.nextInt(2), this.field_70146_Z.nextInt(8), this.bombpower);
                        if (this.getPowered()) {
                            bomb = new EntityIceBomb(this, this.field_70170_p, this.bombrenzokushoothosei, 14 - this.field_70170_p.func_175659_aa().func_151525_a() * 4, this.field_70146_Z.nextInt(4), this.field_70146_Z.nextInt(8), this.bombpower);
                        }

                        this.field_70170_p.func_217376_c(bomb);
                        this.bombrenzokushoothosei += 12 / this.bombcount;
                        this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORI_BRIZZARD_ICEBOMB, SoundCategory.PLAYERS, 7.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
                    }
                } else if (this.attackingTimer == 20 && !this.field_70729_aU) {
                    // The volley's starting offset, 0 to 12, advances by 12 / bombcount per bomb
                    // with integer division. Trace: 8 bombs step by 1, 4 bombs by 3.
                    i = this.field_70146_Z.nextInt(13);

                    for(armAngle = 1; armAngle <= this.bombcount; ++armAngle) {
                        EntityIceBomb bomb = new EntityIceBomb(this, this.field_70170_p, i, 14 - this.field_70170_p.func_175659_aa().func_151525_a() * 4, this.field_70146_Z.nextInt(2), this.field_70146_Z.nextInt(8), this.bombpower);
                        if (this.getPowered()) {
                            bomb = new EntityIceBomb(this, this.field_70170_p, i, 14 - this.field_70170_p.func_175659_aa().func_151525_a() * 4, this.field_70146_Z.nextInt(4), this.field_70146_Z.nextInt(8), this.bombpower);
                        }

                        this.field_70170_p.func_217376_c(bomb);
                        i += 12 / this.bombcount;
                    }

                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORI_BRIZZARD_ICEBOMB, SoundCategory.PLAYERS, 7.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
                }

                if (this.attackingTimer == 0) {
                    // Idle 10 to 29 after bombs.
                    this.attackIdleTimer = this.field_70146_Z.nextInt(20) + 10;
                    this.setHatState(0);
                    this.setHeadState(0);
                    this.setArmState(0);
                    this.setBodyState(0);
                }

                --this.attackingTimer;
            } else if (this.attackIdleTimer == 0 && this.attackcategory == 2 && !this.field_70729_aU) {
                // Category 2: pose on the first call. From five calls later, every third call
                // fires one EntityIceMachinegun at the func_70638_az() entity.
                if (this.attackingTimer == this.machinegunTime) {
                    this.setHatState(1);
                    this.setHeadState(1);
                    this.setArmState(8);
                    this.setBodyState(1);
                } else if (this.attackingTimer <= this.machinegunTime - 5 && this.attackingTimer % 3 == 0 && this.func_70638_az() != null && !this.field_70729_aU) {
                    LivingEntity targetLiving = this.func_70638_az();
                    double distanceSq = this.func_70068_e(targetLiving);
                    // The spread factor comes from two MathHelper calls on the squared distance,
                    // scaled by 0.1. It only multiplies the Gaussian jitter on x and z, so the
                    // vertical aim carries no jitter.
                    distance = (double)(MathHelper.func_76129_c(MathHelper.func_76133_a(distanceSq)) * 0.1F);
                    xdif = (targetLiving.func_226277_ct_() - this.func_226277_ct_()) * 1.5D;
                    // The vertical aim is the gap between the target's mid-height (bounding box
                    // bottom plus half its height) and the boss's mid-height, times 1.5 like x and
                    // z.
                    ydif = (targetLiving.func_174813_aQ().field_72338_b + (double)(targetLiving.func_213302_cg() / 2.0F) - (this.func_226278_cu_() + (double)(this.func_213302_cg() / 2.0F))) * 1.5D;
                    zdif = (targetLiving.func_226281_cx_() - this.func_226281_cx_()) * 1.5D;
                    EntityIceMachinegun freezeball = new EntityIceMachinegun(this.field_70170_p, this, xdif + this.func_70681_au().nextGaussian() * distance * 2.0999999046325684D, ydif, zdif + this.func_70681_au().nextGaussian() * distance * 2.0999999046325684D, 40);
                    // Keeps the bullet's x and z but moves it to the boss's mid-height.
                    freezeball.func_70107_b(freezeball.func_226277_ct_(), this.func_226278_cu_() + (double)(this.func_213302_cg() / 2.0F), freezeball.func_226281_cx_());
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORI_BRIZZARD_FREEZEBALL, SoundCategory.PLAYERS, 3.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 1.2F) + (float)distance * 0.5F);
                    this.field_70170_p.func_217376_c(freezeball);
                }

                if (this.attackingTimer == 0) {
                    // The longest recovery, 60 to 119 calls.
                    this.attackIdleTimer = this.field_70146_Z.nextInt(60) + 60;
                    this.setHatState(0);
                    this.setHeadState(0);
                    this.setArmState(0);
                    this.setBodyState(0);
                }

                --this.attackingTimer;
            } else if (this.attackIdleTimer == 0 && this.attackcategory == 3 && !this.field_70729_aU) {
                // Category 3: charge pose and sound at the start, and 20 calls later a pose with
                // BODY_STATE 7 that makes func_70071_h_ emit the forward particle jets.
                if (this.attackingTimer == this.machinegunTime) {
                    this.setHatState(7);
                    this.setHeadState(7);
                    this.setArmState(10);
                    this.setBodyState(6);
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORI_BRIZZARD_CHARGE, SoundCategory.BLOCKS, 4.0F, 1.0F);
                } else if (this.attackingTimer == this.machinegunTime - 20) {
                    this.setHatState(8);
                    this.setHeadState(8);
                    this.setArmState(11);
                    this.setBodyState(7);
                } else if (this.attackingTimer <= this.machinegunTime - 22 && this.attackingTimer >= 20 && this.attackingTimer % 5 == 0 && this.func_70638_az() != null && !this.field_70729_aU) {
                    for(int shot = 0; shot <= 5; ++shot) {
                        LivingEntity targetLiving = this.func_70638_az();
                        double distanceSq = this.func_70068_e(targetLiving);
                        distance = (double)(MathHelper.func_76129_c(MathHelper.func_76133_a(distanceSq)) * 0.5F);
                        double xdif_ = (targetLiving.func_226277_ct_() - this.func_226277_ct_()) * 3.0D;
                        double ydif_ = (targetLiving.func_174813_aQ().field_72338_b + (double)(targetLiving.func_213302_cg() / 2.0F) - (this.func_226278_cu_() + (double)(this.func_213302_cg() / 2.0F))) * 3.0D;
                        double zdif_ = (targetLiving.func_226281_cx_() - this.func_226281_cx_()) * 3.0D;
                        EntityMegaBlizzard megablizzard = new EntityMegaBlizzard(this.field_70170_p, this, xdif_ + this.func_70681_au().nextGaussian() * distance * 1.5D, ydif_ + this.func_70681_au().nextGaussian() * distance, zdif_ + this.func_70681_au().nextGaussian() * distance * 1.5D, 18);
                        // Each missile starts at a random point within one block of the boss on x
                        // and z, a third of its height up.
                        megablizzard.func_70107_b(this.func_226277_ct_() + this.field_70146_Z.nextDouble() * 2.0D - 1.0D, this.func_226278_cu_() + (double)(this.func_213302_cg() / 3.0F), this.func_226281_cx_() + this.field_70146_Z.nextDouble() * 2.0D - 1.0D);
                        this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORI_BRIZZARD_MEGA_BLIZZARD, SoundCategory.PLAYERS, 1.7F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 1.2F) + (float)distance * 0.5F);
                        this.field_70170_p.func_217376_c(megablizzard);
                    }
                }

                // From ten calls in, func_70625_a turns the boss toward the func_70638_az() entity
                // with limits of 180 and 30.
                if (this.attackingTimer <= this.machinegunTime - 10) {
                    LivingEntity targetLiving = this.func_70638_az();
                    if (targetLiving != null) {
                        this.func_70625_a(this.func_70638_az(), 180.0F, 30.0F);
                    }
                }

                if (this.attackingTimer == 0) {
                    // Idle 40 to 59 after the mega blizzard.
                    this.attackIdleTimer = this.field_70146_Z.nextInt(20) + 40;
                    this.setHatState(0);
                    this.setHeadState(0);
                    this.setArmState(0);
                    this.setBodyState(0);
                }

                --this.attackingTimer;
            } else if (this.attackIdleTimer == 0 && this.attackcategory == 4 && !this.field_70729_aU) {
                // The whole timeline lives in playSnowIllusion. The decrement here follows it, so
                // a jump it makes to 0 or 20 is checked in that call first.
                this.playSnowIllusion();
                --this.attackingTimer;
            } else if (this.attackIdleTimer == 0 && this.attackcategory == 5 && !this.field_70729_aU) {
                // Category 5: pose at the start, pose and charge sound 8 calls later, then
                // typhoons from machinegunTime - 20 down to 10.
                if (this.attackingTimer == this.machinegunTime) {
                    this.setHatState(1);
                    this.setHeadState(1);
                    this.setArmState(12);
                    this.setBodyState(1);
                } else if (this.attackingTimer == this.machinegunTime - 8) {
                    this.setHatState(1);
                    this.setHeadState(1);
                    this.setArmState(13);
                    this.setBodyState(1);
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORI_BRIZZARD_CHARGE, SoundCategory.BLOCKS, 4.0F, 1.0F);
                } else if (this.attackingTimer <= this.machinegunTime - 20 && this.attackingTimer >= 10) {
                    // Powered fires on multiples of 10, unpowered on multiples of 16. Trace:
                    // machinegunTime 60 gives a window of 40 to 10, so powered fires at 40, 30,
                    // 20, 10 and unpowered at 32 and 16.
                    if (this.getPowered() && this.attackingTimer % 10 == 0) {
                        this.shootIceTyphoon();
                    } else if (!this.getPowered() && this.attackingTimer % 16 == 0) {
                        this.shootIceTyphoon();
                    }
                }

                if (this.attackingTimer <= this.machinegunTime - 8) {
                    LivingEntity targetLiving = this.func_70638_az();
                    if (targetLiving != null) {
                        this.func_70625_a(this.func_70638_az(), 180.0F, 30.0F);
                    }
                }

                if (this.attackingTimer == 0) {
                    // Idle 20 to 59 after typhoons.
                    this.attackIdleTimer = this.field_70146_Z.nextInt(40) + 20;
                    this.setHatState(0);
                    this.setHeadState(0);
                    this.setArmState(0);
                    this.setBodyState(0);
                }

                --this.attackingTimer;
            } else if (this.attackIdleTimer == 0 && this.attackcategory == 6 && !this.field_70729_aU) {
                // Decrementing first means the 50 from the switch is first checked as 49, and the
                // branch finishes when the value reaches 0.
                --this.attackingTimer;
                if (this.attackingTimer == 49) {
                    this.func_184185_a(SoundEvents.field_190021_aL, 5.0F, 1.0F);
                    // The cloud sits 5.4 blocks above the boss's feet and is tied to the boss
                    // through func_184481_a.
                    AreaEffectCloudEntity cloud = new AreaEffectCloudEntity(this.field_70170_p, this.func_226277_ct_(), this.func_226278_cu_() + 5.4D, this.func_226281_cx_());
                    cloud.func_184481_a(this);
                    cloud.func_195059_a(ParticleTypes.field_197602_M);
                    cloud.func_184483_a(3.5F);
                    cloud.func_184486_b(35);
                    this.field_70170_p.func_217376_c(cloud);
                } else if (this.attackingTimer == 10) {
                    // Three EntityBlizzardFriend entities spawn one block up, each at a random x
                    // and z offset of -2 to 2. The friend count checks in phases 3 and 4 look for
                    // these.
                    for(i = 0; i < 3; ++i) {
                        BlockPos blockPos = this.func_233580_cy_().func_177982_a(-2 + this.field_70146_Z.nextInt(5), 1, -2 + this.field_70146_Z.nextInt(5));
                        EntityBlizzardFriend friend = new EntityBlizzardFriend(InitEntity.BLIZZARD_FRIEND, this.field_70170_p);
                        friend.func_174828_a(blockPos, 0.0F, 0.0F);
                        this.field_70170_p.func_217376_c(friend);
                    }
                }

                if (this.attackingTimer == 0) {
                    // No pose reset here. The shared block below clears poses as soon as
                    // attackIdleTimer is positive.
                    this.attackIdleTimer = 50;
                }
            } else if (this.attackIdleTimer == 0 && this.attackcategory == 7 && !this.field_70729_aU) {
                // Category 7 timeline: hop and voice at 500, a second hop at 485 only when
                // field_70122_E is true, poses at 470 to 440, and immunity (spattacking) from 450.
                if (this.limitBreakTimer == 500) {
                    this.setHatState(1);
                    this.setHeadState(1);
                    this.setArmState(1);
                    this.setBodyState(1);
                    NCMotion.setMotionY(this, 0.30000001192092896D);
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORI_BRIZZARD_SAY_02, SoundCategory.PLAYERS, 4.0F, 1.0F);
                } else if (this.limitBreakTimer == 485) {
                    if (this.field_70122_E) {
                        NCMotion.setMotionY(this, 0.30000001192092896D);
                    }
                } else if (this.limitBreakTimer == 470) {
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORICALAMARO_SPLASH, SoundCategory.PLAYERS, 3.0F, 1.9F);
                    this.setHeadState(9);
                    this.setArmState(17);
                } else if (this.limitBreakTimer == 450) {
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.WICKED_NIKKORI_NEAR, SoundCategory.PLAYERS, 3.0F, 1.0F);
                    this.setFaceState(1);
                    this.setHeadState(1);
                    this.setArmState(18);
                    this.spattacking = true;
                } else if (this.limitBreakTimer == 440) {
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187572_ar, SoundCategory.HOSTILE, 3.0F, 0.8F);
                    this.setFaceState(1);
                    this.setHeadState(1);
                    this.setBodyState(8);
                    this.setArmState(18);
                } else if (this.limitBreakTimer == 400) {
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187539_bB, SoundCategory.HOSTILE, 3.0F, 0.8F);
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187942_hp, SoundCategory.HOSTILE, 2.0F, 1.3F);
                    // Sends entity event 5, which func_70103_a answers with the particle effect
                    // for id 5.
                    if (!this.field_70170_p.field_72995_K) {
                        this.field_70170_p.func_72960_a(this, (byte)5);
                    }

                    this.setArmState(19);
                    this.setBodyState(0);
                    this.setHatState(9);
                    this.setHeadState(10);
                } else if (this.limitBreakTimer <= 399 && this.limitBreakTimer > 240) {
                    // the tornado strengthens step by step as the timer runs down
                    this.setTornadoState(1);
                } else if (this.limitBreakTimer <= 240 && this.limitBreakTimer > 220) {
                    // Level 1 holds from 399 to 241. Levels 2 to 7 get 20 calls each, level 8 runs
                    // 120 to 81 and level 9 runs 80 to 41. func_70071_h_ turns each level into
                    // pull strength through limitbreakAttack.
                    this.setTornadoState(2);
                } else if (this.limitBreakTimer <= 220 && this.limitBreakTimer > 200) {
                    this.setTornadoState(3);
                } else if (this.limitBreakTimer <= 200 && this.limitBreakTimer > 180) {
                    this.setTornadoState(4);
                } else if (this.limitBreakTimer <= 180 && this.limitBreakTimer > 160) {
                    this.setTornadoState(5);
                } else if (this.limitBreakTimer <= 160 && this.limitBreakTimer > 140) {
                    this.setTornadoState(6);
                } else if (this.limitBreakTimer <= 140 && this.limitBreakTimer > 120) {
                    this.setTornadoState(7);
                } else if (this.limitBreakTimer <= 120 && this.limitBreakTimer > 80) {
                    this.setTornadoState(8);
                } else if (this.limitBreakTimer <= 80 && this.limitBreakTimer > 40) {
                    this.setTornadoState(9);
                } else if (this.limitBreakTimer == 40) {
                    // Event 4 is the same burst used at wake-up. Tornado level 0 stops the pull
                    // from the next func_70071_h_ on.
                    this.field_70170_p.func_72960_a(this, (byte)4);
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORICALAMARO_SPLASH, SoundCategory.HOSTILE, 2.0F, 0.7F);
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORICALAMARO_EXPLOSION, SoundCategory.HOSTILE, 3.0F, 1.2F);
                    this.setTornadoState(0);
                    this.setBodyState(1);
                    this.setArmState(1);
                    this.setHeadState(1);
                    this.setHatState(1);
                    this.setTornadoState(0);
                    this.setFaceState(0);
                } else if (this.limitBreakTimer == 30) {
                    // Immunity ends 30 calls before the timeline finishes.
                    this.spattacking = false;
                } else if (this.limitBreakTimer == 0) {
                    this.setArmState(0);
                    this.setBodyState(0);
                    this.setHeadState(0);
                    this.setHatState(0);
                    // Idle 100, the longest fixed recovery, then the decrement below leaves
                    // limitBreakTimer at -1.
                    this.attackIdleTimer = 100;
                }

                --this.limitBreakTimer;
            }

            // While idling, and only where field_72995_K is false, all four poses are reset on
            // every call. Poses left by a finished branch are cleared here, as are the poses
            // category 6 never sets.
            if (!this.field_70170_p.field_72995_K && this.attackIdleTimer > 0) {
                this.setArmState(0);
                this.setBodyState(0);
                this.setHatState(0);
                this.setHeadState(0);
            }

            // While func_180799_ab() is true, the boss gets a random horizontal push of up to 0.9
            // each way and a 1.4444 upward motion on every call.
            if (this.func_180799_ab() && !this.field_70729_aU) {
                NCMotion.setMotionX(this, (this.field_70146_Z.nextFloat() - 0.5D) * 1.8D);
                NCMotion.setMotionZ(this, (this.field_70146_Z.nextFloat() - 0.5D) * 1.8D);
                NCMotion.setMotionY(this, 1.4444D);
            }
        } else {
            // The sleeping boss does nothing until func_94060_bK() is non-null; from then on the
            // wake-up countdown runs even if that changes back.
            if (!this.startWakeup) {
                if (this.func_94060_bK() != null) {
                    this.startWakeup = true;
                }
            } else if (this.startWakeup) {
                // Wake-up timeline: voice and pose at 90, burst event 4 with splash and explosion
                // sounds at 30, poses and tornado level 0 at 25, boss bar shown at 10.
                if (this.wakeupTimer == 90) {
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORI_BRIZZARD_LIVING, SoundCategory.HOSTILE, 4.0F, 1.0F);
                    this.setHeadState(2);
                    this.setHatState(2);
                    this.setBodyState(0);
                } else if (this.wakeupTimer == 30) {
                    this.field_70170_p.func_72960_a(this, (byte)4);
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORICALAMARO_SPLASH, SoundCategory.HOSTILE, 2.0F, 0.7F);
                    this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORICALAMARO_EXPLOSION, SoundCategory.HOSTILE, 3.0F, 1.2F);
                } else if (this.wakeupTimer == 25) {
                    this.setBodyState(1);
                    this.setArmState(1);
                    this.setHeadState(1);
                    this.setHatState(1);
                    this.setTornadoState(0);
                } else if (this.wakeupTimer == 10) {
                    this.bossInfo.func_186758_d(true);
                } else if (this.wakeupTimer == 0) {
                    // Clearing SLEEPING ends this branch for good, since func_70636_d and
                    // func_70037_a are the only places that change it. The goals added here are
                    // the same set func_70037_a adds for a boss loaded awake.
                    this.field_70180_af.func_187227_b(SLEEPING, false);
                    this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.0D, 60, 30.0F));
                    this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, false));
                    this.field_70714_bg.func_75776_a(5, new LookAtGoal(this, PlayerEntity.class, 30.0F));
                    // First pick comes 5 calls after waking, once a target exists.
                    this.attackIdleTimer = 5;
                    this.setArmState(0);
                    this.setBodyState(0);
                    this.setHeadState(0);
                    this.setHatState(0);
                }

                --this.wakeupTimer;
            }
        }

        // The super call comes after the boss logic, so motion set above is already in place when
        // it runs.
        super.func_70636_d();
        // leave a snow trail in cold places, like a snow golem
        if (!this.field_70170_p.field_72995_K && !this.func_70090_H()) {
            armAngle = MathHelper.func_76128_c(this.func_226277_ct_());
            j = MathHelper.func_76128_c(this.func_226278_cu_());
            int k = MathHelper.func_76128_c(this.func_226281_cx_());
            // If the mob-griefing event denies it, the method returns here, which skips only the
            // snow placement.
            if (!ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this)) {
                return;
            }

            BlockState blockState = Blocks.field_150433_aE.func_176223_P();

            for(int l = 0; l < 4; ++l) {
                // Four sample points offset by 0.25 on x and z: l = 0 gives (-,-), 1 gives (+,-),
                // 2 gives (-,+), 3 gives (+,+), so each corner of a small square under the boss is
                // tried.
                armAngle = MathHelper.func_76128_c(this.func_226277_ct_() + (double)((float)(l % 2 * 2 - 1) * 0.25F));
                j = MathHelper.func_76128_c(this.func_226278_cu_());
                k = MathHelper.func_76128_c(this.func_226281_cx_() + (double)((float)(l / 2 % 2 * 2 - 1) * 0.25F));
                BlockPos blockPos = new BlockPos(armAngle, j, k);
                // A block is placed only if the position passes func_175623_d, the biome's
                // func_225486_c value there is below 0.8, and the state's func_196955_c check
                // passes.
                if (this.field_70170_p.func_175623_d(blockPos) && this.field_70170_p.func_226691_t_(blockPos).func_225486_c(blockPos) < 0.8F && blockState.func_196955_c(this.field_70170_p, blockPos)) {
                    this.field_70170_p.func_175656_a(blockPos, blockState);
                }
            }
        }

    }

    /**
     * Runs every update for both sides' copies. It draws the BODY_STATE 7 jets, and for tornado
     * levels 1 to 9 it spawns inward particles, may play the limit-break sound (higher pitch at
     * higher levels), applies limitbreakAttack and zeroes the boss's own motion.
     */
    public void func_70071_h_() {
        super.func_70071_h_();
        if (this.getBodyState() == 7) {
            for(int i = 0; i < 8; ++i) {
                Vector3d vec = this.func_70040_Z();
                // 0.017453292 turns degrees to radians. The jet origin is one block to the side of
                // the body, at yaw + 90 degrees, at mid-height.
                float cos = MathHelper.func_76134_b((this.field_70761_aq + 90.0F) * 0.017453292F);
                float sin = MathHelper.func_76126_a((this.field_70761_aq + 90.0F) * 0.017453292F);
                double shootX = this.func_226277_ct_() + (double)cos;
                double shootY = this.func_226278_cu_() + (double)(this.func_213302_cg() / 2.0F);
                double shootZ = this.func_226281_cx_() + (double)sin;
                // When func_184187_bx() is non-null, the jet origin moves to that entity's
                // position, 0.5 higher.
                if (this.func_184187_bx() != null) {
                    shootX = this.func_184187_bx().func_226277_ct_() + (double)cos;
                    shootY = this.func_184187_bx().func_226278_cu_() + (double)(this.func_213302_cg() / 2.0F) + 0.5D;
                    shootZ = this.func_184187_bx().func_226281_cx_() + (double)sin;
                }

                if (!this.func_70613_aW()) {
                    // Each of the eight jets starts within 0.6 of the origin and moves along
                    // func_70040_Z() at 1.5 times, with Gaussian jitter of 0.2 per axis.
                    this.field_70170_p.func_195590_a(ParticleTypes.field_197613_f, true, shootX + this.field_70146_Z.nextDouble() * 1.2D - 0.6D, shootY + this.field_70146_Z.nextDouble() * 1.2D - 0.6D, shootZ + this.field_70146_Z.nextDouble() * 1.2D - 0.6D, vec.field_72450_a * 1.5D + this.func_70681_au().nextGaussian() * 0.20000000298023224D, vec.field_72448_b * 1.5D + this.func_70681_au().nextGaussian() * 0.20000000298023224D, vec.field_72449_c * 1.5D + this.func_70681_au().nextGaussian() * 0.20000000298023224D);
                }
            }
        }

        int tolnadostate = this.getTornadoState();
        // Levels 1 and 2 use sound chance 1 in 15 and base pitch 0.8; levels 3 to 6 use 1 in 12
        // and 1.2; levels 7 to 9 use 1 in 12 and 1.8. Values 0 and 99 match no range and do
        // nothing.
        if (tolnadostate > 0 && tolnadostate < 3) {
            this.spawnInhaleParticle(true);
            if (this.field_70146_Z.nextInt(15) == 0) {
                this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORI_BRIZZARD_LIMITBREAK, SoundCategory.HOSTILE, 4.0F, 0.8F + this.field_70146_Z.nextFloat() * 0.5F);
            }

            this.limitbreakAttack(tolnadostate);
            NCMotion.setMotionX(this, 0.0D);
            NCMotion.setMotionY(this, 0.0D);
            NCMotion.setMotionZ(this, 0.0D);
        } else if (tolnadostate >= 3 && tolnadostate < 7) {
            this.spawnInhaleParticle(true);
            if (this.field_70146_Z.nextInt(12) == 0) {
                this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORI_BRIZZARD_LIMITBREAK, SoundCategory.HOSTILE, 4.0F, 1.2F + this.field_70146_Z.nextFloat() * 0.5F);
            }

            this.limitbreakAttack(tolnadostate);
            NCMotion.setMotionX(this, 0.0D);
            NCMotion.setMotionY(this, 0.0D);
            NCMotion.setMotionZ(this, 0.0D);
        } else if (tolnadostate >= 7 && tolnadostate <= 9) {
            this.spawnInhaleParticle(true);
            if (this.field_70146_Z.nextInt(12) == 0) {
                this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORI_BRIZZARD_LIMITBREAK, SoundCategory.HOSTILE, 4.0F, 1.8F + this.field_70146_Z.nextFloat() * 0.5F);
            }

            this.limitbreakAttack(tolnadostate);
            NCMotion.setMotionX(this, 0.0D);
            NCMotion.setMotionY(this, 0.0D);
            NCMotion.setMotionZ(this, 0.0D);
        }

    }

    /**
     * Fires one EntitySnowTyphoon at the func_70638_az() entity and sets arm pose 14. It does
     * nothing without a target or while field_70729_aU is true.
     */
    private void shootIceTyphoon() {
        if (this.func_70638_az() != null && !this.field_70729_aU) {
            LivingEntity targetLiving = this.func_70638_az();
            double distanceSq = this.func_70068_e(targetLiving);
            float distance = MathHelper.func_76129_c(MathHelper.func_76133_a(distanceSq)) * 0.5F;
            double xdif = (targetLiving.func_226277_ct_() - this.func_226277_ct_()) * 0.699999988079071D;
            // Aim is the offset times 0.7. The boss's mid-height is taken 1.8 lower, which tilts
            // the shot upward. Jitter is Gaussian times 0.2 times the spread factor, on x and z
            // only.
            double ydif = (targetLiving.func_174813_aQ().field_72338_b + (double)(targetLiving.func_213302_cg() / 2.0F) - (this.func_226278_cu_() - 1.8D + (double)(this.func_213302_cg() / 2.0F))) * 0.699999988079071D;
            double zdif = (targetLiving.func_226281_cx_() - this.func_226281_cx_()) * 0.699999988079071D;
            // Damage argument is 6 when powered and 8 otherwise.
            int damage = this.getPowered() ? 6 : 8;
            EntitySnowTyphoon missile = new EntitySnowTyphoon(this.field_70170_p, this, xdif + this.func_70681_au().nextGaussian() * 0.20000000298023224D * (double)distance, ydif, zdif + this.func_70681_au().nextGaussian() * 0.20000000298023224D * (double)distance, 60, damage);
            // The missile is placed 1 block above the boss's feet, keeping its own x and z. The
            // boss's two angle fields are copied into both of the missile's angle pairs.
            missile.func_70107_b(missile.func_226277_ct_(), this.func_226278_cu_() + 1.0D, missile.func_226281_cx_());
            missile.func_70012_b(missile.func_226277_ct_(), this.func_226278_cu_() + 1.0D, missile.func_226281_cx_(), this.field_70177_z, this.field_70125_A);
            missile.field_70126_B = this.field_70177_z;
            missile.field_70127_C = this.field_70125_A;
            this.setArmState(14);
            this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORI_BRIZZARD_AIRSHOOT, SoundCategory.HOSTILE, 4.0F, 0.7F);
            this.field_70170_p.func_217376_c(missile);
        }

    }

    /**
     * Category 4, driven by attackingTimer from 140 down. Without live hats the boss throws new
     * ones and cuts the timeline at 110. With hats it signals them at 130 and 95 and makes them
     * summon at 85. Timer 0 sets a 20-call idle.
     */
    private void playSnowIllusion() {
        AxisAlignedBB searchBox;
        List nearby;
        if (!this.aliveHat) {
            // no hats left: throw new ones at the target
            if (this.attackingTimer == 140) {
                this.setHatState(1);
                this.setHeadState(1);
                this.setArmState(9);
                this.setBodyState(1);
            } else if (this.attackingTimer == 130) {
                this.setArmState(6);
                this.setBodyState(4);
                this.setHatState(5);
                this.setHeadState(5);
                this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORI_BRIZZARD_MEGA_BLIZZARD, SoundCategory.BLOCKS, 5.0F, 8.0F);
            } else if (this.attackingTimer == 120) {
                // Hats are only thrown where field_72995_K is false and the func_70638_az() entity
                // exists; otherwise the 120 checkpoint passes with nothing thrown.
                if (this.func_70638_az() != null && !this.field_70729_aU && !this.field_70170_p.field_72995_K) {
                    LivingEntity targetLiving = this.func_70638_az();
                    // 2 or 3 hats per throw.
                    int maxThrow = this.field_70146_Z.nextInt(2) + 2;
                    int hatType = 0;

                    for(int i = 0; i < maxThrow; ++i) {
                        hatType = 0;
                        // Each hat has a 1 in 10 chance of type 2 when powered or type 1
                        // otherwise, and those hats get color 1.
                        if (this.field_70146_Z.nextInt(10) == 0) {
                            if (this.getPowered()) {
                                hatType = 2;
                            } else {
                                hatType = 1;
                            }
                        }

                        EntityTrapHat hat = new EntityTrapHat(InitEntity.TRAP_HAT, this.field_70170_p, 0, hatType, 100, this);
                        if (hatType >= 1) {
                            hat.setHatColor(1);
                        }

                        double xdif = targetLiving.func_226277_ct_() - this.func_226277_ct_();
                        double ydif = 1.7D;
                        double zdif = targetLiving.func_226281_cx_() - this.func_226281_cx_();
                        // The arc rises with range: upward aim is 1.7 plus 0.19 times the
                        // horizontal distance. Trace: a target 20 blocks away gives 1.7 + 3.8 =
                        // 5.5.
                        float distance = MathHelper.func_76133_a(xdif * xdif + zdif * zdif) * 0.19F;
                        // Launched 1.2 above the boss's feet with a random yaw.
                        hat.func_70012_b(this.func_226277_ct_(), this.func_226278_cu_() + 1.2D, this.func_226281_cx_(), this.field_70170_p.field_73012_v.nextFloat() * 360.0F, 0.0F);
                        hat.shoot(xdif, ydif + (double)distance, zdif, 1.4F, 40.0F);
                        hat.func_70624_b(targetLiving);
                        this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187924_gx, SoundCategory.PLAYERS, 1.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.7F) + distance * 0.5F);
                        this.field_70170_p.func_217376_c(hat);
                    }
                }
            } else if (this.attackingTimer == 110) {
                // Jumps to 0 so the end check below sets the idle timer in this same call.
                this.attackingTimer = 0;
            }
        } else if (this.attackingTimer == 140) {
            this.setHatState(1);
            this.setHeadState(1);
            this.setArmState(9);
            this.setBodyState(1);
        } else if (this.attackingTimer == 130) {
            this.setHatState(1);
            this.setHeadState(1);
            this.setArmState(15);
            this.setBodyState(1);
            // Hats within 40 of the bounding box get signalled, using the same filter as
            // isHatAlive: owned by this boss, health above 0, summon type 0.
            searchBox = this.func_174813_aQ().func_186662_g(40.0D);
            nearby = this.field_70170_p.func_217357_a(EntityTrapHat.class, searchBox);
            if (!nearby.isEmpty()) {
                Iterator hatIterator = nearby.iterator();

                while(hatIterator.hasNext()) {
                    Object entity = hatIterator.next();
                    EntityTrapHat havingEntity = (EntityTrapHat)entity;
                    if (havingEntity.getOwner() != null && havingEntity.getOwner() == this && havingEntity.func_110143_aJ() > 0.0F && havingEntity.getSummonType() == 0) {
                        havingEntity.setHatState(1);
                        havingEntity.setSummonStart();
                    }
                }
            }

            this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORI_BRIZZARD_ILUSION_01, SoundCategory.BLOCKS, 6.0F, 1.0F);
        } else if (this.attackingTimer == 95) {
            searchBox = this.func_174813_aQ().func_186662_g(40.0D);
            nearby = this.field_70170_p.func_217357_a(EntityTrapHat.class, searchBox);
            if (!nearby.isEmpty()) {
                Iterator hatIterator = nearby.iterator();

                while(hatIterator.hasNext()) {
                    Object entity = hatIterator.next();
                    EntityTrapHat havingEntity = (EntityTrapHat)entity;
                    if (havingEntity.getOwner() != null && havingEntity.getOwner() == this && havingEntity.func_110143_aJ() > 0.0F && havingEntity.getSummonType() == 0) {
                        havingEntity.setHatState(2);
                    }
                }
            }
        } else if (this.attackingTimer == 85) {
            this.setHatState(1);
            this.setHeadState(1);
            this.setArmState(16);
            this.setBodyState(1);
            // Hats are checked again at 85, since some may have been destroyed since the pick. If
            // any remain, each one summons its summonMobType, and the timeline skips to 20.
            if (this.isHatAlive()) {
                searchBox = this.func_174813_aQ().func_186662_g(40.0D);
                nearby = this.field_70170_p.func_217357_a(EntityTrapHat.class, searchBox);
                if (!nearby.isEmpty()) {
                    Iterator hatIterator = nearby.iterator();

                    while(hatIterator.hasNext()) {
                        Object entity = hatIterator.next();
                        EntityTrapHat havingEntity = (EntityTrapHat)entity;
                        if (havingEntity.getOwner() != null && havingEntity.getOwner() == this && havingEntity.func_110143_aJ() > 0.0F && havingEntity.getSummonType() == 0) {
                            havingEntity.setHatState(3);
                            havingEntity.summonMob(havingEntity.summonMobType);
                            havingEntity.summonTimer = 15;
                        }
                    }
                }

                this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORI_BRIZZARD_ILUSION_02, SoundCategory.BLOCKS, 6.0F, 1.0F);
                this.attackingTimer = 20;
            } else {
                // With no hats left the failure sound plays and the timeline continues to the pose
                // at 70 and counts down to 0.
                this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.SKELETON_R_DEATH, SoundCategory.BLOCKS, 5.0F, 0.9F);
            }
        } else if (this.attackingTimer == 70) {
            this.setHatState(2);
            this.setHeadState(2);
            this.setArmState(12);
            this.setBodyState(1);
            this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORI_BRIZZARD_SAY_01, SoundCategory.PLAYERS, 4.0F, 1.0F);
        }

        if (this.attackingTimer == 0) {
            this.attackIdleTimer = 20;
            this.setHatState(0);
            this.setHeadState(0);
            this.setArmState(0);
            this.setBodyState(0);
        }

    }

    /**
     * Pulls every living entity within 45 blocks toward the boss. Strength comes from the level,
     * 0.16 at 1 up to 0.38 at 9; 0.42 covers any other level. Far entities get pulled; entities
     * within 4 blocks horizontally and 20 in total are thrown up and take 5 damage.
     */
    private void limitbreakAttack(int level) {
        float power = 0.42F;
        if (level == 9) {
            power = 0.38F;
        } else if (level == 8) {
            power = 0.36F;
        } else if (level == 7) {
            power = 0.34F;
        } else if (level == 6) {
            power = 0.32F;
        } else if (level == 5) {
            power = 0.29F;
        } else if (level == 4) {
            power = 0.25F;
        } else if (level == 3) {
            power = 0.22F;
        } else if (level == 2) {
            power = 0.18F;
        } else if (level == 1) {
            power = 0.16F;
        }

        float range = 45.0F;
        // A cube 47 blocks out on each axis is searched. The 45-block distance check below then
        // trims it to a sphere.
        int minX = MathHelper.func_76128_c(this.func_226277_ct_() - (double)range - 1.0D);
        int maxX = MathHelper.func_76128_c(this.func_226277_ct_() + (double)range + 1.0D);
        int minY = MathHelper.func_76128_c(this.func_226278_cu_() - (double)range - 1.0D);
        int maxY = MathHelper.func_76128_c(this.func_226278_cu_() + (double)range + 1.0D);
        int minZ = MathHelper.func_76128_c(this.func_226281_cx_() - (double)range - 1.0D);
        int maxZ = MathHelper.func_76128_c(this.func_226281_cx_() + (double)range + 1.0D);
        List<Entity> list = this.field_70170_p.func_72839_b(this, new AxisAlignedBB((double)minX, (double)minY, (double)minZ, (double)maxX, (double)maxY, (double)maxZ));
        Vector3d vec = new Vector3d(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
        float basePower = power;

        // pull everything in range towards the boss; close targets are lifted and damaged
        for(int idx = 0; idx < list.size(); ++idx) {
            Entity entity = list.get(idx);
            // Power is restored for each entity, because the cuts for players and boss mobs below
            // change the shared variable.
            power = basePower;
            if (entity instanceof LivingEntity && entity != this) {
                if (entity instanceof PlayerEntity) {
                    PlayerEntity player = (PlayerEntity)entity;
                    // Players for which func_184812_l_() or func_175149_v() is true are left
                    // alone; other players feel half the pull.
                    if (player.func_184812_l_() || player.func_175149_v()) {
                        continue;
                    }

                    power /= 2.0F;
                } else if (entity instanceof EntitySpawnTrap) {
                    continue;
                } else if (entity instanceof INikkoriBossMob) {
                    // Other INikkoriBossMob entities feel a third of the pull; EntitySpawnTrap
                    // entities are skipped.
                    power /= 3.0F;
                }

                LivingEntity living = (LivingEntity)entity;
                double distRatio = (double)living.func_70032_d(this) / (double)range;
                if (distRatio <= 1.0D) {
                    double dx = living.func_226277_ct_() - this.func_226277_ct_();
                    double dy = living.func_226278_cu_() - this.func_226278_cu_();
                    double dz = living.func_226281_cx_() - this.func_226281_cx_();
                    double dist = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
                    double horizDist = MathHelper.func_76133_a(dx * dx + dz * dz);
                    // Far branch: unit direction times power, pushed toward the boss. Trace: a
                    // player 20 blocks due east at the same height at level 5 gets 0.29 / 2 =
                    // 0.145 added as westward motion. The vertical part is then scaled by 40 /
                    // dist, so 4 times at 10 blocks.
                    if (horizDist >= 4.0D) {
                        dx = dx / dist * (double)power;
                        dy = dy / dist * (double)power;
                        dz = dz / dist * (double)power;
                        dy *= 40.0D / dist;
                        if (living.func_226278_cu_() < this.func_226278_cu_()) {
                            if (level >= 3) {
                                // At level 3 and up, an entity below the boss has its vertical
                                // pull scaled by 0.6 minus a term that grows with dy, bounded by
                                // func_151237_a to 0..0.6. Levels 2 and 1 use fixed 0.5 and 0.4.
                                dy *= 0.6D - MathHelper.func_151237_a(0.01D * (double)MathHelper.func_76133_a(dy * dy), 0.0D, 0.6D);
                            } else if (level == 2) {
                                dy *= 0.5D;
                            } else if (level == 1) {
                                dy *= 0.4D;
                            }
                        }

                        living.field_70160_al = true;
                        living.field_70143_R = 0.0F;
                        NCMotion.setAddMotionX(living, -dx);
                        NCMotion.setAddMotionY(living, -dy);
                        NCMotion.setAddMotionZ(living, -dz);
                    } else if (horizDist < 4.0D && dist <= 20.0D) {
                        dx = dx / horizDist * (double)power;
                        dy = dy / dist * (double)power;
                        dz = dz / horizDist * (double)power;
                        dy *= 40.0D / dist;
                        if (living.func_226278_cu_() < this.func_226278_cu_()) {
                            dy -= 0.8D * (double)power;
                            if (level >= 3) {
                                dy -= 0.4D * (double)power;
                            } else if (level == 2) {
                                dy *= 0.6D;
                            } else if (level == 1) {
                                dy += 0.8D * (double)power;
                            }
                        }

                        living.field_70160_al = true;
                        living.field_70143_R = 0.0F;
                        NCMotion.setAddMotionX(living, -dx);
                        // Upward motion is 2 / dist, so an entity 2 blocks away gets +1.0 and one
                        // 10 away gets +0.2, before the 5 damage.
                        NCMotion.setAddMotionY(living, 2.0D / dist);
                        NCMotion.setAddMotionZ(living, -dz);
                        living.func_70097_a(NCustomDamageSource.causeBlizzardSPDamage(this, living), 5.0F);
                    }
                }
            }
        }

    }

    /**
     * Spawns 30 particles at random points in a box 60 wide on x and z, spanning 5 below to 15
     * above the feet. Each moves straight at the boss at speed 4 when powered is true, otherwise
     * 1.3. Every call in this class passes true.
     */
    private void spawnInhaleParticle(boolean powered) {
        for(int i = 0; i < 30; ++i) {
            double px = this.func_226277_ct_() + this.field_70146_Z.nextDouble() * 60.0D - 30.0D;
            double py = this.func_226278_cu_() + this.field_70146_Z.nextDouble() * 20.0D - 5.0D;
            double pz = this.func_226281_cx_() + this.field_70146_Z.nextDouble() * 60.0D - 30.0D;
            double dx = px - this.func_226277_ct_();
            double dy = py - this.func_226278_cu_();
            double dz = pz - this.func_226281_cx_();
            double dist = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
            // A point exactly on the boss has no direction and is skipped, which keeps the
            // division by dist defined.
            if (dist != 0.0D) {
                float power = 1.3F;
                if (powered) {
                    power = 4.0F;
                }

                dx = dx / dist * (double)power;
                dy = dy / dist * (double)power;
                dz = dz / dist * (double)power;
                this.field_70170_p.func_195594_a(ParticleTypes.field_197613_f, px, py, pz, -dx, -dy, -dz);
            }
        }

    }

    /**
     * Finds EntityTrapHat entities within 40 of the bounding box and returns true at the first one
     * owned by this boss with health above 0 and summon type 0.
     */
    public final boolean isHatAlive() {
        AxisAlignedBB searchBox = this.func_174813_aQ().func_186662_g(40.0D);
        List<?> nearby = this.field_70170_p.func_217357_a(EntityTrapHat.class, searchBox);
        if (!nearby.isEmpty()) {
            Iterator hatIterator = nearby.iterator();

            while(hatIterator.hasNext()) {
                Object entity = hatIterator.next();
                EntityTrapHat havingEntity = (EntityTrapHat)entity;
                if (havingEntity.getOwner() != null && havingEntity.getOwner() == this && havingEntity.func_110143_aJ() > 0.0F && havingEntity.getSummonType() == 0) {
                    return true;
                }
            }
        }

        return false;
    }

    public final void func_70108_f(Entity entity) {
        // Deals 10 damage from DamageSource.func_76358_a(this) and applies effect field_76421_d
        // for 100 at amplifier 5. This only happens when field_72995_K is false, neither entity
        // has field_70145_X set, and the other entity is living and not one of the boss's own
        // kind, friends, snow golems or storms.
        if (!this.field_70170_p.field_72995_K && !entity.field_70145_X && !this.field_70145_X && entity instanceof LivingEntity && !(entity instanceof EntityNikkoriBlizzard) && !(entity instanceof EntityBlizzardFriend) && !(entity instanceof SnowGolemEntity) && !(entity instanceof AbstractStorms)) {
            entity.func_70097_a(DamageSource.func_76358_a(this), 10.0F);
            ((LivingEntity)entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 100, 5));
        }

        // The super call runs in every case, whether or not the extra damage applied.
        super.func_70108_f(entity);
    }

    /**
     * Empty override: the difficulty instance is ignored and nothing is set here.
     */
    protected void func_180481_a(DifficultyInstance difficulty) {
    }

    /**
     * Returns false for every pair of stacks.
     */
    protected boolean func_208003_a(ItemStack first, ItemStack second) {
        return false;
    }

    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {
        super.func_213333_a(source, looting, recentlyHit);
        // Base drop count is 150 to 189 plus looting, plus 40 when powered, and goes to
        // dropBaseRandomItems with BOSS_DROPS. 10 to 19 NIKKORINIUM drop on top.
        int baseItemCount = this.field_70146_Z.nextInt(40) + 150 + looting;
        if (this.getPowered()) {
            baseItemCount += 40;
        }

        NMobDropUtil.dropBaseRandomItems(this, source, BOSS_DROPS, baseItemCount, this.field_70146_Z, recentlyHit, looting);
        NMobDropUtil.dropItem(this, NCustomItem.NIKKORINIUM, this.field_70146_Z.nextInt(10) + 10);
    }

    protected void func_213354_a(DamageSource damageSource, boolean attackedRecently) {
        // Two rare rolls through dropRareItem: one EGAOZIUM with rate argument 13.3, and 3 to 7 of
        // the second item with rate argument 50.
        NMobDropUtil.dropRareItem(this, damageSource, 13.3F, NCustomItem.EGAOZIUM, 1, attackedRecently);
        NMobDropUtil.dropRareItem(this, damageSource, 50.0F, Items.field_151045_i, this.field_70146_Z.nextInt(5) + 3, attackedRecently);
    }

    /**
     * Checks run in order and the first match decides. A source counted as ice by NElements is
     * blocked before the func_76347_k check could raise it by 1.5. During spattacking nothing gets
     * through at all.
     */
    public boolean func_70097_a(DamageSource source, float damage) {
        if (this.spattacking) {
            return false;
        } else if (source == DamageSource.field_76379_h) {
            return false;
        } else if (source.func_94541_c() && source.func_76346_g() instanceof EntityNikkoriBlizzard) {
            return false;
        } else if (NElements.isIceDamage(source)) {
            return false;
        } else if (source.func_76347_k()) {
            return super.func_70097_a(source, damage * 1.5F);
        } else if (source.func_76346_g() instanceof EntityCrazyNikkori) {
            source.func_76346_g().func_70106_y();
            if (!this.getPowered()) {
                this.nikkoriPossession();
            }

            return false;
        } else if (source.func_76364_f() instanceof SnowballEntity) {
            this.func_70691_i(4.0F);
            return false;
        } else if (NElements.isWindDamage(source)) {
            this.func_70691_i(1.0F);
            return false;
        } else {
            return super.func_70097_a(source, damage);
        }
    }

    /**
     * Left empty; the shots come from the category branches in func_70636_d.
     */
    public final void func_82196_d(LivingEntity target, float distanceFactor) {
    }

    /**
     * Saves the powered, challenge, ikari, cooldown, phase and sleeping values. Timers,
     * attackcategory, poses and tornado level are not written, so a reload restarts them from the
     * constructor and func_70088_a defaults.
     */
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74757_a("powered", this.getPowered());
        compound.func_74757_a("challengeFlag", this.challengeFlag);
        compound.func_74768_a("challengeCount", this.challengeCount);
        compound.func_74757_a("ikari", this.ikari);
        compound.func_74768_a("spAttackFlag", this.spAttackFlag);
        compound.func_74768_a("attackphase", this.attackPhase);
        compound.func_74757_a("sleeping", this.getSleeping());
    }

    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        this.setPowered(compound.func_74767_n("powered"));
        this.challengeFlag = compound.func_74767_n("challengeFlag");
        this.challengeCount = compound.func_74762_e("challengeCount");
        // SLEEPING is written straight to the data manager, and the goal setup below depends on
        // it.
        this.field_70180_af.func_187227_b(SLEEPING, compound.func_74767_n("sleeping"));
        this.ikari = compound.func_74767_n("ikari");
        this.spAttackFlag = compound.func_74762_e("spAttackFlag");
        // attackphase is read only when func_150297_b reports it with 99, so older saves keep the
        // constructor's 0.
        if (compound.func_150297_b("attackphase", 99)) {
            this.attackPhase = compound.func_74762_e("attackphase");
        }

        // A boss saved awake skips the wake-up: the boss bar is shown, the combat goals are added,
        // and the tornado level drops from 99 to 0.
        if (!this.getSleeping()) {
            this.bossInfo.func_186758_d(true);
            this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.0D, 60, 30.0F));
            this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
            this.field_70714_bg.func_75776_a(5, new LookAtGoal(this, PlayerEntity.class, 30.0F));
            this.field_70180_af.func_187227_b(TORNADO_POWERED, 0);
        }

        // Rebuilds the possessed boss bar name, which is not saved.
        if (this.getPowered()) {
            this.setPossession();
        }

    }

    private void setTargetedEntity(int entityId) {
        this.field_70180_af.func_187227_b(TARGET_ENTITY, entityId);
    }

    /**
     * True for any stored id other than 0.
     */
    public boolean hasTargetedEntity() {
        return this.field_70180_af.func_187225_a(TARGET_ENTITY) != 0;
    }

    /**
     * On the side where field_72995_K is true, the synced id is resolved through func_73045_a and
     * cached while the id stays the same; null if it is not a LivingEntity. The other side returns
     * func_70638_az() directly.
     */
    @Nullable
    public LivingEntity getTargetedEntity() {
        if (!this.hasTargetedEntity()) {
            return null;
        } else if (this.field_70170_p.field_72995_K) {
            if (this.targetedEntity != null && this.targetedEntity.func_145782_y() == this.field_70180_af.func_187225_a(TARGET_ENTITY)) {
                return this.targetedEntity;
            } else {
                Entity entity = this.field_70170_p.func_73045_a(this.field_70180_af.func_187225_a(TARGET_ENTITY));
                if (entity instanceof LivingEntity) {
                    this.targetedEntity = (LivingEntity)entity;
                    return this.targetedEntity;
                } else {
                    return null;
                }
            }
        } else {
            return this.func_70638_az();
        }
    }

    protected void func_70619_bc() {
        super.func_70619_bc();
        // Bar progress is func_110143_aJ() / func_110138_aP(), so 425 of 850 shows 0.5.
        this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
        if (!this.field_70170_p.field_72995_K) {
            this.updateChallengeCount();
        }

    }

    /**
     * Called where field_72995_K is false. Every 20th count rewrites the bar name with the
     * remaining time, wrapped in the possession name when powered. Trace: starting at 60, the name
     * updates at 60, 40 and 20. At 0 the plain or possession name returns, the flag clears, and
     * the count ends at -1.
     */
    public void updateChallengeCount() {
        if (this.challengeFlag) {
            if (this.challengeCount > 0) {
                if (this.challengeCount % 20 == 0) {
                    String timeLimit = this.getChallengeCountString();
                    String bossNameString = NTextUtil.getMobName(this);
                    TranslationTextComponent text = new TranslationTextComponent("nc.msg.bossmob.challenge", new Object[]{bossNameString, timeLimit});
                    if (this.getPowered()) {
                        text = new TranslationTextComponent("nc.msg.bossmob.challenge", new Object[]{new TranslationTextComponent("nc.msg.possession.name", new Object[]{bossNameString}), timeLimit});
                    }

                    this.setCrazyName(text);
                }
            } else {
                if (this.getPowered()) {
                    TranslationTextComponent text = new TranslationTextComponent("nc.msg.possession.name", new Object[]{NTextUtil.getMobName(this)});
                    this.setCrazyName(text);
                } else {
                    this.bossInfo.func_186739_a(this.func_145748_c_());
                }

                this.challengeFlag = false;
            }

            --this.challengeCount;
        }

    }

    /**
     * Formats challengeCount as m:ss, with minutes clamped to 0..60. Trace: 1250 gives 62 seconds,
     * 1 minute, 62 - 60 = 2, so "1:02"; 7200 gives "6:00". Returns an empty string while no
     * challenge runs.
     */
    public String getChallengeCountString() {
        String timeLimit;
        if (this.challengeFlag) {
            int sec = this.challengeCount / 20;
            int min = MathHelper.func_76125_a(sec / 60, 0, 60);
            int formatSec = sec % 60 == 0 ? 0 : sec - min * 60;
            timeLimit = min + ":" + String.format("%02d", formatSec);
        } else {
            timeLimit = "";
        }

        return timeLimit;
    }

    /**
     * Only the first call while no challenge runs plays the sound and sends the chat lines; later
     * calls just replace the count.
     */
    public void setChallengeCount(int count) {
        if (!this.challengeFlag) {
            this.challengeFlag = true;
            this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.MAGIC_CHARGE_01, this.func_184176_by(), 2.0F, 0.8F);
            this.viewDuelMessage();
        }

        this.challengeCount = count;
    }

    /**
     * Sends two chat lines to each player within 30 of the bounding box, naming the boss and the
     * CHALLENGER_GLOVE item.
     */
    public void viewDuelMessage() {
        AxisAlignedBB searchBox = this.func_174813_aQ().func_186662_g(30.0D);
        List<PlayerEntity> nearby = this.field_70170_p.func_217357_a(PlayerEntity.class, searchBox);
        String itemname = (new ItemStack(NCustomItem.CHALLENGER_GLOVE)).func_200301_q().getString();
        if (!nearby.isEmpty()) {
            Iterator playerIterator = nearby.iterator();

            while(playerIterator.hasNext()) {
                PlayerEntity player = (PlayerEntity)playerIterator.next();
                player.func_145747_a(new StringTextComponent("§d" + NTextUtil.getMobName(this) + " に §e" + itemname + "§d が ヒットした！"), Util.field_240973_b_);
                player.func_145747_a(new StringTextComponent("§d" + NTextUtil.getMobName(this) + " は差し入れだと勘違いして 喜んでいる！"), Util.field_240973_b_);
            }
        }

    }

    /**
     * Keeps bossInfo's name equal to func_145748_c_() after the super call, which replaces any
     * possession or challenge name until those are set again.
     */
    public void func_200203_b(@Nullable ITextComponent name) {
        super.func_200203_b(name);
        this.bossInfo.func_186739_a(this.func_145748_c_());
    }

    /**
     * Pairs with func_184203_c: the player passed here is added to bossInfo, and the one passed
     * there is removed.
     */
    public void func_184178_b(ServerPlayerEntity player) {
        super.func_184178_b(player);
        this.bossInfo.func_186760_a(player);
    }

    public void func_184203_c(ServerPlayerEntity player) {
        super.func_184203_c(player);
        this.bossInfo.func_186761_b(player);
    }

    public void func_181015_d(BlockPos pos) {
    }

    public boolean func_184222_aU() {
        return false;
    }

    /**
     * Skips the super call for the two block types checked, so their motion multiplier is never
     * applied to the boss.
     */
    public void func_213295_a(BlockState state, Vector3d motionMultiplier) {
        if (!state.func_203425_a(Blocks.field_196553_aF) && !state.func_203425_a(Blocks.field_222434_lW)) {
            super.func_213295_a(state, motionMultiplier);
        }

    }

    /**
     * Refuses every effect instance by returning false without calling super.
     */
    public boolean func_195064_c(EffectInstance effectInstance) {
        return false;
    }

    public int func_70641_bl() {
        return 1;
    }

    /**
     * Returns false while a challenge countdown runs, and true otherwise.
     */
    public boolean func_213397_c(double distanceToClosestPlayer) {
        return !this.challengeFlag;
    }

    protected boolean func_184228_n(Entity entityIn) {
        return false;
    }

    protected float func_189749_co() {
        return 1.0F;
    }

    public boolean func_70648_aU() {
        return true;
    }

    public boolean getPowered() {
        return this.field_70180_af.func_187225_a(POWERED);
    }

    public void setPowered(boolean state) {
        this.field_70180_af.func_187227_b(POWERED, state);
    }

    /**
     * Called when an EntityCrazyNikkori hits an unpowered boss. At or above half of
     * func_110138_aP() the possession succeeds, even with no players nearby. Below half, players
     * within 50 only get the failure lines and nothing changes.
     */
    public void nikkoriPossession() {
        AxisAlignedBB searchBox = this.func_174813_aQ().func_186662_g(50.0D);
        List<PlayerEntity> nearby = this.field_70170_p.func_217357_a(PlayerEntity.class, searchBox);
        boolean success = false;
        if (this.func_110143_aJ() >= this.func_110138_aP() * 0.5F) {
            if (!nearby.isEmpty()) {
                Iterator playerIterator = nearby.iterator();

                while(playerIterator.hasNext()) {
                    PlayerEntity player = (PlayerEntity)playerIterator.next();
                    player.func_145747_a(new StringTextComponent("§d" + NTextUtil.getMobName(this) + " に §e狂気の笑顔 §dが取りついてしまった！"), Util.field_240973_b_);
                    player.func_145747_a(new StringTextComponent("§d" + NTextUtil.getMobName(this) + " は ショーの継続には アシスタントが必要だと考えた！"), Util.field_240973_b_);
                }
            }

            success = true;
        } else if (!nearby.isEmpty()) {
            Iterator playerIterator = nearby.iterator();

            while(playerIterator.hasNext()) {
                PlayerEntity player = (PlayerEntity)playerIterator.next();
                player.func_145747_a(new StringTextComponent("§d" + NTextUtil.getMobName(this) + " に §e狂気の笑顔 §dが取りつこうとした！"), Util.field_240973_b_);
                player.func_145747_a(new StringTextComponent("§dしかし " + NTextUtil.getMobName(this) + " は技の披露に夢中で 取りつく余裕がなかった！"), Util.field_240973_b_);
            }
        }

        if (success) {
            // Pitch is 1 / (r × 1.2) + 1.2 for r from nextFloat(). Trace: r = 0.5 gives about
            // 2.87; smaller r gives higher values.
            this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187942_hp, SoundCategory.HOSTILE, 1.0F, 1.0F / (this.field_70146_Z.nextFloat() * 1.2F) + 1.2F);
            this.setPossession();
        }

    }

    /**
     * Sets POWERED and shows the possession name, wrapped with the remaining time when a challenge
     * is running. Later picks and the typhoon, bomb and drop code read POWERED.
     */
    public void setPossession() {
        TranslationTextComponent text = new TranslationTextComponent("nc.msg.possession.name", new Object[]{NTextUtil.getMobName(this)});
        String bossNameString = NTextUtil.getMobName(this);
        if (this.challengeFlag) {
            text = new TranslationTextComponent("nc.msg.bossmob.challenge", new Object[]{new TranslationTextComponent("nc.msg.possession.name", new Object[]{bossNameString}), this.getChallengeCountString()});
        }

        this.setCrazyName(text);
        this.field_70180_af.func_187227_b(POWERED, true);
    }

    /**
     * Builds the text with the team formatting from func_96124_cp() and the style from
     * func_174823_aP() and func_189512_bd(). Only bossInfo receives it; the entity's own name is
     * left untouched.
     */
    public void setCrazyName(TranslationTextComponent possessionName) {
        ITextComponent bossname = ScorePlayerTeam.func_237500_a_(this.func_96124_cp(), possessionName).func_240700_a_((style) -> {
            return style.func_240716_a_(this.func_174823_aP()).func_240714_a_(this.func_189512_bd());
        });
        bossname.func_150256_b().func_240716_a_(this.func_174823_aP());
        bossname.func_150256_b().func_240714_a_(this.func_189512_bd());
        this.bossInfo.func_186739_a(bossname);
    }

    /**
     * Handles the event bytes sent with func_72960_a. Byte 4 spawns 22 × 22 particles within 1
     * block on x and z and 5 on y; their velocities step by 0.5235987755982988 radians, so angles
     * repeat after 12 steps. Byte 5 spawns one particle and five of another, 3 blocks up.
     */
    public void func_70103_a(byte id) {
        super.func_70103_a(id);
        int col;
        if (id == 4) {
            for(int row = 0; row < 22; ++row) {
                for(col = 0; col < 22; ++col) {
                    this.func_130014_f_().func_195594_a(ParticleTypes.field_197613_f, this.func_226277_ct_() + (double)(this.field_70146_Z.nextFloat() * 2.0F - 1.0F), this.func_226278_cu_() + (double)(this.field_70146_Z.nextFloat() * 10.0F - 5.0F), this.func_226281_cx_() + (double)(this.field_70146_Z.nextFloat() * 2.0F - 1.0F), MathHelper.func_76134_b((float)(0.5235987755982988D * (double)col)), MathHelper.func_76126_a((float)(0.5235987755982988D * (double)row - 1.5707963267948966D)), MathHelper.func_76126_a((float)(0.5235987755982988D * (double)col)));
                }
            }
        } else if (id == 5) {
            this.field_70170_p.func_195594_a(ParticleTypes.field_197627_t, this.func_226277_ct_(), this.func_226278_cu_() + 3.0D, this.func_226281_cx_(), 1.0D, 0.0D, 0.0D);

            for(col = 0; col < 5; ++col) {
                this.field_70170_p.func_195594_a(ParticleTypes.field_197626_s, this.func_226277_ct_(), this.func_226278_cu_() + 3.0D, this.func_226281_cx_(), 1.0D, 0.0D, 0.0D);
            }
        }

    }

    public static boolean getCanSpawnHere(EntityType<? extends MonsterEntity> type, IServerWorld world, SpawnReason reason, BlockPos pos, Random random) {
        // Spawning needs a non-peaceful world plus three checks: func_223323_a, func_175710_j at
        // the position, and func_223315_a.
        return world.func_175659_aa() != Difficulty.PEACEFUL && func_223323_a(world, pos, random) && world.func_175710_j(pos) && func_223315_a(type, world, reason, pos, random);
    }

    protected SoundEvent func_184639_G() {
        return CustomSound.NIKKORI_BRIZZARD_LIVING;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSource) {
        return CustomSound.NIKKORI_BRIZZARD_HURT;
    }

    protected SoundEvent func_184615_bR() {
        return CustomSound.NIKKORI_BRIZZARD_DEATH;
    }

    public boolean getSleeping() {
        return this.field_70180_af.func_187225_a(SLEEPING);
    }

    /**
     * Pose numbers written by the attack branches; func_70071_h_ reads body state 7 and the
     * tornado level, and the other values are only exposed through these getters.
     */
    public int getBodyState() {
        return this.field_70180_af.func_187225_a(BODY_STATE);
    }

    public int getHatState() {
        return this.field_70180_af.func_187225_a(HAT_STATE);
    }

    public int getHeadState() {
        return this.field_70180_af.func_187225_a(HEAD_STATE);
    }

    public int getFaceState() {
        return this.field_70180_af.func_187225_a(FACE_STATE);
    }

    public int getArmState() {
        return this.field_70180_af.func_187225_a(ARM_STATE);
    }

    public int getTornadoState() {
        return this.field_70180_af.func_187225_a(TORNADO_POWERED);
    }

    /**
     * Setters write straight to the data manager, so each change is sent on by EntityDataManager;
     * repeated writes of the same value within a call are harmless.
     */
    public void setHatState(int state) {
        this.field_70180_af.func_187227_b(HAT_STATE, state);
    }

    public void setTornadoState(int state) {
        this.field_70180_af.func_187227_b(TORNADO_POWERED, state);
    }

    public void setBodyState(int state) {
        this.field_70180_af.func_187227_b(BODY_STATE, state);
    }

    public void setArmState(int state) {
        this.field_70180_af.func_187227_b(ARM_STATE, state);
    }

    public void setHeadState(int state) {
        this.field_70180_af.func_187227_b(HEAD_STATE, state);
    }

    public void setFaceState(int state) {
        this.field_70180_af.func_187227_b(FACE_STATE, state);
    }

    static {
        // Registers each key for this class; POWERED and SLEEPING hold booleans to match their
        // declared types, and the rest hold integers.
        POWERED = EntityDataManager.func_187226_a(EntityNikkoriBlizzard.class, DataSerializers.field_187198_h);
        SLEEPING = EntityDataManager.func_187226_a(EntityNikkoriBlizzard.class, DataSerializers.field_187198_h);
        TORNADO_POWERED = EntityDataManager.func_187226_a(EntityNikkoriBlizzard.class, DataSerializers.field_187192_b);
        ARM_STATE = EntityDataManager.func_187226_a(EntityNikkoriBlizzard.class, DataSerializers.field_187192_b);
        FACE_STATE = EntityDataManager.func_187226_a(EntityNikkoriBlizzard.class, DataSerializers.field_187192_b);
        HEAD_STATE = EntityDataManager.func_187226_a(EntityNikkoriBlizzard.class, DataSerializers.field_187192_b);
        BODY_STATE = EntityDataManager.func_187226_a(EntityNikkoriBlizzard.class, DataSerializers.field_187192_b);
        HAT_STATE = EntityDataManager.func_187226_a(EntityNikkoriBlizzard.class, DataSerializers.field_187192_b);
        TARGET_ENTITY = EntityDataManager.func_187226_a(EntityNikkoriBlizzard.class, DataSerializers.field_187192_b);
    }
}
