/*
 * A sleeping boss mob that wakes once no wood companions remain near it, then attacks its target
 * with five timed attack patterns until it dies and leaves drop chests. The main update method
 * runs a two-stage state machine. While asleep it runs the wake countdown. While awake,
 * attackIdleTimer counts down to an attack choice, and attackingTimer then counts that attack
 * through its poses, projectiles and effects. Head, arm and body pose numbers, the target id and
 * three flags live in synced data so clients can animate and resolve the target. POWERED, set by
 * possession, and FIRE_POWERED, set by attack 4, change the attack table, damage rules,
 * projectiles, chest colour and saved NBT. A separate challenge countdown, started through
 * setChallengeCount, rewrites the boss bar name with the remaining time and is stepped from the
 * server AI step.
 */
package velterel.nikkorihazard.entity.boss;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.Util;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.Explosion;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.ForgeEventFactory;

import velterel.nikkorihazard.entity.EntityCrazyNikkori;
import velterel.nikkorihazard.entity.EntityNikkoryWoods;
import velterel.nikkorihazard.entity.INikkoriBossMob;
import velterel.nikkorihazard.entity.INikkoriMob;
import velterel.nikkorihazard.entity.NCustomCreatureAttribute;
import velterel.nikkorihazard.entity.item.bullet.EntityWoodBoomerang;
import velterel.nikkorihazard.entity.item.bullet.EntityWoodMissile;
import velterel.nikkorihazard.entity.passive.EntityBossDropChest;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.sound.CustomSound;
import velterel.nikkorihazard.util.BlockBreakCheck;
import velterel.nikkorihazard.util.NCMotion;
import velterel.nikkorihazard.util.NElements;
import velterel.nikkorihazard.util.NTextUtil;

/**
 * Combat does not go through the ranged-attack callback, which is empty; every attack is spawned
 * from the state machine in the main update method.
 */
public class EntityNikkoriWoodHammer extends MonsterEntity implements IRangedAttackMob, INikkoriMob, INikkoriBossMob {
   /**
    * The bar is built with its visibility off by the constructor. It is switched on when the wake
    * sequence finishes or when an awake boss is loaded, so a sleeping boss shows no bar.
    */
   private final ServerBossInfo bossInfo = new ServerBossInfo(func_145748_c_(), BossInfo.Color.YELLOW,
         BossInfo.Overlay.PROGRESS);
   /**
    * Remaining challenge time in update steps; getChallengeCountString divides it by 20 to show
    * seconds, and updateChallengeCount lowers it by one per server AI step.
    */
   int challengeCount = 0;
   /**
    * True while a challenge countdown is running; it also makes the despawn check at the end of
    * the file return false.
    */
   boolean challengeFlag = false;
   /**
    * Countdown to the next attack choice. The value 0 is the gate for every per-category branch,
    * so an attack runs only while this stays at 0.
    */
   private int attackIdleTimer;
   /**
    * Per-attack countdown; each category reacts to specific values of it, and reaching 0 ends the
    * attack and sets attackIdleTimer again.
    */
   private int attackingTimer;
   /**
    * Wake countdown: 80 to 40 is the woodless wait, and 40 to 0 is the scripted wake-up.
    */
   private int wakeupTimer;
   /**
    * Boomerangs left to throw in the current category 1 attack, rolled as 2 to 4 when that attack
    * is chosen.
    */
   private int boomerangCount;
   /**
    * False during the woodless wait, true once wakeupTimer has dropped to 40 and the wake-up
    * script is playing.
    */
   private boolean startWakeup;
   /**
    * Set on the first attack choice made at or below half health, so that first emergency choice
    * is forced onto attack 2 or 3 only once.
    */
   private boolean ikari;
   /**
    * Chosen attack, 0 to 4: hammer swing, boomerangs, hammer spell, missiles, fire power-up.
    */
   private int attackcategory;
   /**
    * Takes the values 1 and 2 and alternates after each missile. It adds 180 times its value in
    * degrees to the body yaw, so 1 puts the muzzle on the opposite side and 2 (a full 360) on the
    * facing side.
    */
   private int shoothand;
   /**
    * Set to 2 when attack 2 or 3 is chosen and lowered by one at each later choice. While it is
    * above 0, emergency choices without POWERED are limited to attacks 0 and 1.
    */
   private int spAttackFlag;
   /**
    * Client-side cache for getTargetedEntity, replaced whenever the synced id no longer matches
    * it.
    */
   private LivingEntity targetedEntity;
   /**
    * Synced parameters registered in the static block at the end of the class; their defaults are
    * set in the data-registration method below.
    */
   private static final DataParameter<Boolean> FIRE_POWERED;
   private static final DataParameter<Integer> ARM_STATE;
   private static final DataParameter<Boolean> SLEEPING;
   private static final DataParameter<Integer> HEAD_STATE;
   private static final DataParameter<Integer> BODY_STATE;
   private static final DataParameter<Integer> TARGET_ENTITY;
   private static final DataParameter<Boolean> POWERED;

   /**
    * Sets up the timers only; the AI goals are added later, when the boss wakes or is loaded
    * awake.
    */
   public EntityNikkoriWoodHammer(EntityType<? extends EntityNikkoriWoodHammer> type, World worldIn) {
      super(type, worldIn);
      this.field_70728_aV = 50;
      // The first attack waits 10 to 69 counted update steps, and those steps are counted only
      // while the boss has a target.
      this.attackIdleTimer = this.field_70146_Z.nextInt(60) + 10;
      this.ikari = false;
      // Starts the woodless wait at its top value; this is not saved, so a reloaded boss always
      // restarts the wait from 80.
      this.wakeupTimer = 80;
      this.bossInfo.func_186758_d(false);
      this.startWakeup = false;
   }

   /**
    * Registers no goals here, so a sleeping boss has no targeting or look goals until the wake
    * script or the NBT load adds them.
    */
   protected void func_184651_r() {
   }

   public CreatureAttribute func_70668_bt() {
      return NCustomCreatureAttribute.CCA_NIKKORIBOSS;
   }

   /**
    * SLEEPING defaults to true, so every newly created boss starts asleep unless loaded NBT says
    * otherwise.
    */
   protected void func_70088_a() {
      super.func_70088_a();
      this.field_70180_af.func_187214_a(POWERED, false);
      this.field_70180_af.func_187214_a(FIRE_POWERED, false);
      this.field_70180_af.func_187214_a(SLEEPING, true);
      this.field_70180_af.func_187214_a(ARM_STATE, 0);
      this.field_70180_af.func_187214_a(BODY_STATE, 0);
      this.field_70180_af.func_187214_a(HEAD_STATE, 0);
      this.field_70180_af.func_187214_a(TARGET_ENTITY, 0);
   }

