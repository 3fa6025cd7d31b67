/*
 * Runs a spell-casting boss mob whose whole fight is driven from one tick method by countdown
 * fields. On first contact it greets its target, then it loops through a rest countdown, picks one
 * of four spell patterns, fires projectile entities on fixed tick steps, and returns to rest. Each
 * pose is published through the synced integer ATTACK_STATE, which the client reads for hitbox,
 * eye height, particles and arm swing. The synced POWERED flag marks a possessed mode that changes
 * spell timings, selection and drops. Possession and a timed duel countdown also rewrite the
 * boss-bar title, and chat lines reach players inside a box around the mob.
 */
package velterel.nikkorihazard.entity.boss;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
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
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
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
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;

import velterel.nikkorihazard.ai.EntityAINikkoridemortAttack;
import velterel.nikkorihazard.entity.EntityCrazyNikkori;
import velterel.nikkorihazard.entity.INikkoriBossMob;
import velterel.nikkorihazard.entity.INikkoriMob;
import velterel.nikkorihazard.entity.NCustomCreatureAttribute;
import velterel.nikkorihazard.entity.item.bullet.EntityIronBallMagic;
import velterel.nikkorihazard.entity.item.magic.EntityBowMagic;
import velterel.nikkorihazard.entity.item.magic.EntityLeviosaMagic;
import velterel.nikkorihazard.entity.item.magic.EntitySlugMagic;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.InitParticleType;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.sound.CustomSound;
import velterel.nikkorihazard.util.NCMotion;
import velterel.nikkorihazard.util.NMobDropUtil;
import velterel.nikkorihazard.util.NTextUtil;
import velterel.nikkorihazard.util.NmobTalk;

public class EntityNikkoridemort extends MonsterEntity implements IRangedAttackMob, INikkoriMob, INikkoriBossMob {