   /**
    * Static attribute builder, meant to be registered for the entity type; it adds six attribute
    * values on top of the MobEntity base map.
    */
   public static AttributeModifierMap.MutableAttribute setAttributes() {
      return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 300.0D)
            .func_233815_a_(Attributes.field_233821_d_, 0.002D).func_233815_a_(Attributes.field_233826_i_, 3.0D)
            .func_233815_a_(Attributes.field_233819_b_, 45.0D).func_233815_a_(Attributes.field_233820_c_, 1.0D)
            .func_233815_a_(Attributes.field_233823_f_, 5.0D);
   }

   /**
    * Returns 3.0 whatever pose and size are passed.
    */
   protected float func_213348_b(Pose poseIn, EntitySize sizeIn) {
      return 3.0F;
   }

   /**
    * Half health is the switch to the emergency attack table; for example, with the 300.0 set as
    * the first attribute and taken as maximum health, it turns true at 150.
    */
   public boolean isEmergency() {
      if (this.func_110143_aJ() <= this.func_110138_aP() / 2.0F) {
         return true;
      }

      return false;
   }

   /**
    * Runs the sleep/wake logic or the attack state machine, then the superclass update last, so
    * pose and timer changes are in place before the inherited movement and AI run.
    */
   public void func_70636_d() {
      // Copies the current target's entity id into synced data on every call so clients can
      // resolve the same target for rendering.
      if (this.func_70638_az() != null) {
         this.setTargetedEntity(this.func_70638_az().func_145782_y());
      }

      if (this.getSleepingState()) {
         // Wakes up once no woods remain nearby
         BlockPos blockpos = new BlockPos(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
         // The search box is the boss's own block cell grown by 15 on every side, a 31-block cube,
         // and only EntityNikkoryWoods inside it are counted.
         int arroundWoodsCount = this.field_70170_p.func_217357_a(EntityNikkoryWoods.class,
               (new AxisAlignedBB((double) blockpos.func_177958_n(), (double) blockpos.func_177956_o(),
                     (double) blockpos.func_177952_p(), (double) (blockpos.func_177958_n() + 1),
                     (double) (blockpos.func_177956_o() + 1), (double) (blockpos.func_177952_p() + 1)))
                           .func_186662_g(15.0D))
               .size();
         // During the woodless wait, any wood in range pushes the timer back to 80. The boss
         // therefore needs 40 consecutive calls without woods before the wake-up starts.
         if (!this.startWakeup) {
            if (arroundWoodsCount <= 0) {
               --this.wakeupTimer;
            } else {
               this.wakeupTimer = 80;
            }

            // The decrement comes before this test, so the wait always ends with wakeupTimer at
            // exactly 40, which the wake script below checks for.
            if (this.wakeupTimer <= 40) {
               this.startWakeup = true;
            }
         } else if (this.startWakeup) {
            // On the first call of the wake script the timer is still 40, so the sound, the poses
            // and the three goals are set up only once.
            if (this.wakeupTimer == 40) {
               this.field_70170_p.func_184148_a((PlayerEntity) null, this.func_226277_ct_(), this.func_226278_cu_(),
                     this.func_226281_cx_(), CustomSound.NIKKORIWOODHAMMER_LIVING, SoundCategory.HOSTILE, 4.0F, 1.0F);
               this.setHeadState(1);
               this.setBodyState(1);
               // The target goals take priority 1 (players) and 2 (whoever hurt it), and the look
               // goal priority 3; the NBT load adds the same set for an awake boss.
               this.field_70715_bh
                     .func_75776_a(1,
                           new NearestAttackableTargetGoal<PlayerEntity>(this, PlayerEntity.class, true));
               this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
               this.field_70714_bg.func_75776_a(3, new LookAtGoal(this, PlayerEntity.class, 30.0F));
            }

            // Reached 40 calls after the script starts. Clearing SLEEPING here ends this branch,
            // so the decrement below leaves the timer at -1 and never touches it again.
            if (this.wakeupTimer == 0) {
               this.bossInfo.func_186758_d(true);
               this.setHeadState(0);
               this.setBodyState(0);
               this.field_70180_af.func_187227_b(SLEEPING, false);
               this.func_70656_aK();
            }

            --this.wakeupTimer;
         }
      } else {
         // The idle countdown stops whenever there is no target or field_70729_aU is set, so a
         // boss without a target stays frozen between attacks.
         if (this.attackIdleTimer > 0 && this.func_70638_az() != null && !this.field_70729_aU) {
            --this.attackIdleTimer;
            if (this.attackIdleTimer == 0 && !this.field_70729_aU) {
               // Pick the next attack: 0 hammer swing, 1 boomerangs, 2 hammer spell, 3 missiles, 4 fire power-up
               LivingEntity target = this.func_70638_az();
               // Distance rule used below: the horizontal distance (not the 3D one) must be at
               // least 5, and the target's block must pass func_175710_j, before attack 2 can be
               // chosen.
               BlockPos targetPos = target.func_233580_cy_();
               double targetDist = this.func_70032_d(target);
               double distX = target.func_226277_ct_() - this.func_226277_ct_();
               double distZ = target.func_226281_cx_() - this.func_226281_cx_();
               double targetDistXZ = Math.sqrt(distX * distX + distZ * distZ);
               // Order of the choice: the emergency table first, then the POWERED table, then the
               // plain table. In each, a POWERED boss without FIRE_POWERED always picks attack 4
               // first.
               if (this.isEmergency()) {
                  if (this.getPowered()) {
                     if (!this.getFirePowered()) {
                        this.attackcategory = 4;
                     } else if (!this.ikari) {
                        // First emergency choice: nextInt(3)+2 gives 2, 3 or 4, and 4 is folded
                        // onto 2, so attack 2 has odds 2/3 and attack 3 has odds 1/3. When the
                        // distance rule fails, attack 3 is forced.
                        this.ikari = true;
                        if (targetDistXZ >= 5.0D && this.field_70170_p.func_175710_j(targetPos)) {
                           this.attackcategory = this.field_70146_Z.nextInt(3) + 2;
                           if (this.attackcategory == 4) {
                              this.attackcategory = 2;
                           }
                        } else {
                           this.attackcategory = 3;
                        }
                     } else if (targetDistXZ >= 5.0D && this.field_70170_p.func_175710_j(targetPos)) {
                        // nextInt(4) yields 0 to 3, so with the distance rule met each of the four
                        // attacks has odds 1/4.
                        this.attackcategory = this.field_70146_Z.nextInt(4);
                        if (this.attackcategory == 4) {
                           this.attackcategory = 2;
                        }
                     } else {
                        // Without the distance rule the 2 result is folded onto 3, so attacks 0, 1
                        // and 3 each have odds 1/3 and the hammer spell is excluded.
                        this.attackcategory = this.field_70146_Z.nextInt(3);
                        if (this.attackcategory == 2) {
                           this.attackcategory = 3;
                        }
                     }
                  } else if (!this.ikari) {
                     this.ikari = true;
                     if (targetDistXZ >= 5.0D && this.field_70170_p.func_175710_j(targetPos)) {
                        this.attackcategory = this.field_70146_Z.nextInt(3) + 2;
                        if (this.attackcategory == 4) {
                           this.attackcategory = 2;
                        }
                     } else {
                        this.attackcategory = 3;
                     }
                  } else if (this.spAttackFlag <= 0) {
                     if (targetDistXZ >= 5.0D && this.field_70170_p.func_175710_j(targetPos)) {
                        this.attackcategory = this.field_70146_Z.nextInt(4);
                        if (this.attackcategory == 4) {
                           this.attackcategory = 2;
                        }
                     } else {
                        this.attackcategory = this.field_70146_Z.nextInt(3);
                        if (this.attackcategory == 2) {
                           this.attackcategory = 3;
                        }
                     }
                  } else if (targetDist <= 5.0D) {
                     this.attackcategory = this.field_70146_Z.nextInt(3);
                     if (this.attackcategory == 2) {
                        this.attackcategory = 0;
                     }
                  } else {
                     // Beyond 5 blocks the fold goes the other way: boomerangs 2/3, swing 1/3.
                     this.attackcategory = this.field_70146_Z.nextInt(3);
                     if (this.attackcategory == 2) {
                        this.attackcategory = 1;
                     }
                  }
               } else if (this.getPowered()) {
                  if (!this.getFirePowered()) {
                     this.attackcategory = 4;
                  } else if (targetDist <= 5.0D) {
                     this.attackcategory = this.field_70146_Z.nextInt(3);
                     if (this.attackcategory == 2) {
                        this.attackcategory = 0;
                     }
                  } else {
                     this.attackcategory = this.field_70146_Z.nextInt(3);
                     if (this.attackcategory == 2) {
                        this.attackcategory = 1;
                     }
                  }
               } else if (targetDist <= 5.0D) {
                  // Plain table used above half health without POWERED; it never picks attacks 2,
                  // 3 or 4.
                  this.attackcategory = this.field_70146_Z.nextInt(3);
                  if (this.attackcategory == 2) {
                     this.attackcategory = 0;
                  }
               } else {
                  this.attackcategory = this.field_70146_Z.nextInt(3);
                  if (this.attackcategory == 2) {
                     this.attackcategory = 1;
                  }
               }

               // Lowered after the choice, so a flag of 2 set by one choice restricts exactly the
               // next two emergency choices. For example, attack 3 at choice N, restricted at N+1
               // and N+2, free again at N+3.
               if (this.spAttackFlag > 0) {
                  --this.spAttackFlag;
               }

               // Each category sets its own length; the per-category branches below key their
               // events to these starting values.
               switch (this.attackcategory) {
               case 0:
                  // 75 to 114 steps. The swing branch acts only from 75 down, so any extra above
                  // 75 is a random wind-up pause with no pose change.
                  this.attackingTimer = this.field_70146_Z.nextInt(40) + 75;
                  break;
               case 1:
                  this.attackingTimer = 80;
                  // 80 steps with 2 to 4 boomerangs; throws happen on multiples of 7 from 70 down.
                  this.boomerangCount = this.field_70146_Z.nextInt(3) + 2;
                  break;
               case 2:
                  this.attackingTimer = 20;
                  this.spAttackFlag = 2;
                  break;
               case 3:
                  this.attackingTimer = 50;
                  this.spAttackFlag = 2;
                  break;
               case 4:
                  this.attackingTimer = 80;
               }
            }
         } else if (this.attackIdleTimer == 0 && this.attackcategory == 0 && !this.field_70729_aU) {
            // Swing timeline: raise at 75, charge at 70, slam pose at 45, then 42 steps (values 42
            // to 1) of block breaking and hits.
            if (this.attackingTimer == 75) {
               this.setArmState(1);
            } else if (this.attackingTimer == 70) {
               this.setArmState(2);
               this.field_70170_p.func_184148_a((PlayerEntity) null, this.func_226277_ct_(), this.func_226278_cu_(),
                     this.func_226281_cx_(), CustomSound.NIKKORICALAMARO_CHARGE, SoundCategory.PLAYERS, 2.0F, 1.3F);
            } else if (this.attackingTimer == 45) {
               this.setArmState(3);
               this.setHeadState(2);
               this.field_70170_p.func_184148_a((PlayerEntity) null, this.func_226277_ct_(), this.func_226278_cu_(),
                     this.func_226281_cx_(), CustomSound.NIKKORI_BRIZZARD_MEGA_BLIZZARD, SoundCategory.BLOCKS, 2.0F,
                     0.3F);
            } else if (this.attackingTimer <= 42) {
               // Blocks are broken only on the server, in the boss box widened 2.8 horizontally
               // with no vertical growth, so only blocks at the boss's own height levels are
               // cleared.
               if (!this.field_70170_p.field_72995_K) {
                  this.destroyBlocksInAABB(this.func_174813_aQ().func_72314_b(2.8D, 0.0D, 2.8D));
                  // With FIRE_POWERED, values 36, 24 and 12 are the multiples of 12 in range,
                  // giving three explosions of strength 4 with fire. Mode NONE leaves blocks
                  // intact.
                  if (this.getFirePowered() && this.attackingTimer <= 42 && this.attackingTimer % 12 == 0) {
                     this.field_70170_p.func_217398_a(this, this.func_226277_ct_(), this.func_226278_cu_(),
                           this.func_226281_cx_(), 4.0F, true, Explosion.Mode.NONE);
                  }
               }

               // Hit box is 2.9 wide horizontally, slightly past the 2.8 breaking box. The query
               // runs on both sides, but damage and knockback are applied only on the server.
               List<LivingEntity> list = this.field_70170_p.func_217357_a(LivingEntity.class,
                     this.func_174813_aQ().func_72314_b(2.9D, 0.0D, 2.9D));
               if (!list.isEmpty()) {
                  for (LivingEntity entityIn : list) {
                     if (entityIn.func_70089_S() && entityIn != this && !this.field_70170_p.field_72995_K) {
                        // Each hit is repeated on every step of the 42-step active phase; how
                        // often it actually lands depends on the target's own hurt cooldown.
                        entityIn.func_70097_a(DamageSource.func_76358_a(this), 7.0F);
                        // Knockback strength: 6, or 4 when NElements.isNonBoss is true for the hit
                        // entity.
                        int i = 6;
                        if (NElements.isNonBoss(entityIn)) {
                           i = 4;
                        }

                        // The push follows the boss's yaw, with x = -sin(yaw) and z = cos(yaw),
                        // each times i × 0.5. For example, i = 6 gives horizontal speed 3.0 and i
                        // = 4 gives 2.0, with an upward part between 0.1 and 0.4.
                        entityIn.func_213293_j(
                              (double) (-MathHelper.func_76126_a(this.field_70177_z * 3.1415927F / 180.0F) * (float) i
                                    * 0.5F),
                              this.field_70146_Z.nextDouble() * 0.3D + 0.1D,
                              (double) (MathHelper.func_76134_b(this.field_70177_z * 3.1415927F / 180.0F) * (float) i
                                    * 0.5F));
                        entityIn.field_70160_al = true;
                     }
                  }
               }
            }

            // The decrement comes after the events, so the last active step is at value 1 and the
            // attack ends when it reaches 0.
            --this.attackingTimer;
            if (this.attackingTimer == 0) {
               this.setArmState(0);
               this.setHeadState(0);
               // A boss with FIRE_POWERED rests 10 to 39 steps between swings instead of 60 to 89.
               if (this.getFirePowered()) {
                  this.attackIdleTimer = this.field_70146_Z.nextInt(30) + 10;
               } else {
                  this.attackIdleTimer = this.field_70146_Z.nextInt(30) + 60;
               }
            }
         } else if (this.attackIdleTimer == 0 && this.attackcategory == 1 && !this.field_70729_aU) {
            // Head pose at the start; throws come only on multiples of 7 from 70 down (70, 63, …,
            // 7), ten slots in all.
            if (this.attackingTimer == 80) {
               this.setHeadState(1);
            } else if (this.attackingTimer <= 70 && this.attackingTimer % 7 == 0) {
               // Once the count is used up, setting the timer to 1 lets the decrement below hit 0
               // and end the attack early. For example, with count 3, throws come at 70, 63 and
               // 56, and the attack ends at 49.
               if (this.boomerangCount > 0) {
                  LivingEntity entitylivingbase = this.func_70638_az();
                  if (entitylivingbase != null && !this.field_70170_p.field_72995_K) {
                     double distSq = this.func_70068_e(entitylivingbase);
                     // The spread factor grows with the squared distance through two MathHelper
                     // roots. It scales the Gaussian error added to the x and z aim, so farther
                     // targets get wider scatter.
                     float f = MathHelper.func_76129_c(MathHelper.func_76133_a(distSq)) * 0.5F;
                     double dx = entitylivingbase.func_226277_ct_() - this.func_226277_ct_();
                     // Aims from the boss's mid height to the target's mid height, lowered by a
                     // further block.
                     double dy = entitylivingbase.func_174813_aQ().field_72338_b
                           + (double) (entitylivingbase.func_213302_cg() / 2.0F)
                           - (this.func_226278_cu_() + (double) (this.func_213302_cg() / 2.0F)) - 1.0D;
                     double dz = entitylivingbase.func_226281_cx_() - this.func_226281_cx_();
                     EntityWoodBoomerang boomerang = new EntityWoodBoomerang(this.field_70170_p, this,
                           dx + this.func_70681_au().nextGaussian() * (double) f, dy,
                           dz + this.func_70681_au().nextGaussian() * (double) f, 80, 5);
                     // The boomerang starts 5 blocks above the boss's feet, regardless of the aim
                     // vector computed above.
                     boomerang.func_70080_a(this.func_226277_ct_(), this.func_226278_cu_() + 5.0D,
                           this.func_226281_cx_(), this.func_184229_a(Rotation.NONE), 0.0F);
                     if (this.getFirePowered()) {
                        boomerang.setPowered(true);
                     }

                     // The pitch is 1/(r × 1.2) + 3.5 for r in [0,1), so it is never below about
                     // 4.33.
                     this.field_70170_p.func_184148_a((PlayerEntity) null, this.func_226277_ct_(),
                           this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187606_E,
                           SoundCategory.PLAYERS, 4.0F,
                           1.0F / (this.field_70146_Z.nextFloat() * 1.2F) + 3.5F);
                     this.field_70170_p.func_217376_c(boomerang);
                  }

                  // Decremented even when no boomerang was spawned (no target, or client side), so
                  // the number of throws can fall below the rolled count.
                  --this.boomerangCount;
               } else {
                  // Ends the attack on this step through the decrement that follows.
                  this.attackingTimer = 1;
               }
            }

            --this.attackingTimer;
            if (this.attackingTimer == 0) {
               this.setArmState(0);
               this.setHeadState(0);
               this.attackIdleTimer = this.field_70146_Z.nextInt(10) + 10;
            }
         } else if (this.attackIdleTimer == 0 && this.attackcategory == 2 && !this.field_70729_aU) {
            // Only two events: the pose at 20 and the spell at 10. The attack then rests 30 to 69
            // steps, longer than the other ranged attacks.
            if (this.attackingTimer == 20) {
               this.setHeadState(1);
               this.setArmState(7);
            } else if (this.attackingTimer == 10) {
               // Type 0 places hammer targets around the current target; see hammerSpell.
               this.hammerSpell(0);
            }

            --this.attackingTimer;
            if (this.attackingTimer == 0) {
               this.setArmState(0);
               this.setHeadState(0);
               this.attackIdleTimer = this.field_70146_Z.nextInt(40) + 30;
            }
         } else if (this.attackIdleTimer == 0 && this.attackcategory == 3 && !this.field_70729_aU) {
            // shoothand is reset to 2 here, so the first missile of every volley leaves from the
            // facing side.
            if (this.attackingTimer == 50) {
               this.setHeadState(1);
               this.setArmState(4);
               this.shoothand = 2;
            } else if (this.attackingTimer == 40) {
               this.setArmState(5);
               this.field_70170_p.func_184148_a((PlayerEntity) null, this.func_226277_ct_(), this.func_226278_cu_(),
                     this.func_226281_cx_(), CustomSound.NIKKORIQUEENWASP_CHARGE, SoundCategory.HOSTILE, 3.0F, 1.5F);
            }

            LivingEntity entitylivingbase1;
            float f;
            // With FIRE_POWERED, shots fire at 30, 25, 20, 15, 10 and 5, six missiles in all;
            // otherwise only at 20 and 10, two missiles.
            if (this.getFirePowered()) {
               if (this.attackingTimer <= 30 && this.attackingTimer % 5 == 0) {
                  entitylivingbase1 = this.func_70638_az();
                  if (entitylivingbase1 != null && !this.field_70170_p.field_72995_K) {
                     // Muzzle side: the body yaw plus 180° or 360° is turned into radians. Cos and
                     // sin of it, times 1.3, offset the missile from the boss's centre in x and z.
                     f = MathHelper.func_76134_b((this.field_70761_aq + (float) (180 * this.shoothand)) * 0.017453292F);
                     float d = MathHelper
                           .func_76126_a((this.field_70761_aq + (float) (180 * this.shoothand)) * 0.017453292F);
                     if (this.shoothand == 1) {
                        this.shoothand = 2;
                     } else {
                        this.shoothand = 1;
                     }

                     double d1 = this.func_226277_ct_() + (double) f * (double) 1.3F;
                     double d2 = this.func_226281_cx_() + (double) d * (double) 1.3F;
                     double distSq = this.func_70068_e(entitylivingbase1);
                     float f2 = MathHelper.func_76129_c(MathHelper.func_76133_a(distSq)) * 0.5F;
                     // Each aim component is scaled by 0.7. The vertical part is taken from 1.8
                     // below the boss's mid height, to match the spawn point at 1.4 above its
                     // feet.
                     double d3 = (entitylivingbase1.func_226277_ct_() - this.func_226277_ct_()) * 0.699999988079071D;
                     double d4 = (entitylivingbase1.func_174813_aQ().field_72338_b
                           + (double) (entitylivingbase1.func_213302_cg() / 2.0F)
                           - (this.func_226278_cu_() - 1.8D + (double) (this.func_213302_cg() / 2.0F)))
                           * 0.699999988079071D;
                     double d5 = (entitylivingbase1.func_226281_cx_() - this.func_226281_cx_()) * 0.699999988079071D;
                     // Gaussian scatter is 0.2 × f2 on x and z only, with f2 built from distance
                     // like the boomerang spread factor.
                     EntityWoodMissile missile = new EntityWoodMissile(this.field_70170_p, this,
                           d3 + this.func_70681_au().nextGaussian() * 0.20000000298023224D * (double) f2, d4,
                           d5 + this.func_70681_au().nextGaussian() * 0.20000000298023224D * (double) f2, 60, 10);
                     // The previous-yaw and previous-pitch fields are also copied below, so the
                     // missile's first frame shows no turning from a default heading.
                     missile.func_70080_a(d1, this.func_226278_cu_() + 1.4D, d2, this.field_70177_z,
                           this.field_70125_A);
                     missile.field_70126_B = this.field_70177_z;
                     missile.field_70127_C = this.field_70125_A;
                     if (this.getFirePowered()) {
                        missile.setPowered(true);
                     }

                     this.field_70170_p.func_184148_a((PlayerEntity) null, this.func_226277_ct_(),
                           this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORICALAMARO_SPLASH,
                           SoundCategory.HOSTILE, 2.0F, 0.7F);
                     this.field_70170_p.func_217376_c(missile);
                  }
               }
            } else if (this.attackingTimer == 20 || this.attackingTimer == 10) {
               // Path for a boss without FIRE_POWERED; it builds the same missile as the branch
               // above.
               entitylivingbase1 = this.func_70638_az();
               if (entitylivingbase1 != null && !this.field_70170_p.field_72995_K) {
                  f = MathHelper.func_76134_b((this.field_70761_aq + (float) (180 * this.shoothand)) * 0.017453292F);
                  float d = MathHelper
                        .func_76126_a((this.field_70761_aq + (float) (180 * this.shoothand)) * 0.017453292F);
                  if (this.shoothand == 1) {
                     this.shoothand = 2;
                  } else {
                     this.shoothand = 1;
                  }

                  double d1 = this.func_226277_ct_() + (double) f * (double) 1.3F;
                  double d2 = this.func_226281_cx_() + (double) d * (double) 1.3F;
                  double distSq = this.func_70068_e(entitylivingbase1);
                  float f2 = MathHelper.func_76129_c(MathHelper.func_76133_a(distSq)) * 0.5F;
                  double d3 = (entitylivingbase1.func_226277_ct_() - this.func_226277_ct_()) * 0.699999988079071D;
                  double d4 = (entitylivingbase1.func_174813_aQ().field_72338_b
                        + (double) (entitylivingbase1.func_213302_cg() / 2.0F)
                        - (this.func_226278_cu_() - 1.8D + (double) (this.func_213302_cg() / 2.0F)))
                        * 0.699999988079071D;
                  double d5 = (entitylivingbase1.func_226281_cx_() - this.func_226281_cx_()) * 0.699999988079071D;
                  EntityWoodMissile missile = new EntityWoodMissile(this.field_70170_p, this,
                        d3 + this.func_70681_au().nextGaussian() * 0.20000000298023224D * (double) f2, d4,
                        d5 + this.func_70681_au().nextGaussian() * 0.20000000298023224D * (double) f2, 60, 10);
                  missile.func_70080_a(d1, this.func_226278_cu_() + 1.4D, d2, this.field_70177_z, this.field_70125_A);
                  missile.field_70126_B = this.field_70177_z;
                  missile.field_70127_C = this.field_70125_A;
                  if (this.getFirePowered()) {
                     missile.setPowered(true);
                  }

                  this.field_70170_p.func_184148_a((PlayerEntity) null, this.func_226277_ct_(),
                        this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORICALAMARO_SPLASH,
                        SoundCategory.HOSTILE, 2.0F, 0.7F);
                  this.field_70170_p.func_217376_c(missile);
               }
            }

            // Arm poses 6 and 7 mark the two normal shot times and are set whether or not
            // FIRE_POWERED is on.
            if (this.attackingTimer == 20) {
               this.setArmState(6);
            } else if (this.attackingTimer == 10) {
               this.setArmState(7);
            }

            // Each step of the volley clears the path, feeds -0.5 and 0.5 to the move helper, and
            // turns the boss toward the target, so it aims while shooting.
            if (this.func_70638_az() != null) {
               this.func_70661_as().func_75499_g();
               this.func_70605_aq().func_188488_a(-0.5F, 0.5F);
               this.func_70625_a(this.func_70638_az(), 180.0F, 30.0F);
            }

            --this.attackingTimer;
            if (this.attackingTimer == 0) {
               this.setArmState(0);
               this.setHeadState(0);
               // Missiles and boomerangs both rest only 10 to 19 steps afterwards.
               this.attackIdleTimer = this.field_70146_Z.nextInt(10) + 10;
            }
         } else if (this.attackIdleTimer == 0 && this.attackcategory == 4 && !this.field_70729_aU) {
            // Fire power-up timeline: poses and a sound at 80, a second pose and sound at 40, then
            // the flag is set at 10.
            if (this.attackingTimer == 80) {
               this.setHeadState(2);
               this.setArmState(8);
               this.field_70170_p.func_184148_a((PlayerEntity) null, this.func_226277_ct_(), this.func_226278_cu_(),
                     this.func_226281_cx_(), CustomSound.NIKKORIWOODHAMMER_FIRE_01, SoundCategory.HOSTILE, 3.0F, 1.0F);
            } else if (this.attackingTimer == 40) {
               this.setHeadState(1);
               this.setArmState(2);
               this.field_70170_p.func_184148_a((PlayerEntity) null, this.func_226277_ct_(), this.func_226278_cu_(),
                     this.func_226281_cx_(), CustomSound.NIKKORIWOODHAMMER_FIRE_02, SoundCategory.HOSTILE, 3.0F, 0.8F);
            } else if (this.attackingTimer == 10) {
               this.setArmState(0);
               this.setHeadState(0);
               this.field_70170_p.func_184148_a((PlayerEntity) null, this.func_226277_ct_(), this.func_226278_cu_(),
                     this.func_226281_cx_(), SoundEvents.field_187539_bB, SoundCategory.HOSTILE, 3.0F, 0.8F);
               this.field_70170_p.func_184148_a((PlayerEntity) null, this.func_226277_ct_(), this.func_226278_cu_(),
                     this.func_226281_cx_(), SoundEvents.field_187942_hp, SoundCategory.HOSTILE, 2.0F, 1.3F);
               // After this, every later choice skips attack 4, because that attack is chosen only
               // while FIRE_POWERED is false.
               this.field_70180_af.func_187227_b(FIRE_POWERED, true);
               if (!this.field_70170_p.field_72995_K) {
                  // Entity event 5 is handled by the client method below, which shows the burst of
                  // particles.
                  this.field_70170_p.func_72960_a(this, (byte) 5);
               }
            }

            --this.attackingTimer;
            if (this.attackingTimer == 0) {
               this.setArmState(0);
               this.setHeadState(0);
               // A fixed 20-step rest follows the power-up.
               this.attackIdleTimer = 20;
            }
         }

         // While counting down to the next attack, the server resets all three poses on every
         // call, so any pose left by an attack lasts at most one idle step.
         if (!this.field_70170_p.field_72995_K) {
            if (this.attackIdleTimer > 0) {
               this.setArmState(0);
               this.setHeadState(0);
               this.setBodyState(0);
            }
         }
      }

      super.func_70636_d();
   }

   /**
    * Needs the mob-griefing event to allow it. It checks every whole block cell from the floored
    * minimum to the floored maximum corner, both ends included.
    */
   private boolean destroyBlocksInAABB(AxisAlignedBB axis) {
      if (ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this)) {
         int i = MathHelper.func_76128_c(axis.field_72340_a);
         int j = MathHelper.func_76128_c(axis.field_72338_b);
         int k = MathHelper.func_76128_c(axis.field_72339_c);
         int l = MathHelper.func_76128_c(axis.field_72336_d);
         int i1 = MathHelper.func_76128_c(axis.field_72337_e);
         int j1 = MathHelper.func_76128_c(axis.field_72334_f);
         boolean flag = false;

         for (int k1 = i; k1 <= l; ++k1) {
            for (int l1 = j; l1 <= i1; ++l1) {
               for (int i2 = k; i2 <= j1; ++i2) {
                  BlockPos blockpos = new BlockPos(k1, l1, i2);
                  BlockState iblockstate = this.field_70170_p.func_180495_p(blockpos);
                  Block block = iblockstate.func_177230_c();
                  // A block breaks only if it allows this entity to destroy it, the Forge destroy
                  // event passes, and either BlockBreakCheck approves it or (without FIRE_POWERED)
                  // it is the block Blocks.field_150480_ab.
                  if (iblockstate.canEntityDestroy(this.field_70170_p, blockpos, this)
                        && ForgeEventFactory.onEntityDestroyBlock(this, blockpos, iblockstate)
                        && (BlockBreakCheck.canDestroyBlockWithObsidian(iblockstate.func_177230_c())
                              || !this.getFirePowered() && block == Blocks.field_150480_ab)) {
                     // The true argument asks the world to drop the broken block's items.
                     this.field_70170_p.func_225521_a_(blockpos, true, this);
                     flag = true;
                  }
               }
            }
         }

         // Shows one particle at a random point inside the box when at least one block broke, not
         // one per block.
         if (flag) {
            double d0 = axis.field_72340_a
                  + (axis.field_72336_d - axis.field_72340_a) * (double) this.field_70146_Z.nextFloat();
            double d1 = axis.field_72338_b
                  + (axis.field_72337_e - axis.field_72338_b) * (double) this.field_70146_Z.nextFloat();
            double d2 = axis.field_72339_c
                  + (axis.field_72334_f - axis.field_72339_c) * (double) this.field_70146_Z.nextFloat();
            this.field_70170_p.func_195594_a(ParticleTypes.field_197626_s, d0, d1, d2, 0.0D, 0.0D, 0.0D);
         }
      }

      return false;
   }

   @OnlyIn(Dist.CLIENT)
   public void func_70103_a(byte id) {
      super.func_70103_a(id);
      // Sixteen particles in all: one at 3 blocks up, then five rounds of three at heights 1, 3
      // and 5.
      if (id == 5) {
         this.field_70170_p.func_195594_a(ParticleTypes.field_197626_s, this.func_226277_ct_(),
               this.func_226278_cu_() + 3.0D, this.func_226281_cx_(), 1.0D, 0.0D, 0.0D);

         for (int k = 0; k < 5; ++k) {
            this.field_70170_p.func_195594_a(ParticleTypes.field_197626_s, this.func_226277_ct_(),
                  this.func_226278_cu_() + 1.0D, this.func_226281_cx_(), 1.0D, 0.0D, 0.0D);
            this.field_70170_p.func_195594_a(ParticleTypes.field_197626_s, this.func_226277_ct_(),
                  this.func_226278_cu_() + 3.0D, this.func_226281_cx_(), 1.0D, 0.0D, 0.0D);
            this.field_70170_p.func_195594_a(ParticleTypes.field_197626_s, this.func_226277_ct_(),
                  this.func_226278_cu_() + 5.0D, this.func_226281_cx_(), 1.0D, 0.0D, 0.0D);
         }
      }

   }

   /**
    * Visual and burning effects of FIRE_POWERED, run on both sides after the inherited update.
    */
   public void func_70071_h_() {
      super.func_70071_h_();
      if (this.getFirePowered()) {
         // When func_70026_G is false, func_70015_d(5) runs again on every call, and five flame
         // particles spawn in a 4×3×4 box centred 3 blocks up.
         if (!this.func_70026_G()) {
            this.func_70015_d(5);

            for (int k = 0; k < 5; ++k) {
               double d1 = this.field_70146_Z.nextGaussian() * 0.02D;
               double d2 = this.field_70146_Z.nextGaussian() * 0.02D;
               double d3 = this.field_70146_Z.nextGaussian() * 0.02D;
               this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x,
                     this.func_226277_ct_() + (double) (this.field_70146_Z.nextFloat() * 4.0F) - 2.0D,
                     this.func_226278_cu_() + 3.0D + (double) (this.field_70146_Z.nextFloat() * 3.0F) - 1.5D,
                     this.func_226281_cx_() + (double) (this.field_70146_Z.nextFloat() * 4.0F) - 2.0D, d1, d2, d3);
            }
         } else {
            // The other case spawns five drifting particles at 2.7 blocks up instead, with no
            // func_70015_d call.
            for (int k = 0; k < 5; ++k) {
               this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L,
                     this.func_226277_ct_() + this.field_70146_Z.nextDouble() * 0.5D * 1.55D, this.func_226278_cu_()
                           + 2.7D, this.func_226281_cx_() + this.field_70146_Z.nextDouble() * 0.5D * 1.55D, this.field_70146_Z
                                 .nextDouble() * 0.5D * 0.65D, 0.25D, this.field_70146_Z.nextDouble() * 0.5D * 0.65D);
            }
         }
      }

   }

   /**
    * Without a target nothing happens. Targets are placed on a ring around the player (type 0) or
    * around the boss (type 1), and spawnTargets finds the ground under each point.
    */
   protected void hammerSpell(int type) {
      LivingEntity entitylivingbase = this.func_70638_az();
      if (entitylivingbase != null) {
         // Ground search runs from 15 below the lower of the two feet heights to 15 above the
         // higher one.
         double d0 = Math.min(entitylivingbase.func_226278_cu_(), this.func_226278_cu_()) - (double) 15.0F;
         double d1 = Math.max(entitylivingbase.func_226278_cu_(), this.func_226278_cu_()) + (double) 15.0F;
         // With POWERED, the top of the search drops to 2 above the higher feet height.
         // spawnTargets also stops requiring func_175710_j, so targets can land under a roof.
         if (this.getPowered()) {
            d1 = Math.max(entitylivingbase.func_226278_cu_(), this.func_226278_cu_()) + 2.0D;
         }

         // f is the angle from the boss to the target in the x/z plane, in radians, as used by the
         // cos and sin ring offsets below.
         float f = (float) MathHelper.func_181159_b(entitylivingbase.func_226281_cx_() - this.func_226281_cx_(),
               entitylivingbase.func_226277_ct_() - this.func_226277_ct_());
         float f4;
         if (type == 0) {
            // k = nextInt(5) adds k × 45°, plus a base 72°, to f. The target lands 8.5 blocks from
            // the player; for example, k = 0 puts it 72° around from the boss-to-player line.
            f4 = f + (float) this.field_70146_Z.nextInt(5) * 3.1415927F * 2.0F / 8.0F + 1.2566371F;
            this.spawnTargets(
                  entitylivingbase.func_226277_ct_() + (double) MathHelper.func_76134_b(f4) * 8.5D,
                  entitylivingbase.func_226281_cx_() + (double) MathHelper.func_76126_a(f4) * 8.5D, d0, d1, f4, 0);
            // The second target sits on the player's own column, searched only 2 blocks up and
            // down, with delay 3 and a fixed yaw of f + 135° + 72°.
            float f1 = f + 2.3561945F + 1.2566371F;
            this.spawnTargets(entitylivingbase.func_226277_ct_(), entitylivingbase.func_226281_cx_(),
                  entitylivingbase.func_226278_cu_() - 2.0D, entitylivingbase.func_226278_cu_() + 2.0D, f1, 3);
            // With odds 1/3, two more ring targets follow at +120° and +240° from the first, with
            // delays 8 and 15, giving three targets evenly spread around the player.
            if (this.field_70146_Z.nextInt(3) == 0) {
               float f2 = f4 + 2.0943952F;
               this.spawnTargets(
                     entitylivingbase.func_226277_ct_() + (double) MathHelper.func_76134_b(f2) * 8.5D,
                     entitylivingbase.func_226281_cx_() + (double) MathHelper.func_76126_a(f2) * 8.5D, d0, d1, f2, 8);
               f2 += 2.0943952F;
               this.spawnTargets(
                     entitylivingbase.func_226277_ct_() + (double) MathHelper.func_76134_b(f2) * 8.5D,
                     entitylivingbase.func_226281_cx_() + (double) MathHelper.func_76126_a(f2) * 8.5D, d0, d1, f2, 15);
            }
         } else if (type == 1) {
            // Five targets 8.8 blocks from the boss, 60° apart from f onward, cover a 240° fan
            // with no delay.
            for (int i = 0; i < 5; ++i) {
               f4 = f + (float) i * 3.1415927F / 3.0F;
               this.spawnTargets(
                     this.func_226277_ct_() + (double) MathHelper.func_76134_b(f4) * 8.8D,
                     this.func_226281_cx_() + (double) MathHelper.func_76126_a(f4) * 8.8D, d0, d1, f4, 0);
            }
         }
      }

   }

   /**
    * Walks down one cell at a time looking for ground. If none is found before floor(minY)-1, no
    * target is spawned.
    */
   private void spawnTargets(double x, double z, double minY, double maxY, float rotationYaw, int delayTick) {
      // The scan starts at maxY and tests the cell below the current one, so the target stands in
      // the cell above the ground found.
      BlockPos blockpos = new BlockPos(x, maxY, z);
      boolean flag = false;
      double d0 = 0.0D;

      do {
         BlockPos blockpos1 = blockpos.func_177977_b();
         BlockState blockstate = this.field_70170_p.func_180495_p(blockpos1);
         // The ground cell must pass func_224755_d for its UP face, and then either pass
         // func_175710_j or the boss must have POWERED; otherwise the scan keeps going down.
         if (blockstate.func_224755_d(this.field_70170_p, blockpos1, Direction.UP)) {
            if (this.field_70170_p.func_175710_j(blockpos1) || this.getPowered()) {
               // If the standing cell is not empty, the top of its collision shape is added to the
               // height. For example, a bottom slab lifts the target by 0.5.
               if (!this.field_70170_p.func_175623_d(blockpos)) {
                  BlockState blockstate1 = this.field_70170_p.func_180495_p(blockpos);
                  VoxelShape voxelshape = blockstate1.func_196952_d(this.field_70170_p, blockpos);
                  if (!voxelshape.func_197766_b()) {
                     d0 = voxelshape.func_197758_c(Direction.Axis.Y);
                  }
               }

               flag = true;
               break;
            }
         }

         // Also runs after a rejected ground cell, so a covered floor is skipped and the search
         // continues below it.
         blockpos = blockpos.func_177977_b();
      } while (blockpos.func_177956_o() >= MathHelper.func_76128_c(minY) - 1);

      // The FIRE_POWERED state at this moment is passed to the target.
      if (flag) {
         EntityTargetOfHammer entity = new EntityTargetOfHammer(this.field_70170_p, x, blockpos.func_177956_o() + d0, z,
               rotationYaw, delayTick, this, this.getFirePowered());
         this.field_70170_p.func_217376_c(entity);
      }

   }

   @Nullable
   public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason,
         @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
      BlockPos blockpos = new BlockPos(this.func_233580_cy_());

      // Spawns up to three woods around the boss
      for (int i = 0; i < 3; ++i) {
         // Up to 20 random tries per wood, so between zero and three woods spawn; their presence
         // is what holds the boss asleep in the main update method.
         for (int j = 0; j < 20; ++j) {
            // Offsets are -6 to +6 on x and z and -4 to +2 on y around the boss's block.
            BlockPos blockpos1 = blockpos.func_177982_a(this.field_70146_Z.nextInt(13) - 6,
                  this.field_70146_Z.nextInt(7) - 4, this.field_70146_Z.nextInt(13) - 6);
            EntityNikkoryWoods woods = new EntityNikkoryWoods(InitEntity.NIKKORYWOODS, this.field_70170_p);
            BlockState blockstate = this.field_70170_p.func_180495_p(blockpos1);
            // The floor cell must pass func_224755_d upward, must not be the boss's own cell, and
            // must have an empty cell above; the wood is placed in that cell above.
            if (blockstate.func_224755_d(this.field_70170_p, blockpos1, Direction.UP) && !blockpos1.equals(blockpos)
                  && this.field_70170_p.func_175623_d(blockpos1.func_177984_a())) {
               woods.func_70012_b((double) blockpos1.func_177958_n(), (double) blockpos1.func_177984_a().func_177956_o(),
                     (double) blockpos1.func_177952_p(), this.field_70177_z, 0.0F);
               this.field_70170_p.func_217376_c(woods);
               break;
            }
         }
      }

      return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
   }

   protected boolean func_225502_at_() {
      return false;
   }

   /**
    * On any collision the boss's own motion is reset to zero horizontally, keeping the vertical
    * value from NCMotion.getMotionY.
    */
   public final void func_70108_f(Entity entityIn) {
      this.func_213293_j(0.0D, NCMotion.getMotionY(this), 0.0D);
   }

   public boolean func_241845_aY() {
      return this.func_70089_S();
   }

   protected void func_180481_a(DifficultyInstance difficulty) {
   }

   protected boolean func_208003_a(ItemStack first, ItemStack second) {
      return false;
   }

   protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
      super.func_213333_a(source, looting, recentlyHitIn);
   }

   protected void func_213354_a(DamageSource damageSourceIn, boolean attackedRecently) {
   }

   /**
    * On the server only, three chests spawn within ±0.5 of the boss horizontally and 2 blocks up,
    * each with a random yaw.
    */
   public void func_70645_a(DamageSource cause) {
      super.func_70645_a(cause);
      if (!this.field_70170_p.field_72995_K) {
         // Every chest gets boss type 4 and colour 1 with POWERED, otherwise 0; the first chest is
         // then changed to type 5.
         for (int i = 0; i < 3; ++i) {
            EntityBossDropChest chest = new EntityBossDropChest(InitEntity.BOSS_DROP_CHEST, this.field_70170_p);
            chest.setBossType(4);
            if (this.getPowered()) {
               chest.setChestColor(1);
            } else {
               chest.setChestColor(0);
            }

            if (i == 0) {
               chest.setBossType(5);
            }

            // Each chest gets an effect for 1200 ticks at amplifier 1, with both flags false.
            chest.func_195064_c(
                  new EffectInstance(Effects.field_188423_x, 1200, 1, false, false));
            double x = this.func_226277_ct_() + (this.field_70146_Z.nextDouble() * 1.0D - 0.5D);
            double y = this.func_226278_cu_() + 2.0D;
            double z = this.func_226281_cx_() + (this.field_70146_Z.nextDouble() * 1.0D - 0.5D);
            chest.func_70012_b(x, y, z, this.field_70170_p.field_73012_v.nextFloat() * 360.0F, 0.0F);
            this.field_70170_p.func_217376_c(chest);
         }

         this.field_70170_p.func_184148_a((PlayerEntity) null, this.func_226277_ct_(), this.func_226278_cu_(),
               this.func_226281_cx_(), SoundEvents.field_187945_hs, this.func_184176_by(), 1.0F, 1.0F);
      }

   }

   /**
    * Checks run in a fixed order and the first match wins, so for example an arrow is halved
    * before any element check can see it.
    */
   public boolean func_70097_a(DamageSource source, float damage) {
      // While asleep, only DamageSource.field_76380_i gets through; every other source does
      // nothing.
      if (this.getSleepingState() && source != DamageSource.field_76380_i) {
         return false;
      } else if (source == DamageSource.field_76379_h) {
         return false;
      } else if (!(source.func_76346_g() instanceof ArrowEntity)
            && !(source.func_76364_f() instanceof ArrowEntity)) {
         // Hits from another entity of this class do half damage.
         if (source.func_76346_g() instanceof EntityNikkoriWoodHammer) {
            return super.func_70097_a(source, damage / 2.0F);
         } else if (NElements.isFireDamage(source) || NElements.isWindDamage(source)) {
            if (this.getFirePowered()) {
               return false;
            } else {
               return super.func_70097_a(source, damage * 2.0F);
            }
         } else if (NElements.isIceDamage(source)) {
            if (this.getFirePowered()) {
               return false;
            } else {
               return super.func_70097_a(source, damage);
            }
         } else if (source.func_76346_g() instanceof EntityCrazyNikkori) {
            // A hit from an EntityCrazyNikkori removes that entity and does no damage; it starts a
            // possession attempt only if the boss is not yet POWERED.
            source.func_76346_g().func_70106_y();
            if (!this.getPowered()) {
               this.nikkoriPossession();
            }

            return false;
         } else {
            // Monsters that NElements.isNonBoss accepts always deal a flat 1.0. Every other source
            // deals its full amount.
            return source.func_76346_g() instanceof MonsterEntity
                  && NElements.isNonBoss(source.func_76346_g()) ? super.func_70097_a(source, 1.0F)
                        : super.func_70097_a(source, damage);
         }
      } else {
         // Arrow hits, as the true or the direct source, do half damage.
         return super.func_70097_a(source, damage / 2.0F);
      }
   }

   public final void func_82196_d(LivingEntity target, float distanceFactor) {
   }

   /**
    * The sleeping and firepowered keys are written only when true. Loading reads a missing key as
    * false, so the saved data decides whether the boss comes back asleep.
    */
   public void func_213281_b(CompoundNBT compound) {
      super.func_213281_b(compound);
      compound.func_74757_a("powered", this.getPowered());
      compound.func_74757_a("challengeFlag", this.challengeFlag);
      compound.func_74768_a("challengeCount", this.challengeCount);
      // Wake and attack timers are not saved. A reload during the wake-up therefore restarts the
      // woodless wait, and an awake boss restarts from the constructor's random idle delay.
      if (this.field_70180_af.func_187225_a(SLEEPING)) {
         compound.func_74757_a("sleeping", true);
      }
      compound.func_74757_a("ikari", this.ikari);
      compound.func_74768_a("spAttackFlag", this.spAttackFlag);
      if (this.field_70180_af.func_187225_a(FIRE_POWERED)) {
         compound.func_74757_a("firepowered", true);
      }
   }

   /**
    * challengeFlag and challengeCount are read before setPossession runs, so a loaded POWERED boss
    * gets its possessed name with the timer still included.
    */
   public void func_70037_a(CompoundNBT compound) {
      super.func_70037_a(compound);
      this.setPowered(compound.func_74767_n("powered"));
      this.challengeFlag = compound.func_74767_n("challengeFlag");
      this.challengeCount = compound.func_74762_e("challengeCount");
      if (this.getPowered()) {
         this.setPossession();
      }
      this.ikari = compound.func_74767_n("ikari");
      this.spAttackFlag = compound.func_74762_e("spAttackFlag");
      // Because the NBT holds these flags, a loaded boss keeps its FIRE_POWERED state and restores
      // whichever sleep state was saved.
      this.field_70180_af.func_187227_b(FIRE_POWERED, compound.func_74767_n("firepowered"));
      this.field_70180_af.func_187227_b(SLEEPING, compound.func_74767_n("sleeping"));
      // An awake boss gets its bar and the same three goals as the wake script, since the
      // constructor registers none.
      if (!this.getSleepingState()) {
         this.bossInfo.func_186758_d(true);
         this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<PlayerEntity>(this, PlayerEntity.class, true));
         this.field_70714_bg.func_75776_a(3, new LookAtGoal(this, PlayerEntity.class, 30.0F));
         this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
      }

   }

   /**
    * Server AI step: the bar progress is health divided by max health, for example 150/300 = 0.5,
    * then the challenge timer advances.
    */
   protected void func_70619_bc() {
      super.func_70619_bc();
      this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
      if (!this.field_70170_p.field_72995_K) {
         this.updateChallengeCount();
      }

   }

   /**
    * Counts challengeCount down once per call. The name is refreshed on multiples of 20, so a
    * count of 1200 is shown at 1200, 1180 and so on down to 20.
    */
   public void updateChallengeCount() {
      if (this.challengeFlag) {
         if (this.challengeCount > 0) {
            // Refreshes the bar name with the time left; a POWERED boss keeps its possessed
            // wrapping inside the challenge text.
            if (this.challengeCount % 20 == 0) {
               String timeLimit = this.getChallengeCountString();
               String bossNameString = NTextUtil.getMobName(this);
               TranslationTextComponent text = new TranslationTextComponent("nc.msg.bossmob.challenge",
                     new Object[] { bossNameString, timeLimit });
               if (this.getPowered()) {
                  text = new TranslationTextComponent("nc.msg.bossmob.challenge",
                        new Object[] { new TranslationTextComponent("nc.msg.possession.name",
                              new Object[] { bossNameString }),
                              timeLimit });
               }
               this.setCrazyName(text);
            }
         } else {
            // At the end of the challenge, a POWERED boss keeps its possessed name and any other
            // boss goes back to its plain display name.
            if (this.getPowered()) {
               TranslationTextComponent text = new TranslationTextComponent("nc.msg.possession.name",
                     new Object[] { NTextUtil.getMobName(this) });
               this.setCrazyName(text);
            } else {
               this.bossInfo.func_186739_a(this.func_145748_c_());
            }
            this.challengeFlag = false;
         }

         // Also runs on the call that clears the flag, so a finished challenge leaves
         // challengeCount at -1.
         --this.challengeCount;
      }
   }

   /**
    * Empty text when no challenge is running.
    */
   public String getChallengeCountString() {
      if (this.challengeFlag) {
         // Whole seconds left; for example, a count of 2500 gives 125.
         int sec = this.challengeCount / 20;
         // Minutes, clamped to 0 to 60; for example, 125 seconds gives 2.
         int min = MathHelper.func_76125_a(sec / 60, 0, 60);
         // Seconds past the minute; for example, 125 - 2×60 = 5, so the result is "2:05", and a
         // count of 1200 gives "1:00".
         int formatSec = sec % 60 == 0 ? 0 : sec - min * 60;
         String timeLimit = min + ":" + String.format("%02d", formatSec);
         return timeLimit;
      }
      return "";
   }

   /**
    * Entry point for a challenge. It behaves differently asleep and awake, and repeat calls while
    * a challenge is running only reset the count.
    */
   @Override
   public void setChallengeCount(int count) {
      // A sleeping boss does not start a challenge; on the server it passes one
      // NCustomItem.CHALLENGER_GLOVE to func_199702_a instead.
      if (this.getSleepingState()) {
         if (!this.field_70170_p.field_72995_K) {
            this.func_199702_a(NCustomItem.CHALLENGER_GLOVE, 1);
         }
      } else {
         // Only the first call of a challenge plays the charge sound and sends the duel messages.
         if (!this.challengeFlag) {
            this.challengeFlag = true;
            this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(),
                  this.func_226281_cx_(),
                  CustomSound.MAGIC_CHARGE_01, this.func_184176_by(), 2.0F, 0.8F);
            this.viewDuelMessage();
         }
         this.challengeCount = count;
      }
   }

   /**
    * Sends two chat lines to each player within 30 blocks of the boss box, naming the boss and the
    * glove item.
    */
   public void viewDuelMessage() {
      AxisAlignedBB searchArea = this.func_174813_aQ().func_186662_g(30.0D);
      List<PlayerEntity> players = this.field_70170_p.func_217357_a(PlayerEntity.class, searchArea);
      String itemname = new ItemStack(NCustomItem.CHALLENGER_GLOVE).func_200301_q().getString();
      // The sound plays only when at least one player was found.
      if (!players.isEmpty()) {
         for (PlayerEntity player : players) {
            player.func_145747_a(new StringTextComponent("§d" + NTextUtil.getMobName(this) + " に "
                  + "§e" + itemname + "§d" + " が ヒットした！"), Util.field_240973_b_);
            player.func_145747_a(new StringTextComponent("§d" + NTextUtil.getMobName(this)
                  + " は ゴミを投げられたと思い込んで 怒っている！"), Util.field_240973_b_);
         }
         this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(),
               this.func_226281_cx_(), SoundEvents.field_191268_hm,
               SoundCategory.HOSTILE, 3.0F, 1.0F / (this.field_70146_Z.nextFloat() * 1.2F) + 0.5F);
      }
   }

   /**
    * Also copies the new display name onto the bar. This replaces any possessed or challenge name
    * there until updateChallengeCount or setPossession writes it again.
    */
   public void func_200203_b(@Nullable ITextComponent name) {
      super.func_200203_b(name);
      this.bossInfo.func_186739_a(this.func_145748_c_());
   }

   /**
    * Adds the player passed in to bossInfo, so the bar reaches everyone this method is called for.
    */
   public void func_184178_b(ServerPlayerEntity player) {
      super.func_184178_b(player);
      this.bossInfo.func_186760_a(player);
   }

   /**
    * Removes the player from bossInfo again.
    */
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
    * Skips the inherited call for the two block types named here, so those blocks do not change
    * its movement.
    */
   public void func_213295_a(BlockState state, Vector3d motionMultiplierIn) {
      if (!state.func_203425_a(Blocks.field_196553_aF) && !state.func_203425_a(Blocks.field_222434_lW)) {
         super.func_213295_a(state, motionMultiplierIn);
      }
   }

   /**
    * Refuses every EffectInstance passed in.
    */
   public boolean func_195064_c(EffectInstance effectInstanceIn) {
      return false;
   }

   public int func_70641_bl() {
      return 1;
   }

   protected boolean func_184228_n(Entity entityIn) {
      return false;
   }

   /**
    * Returns false while a challenge is running, so the boss stays while its timer counts down.
    */
   public boolean func_213397_c(double distanceToClosestPlayer) {
      return !this.challengeFlag;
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

   public boolean getFirePowered() {
      return this.field_70180_af.func_187225_a(FIRE_POWERED);
   }

   public int getHeadState() {
      return this.field_70180_af.func_187225_a(HEAD_STATE);
   }

   public boolean getSleepingState() {
      return this.field_70180_af.func_187225_a(SLEEPING);
   }

   public int getArmState() {
      return this.field_70180_af.func_187225_a(ARM_STATE);
   }

   public int getBodyState() {
      return this.field_70180_af.func_187225_a(BODY_STATE);
   }

   public void setHeadState(int state) {
      this.field_70180_af.func_187227_b(HEAD_STATE, state);
   }

   public void setArmState(int state) {
      this.field_70180_af.func_187227_b(ARM_STATE, state);
   }

   public void setBodyState(int state) {
      this.field_70180_af.func_187227_b(BODY_STATE, state);
   }

   /**
    * Written every call from the server target; 0 is treated as no target by hasTargetedEntity.
    */
   private void setTargetedEntity(int entityId) {
      this.field_70180_af.func_187227_b(TARGET_ENTITY, entityId);
   }

   public boolean hasTargetedEntity() {
      return this.field_70180_af.func_187225_a(TARGET_ENTITY) != 0;
   }

   @Nullable
   public LivingEntity getTargetedEntity() {
      // TARGET_ENTITY 0 means no target. The client caches the entity and resolves again when
      // the id changes; the server returns the live attack target.
      if (!this.hasTargetedEntity()) {
         return null;
      } else if (this.field_70170_p.field_72995_K) {
         int id = this.field_70180_af.func_187225_a(TARGET_ENTITY);
         if (this.targetedEntity != null && this.targetedEntity.func_145782_y() == id) {
            return this.targetedEntity;
         } else {
            // The id is looked up in the client world; anything missing or not living clears the
            // cache and yields null.
            Entity entity = this.field_70170_p.func_73045_a(id);
            if (entity instanceof LivingEntity) {
               this.targetedEntity = (LivingEntity) entity;
               return this.targetedEntity;
            } else {
               this.targetedEntity = null;
               return null;
            }
         }
      } else {
         return this.func_70638_az();
      }
   }

   /**
    * Possession succeeds only at or above half health, whether or not any player is within 50
    * blocks to receive the messages.
    */
   public void nikkoriPossession() {
      AxisAlignedBB searchArea = this.func_174813_aQ().func_186662_g(50.0D);
      List<PlayerEntity> players = this.field_70170_p.func_217357_a(PlayerEntity.class, searchArea);
      boolean success = false;
      // At or above half health: two chat lines to nearby players, then the sound and
      // setPossession below.
      if (this.func_110143_aJ() >= this.func_110138_aP() * 0.5F) {
         if (!players.isEmpty()) {
            for (PlayerEntity player : players) {
               player.func_145747_a(
                     new StringTextComponent(
                           "§d" + NTextUtil.getMobName(this) + " に " + "§e狂気の笑顔 §dが取りついてしまった！"),
                     Util.field_240973_b_);
               player.func_145747_a(new StringTextComponent(
                     "§d" + NTextUtil.getMobName(this) + " は この辺一帯を 火の海にすることに決めた！"),
                     Util.field_240973_b_);
            }
         }
         success = true;
      } else if (!players.isEmpty()) {
         // Below half health: only the two failure lines are sent, and POWERED stays false.
         for (PlayerEntity player : players) {
            player.func_145747_a(
                  new StringTextComponent("§d" + NTextUtil.getMobName(this) + " に " + "§e狂気の笑顔 §dが取りつこうとした！"),
                  Util.field_240973_b_);
            player.func_145747_a(new StringTextComponent(
                  "§dしかし " + NTextUtil.getMobName(this) + " は種の絶滅を恐れるあまりか 取りつく余地がない！"),
                  Util.field_240973_b_);

         }
      }

      if (success) {
         this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(),
               this.func_226281_cx_(), SoundEvents.field_187942_hp,
               SoundCategory.HOSTILE, 1.0F, 1.0F / (this.field_70146_Z.nextFloat() * 1.2F) + 1.2F);
         this.setPossession();
      }

   }

   /**
    * Turns on POWERED and renames the bar. It is also used when loading an already POWERED boss.
    */
   public void setPossession() {
      TranslationTextComponent text = new TranslationTextComponent("nc.msg.possession.name",
            new Object[] { NTextUtil.getMobName(this) });
      String bossNameString = NTextUtil.getMobName(this);
      // During a challenge, the possessed name is wrapped inside the challenge text with the
      // current remaining time.
      if (this.challengeFlag) {
         text = new TranslationTextComponent("nc.msg.bossmob.challenge",
               new Object[] { new TranslationTextComponent("nc.msg.possession.name", new Object[] { bossNameString }),
                     this.getChallengeCountString() });
      }

      this.setCrazyName(text);
      // Once POWERED is set, category 4 becomes the next forced choice, hammer targets skip the
      // func_175710_j check, and the death chests change colour.
      this.field_70180_af.func_187227_b(POWERED, true);
   }

   /**
    * Changes only the bar name, not the entity's own name, so the nametag and the bar can differ.
    */
   public void setCrazyName(TranslationTextComponent possessionName) {
      ITextComponent bossname = ScorePlayerTeam
            .func_237500_a_(this.func_96124_cp(), possessionName)
            .func_240700_a_(style -> {
               return style.func_240716_a_(this.func_174823_aP()).func_240714_a_(this.func_189512_bd());
            });
      // Applies the same two style changes to the returned component's style object.
      bossname.func_150256_b().func_240716_a_(this.func_174823_aP());
      bossname.func_150256_b().func_240714_a_(this.func_189512_bd());
      this.bossInfo.func_186739_a(bossname);
   }

   /**
    * Spawn rule: not peaceful, the func_223323_a check passes, the position passes func_175710_j,
    * odds 1/3, and the base MonsterEntity check last.
    */
   public static boolean getCanSpawnHere(EntityType<? extends MonsterEntity> type, IServerWorld worldIn,
         SpawnReason reason, BlockPos pos, Random randomIn) {
      return worldIn.func_175659_aa() != Difficulty.PEACEFUL && func_223323_a(worldIn, pos, randomIn)
            && worldIn.func_175710_j(pos)
            && randomIn.nextInt(3) == 0
            && func_223315_a(type, worldIn, reason, pos, randomIn);
   }

   /**
    * No idle sound while asleep; the null result means none is played.
    */
   protected SoundEvent func_184639_G() {
      if (!this.getSleepingState()) {
         return CustomSound.NIKKORIWOODHAMMER_LIVING;
      }
      return null;
   }

   protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
      return SoundEvents.field_187881_gQ;
   }

   protected SoundEvent func_184615_bR() {
      return CustomSound.NIKKORI_BRIZZARD_DEATH;
   }

   static {
      // FIRE_POWERED, SLEEPING and POWERED use one serializer (booleans), and the pose numbers and
      // TARGET_ENTITY use the other (integers).
      FIRE_POWERED = EntityDataManager.func_187226_a(EntityNikkoriWoodHammer.class,
            DataSerializers.field_187198_h);
      ARM_STATE = EntityDataManager.func_187226_a(EntityNikkoriWoodHammer.class,
            DataSerializers.field_187192_b);
      SLEEPING = EntityDataManager.func_187226_a(EntityNikkoriWoodHammer.class,
            DataSerializers.field_187198_h);
      HEAD_STATE = EntityDataManager.func_187226_a(EntityNikkoriWoodHammer.class,
            DataSerializers.field_187192_b);
      BODY_STATE = EntityDataManager.func_187226_a(EntityNikkoriWoodHammer.class,
            DataSerializers.field_187192_b);
      TARGET_ENTITY = EntityDataManager.func_187226_a(EntityNikkoriWoodHammer.class,
            DataSerializers.field_187192_b);
      POWERED = EntityDataManager.func_187226_a(EntityNikkoriWoodHammer.class,
            DataSerializers.field_187198_h);
   }
}