  /**
   * Item pool handed to NMobDropUtil.dropBaseRandomItems when the mob drops its loot.
   */
  private static final Item[] BOSS_DROPS = new Item[] { Items.field_151042_j, Items.field_151043_k, Items.field_151166_bC };
  /**
   * Boss bar whose progress is reset on each server AI update from the health fraction; its title
   * is overwritten by setCrazyName, by the custom-name setter and at the end of a duel.
   */
  private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.YELLOW,
      BossInfo.Overlay.PROGRESS);

  /**
   * Duel countdown in ticks. It only decreases while challengeFlag is set, and setChallengeCount
   * overwrites it.
   */
  int challengeCount = 0;
  /**
   * True from the first setChallengeCount call until the countdown runs out; while true the
   * despawn check returns false and the boss-bar title shows the remaining time.
   */
  boolean challengeFlag = false;

  /**
   * Rest countdown between spells. At 20 the next spell is announced, at 0 a category is chosen,
   * and the spell branches run only while it stays at 0 until they set it again.
   */
  private int attackTimer;
  /**
   * Greeting countdown, consumed by ozigiTick from 60 down to 0 and reset to 60 whenever the
   * target is lost.
   */
  private int ozigiTimer;
  /**
   * Length in ticks of the running spell, set by the selection switch; each spell fires and
   * changes pose on particular remaining values.
   */
  private int magicTimer;
  /**
   * Chosen spell pattern, 0 to 3; 3 can only be picked while possessed, and 2 only below half
   * health.
   */
  public int attackcategory;
  /**
   * Set only when the announcement step takes the 1-in-5 path; the first tick of spell 0 or 1 uses
   * it to speak its cast line once, then clears it.
   */
  private boolean huiuchi;
  /**
   * False until the greeting starts for the current target; once set, later ticks run the greeting
   * pose sequence instead of repeating the opening line.
   */
  private boolean ozigi;
  /**
   * Makes the first selection made below half health always category 2; it is never cleared and is
   * not written to NBT.
   */
  private boolean ikari;
  /**
   * Number of conversations held; it is passed to NmobTalk as the line index, and the eighth one
   * turns talking off.
   */
  private int talkCount;
  /**
   * Cooldown between conversations; set to 20 after each one and counted down in the tick override
   * while talking is still possible.
   */
  private int talkTimer;
  /**
   * While true, a target wearing the perfect villager mask pauses the fight. It becomes false
   * after eight talks or when a mask wearer damages the mob, and it is saved.
   */
  public boolean cantalk;
  /**
   * Guards the one-time chat line for a hit of 100 or more damage.
   */
  public boolean isLeaf;
  /**
   * Set once the broom has been spawned and mounted; it is saved so a reloaded mob does not spawn
   * a second broom.
   */
  private boolean battlestart;
  /**
   * Teleports left in the current category-3 spell, rerolled to 1 to 3 when that spell is chosen.
   */
  private int teleportCount = 1;

  /** 攻撃モーション用 */
  public float animeTick = 0;
  /**
   * Value of animeTick before the latest getArmAmount call; that method returns it, so the arm
   * lags the internal angle by one step.
   */
  public float animeTickPre = 0;

  /** エンティティステータス */
  private static final DataParameter<Integer> ATTACK_STATE = EntityDataManager
      .func_187226_a(EntityNikkoridemort.class, DataSerializers.field_187192_b);

  /**
   * Synced possession flag read by getPowered; setPossession and setPowered write it, and NBT load
   * restores it.
   */
  private static final DataParameter<Boolean> POWERED = EntityDataManager.func_187226_a(EntityNikkoridemort.class,
      DataSerializers.field_187198_h);

  public EntityNikkoridemort(EntityType<? extends EntityNikkoridemort> type, World worldIn) {
    super(type, worldIn);
    this.field_70728_aV = 50;
    this.field_70728_aV = 50;
    this.magicTimer = 30;
    this.attackcategory = 0;
    this.ikari = false;
    // nextInt(20) + 80 gives a first rest of 80 to 99 ticks before any spell is chosen.
    this.attackTimer = this.field_70146_Z.nextInt(20) + 80;
    this.cantalk = true;
    // 60 * 20 = 1200 ticks, sixty seconds at twenty ticks per second, as a default before any duel
    // sets its own length.
    this.challengeCount = 60 * 20;
    this.ozigiTimer = 60;
  }

  protected void func_184651_r() {
    // The custom attack goal takes top movement priority; swimming, wandering and looking only run
    // when higher goals allow it.
    this.field_70714_bg.func_75776_a(1, new EntityAINikkoridemortAttack(this, 1.0D, 100, 14.0F));
    this.field_70714_bg.func_75776_a(2, new SwimGoal(this));
    this.field_70714_bg.func_75776_a(3, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
    this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, PlayerEntity.class, 8.0F));
    this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
    // Retaliation against whoever hurt the mob is checked before the search for the nearest
    // player.
    this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
    this.field_70715_bh
        .func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true).func_190882_b(140));
  }

  /** モンスター特性取得 */
  @Override
  public CreatureAttribute func_70668_bt() {
    // The tick method compares other mobs' attribute with this same value, so facing another mob
    // that returns it selects the boss-specific greeting.
    return NCustomCreatureAttribute.CCA_NIKKORIBOSS;
  }

  @Override
  protected void func_70088_a() {
    super.func_70088_a();
    // State 0 is the idle pose, and every spell branch returns to it when its timer ends.
    this.field_70180_af.func_187214_a(ATTACK_STATE, Integer.valueOf(0)); // 待機モーション
    this.field_70180_af.func_187214_a(POWERED, Boolean.valueOf(false));
  }

  /**
   * Max health 200 puts the isEmergency threshold and the possession cut-off at 100.
   */
  public static AttributeModifierMap.MutableAttribute setAttributes() {
    return MobEntity.func_233666_p_()
        .func_233815_a_(Attributes.field_233818_a_, (double) 200f) // 最大体力値
        .func_233815_a_(Attributes.field_233821_d_, (double) 0.25f) // 移動速度値
        .func_233815_a_(Attributes.field_233819_b_, (double) 42f) // 追跡範囲
        .func_233815_a_(Attributes.field_233823_f_, (double) 3f);
  }

  protected float func_213348_b(Pose poseIn, EntitySize sizeIn) {
    // State 7, the microphone step of the greeting, drops the eye height to 0.7 to match the 0.6
    // by 0.8 size returned below.
    return this.getAttackState() == 7 ? 0.7F : 1.85F;
  }

  public boolean isEmergency() {
    // True at or below half of max health; with 200 max that means 100 or less, the same point
    // nikkoriPossession still accepts.
    return this.func_110143_aJ() <= this.func_110138_aP() / 2.0F;
  }

  @Override
  public void func_70636_d() {
    // Current attack target, read once per tick; it may be null, and several branches below check
    // for that.
    LivingEntity standard = this.func_70638_az();
    boolean possession = this.getPowered();
    // battleflag becomes false only when a target exists, wears the perfect villager mask and
    // talking is still allowed, which pauses every combat branch below.
    boolean battleflag = true;
    if (standard != null) {
      battleflag = standard.func_184582_a(EquipmentSlotType.HEAD).func_77973_b() != NCustomItem.PERFECT_NIKKORIVILLAGER_MASK
          || this.cantalk == false;
    }
    // Runs once on the server: spawns a broom one block above, copies the mob's yaw, mounts it and
    // sets battlestart so later ticks skip this.
    if (!this.battlestart && !this.field_70170_p.field_72995_K) {
      EntityMagicBroom magicBroom = new EntityMagicBroom(InitEntity.MAGIC_BROOM, this.field_70170_p);
      magicBroom.func_70012_b(this.func_226277_ct_(), this.func_226278_cu_() + 1, this.func_226281_cx_(),
          this.field_70177_z, 0.0F);
      this.field_70170_p.func_217376_c(magicBroom);
      this.func_184220_m(magicBroom);
      this.battlestart = true;
      this.func_70656_aK();
    }
    if (battleflag) {
      /* 詠唱開始時のセリフ */
      if (!this.ozigi && standard != null) {
        if (standard instanceof EntityNikkoridemort) {
          this.say(2, standard);
        } else if (standard.func_70668_bt() == NCustomCreatureAttribute.CCA_NIKKORIBOSS) {
          this.say(1, standard);
        } else if (standard.func_184582_a(EquipmentSlotType.HEAD).func_77973_b() == NCustomItem.CALAMARO_MASK) {
          this.say(3, standard);
        } else {
          this.say(0, standard);
        }
        // Pitch is 1 / (r * 1.2) + 0.5 for a random r in [0, 1); r = 0.5 gives about 2.17, and
        // smaller r gives higher pitch.
        this.field_70170_p.func_184148_a((PlayerEntity) null, this.func_226277_ct_(), this.func_226278_cu_(),
            this.func_226281_cx_(), SoundEvents.field_191268_hm, SoundCategory.HOSTILE, 4.0F,
            1.0F / (this.field_70146_Z.nextFloat() * 1.2F) + 0.5F);
        this.ozigi = true;
      }
      // ★おじぎ中の振る舞い
      else if (this.ozigi) {
        // The greeting sequence advances only while ozigiTimer is above 0; it keeps facing the
        // target but leaves body movement to the goals.
        if (ozigiTimer > 0) {
          if (!this.field_70170_p.field_72995_K && standard != null) {
            this.func_70671_ap().func_75651_a(standard, 90.0f, 90.0f);// 顔だけするための対象向き
          }
          this.ozigiTick();
        }
        // Losing the target on the server clears the greeting so the opening line plays again for
        // the next target.
        if (!this.field_70170_p.field_72995_K && standard == null) {
          this.ozigi = false;
          this.ozigiTimer = 60;
        }
      }
      // ☆攻撃(タイマー)
      if (this.attackTimer > 0 && standard != null && !this.field_70729_aU) {
        --this.attackTimer;
        // At 20, one roll in five speaks the interrupted line, sets huiuchi and shortens the rest
        // to 10 ticks; otherwise state 2 starts the client hand particles.
        if (this.attackTimer == 20 && !this.field_70729_aU) {
          int randomcate = this.field_70146_Z.nextInt(5);
          if (randomcate == 0) {
            // ★失笑魔法
            this.say(4, standard);
            this.huiuchi = true;
            this.field_70170_p.func_184148_a((PlayerEntity) null, this.func_226277_ct_(), this.func_226278_cu_(),
                this.func_226281_cx_(), SoundEvents.field_191268_hm, SoundCategory.HOSTILE, 4.0F,
                1.0F / (this.field_70146_Z.nextFloat() * 1.2F) + 0.5F);
            this.attackTimer = 10; // 失笑魔法版のインターバル
          } else {
            // ★ブラッジャー
            this.setAttackState(2);
            this.field_70170_p.func_184148_a((PlayerEntity) null, this.func_226277_ct_(), this.func_226278_cu_(),
                this.func_226281_cx_(), SoundEvents.field_191248_br, SoundCategory.HOSTILE, 4.0F,
                1.0F / (this.field_70146_Z.nextFloat() * 1.2F) + 0.5F);
            this.huiuchi = false;
          }
        }
        // ☆攻撃(タイマー)が切れた (魔法選択)
        else if (this.attackTimer == 0 && !this.field_70729_aU) {
          // 体力が半分以下
          if (this.isEmergency()) {
            // 憑依状態での選択肢
            if (possession) {
              this.attackcategory = this.field_70146_Z.nextInt(4);
            } // 通常状態での選択肢
            else {
              this.attackcategory = this.field_70146_Z.nextInt(3);
            }
            // 最初は激怒感情。
            if (!this.ikari) {
              this.attackcategory = 2;
              this.ikari = true;
            }
          } // 余裕時
          else {
            // 憑依中での選択肢
            if (possession) {
              // 3回に１回の確率で最強怒り。
              if (this.field_70146_Z.nextInt(3) == 0) {
                this.attackcategory = 3;
              }
              // あとはランダムに
              else {
                this.attackcategory = this.field_70146_Z.nextInt(2);
              }
            } // 普通の状態で
            else {
              this.attackcategory = this.field_70146_Z.nextInt(2);
            }
          }
          // Durations start one above the first step each spell checks; for example 31 drops to 30
          // on the first tick, which is where the cast line and first shot of category 0 happen.
          switch (this.attackcategory) {
          case 0:
            // ★失笑魔法
            if (possession) {
              this.magicTimer = 46;
            } else {
              this.magicTimer = 31;
            }
            break;
          case 1:
            // ★ブラッジャー
            if (possession) {
              this.magicTimer = 11;
            } else {
              this.magicTimer = 6;
            }
            break;
          case 2:
            // ★激怒感情
            if (possession) {
              this.magicTimer = 50;
            } else {
              this.magicTimer = 40;
            }
            break;
          case 3:
            // ★最強怒り
            this.magicTimer = 80;
            // nextInt(3) + 1 gives 1 to 3 teleports in the window between 60 and 40 remaining
            // ticks.
            this.teleportCount = this.field_70146_Z.nextInt(3) + 1;
            break;
          }
        }
      }
      // ☆失笑魔法
      if (this.attackTimer == 0 && this.attackcategory == 0 && !this.field_70729_aU) {
        --this.magicTimer;
        this.setAttackState(1);
        // 詠唱時のセリフ
        if (this.huiuchi && (possession && this.magicTimer == 45 || !possession && this.magicTimer == 30)) {
          // ★対象が自分自身
          if (standard != null && standard instanceof EntityNikkoridemort) {
            this.say(11, standard);
          } else {
            this.say(5, standard);
          }
          this.huiuchi = false;
          this.field_70170_p.func_184148_a((PlayerEntity) null, this.func_226277_ct_(), this.func_226278_cu_(),
              this.func_226281_cx_(), SoundEvents.field_191268_hm, SoundCategory.HOSTILE, 4.0F,
              1.0F / (this.field_70146_Z.nextFloat() * 1.2F) + 0.5F);
        }
        if (!possession && this.magicTimer % 15 == 0) {
          if (standard != null) { // ★単発魔法
            this.shootIronBall(standard);
          }
        } else if (possession && this.magicTimer % 5 == 0) {
          if (standard != null) { // ★単発魔法(憑依)
            this.shootIronBall(standard);
          }
        }
        // A possessed mob has a 1-in-3 chance of a rest of 21, whose first decrement lands
        // straight on the announcement step; otherwise the rest is 60 to 79 ticks.
        if (this.magicTimer == 0) {
          // 憑依中は短い間隔で次の攻撃
          if (possession && this.field_70146_Z.nextInt(3) == 0) {
            this.attackTimer = 21;
          } else {
            this.attackTimer = this.field_70146_Z.nextInt(20) + 60;
          }
          this.setAttackState(0);
        }
      }
      // ☆ブラッジャー
      else if (this.attackTimer == 0 && this.attackcategory == 1 && !this.field_70729_aU) {
        --this.magicTimer;
        this.setAttackState(1);
        // 詠唱時のセリフ
        if (this.huiuchi && (possession && this.magicTimer == 10 || !possession && this.magicTimer == 5)) {
          this.say(6, standard);
          this.huiuchi = false;
          this.field_70170_p.func_184148_a((PlayerEntity) null, this.func_226277_ct_(), this.func_226278_cu_(),
              this.func_226281_cx_(), SoundEvents.field_191268_hm, SoundCategory.HOSTILE, 4.0F,
              1.0F / (this.field_70146_Z.nextFloat() * 1.2F) + 0.5F);
        }
        if (this.magicTimer % 5 == 0 && standard != null && !this.field_70729_aU) {
          // f2 is the fourth root of the squared distance times 0.5, that is sqrt(distance) * 0.5;
          // a target 16 blocks away gives 256, then 4, then a spread of 2.0.
          double d1 = this.func_70068_e(standard);
          float f2 = MathHelper.func_76129_c(MathHelper.func_76133_a(d1)) * 0.5F;
          // Aim runs from the mob's mid-height to the target's mid-height; only x and z get the
          // Gaussian spread, so farther targets are hit less precisely sideways.
          double d2 = standard.func_226277_ct_() - this.func_226277_ct_();
          double d3 = standard.func_174813_aQ().field_72338_b
              + (double) (standard.func_213302_cg() / 2.0F)
              - (this.func_226278_cu_() + (double) (this.func_213302_cg() / 2.0F));
          double d4 = standard.func_226281_cx_() - this.func_226281_cx_();
          EntitySlugMagic slugMagic = new EntitySlugMagic(this.field_70170_p, this,
              d2 + this.func_70681_au().nextGaussian() * f2, d3,
              d4 + this.func_70681_au().nextGaussian() * f2, 60);
          // The projectile starts half a block above the mob's mid-height.
          slugMagic.func_70107_b(this.func_226277_ct_(), this.func_226278_cu_() + this.func_213302_cg() / 2.0F + 0.5D,
              this.func_226281_cx_());
          this.field_70170_p.func_184148_a((PlayerEntity) null, this.func_226277_ct_(), this.func_226278_cu_(),
              this.func_226281_cx_(), CustomSound.SHOOT_MAGIC_01, SoundCategory.HOSTILE, 4.0F,
              1.0F / (this.field_70146_Z.nextFloat() * 1.2F) + f2 * 0.9F);
          this.field_70170_p.func_217376_c(slugMagic);
        }
        if (this.magicTimer == 0) {
          // 憑依中は短い間隔で次の攻撃
          if (possession && this.field_70146_Z.nextInt(3) == 0) {
            this.attackTimer = 21;
          } else {
            this.attackTimer = this.field_70146_Z.nextInt(20) + 60;
          }
          this.setAttackState(0);
        }
      }
      // ★激怒感情
      else if (this.func_70638_az() != null && !this.field_70729_aU && this.attackTimer == 0
          && this.attackcategory == 2) {
        --this.magicTimer;
        if (this.magicTimer == 39) {
          this.setAttackState(4);
          this.say(7, standard);
          this.huiuchi = false;
        }
        // A sound plays on every remaining value divisible by 8.
        if (this.magicTimer % 8 == 0 && !this.field_70729_aU) {
          this.field_70170_p.func_184148_a((PlayerEntity) null, this.func_226277_ct_(), this.func_226278_cu_(),
              this.func_226281_cx_(), SoundEvents.field_191249_bs, SoundCategory.HOSTILE, 4.0F,
              1.0F / (this.field_70146_Z.nextFloat() * 1.2F) + 0.5F);
        }
        // 両腕
        if (possession && this.magicTimer == 21) {
          this.setAttackState(5);
        } // 片腕
        else if (!possession && this.magicTimer == 9) {
          this.setAttackState(5);
        }
        // 放出
        if (!possession && this.magicTimer % 3 == 0 && this.magicTimer <= 9 && !this.field_70729_aU) {
          this.shootLeviosa(standard);
        } else if (possession && this.magicTimer % 3 == 0 && this.magicTimer <= 21 && !this.field_70729_aU) {
          this.shootLeviosa(standard);
        }
        if (this.magicTimer == 0) {
          // 憑依中は短い間隔で次の攻撃
          if (possession && this.field_70146_Z.nextInt(3) == 0) {
            this.attackTimer = 21;
          } else {
            this.attackTimer = this.field_70146_Z.nextInt(20) + 60;
          }
          this.setAttackState(0);
        }
      }
      // ★最強怒り
      else if (this.func_70638_az() != null && !this.field_70729_aU && this.attackTimer == 0
          && this.attackcategory == 3) {
        --this.magicTimer;
        // ★最強怒り
        if (this.magicTimer == 79) {
          // 最強怒り
          if (standard != null && standard instanceof EntityNikkoridemort) {
            this.say(12, standard);
          } else {
            this.say(8, standard);
          }
          this.field_70170_p.func_184148_a((PlayerEntity) null, this.func_226277_ct_(), this.func_226278_cu_(),
              this.func_226281_cx_(), SoundEvents.field_191268_hm, SoundCategory.HOSTILE, 4.0F,
              1.0F / (this.field_70146_Z.nextFloat() * 1.2F) + 0.5F);
          // 振り上げモーション
          this.setAttackState(1);
        }
        // ★最強怒り
        else if (this.magicTimer == 70) {
          // 回転
          this.setAttackState(9);
          this.field_70170_p.func_184148_a((PlayerEntity) null, this.func_226277_ct_(), this.func_226278_cu_(),
              this.func_226281_cx_(), CustomSound.NIKKORIPINECONE_SPIN, SoundCategory.HOSTILE, 2.0F, 1.6F);
        }
        // ★最強怒り
        else if (this.magicTimer == 60) {
          this.setAttackState(10);
        }
        // ★最強怒り
        else if (this.magicTimer == 25) {
          this.setAttackState(4);
          this.field_70170_p.func_184148_a((PlayerEntity) null, this.func_226277_ct_(), this.func_226278_cu_(),
              this.func_226281_cx_(), SoundEvents.field_191248_br, SoundCategory.HOSTILE, 4.0F,
              1.0F / (this.field_70146_Z.nextFloat() * 1.2F) + 0.5F);
        }
        // 対象が見えなければ中断
        else if (this.magicTimer == 13) {
          // If the target cannot be seen, the timer jumps to 1, so the next tick ends the spell
          // and skips both shots and the closing line.
          if (!this.func_70685_l(standard)) {
            this.magicTimer = 1;
            if (standard != null && standard instanceof EntityNikkoridemort) {
              this.say(14, standard);
            } else {
              this.say(10, standard);
            }
          }
        }
        // ★最強怒り
        else if (this.magicTimer == 12 || this.magicTimer == 8) {
          this.setAttackState(5);
          this.shootOgiziMagic(standard);
        }
        // 最強怒り
        else if (this.magicTimer == 2 && !this.field_70729_aU) {
          // 最強怒り
          if (standard != null && standard instanceof EntityNikkoridemort) {
            this.say(13, standard);
          } else {
            this.say(9, standard);
          }
        } else if (this.magicTimer <= 0 && !this.field_70729_aU) {
          this.attackTimer = this.field_70146_Z.nextInt(20) + 60;
          this.attackcategory = 0;
          this.setAttackState(0);
        }
        // 瞬間移動
        if (this.magicTimer <= 60 && this.magicTimer >= 40 && this.teleportCount > 0 && this.magicTimer % 10 == 0) {
          for (int i = 0; i <= 25; i++) {
            if (this.teleportRandomly()) {
              break;
            }
          }
          this.teleportCount--;
          if (this.teleportCount <= 0) {
            this.magicTimer = 39;
          }
        }
      }
    }
    // On the server, with no target or a paused fight, every tick rerolls the rest to 80 to 139,
    // clears the category and greeting timer, and idles the pose, keeping state 3 until landing
    // clears it.
    if (!this.field_70170_p.field_72995_K && (standard == null || !battleflag)) {
      this.attackTimer = this.field_70146_Z.nextInt(60) + 80;
      this.attackcategory = 0;
      this.ozigiTimer = 60;
      if (this.getAttackState() != 3) {
        this.setAttackState(0);
      }
    }
    // In water the mob is pushed up at 0.3 and its horizontal motion multiplied by 1.8, after the
    // combat logic and before the superclass tick.
    if (this.func_70090_H()) {
      NCMotion.setMotionY(this, 0.3D);
      NCMotion.setMultipliedMotionX(this, 1.8D);
      NCMotion.setMultipliedMotionZ(this, 1.8D);
    }
    super.func_70636_d();
  }

  /**
   * Greeting poses by remaining ticks: 49 raises the arm (6), 39 shrinks the hitbox for the
   * microphone step (7), 10 starts the return (8) and 0 goes back to idle; the caller stops at 0.
   */
  private void ozigiTick() {
    --this.ozigiTimer;
    // 怖い顔
    if (this.ozigiTimer == 49) {
      this.setAttackState(6);
    } // マイク
    else if (this.ozigiTimer == 39) {
      this.setAttackState(7);
    } // 密着
    else if (this.ozigiTimer == 10) {
      this.setAttackState(8);
    } // 解除
    else if (this.ozigiTimer == 0) {
      this.setAttackState(0);
    }
  }

  protected boolean teleportRandomly() {
    // Only a living mob on the server teleports; the destination is within 15 blocks on x and z
    // and from 4 below to 5 above on y.
    if (!this.field_70170_p.func_201670_d() && this.func_70089_S()) {
      double d0 = this.func_226277_ct_() + (this.field_70146_Z.nextDouble() - 0.5D) * 30.0D;
      double d1 = this.func_226278_cu_() + (double) (this.field_70146_Z.nextInt(10) - 4);
      double d2 = this.func_226281_cx_() + (this.field_70146_Z.nextDouble() - 0.5D) * 30.0D;
      return this.teleportTo(d0, d1, d2);
    } else {
      return false;
    }
  }

  private boolean teleportTo(double x, double y, double z) {
    // The mutable position is moved down from the rolled point until it reaches a block whose
    // material blocks movement or y 0.
    net.minecraft.util.math.BlockPos.Mutable blockpos$Mutable = new net.minecraft.util.math.BlockPos.Mutable(x, y, z);

    // 箒に乗っていれば箒ごと移動
    LivingEntity entity = this; // 本体
    // When riding the broom, the broom is the entity that is moved, so the mob stays mounted after
    // the jump.
    if (this.func_184187_bx() != null && this.func_184187_bx() instanceof EntityMagicBroom) {
      entity = (EntityMagicBroom) this.func_184187_bx();
    }
    // 下方に伸びて着地点サーチ
    while (blockpos$Mutable.func_177956_o() > 0
        && !this.field_70170_p.func_180495_p(blockpos$Mutable).func_185904_a().func_76230_c()) {
      blockpos$Mutable.func_189536_c(Direction.DOWN);
    }
    BlockState blockstate = this.field_70170_p.func_180495_p(blockpos$Mutable);
    boolean flag = blockstate.func_185904_a().func_76230_c();
    boolean flag1 = blockstate.func_204520_s().func_206884_a(FluidTags.field_206959_a);
    // 対象が近くにいるか
    LivingEntity livingEntity = this.func_70638_az();
    // The 16-block range is measured from the mob's position before teleporting, so no jump is
    // attempted when the target is already farther away.
    boolean flag2 = livingEntity != null && this.func_70032_d(livingEntity) <= 16.0F;

    // A jump needs a blocking block under the destination, no water there and a nearby target; any
    // other case returns false and the caller tries another random point.
    if (flag && !flag1 && flag2) {
      EnderTeleportEvent event = new EnderTeleportEvent(entity, x, y, z, 0.0F);
      // A cancelled Forge event aborts the jump; otherwise the possibly changed coordinates from
      // the event are used.
      if (MinecraftForge.EVENT_BUS.post(event))
        return false;

      boolean flag3 = entity.func_213373_a(event.getTargetX(), event.getTargetY(), event.getTargetZ(), true);
      if (flag3 && !this.func_174814_R()) {
        // The first sound plays at the previous-position fields and the second at the mob, one for
        // each end of the jump, unless the mob is silent.
        this.field_70170_p.func_184148_a((PlayerEntity) null, this.field_70169_q, this.field_70167_r, this.field_70166_s,
            SoundEvents.field_187534_aX, this.func_184176_by(), 3.0F, 2.0F);
        this.func_184185_a(SoundEvents.field_187534_aX, 1.0F, 2.0F);
      }

      // A successful jump clears the current path, since it was planned from the old position.
      if (flag3)
        this.func_70661_as().func_75499_g();
      // Status byte 5 makes clients run the particle burst in func_70103_a; it is sent even when
      // the move itself failed.
      if (!this.field_70170_p.field_72995_K)
        this.field_70170_p.func_72960_a(this, (byte) 5);

      return flag3;
    } else {
      return false;
    }
  }

  @Override
  @OnlyIn(Dist.CLIENT)
  public void func_70103_a(byte id) {
    super.func_70103_a(id);
    // Eight particles appear around mid-height with up to half a block of jitter on each axis and
    // a random velocity from -0.5 to 0.5.
    if (id == 5) {
      for (int j = 0; j < 8; ++j) {
        this.field_70170_p.func_195594_a(InitParticleType.PARTICLE_NIKKORI_AULA,
            this.func_226277_ct_() + (this.field_70146_Z.nextFloat() - 0.5F),
            this.func_226278_cu_() + (double) (this.func_213302_cg() / 2.0F)
                + (this.field_70146_Z.nextFloat() - 0.5F),
            this.func_226281_cx_() + (this.field_70146_Z.nextFloat() - 0.5F), this.field_70146_Z.nextFloat() - 0.5F,
            this.field_70146_Z.nextFloat() - 0.5F, this.field_70146_Z.nextFloat() - 0.5F);
      }
    }
  }

  // ★ニッコリデモートとの対話システム
  @Override
  protected ActionResultType func_230254_b_(PlayerEntity playerIn, Hand hand) {
    // Talking is possible only when there is no target or the target is a player wearing the
    // perfect villager mask.
    boolean flag0 = this.func_70638_az() == null || this.func_70638_az() != null
        && this.func_70638_az() instanceof PlayerEntity
        && this.func_70638_az().func_184582_a(EquipmentSlotType.HEAD).func_77973_b() == NCustomItem.PERFECT_NIKKORIVILLAGER_MASK;
    // The interacting player must also wear that mask, talking must still be allowed and the
    // 20-tick cooldown must have run out.
    boolean flag1 = playerIn.func_184582_a(EquipmentSlotType.HEAD).func_77973_b() == NCustomItem.PERFECT_NIKKORIVILLAGER_MASK
        && this.cantalk && this.talkTimer <= 0;
    if (flag0 && flag1) {
      AxisAlignedBB AABB = this.func_174813_aQ().func_186662_g(10.0D);
      List<PlayerEntity> playerList = this.field_70170_p.func_217357_a(PlayerEntity.class, AABB);
      this.field_70170_p.func_184148_a((PlayerEntity) null, this.func_226277_ct_(), this.func_226278_cu_(),
          this.func_226281_cx_(), SoundEvents.field_191268_hm, SoundCategory.HOSTILE, 3.0F,
          1.0F / (this.field_70146_Z.nextFloat() * 1.2F) + 0.5F);
      if (this.field_70170_p instanceof ServerWorld) {
        // talkCount is passed before it is incremented, so the first conversation uses 0; the line
        // reaches every player within 10 blocks.
        NmobTalk.talkNikkoridemort((ServerWorld) this.field_70170_p, playerList, this.field_70146_Z, this.talkCount,
            playerIn.func_184812_l_());
      }
      this.talkCount += 1;
      this.talkTimer = 20;
      // After the eighth conversation, talkCount 8, cantalk goes false, which also lets the fight
      // start against mask wearers.
      if (this.talkCount == 8) {
        this.cantalk = false;
      }
    }
    return super.func_230254_b_(playerIn, hand);
  }

  /** エンティティ同期 */
  @Override
  public void func_184206_a(DataParameter<?> key) {
    // Size and eye height depend on ATTACK_STATE, so each synced change of it recalculates them on
    // the receiving side.
    if (ATTACK_STATE.equals(key)) {
      this.func_213323_x_();
    }
    super.func_184206_a(key);
  }

  @Override
  public final void func_213323_x_() {
    super.func_213323_x_();
  }

  @Override
  public EntitySize func_213305_a(Pose poseIn) {
    // Only state 7 changes the size, to 0.6 wide and 0.8 tall; every other state keeps the default
    // size.
    int meat = this.getAttackState();
    if (meat == 7) {
      return EntitySize.func_220311_c(0.6F, 0.8F);
    }
    return super.func_213305_a(poseIn);
  }

  // ★ブラッジャー v2
  private void shootIronBall(LivingEntity target) {
    this.func_70671_ap().func_75651_a(target, 90.0F, 90.0F); // 遠隔攻撃
    double d1 = this.func_70068_e(target);
    // Spread here is sqrt(distance) * 0.1, further scaled by 2.1; at 16 blocks that is 0.4 * 2.1 =
    // 0.84 per Gaussian unit.
    float f2 = MathHelper.func_76129_c(MathHelper.func_76133_a(d1)) * 0.1F;
    // The direction is scaled by 1.5 before it reaches the projectile constructor, unlike the
    // slug, leviosa and bow shots.
    double d2 = (target.func_226277_ct_() - this.func_226277_ct_()) * 1.5D;
    double d3 = (target.func_174813_aQ().field_72338_b
        + (double) (target.func_213302_cg() / 2.0F)
        - (this.func_226278_cu_() + (double) (this.func_213302_cg() / 2.0F))) * 1.5D;
    double d4 = (target.func_226281_cx_() - this.func_226281_cx_()) * 1.5D;
    EntityIronBallMagic bludger = new EntityIronBallMagic(this.field_70170_p, this,
        d2 + this.func_70681_au().nextGaussian() * (double) f2 * 2.1F, d3,
        d4 + this.func_70681_au().nextGaussian() * (double) f2 * 2.1F, 70);
    // ★発射位置
    bludger.func_70107_b(this.func_226277_ct_(), this.func_226278_cu_() + this.func_213302_cg() / 2.0F + 0.5D,
        this.func_226281_cx_());
    this.field_70170_p.func_184148_a((PlayerEntity) null, this.func_226277_ct_(), this.func_226278_cu_(),
        this.func_226281_cx_(), SoundEvents.field_187557_bK, SoundCategory.HOSTILE, 4.0F,
        1.0F / (this.field_70146_Z.nextFloat() * 1.2F) + 0.5F);
    this.field_70170_p.func_217376_c(bludger);
  }

  // ★レビオサ魔法
  private void shootLeviosa(LivingEntity target) {
    this.func_70671_ap().func_75651_a(target, 90.0F, 90.0F); // 遠隔攻撃
    double d1 = this.func_70068_e(target);
    // Same aim as the slug shot: sqrt(distance) * 0.5 sideways spread, unscaled direction, and a
    // pitch raised by half the spread.
    float f2 = MathHelper.func_76129_c(MathHelper.func_76133_a(d1)) * 0.5F;
    double d2 = target.func_226277_ct_() - this.func_226277_ct_();
    double d3 = target.func_174813_aQ().field_72338_b
        + (double) (target.func_213302_cg() / 2.0F)
        - (this.func_226278_cu_() + (double) (this.func_213302_cg() / 2.0F));
    double d4 = target.func_226281_cx_() - this.func_226281_cx_();
    EntityLeviosaMagic leviosa = new EntityLeviosaMagic(this.field_70170_p, this,
        d2 + this.func_70681_au().nextGaussian() * f2, d3,
        d4 + this.func_70681_au().nextGaussian() * f2, 45);
    // ★発射位置
    leviosa.func_70107_b(this.func_226277_ct_(), this.func_226278_cu_() + this.func_213302_cg() / 2.0F + 0.5D,
        this.func_226281_cx_());
    this.field_70170_p.func_184148_a((PlayerEntity) null, this.func_226277_ct_(), this.func_226278_cu_(),
        this.func_226281_cx_(), CustomSound.SHOOT_MAGIC_01, SoundCategory.HOSTILE, 4.0F,
        1.0F / (this.field_70146_Z.nextFloat() * 1.2F) + f2 * 0.5F);
    this.field_70170_p.func_217376_c(leviosa);
  }

  // ★おじぎ魔法
  private void shootOgiziMagic(LivingEntity target) {
    this.func_70671_ap().func_75651_a(target, 90.0F, 90.0F); // 遠隔攻撃
    double d1 = this.func_70068_e(target);
    // Same aim and spawn height as shootLeviosa; only the projectile class and sound differ.
    float f2 = MathHelper.func_76129_c(MathHelper.func_76133_a(d1)) * 0.5F;
    double d2 = target.func_226277_ct_() - this.func_226277_ct_();
    double d3 = target.func_174813_aQ().field_72338_b
        + (double) (target.func_213302_cg() / 2.0F)
        - (this.func_226278_cu_() + (double) (this.func_213302_cg() / 2.0F));
    double d4 = target.func_226281_cx_() - this.func_226281_cx_();
    EntityBowMagic bowMagic = new EntityBowMagic(this.field_70170_p, this,
        d2 + this.func_70681_au().nextGaussian() * f2, d3,
        d4 + this.func_70681_au().nextGaussian() * f2, 45);
    // ★発射位置
    bowMagic.func_70107_b(this.func_226277_ct_(), this.func_226278_cu_() + this.func_213302_cg() / 2.0F + 0.5D,
        this.func_226281_cx_());
    this.field_70170_p.func_184148_a((PlayerEntity) null, this.func_226277_ct_(), this.func_226278_cu_(),
        this.func_226281_cx_(), CustomSound.WICKED_NIKKORI_NEAR, SoundCategory.HOSTILE, 4.0F,
        1.0F / (this.field_70146_Z.nextFloat() * 1.2F) + f2 * 0.5F);
    this.field_70170_p.func_217376_c(bowMagic);
  }

  /*
   * 指定種類のセリフを生成 0:標準 1:対象がボス 2:自分自身 3:カラマロ 4:失笑魔法 5:失笑魔法?対象付属 6:ブラッジャー?対象付属 7:激怒感情
   * 8:最強怒り 9:最強怒り2 10:最強怒り3 11:失笑魔法自分自身 12:最強怒り自分自身 13:最強怒り2自分自身 14:最強怒り3自分自身 99:大ダメージ
   */
  private void say(int category, @Nullable LivingEntity entity) {
    // Without an entity the name is empty, so lines that name the target are sent with nothing in
    // its place.
    String targetName = "";
    // 指定種類のセリフに名指しがある場合
    if (entity != null) {
      targetName = NTextUtil.getMobName(entity); // NTextUtilに委任する。
    }

    // Every player inside the box grown 50 blocks around the mob gets the line.
    AxisAlignedBB AABB = this.func_174813_aQ().func_186662_g(50.0D);
    List<PlayerEntity> playerList = this.field_70170_p.func_217357_a(PlayerEntity.class, AABB);
    if (!playerList.isEmpty()) {
      for (PlayerEntity player : playerList) {
        setSpeech(player, category, targetName); // セリフ条件分岐
      }
    }
  }

  private void setSpeech(PlayerEntity player, int category, String targetName) {
    // ★ニッコリデモート卿
    String name = "<\u30cb\u30c3\u30b3\u30ea\u30c7\u30e2\u30fc\u30c8\u537f>";
    // Padding used on follow-up lines of a multi-line speech so they line up under the speaker
    // prefix.
    String space = "                     ";
    // ☆セリフ条件分岐
    switch (category) {
    case 0:
      player.func_145747_a(new StringTextComponent(name + targetName + "、おじぎをするのだ"), Util.field_240973_b_);
      break;
    case 1:
      player.func_145747_a(
          new StringTextComponent(name + "決闘の仕方は学んでおるな？まずは互いにおじぎだ…"), Util.field_240973_b_);
      player.func_145747_a(new StringTextComponent(space + targetName + "、オジギするのだ！"), Util.field_240973_b_);
      break;
    case 2:
      player.func_145747_a(new StringTextComponent(name + "俺様の真似とは どういうつもりだ？"), Util.field_240973_b_);
      player.func_145747_a(new StringTextComponent(space + "愚かな奴め。貴様はすべて失うぞ…全てな。"), Util.field_240973_b_);
      break;
    case 3:
      player.func_145747_a(new StringTextComponent(name
          + new TranslationTextComponent("entity.nikkoricalamaro.name").getString() + "…では無いようだな。"), Util.field_240973_b_);
      player.func_145747_a(new StringTextComponent(space + "俺様を一瞬騙せた、出来のいい被り物ではないか。"), Util.field_240973_b_);
      player.func_145747_a(new StringTextComponent(space + "配下に入りたいのならば まずは おじぎするのだ！"), Util.field_240973_b_);
      break;
    case 4:
      player.func_145747_a(new StringTextComponent(name + "おじぎをす…"), Util.field_240973_b_);
      break;
    case 5:
      player.func_145747_a(new StringTextComponent(name + "黙れ" + targetName + "ホイ！"), Util.field_240973_b_);
      break;
    case 6:
      player.func_145747_a(new StringTextComponent(name + "ナメクジくらえ！"), Util.field_240973_b_);
      break;
    case 7:
      player.func_145747_a(new StringTextComponent(name + "アバダ…！！！"), Util.field_240973_b_);
      break;
    case 8:
      player.func_145747_a(new StringTextComponent(name + targetName + "、最高級のおじぎをさせてやろう。"), Util.field_240973_b_);
      break;
    case 9:
      player.func_145747_a(new StringTextComponent(name + "思い知ったか " + targetName + "！"), Util.field_240973_b_);
      break;
    case 10:
      player.func_145747_a(new StringTextComponent(name + "何処へ消えた " + targetName + "。"), Util.field_240973_b_);
      player.func_145747_a(new StringTextComponent(space + "決闘の相手に 失礼だとは思わないか？"), Util.field_240973_b_);
      break;
    case 11:
      player.func_145747_a(new StringTextComponent(name + "黙れデモホイ！"), Util.field_240973_b_);
      break;
    case 12:
      player.func_145747_a(new StringTextComponent(name + "偽物のお前に 270度おじぎが出来るか？"), Util.field_240973_b_);
      break;
    case 13:
      player.func_145747_a(new StringTextComponent(name + "愚かな…本物も出来ないのだ！"), Util.field_240973_b_);
      break;
    case 14:
      player.func_145747_a(new StringTextComponent(name + "何処へ消えた 愚かな魔法使いめ。"), Util.field_240973_b_);
      player.func_145747_a(new StringTextComponent(space + "所詮は偽物ゆえ 怖気づいたか？"), Util.field_240973_b_);
      break;
    case 99:
      player.func_145747_a(new StringTextComponent(name + "さすがに草"), Util.field_240973_b_);
      break;
    default:
      player.func_145747_a(new StringTextComponent(name + "このメッセージが出るのは おかしいよ"), Util.field_240973_b_);
      break;
    }
  }

  @Override
  public void func_70071_h_() {
    super.func_70071_h_();
    // Only on the client and only in state 2, two particles appear on opposite sides of the mob
    // each tick.
    if (this.field_70170_p.field_72995_K && this.getAttackState() == 2) { // クライアント面のみ
      // The angle is body yaw in radians (0.017453292 is pi / 180) plus a swing of up to 0.25
      // radians from the cosine of the tick count times 0.6662.
      float f = this.field_70761_aq * 0.017453292F + MathHelper.func_76134_b((float) this.field_70173_aa * 0.6662F)
          * 0.25F;
      double d0 = MathHelper.func_76134_b(f);
      double d1 = MathHelper.func_76126_a(f);
      // When mounted the particles are placed 2.3 above the mount's position, otherwise 1.8 above
      // the mob's feet; both are offset 0.6 along the swinging angle.
      if (this.func_184187_bx() != null) {
        this.field_70170_p.func_195594_a(ParticleTypes.field_197623_p,
            this.func_184187_bx().func_226277_ct_() + d0 * 0.6D, this.func_184187_bx().func_226278_cu_() + 2.3D,
            this.func_184187_bx().func_226281_cx_() + d1 * 0.6D, this.field_70146_Z.nextDouble() - 0.5D,
            this.field_70146_Z.nextDouble() - 0.5D, this.field_70146_Z.nextDouble() - 0.5D);
        this.field_70170_p.func_195594_a(ParticleTypes.field_197623_p,
            this.func_184187_bx().func_226277_ct_() - d0 * 0.6D, this.func_184187_bx().func_226278_cu_() + 2.3D,
            this.func_184187_bx().func_226281_cx_() - d1 * 0.6D, this.field_70146_Z.nextDouble() - 0.5D,
            this.field_70146_Z.nextDouble() - 0.5D, this.field_70146_Z.nextDouble() - 0.5D);
      } else {
        this.field_70170_p.func_195594_a(ParticleTypes.field_197623_p, this.func_226277_ct_() + d0 * 0.6D,
            this.func_226278_cu_() + 1.8D, this.func_226281_cx_() + d1 * 0.6D, this.field_70146_Z.nextDouble() - 0.5D,
            this.field_70146_Z.nextDouble() - 0.5D, this.field_70146_Z.nextDouble() - 0.5D);
        this.field_70170_p.func_195594_a(ParticleTypes.field_197623_p, this.func_226277_ct_() - d0 * 0.6D,
            this.func_226278_cu_() + 1.8D, this.func_226281_cx_() - d1 * 0.6D, this.field_70146_Z.nextDouble() - 0.5D,
            this.field_70146_Z.nextDouble() - 0.5D, this.field_70146_Z.nextDouble() - 0.5D);
      }
    }
    // The cooldown only counts down while talking is still possible.
    if (this.cantalk && this.talkTimer > 0) {
      --this.talkTimer;
    }
  }

  @Override
  public void func_184210_p() {
    // The server marks state 3 before dismounting; the no-target reset leaves state 3 alone and
    // the fall handler below clears it.
    if (!this.field_70170_p.field_72995_K) {
      this.setAttackState(3);
    }
    super.func_184210_p();
  }

  @Override
  public boolean func_225503_b_(float distance, float damageMultiplier) {
    // Landing while in state 3 returns to idle before the normal fall handling runs.
    if (this.getAttackState() == 3) {
      this.setAttackState(0);
    }
    return super.func_225503_b_(distance, damageMultiplier);
  }

  /**
   * Left empty, so the superclass equipment setup for difficulty does not run.
   */
  @Override
  protected void func_180481_a(DifficultyInstance difficultyIn) {
  }

  protected boolean func_208003_a(ItemStack itemstackIn, ItemStack itemstackOut) {
    return false;
  }

  @Override
  protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
    super.func_213333_a(source, looting, recentlyHitIn);
    // ★ドロップ
    int dropItemCount = this.field_70146_Z.nextInt(5) + 18 + looting;
    if (this.getPowered()) {
      dropItemCount += 7;
    }
    NMobDropUtil.dropBaseRandomItems(this, source, BOSS_DROPS, dropItemCount, this.field_70146_Z, recentlyHitIn,
        looting);
    // Two to five NIKKORINIUM items are added on top of the pool drops.
    NMobDropUtil.dropItem(this, NCustomItem.NIKKORINIUM, this.field_70146_Z.nextInt(4) + 2);
  }

  protected void func_213354_a(DamageSource damageSourceIn, boolean attackedRecently) {
    // Two rare-drop calls handled by NMobDropUtil, passing 70 for the book and 10 for EGAOZIUM.
    NMobDropUtil.dropRareItem(this, damageSourceIn, 70.0f, NCustomItem.BOOKOFNIKKORISUN, 1, attackedRecently);
    NMobDropUtil.dropRareItem(this, damageSourceIn, 10f, NCustomItem.EGAOZIUM, 1, attackedRecently);
  }

  // ★被ダメージ
  @Override
  public boolean func_70097_a(DamageSource source, float damage) {
    // Any damage from a living attacker wearing the perfect villager mask ends talk mode for good.
    if (this.cantalk && source.func_76346_g() instanceof LivingEntity) {
      LivingEntity attacker = (LivingEntity) source.func_76346_g();
      if (attacker.func_184582_a(EquipmentSlotType.HEAD).func_77973_b() == NCustomItem.PERFECT_NIKKORIVILLAGER_MASK) {
        this.cantalk = false;
      }
    }
    // ★狂気の笑顔による憑依
    if (source.func_76346_g() instanceof EntityCrazyNikkori) {
      source.func_76346_g().func_70106_y();
      if (!this.getPowered()) {
        this.nikkoriPossession();
      }
      return false;
    }
    // The big-hit line uses the raw amount before the multipliers below, and plays only once.
    if (damage >= 100.0f && !this.isLeaf) {
      this.say(99, null);
      this.isLeaf = true;
      this.field_70170_p.func_184148_a((PlayerEntity) null, this.func_226277_ct_(), this.func_226278_cu_(),
          this.func_226281_cx_(), SoundEvents.field_191268_hm, SoundCategory.HOSTILE, 3.0F,
          1.0F / (this.field_70146_Z.nextFloat() * 1.2F) + 0.5F);
    }
    // Slug hits and sources for which func_82725_o is true are ignored; iron-ball hits count four
    // times, so 5 becomes 20, and func_94541_c sources count twice.
    if (source.func_76346_g() instanceof EntityNikkoriSlug) {
      return false;
    } else if (source.func_82725_o()) {
      return false;
    } else if (source.func_76346_g() instanceof EntityIronBallMagic) {
      return super.func_70097_a(source, damage * 4);
    } else if (source.func_94541_c()) {
      return super.func_70097_a(source, damage * 2);
    }
    return super.func_70097_a(source, damage);
  }

  @Override
  public void func_213281_b(CompoundNBT compound) {
    // Timers, the spell category, ikari and isLeaf are not saved, so a reloaded mob starts its
    // spell cycle fresh.
    super.func_213281_b(compound);
    compound.func_74757_a("powered", this.getPowered());
    compound.func_74757_a("challengeFlag", this.challengeFlag);
    compound.func_74768_a("challengeCount", this.challengeCount);
    compound.func_74757_a("battlestart", this.battlestart);
    compound.func_74757_a("cantalk", this.cantalk);
    compound.func_74768_a("talkcount", this.talkCount);
  }

  @Override
  public void func_70037_a(CompoundNBT compound) {
    super.func_70037_a(compound);
    // challengeFlag and challengeCount are read before setPossession runs, so a possessed mob in a
    // duel gets its duel title back with the loaded remaining time.
    this.setPowered(Boolean.valueOf(compound.func_74767_n("powered")));
    this.challengeFlag = compound.func_74767_n("challengeFlag");
    this.challengeCount = compound.func_74762_e("challengeCount");
    if (this.getPowered()) {
      this.setPossession(); // 憑依状態ならボスバーの名前を戻す
    }
    this.battlestart = compound.func_74767_n("battlestart");
    this.cantalk = compound.func_74767_n("cantalk");
    this.talkCount = compound.func_74762_e("talkcount");
  }

  @Override
  protected void func_70619_bc() {
    super.func_70619_bc();
    // Progress is health over max; 150 of 200 gives 0.75.
    this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
    if (!this.field_70170_p.field_72995_K) {
      updateChallengeCount();
    }
  }

  /** ボスバーの表示を更新 */
  @Override
  public void updateChallengeCount() {
    // Each call while a duel runs counts down one tick. The title is refreshed on multiples of 20,
    // and the countdown ends one past zero, at -1, because it decrements on the closing call too.
    if (this.challengeFlag) {
      if (this.challengeCount > 0) {
        if (this.challengeCount % 20 == 0) {
          String timeLimit = getChallengeCountString();
          String bossNameString = NTextUtil.getMobName(this);
          TranslationTextComponent text = new TranslationTextComponent("nc.msg.bossmob.challenge",
              bossNameString, timeLimit);
          if (this.getPowered()) {
            // 憑依中のMob 名前付け
            text = new TranslationTextComponent("nc.msg.bossmob.challenge",
                new TranslationTextComponent("nc.msg.possession.name", bossNameString), timeLimit);
          }
          this.setCrazyName(text);
        }
      } else {
        // When the countdown runs out, the title falls back to the possession label or the plain
        // display name, and the duel flag clears.
        if (this.getPowered()) {
          TranslationTextComponent text = new TranslationTextComponent("nc.msg.possession.name",
              NTextUtil.getMobName(this));
          this.setCrazyName(text);
        } else {
          this.bossInfo.func_186739_a(this.func_145748_c_());
        }
        this.challengeFlag = false;
      }
      this.challengeCount--;
    }
  }

  /** [Mob特有]ボスバー効果時間表示(*:**) */
  public String getChallengeCountString() {
    if (this.challengeFlag) {
      // 1500 ticks gives 75 seconds, minute 1 and remaining seconds 15, shown as 1:15; 1200 ticks
      // hits the whole-minute case and shows 1:00.
      int sec = this.challengeCount / 20;
      int min = MathHelper.func_76125_a(sec / 60, 0, 60);
      int formatSec = sec % 60 == 0 ? 0 : sec - min * 60;
      String timeLimit = min + ":" + String.format("%02d", formatSec);
      return timeLimit;
    }
    // An empty string is returned when no duel is running.
    return "";
  }

  /** 決闘の残り時間を設定 */
  @Override
  public void setChallengeCount(int magicDuration) {
    // Only the first call of a duel plays the charge sound and sends the duel message; later calls
    // just overwrite the remaining ticks.
    if (!this.challengeFlag) {
      this.challengeFlag = true;
      this.field_70170_p.func_184148_a((PlayerEntity) null, this.func_226277_ct_(), this.func_226278_cu_(),
          this.func_226281_cx_(), CustomSound.MAGIC_CHARGE_01, this.func_184176_by(), 2.0F, 0.8F);
      viewDuelMessage();
    }
    this.challengeCount = magicDuration;
  }

  /** メッセージをチャット表示 */
  public void viewDuelMessage() {
    AxisAlignedBB AABB = this.func_174813_aQ().func_186662_g(30.0D);
    List<PlayerEntity> playerList = this.field_70170_p.func_217357_a(PlayerEntity.class, AABB);
    // The glove's display name is read from a fresh item stack so the chat line uses its name from
    // the item.
    String itemname = new ItemStack(NCustomItem.CHALLENGER_GLOVE).func_200301_q().getString();
    if (!playerList.isEmpty()) {
      // The section-sign formatting codes reset styles around the speaker name and padding, and
      // color the announcement line.
      String name = "\u00a7r<" + NTextUtil.getMobName(this) + ">\u00a7r";
      String space = "\u00a7r                     \u00a7r";
      for (PlayerEntity player : playerList) {
        player.func_145747_a(new StringTextComponent(
            "\u00a7d" + NTextUtil.getMobName(this) + " に \u00a7e" + itemname + "\u00a7d が ヒットした！"),
            Util.field_240973_b_);
        player.func_145747_a(new StringTextComponent(name + "…なるほど、面白い事をする。"), Util.field_240973_b_);
        player.func_145747_a(new StringTextComponent(space + "この手袋は決闘の申込、そうだろう？"), Util.field_240973_b_);
        player.func_145747_a(new StringTextComponent(space + "ならば望みは叶えてやろう、本気で来るのだ。"), Util.field_240973_b_);
      }
      // The sound only plays when some player is inside the 30-block box.
      this.field_70170_p.func_184148_a((PlayerEntity) null, this.func_226277_ct_(), this.func_226278_cu_(),
          this.func_226281_cx_(), SoundEvents.field_191268_hm, SoundCategory.HOSTILE, 3.0F,
          1.0F / (this.field_70146_Z.nextFloat() * 1.2F) + 0.5F);
    }
  }

  // ボスバー同期
  @Override
  public void func_200203_b(@Nullable ITextComponent name) {
    super.func_200203_b(name);
    // The boss bar follows any custom name, which also replaces a possession or duel title until
    // those are rewritten.
    this.bossInfo.func_186739_a(this.func_145748_c_());
  }

  @Override
  public void func_184178_b(ServerPlayerEntity player) {
    super.func_184178_b(player);
    // The player passed in is added to the boss bar here and removed in the method below, keeping
    // its viewers in step.
    this.bossInfo.func_186760_a(player);
  }

  @Override
  public void func_184203_c(ServerPlayerEntity player) {
    super.func_184203_c(player);
    this.bossInfo.func_186761_b(player);
  }

  public void func_181015_d(BlockPos pos) {
  }

  @Override
  public boolean func_184222_aU() {
    return false;
  }

  @Override
  public void func_213295_a(BlockState blockIn, Vector3d vec) {
    // Every other block state goes to the superclass slowdown.
    if (!blockIn.func_203425_a(Blocks.field_196553_aF)) { // 蜘蛛の巣で減速しない
      if (!blockIn.func_203425_a(Blocks.field_222434_lW)) { // スイートベリーで減速しない
        super.func_213295_a(blockIn, vec);
      }
    }
  }

  @Override
  public boolean func_195064_c(EffectInstance potioneffectIn) {
    return false;
  }

  public int func_70641_bl() {
    return 1;
  }

  @Override
  public boolean func_213397_c(double distanceToClosestPlayer) {
    // Returns true only while no duel is running.
    return !challengeFlag;
  }

  @Override
  protected boolean func_184228_n(Entity entityIn) {
    // Only the magic broom goes through the superclass check; every other entity is refused as a
    // mount.
    return entityIn instanceof EntityMagicBroom ? super.func_184228_n(entityIn) : false;
  }

  @Override
  public boolean func_213392_I() {
    return false;
  }

  /** 水中での減速率 */
  protected float func_189749_co() {
    return 1.0F;
  }

  public boolean func_70648_aU() {
    return true;
  }

  /** 憑依状態フラグ */
  @Override
  public boolean getPowered() {
    // Reads the synced flag, so client and server agree on possession.
    return this.field_70180_af.func_187225_a(POWERED);
  }

  public void setPowered(boolean state) {
    // Changes only the flag; setPossession also rebuilds the boss-bar title.
    this.field_70180_af.func_187227_b(POWERED, Boolean.valueOf(state));
  }

  /**
   * 憑依を試みる。体力が半分以上なら憑依状態を設定
   */
  @Override
  public void nikkoriPossession() {
    AxisAlignedBB AABB = this.func_174813_aQ().func_186662_g(50.0D);
    List<PlayerEntity> playerList = this.field_70170_p.func_217357_a(PlayerEntity.class, AABB);
    boolean success = false;
    // Possession needs at least half of max health: 100 of 200 succeeds, 99 fails, and the failure
    // only sends chat lines.
    if (this.func_110143_aJ() >= this.func_110138_aP() * 0.5F) {
      if (!playerList.isEmpty()) {
        for (PlayerEntity player : playerList) {
          player.func_145747_a(new StringTextComponent("\u00a7d" + NTextUtil.getMobName(this)
              + " に \u00a7e狂気の笑顔 \u00a7dが取りついてしまった！"), Util.field_240973_b_);
          player.func_145747_a(new StringTextComponent("\u00a7d" + NTextUtil.getMobName(this)
              + " は 狂気の笑顔と共鳴し 魔力が向上している！"), Util.field_240973_b_);
        }
      }
      success = true;
    } else {
      if (!playerList.isEmpty()) {
        for (PlayerEntity player : playerList) {
          player.func_145747_a(new StringTextComponent("\u00a7d" + NTextUtil.getMobName(this)
              + " に \u00a7e狂気の笑顔 \u00a7dが取りつこうとした！"), Util.field_240973_b_);
          player.func_145747_a(new StringTextComponent("\u00a7dしかし " + NTextUtil.getMobName(this) + " は内心マジ切れで 取りつく隙がなかった！"),
              Util.field_240973_b_);
        }
      }
    }
    if (success) {
      this.field_70170_p.func_184148_a((PlayerEntity) null, this.func_226277_ct_(), this.func_226278_cu_(),
          this.func_226281_cx_(), SoundEvents.field_187942_hp, SoundCategory.HOSTILE, 1.0F,
          1.0F / (this.field_70146_Z.nextFloat() * 1.2F) + 1.2F);
      setPossession();
    }
  }

  @Override
  public void setPossession() {
    // The possession label wraps the mob's name; in a duel it is nested inside the challenge text
    // along with the current time string.
    TranslationTextComponent text = new TranslationTextComponent("nc.msg.possession.name",
        NTextUtil.getMobName(this));
    String bossNameString = NTextUtil.getMobName(this);
    if (this.challengeFlag) {
      // 決闘中：憑依
      text = new TranslationTextComponent("nc.msg.bossmob.challenge",
          new TranslationTextComponent("nc.msg.possession.name", bossNameString), getChallengeCountString());
    }
    this.setCrazyName(text);
    this.field_70180_af.func_187227_b(POWERED, Boolean.valueOf(true));
  }

  @Override
  public void setCrazyName(TranslationTextComponent translationTextComponent) {
    // The text is passed through the team formatting, styled with the values from func_174823_aP
    // and func_189512_bd, and then set as the boss-bar title.
    ITextComponent bossname = ScorePlayerTeam.func_237500_a_(this.func_96124_cp(), translationTextComponent)
        .func_240700_a_((style) -> {
          return style.func_240716_a_(this.func_174823_aP()).func_240714_a_(this.func_189512_bd());
        });
    bossname.func_150256_b().func_240716_a_(this.func_174823_aP());
    bossname.func_150256_b().func_240714_a_(this.func_189512_bd());
    this.bossInfo.func_186739_a(bossname);
  }

  // ★スポーン条件
  public static boolean getCanSpawnHere(EntityType<? extends MonsterEntity> type, IServerWorld worldIn,
      SpawnReason reason, BlockPos pos, Random randomIn) {
    // All five checks must pass, and the 1-in-3 roll rejects two of every three positions that
    // pass the others.
    return worldIn.func_175659_aa() != Difficulty.PEACEFUL && func_223323_a(worldIn, pos, randomIn)
        && worldIn.func_175710_j(pos) && randomIn.nextInt(3) == 0
        && func_223315_a(type, worldIn, reason, pos, randomIn);
  }

  protected SoundEvent func_184639_G() {
    return SoundEvents.field_187580_av;
  }

  protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
    return SoundEvents.field_187912_gl;
  }

  protected SoundEvent func_184615_bR() {
    return SoundEvents.field_187700_dM;
  }

  /**
   * States set in this class: 0 idle, 1 casting, 2 announcement, 3 dismounted, 4 and 5 wind-up and
   * release, 6 to 8 greeting, 9 and 10 spin.
   */
  public int getAttackState() {
    return (int) this.field_70180_af.func_187225_a(ATTACK_STATE);
  }

  public void setAttackState(int state) {
    // Writing a new value triggers func_184206_a on the receiving side, which recalculates the
    // size.
    this.field_70180_af.func_187227_b(ATTACK_STATE, Integer.valueOf(state));
  }

  /**
   * Left empty; all projectiles are fired from the tick method.
   */
  public void func_82196_d(LivingEntity target, float distanceFactor) {
  }

  @OnlyIn(Dist.CLIENT)
  public float getArmAmount(float particalTicks) {
    final float PI = (float) Math.PI;
    final float PI2 = (float) Math.PI * 2.0f;
    // The result is the value from before this call, so the arm trails the internal angle by one
    // step.
    this.animeTickPre = this.animeTick;
    // 振り上げ
    if (this.getAttackState() == 6) {
      // State 6 raises by pi / 80 per call up to pi / 2, which takes 40 calls; state 8 lowers by
      // pi / 30, reaching 0 after 15.
      this.animeTick += PI / 80f;
      if (this.animeTick > PI / 2f) {
        this.animeTick = PI / 2f;
      }
    } // 振り下ろし
    else if (this.getAttackState() == 7) {
      this.animeTick = PI / 2f;
    } // 振り戻し
    else if (this.getAttackState() == 8) {
      this.animeTick -= PI / 30f;
      if (this.animeTick < 0f) {
        this.animeTick = 0f;
      }
    } // 回転
    else if (this.getAttackState() == 9 || this.getAttackState() == 10) {
      // The spin states keep subtracting pi / 40 per call with no lower bound; only values above
      // two pi are wrapped.
      this.animeTick -= PI / 40f;
    } // 待機
    else {
      this.animeTick = 0;
    }
    // Both values drop by two pi together, so the step between them stays the same.
    if (this.animeTick > PI2) {
      this.animeTick -= PI2;
      this.animeTickPre -= PI2;
    }
    return this.animeTickPre;
  }

}
