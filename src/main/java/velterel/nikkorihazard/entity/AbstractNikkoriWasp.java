/*
 * Defines an abstract base for a hostile flying wasp mob. Subclasses set its poison chance and how
 * often it charges. Each AI step first updates the anger state (angerTime, angerTarget). While a
 * target exists, it also checks from time to time whether to pass that target to nearby wasps that
 * have none. ChargeAttackGoal and MoveRandomGoal both steer through MoveHelperController, which
 * turns a MOVE_TO coordinate into small velocity pushes each tick. ATTACK_STATE is a synced flag
 * that a charge sets and clears. boundOrigin, the point that wandering is centred on, is kept
 * across saves through NBT.
 */
package velterel.nikkorihazard.entity;

import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IAngerable;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.ResetAngerGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.RangedInteger;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.TickRangeConverter;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.LightType;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import velterel.nikkorihazard.init.NCustomEffect;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.sound.CustomSound;
import velterel.nikkorihazard.util.NMobDropUtil;

/**
 * Subclasses must return a percent from getPoisonRate and a positive one-in-N value from
 * getAttackRate; zero or a negative value would make nextInt throw once a charge is checked.
 */
public
abstract class AbstractNikkoriWasp extends MonsterEntity implements IAngerable, INikkoriMob, INikkoriModMob {

	
	/** 大元：MonsterEntity */


	//怒り用フィールド

	   private static final RangedInteger field_234346_bv_ = TickRangeConverter.func_233037_a_(25, 39);
	   /**
	    * Counts down by one per AI step in func_241359_a_; it is refilled by func_230258_H__, and
	    * reaching zero calls func_241356_K__.
	    */
	   private int angerTime;//怒りの残り時間
	   /**
	    * Replaced whenever the current target's UUID differs from it, which also rolls a fresh
	    * angerTime.
	    */
	   private UUID angerTarget;

	//気付き再判定タイマー
	private static final RangedInteger field_241403_bz_ = TickRangeConverter.func_233037_a_(4, 6);
	/**
	 * AI steps left before the next alert check; it is reset from field_241403_bz_ when a first
	 * target is set and after every check.
	 */
	private int field_241401_bA_;

	   /**巣座標*/
	   @Nullable
	   private BlockPos boundOrigin;

       /**
        * Must be registered with a default in func_70088_a before getAttackState can read it.
        */
       private static final DataParameter<Boolean> ATTACK_STATE = EntityDataManager.<Boolean>func_187226_a(AbstractNikkoriWasp.class, DataSerializers.field_187198_h);


	/**コンストラクタ*/
	public AbstractNikkoriWasp(EntityType<? extends AbstractNikkoriWasp> type, World worldIn) {
		// After the super call, installs MoveHelperController so that every MOVE_TO issued by the
		// goals below goes through its velocity logic.
		super((EntityType<? extends MonsterEntity>) type, worldIn);

		//経験値
		this.field_70708_bq = 400;

		//移動処理用
		this.field_70765_h = new AbstractNikkoriWasp.MoveHelperController(this);
	}


	/**
	 * Calls func_145775_I after each super move, so it sees the position the move produced.
	 */
	@Override
	public void func_213315_a(MoverType typeIn, Vector3d pos) {
	      super.func_213315_a(typeIn, pos);
	      this.func_145775_I();
	   }


	/** 攻撃状態をデータトラッカーに登録 */
	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		   // Default false: a new wasp is not charging until ChargeAttackGoal starts.
		   this.field_70180_af.func_187214_a(ATTACK_STATE, false);
	}

	/**
	 * AIタスクを初期化メソッド
	 */
	protected void func_184651_r() {
	      // A lower number means higher priority; ChargeAttackGoal and MoveRandomGoal both claim
	      // the MOVE flag, so a charge takes movement over from wandering.
	      this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
	      this.field_70714_bg.func_75776_a(4, new AbstractNikkoriWasp.ChargeAttackGoal());
	      this.field_70714_bg.func_75776_a(8, new AbstractNikkoriWasp.MoveRandomGoal());
	      this.field_70714_bg.func_75776_a(9, new LookAtGoal(this, PlayerEntity.class, 3.0F, 1.0F));
	      this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, MobEntity.class, 8.0F));
	      // ResetAngerGoal is the only target-selector goal added here; targets otherwise arrive
	      // through func_70624_b, including from the alerts of other wasps.
	      this.field_70715_bh.func_75776_a(2, new ResetAngerGoal<>(this, true));
	}

	  /**
	   * Returns 1.0F whatever the pose or size.
	   */
	  protected float func_213348_b(Pose poseIn, EntitySize sizeIn) {
		      return  1.0F;
		   }



	/** スズメバチ毒エフェクトを無効にする。 */
	@Override
	public boolean func_195064_c(EffectInstance effect) {
	    // Refuses EFFECT_WASPPOISON so that wasp poison never lands on these mobs through this
	    // method; every other effect, and null, goes to super.
	    if ( effect != null && effect.func_188419_a().equals(NCustomEffect.EFFECT_WASPPOISON) ) {
	    	return false;
	    }
	    return super.func_195064_c(effect);
	}

	/** クリーチャータイプ属性を独自のニッコリ属性に変更。*/
	@Override
	public CreatureAttribute func_70668_bt() {
		return NCustomCreatureAttribute.CCA_NIKKORI;
	}


	   /**
	    * 敵対エンティティに攻撃した時の処理。
	    */
	@Override
	public boolean func_70652_k(Entity entityIn) {
	      // Poison is only tried after super reports a hit on a LivingEntity not wearing
	      // BEEHIVE_EARRINGS on HEAD. nextInt(100) gives 0..99, and "<= rate - 1" passes for
	      // values below the rate: a rate of 30 passes 30 of 100 values, 0 never passes and 100
	      // always does. The effect lasts 60*20 = 1200 ticks at amplifier 0.
	      if (super.func_70652_k(entityIn)) {
		         if (entityIn instanceof LivingEntity) {
		        	 //頭にイヤリングを装備していれば毒を付与しない
		        	 if ( ! ((LivingEntity)entityIn).func_184582_a(EquipmentSlotType.HEAD).func_77973_b().equals(NCustomItem.BEEHIVE_EARRINGS) ) {
	        			 if ( this.field_70146_Z.nextInt(100) <= (getPoisonRate() - 1) ) {
	        				 ((LivingEntity)entityIn).func_195064_c(new EffectInstance( NCustomEffect.EFFECT_WASPPOISON, 60*20, 0));
	        			 }
		        	 }
		         }
	            return true;
	         } else {
	            return false;
	         }
	   }

	/**毒付与判定率を返す。 */
	public abstract int getPoisonRate();


	/**
	 * 毎tick毎の処理。
	 */
	@Override
	public void func_70071_h_() {
		//壁抜け可
		this.field_70145_X = true;

	   // field_70145_X is true only while the super tick runs and is reset at once, so code
	   // reading it between ticks sees false.
	   super.func_70071_h_();

		this.field_70145_X = false;

		   // Reasserted on every tick rather than once, so nothing else can leave it false for
		   // long.
		   this.func_189654_d(true);
	}



	/**AI更新処理。怒り状態を更新する。*/
	@Override
	protected void func_70619_bc() {
	      // The anger update comes before the alert check and before super, so both see the
	      // current anger state; the cast assumes this only runs on the server.
	      this.func_241359_a_((ServerWorld)this.field_70170_p, true);
	      if (this.func_70638_az() != null) {
	         this.func_241410_eZ_();
	      }

	      // While func_233678_J__ holds, field_70718_bc is refreshed to the current field_70173_aa
	      // on every step.
	      if (this.func_233678_J__()) {
	         this.field_70718_bc = this.field_70173_aa;
	      }

	      super.func_70619_bc();
	}

	/**気付き処理。 */
	private void func_241410_eZ_() {
	      // The counter is reset after every check whether or not the target was seen, so alerts
	      // are spaced by a random delay and do not fire every step.
	      if (this.field_241401_bA_ > 0) {
	         --this.field_241401_bA_;
	      } else {
	         if (this.func_70635_at().func_75522_a(this.func_70638_az())) {
	            this.func_241411_fa_();
	         }

	         this.field_241401_bA_ = field_241403_bz_.func_233018_a_(this.field_70146_Z);
	      }

	   }

	/**周辺同族への気付き伝達処理。 */
	private void func_241411_fa_() {
	      // The search box is this wasp's position grown by the d0 attribute value on x and z and
	      // by 10 on y; for example, with d0 = 16 it spans 32 blocks across and 20 blocks high.
	      double d0 = this.func_233637_b_(Attributes.field_233819_b_);
	      AxisAlignedBB axisalignedbb = AxisAlignedBB.func_241549_a_(this.func_213303_ch()).func_72314_b(d0, 10.0D, d0);
	      List<AbstractNikkoriWasp> list1 = this.field_70170_p.func_225317_b(AbstractNikkoriWasp.class, axisalignedbb);
	      Iterator<AbstractNikkoriWasp> iterator = list1.iterator();

	      // The nested loops act as a for-each that skips this wasp and any wasp that already has
	      // a target; each remaining wasp gets this target unless func_184191_r reports it as
	      // related to the target.
	      while(true) {
	          AbstractNikkoriWasp abstractnikkoriwasp;
	         while(true) {
	            do {
	               do {
	                  if (!iterator.hasNext()) {
	                     return;
	                  }

	                  abstractnikkoriwasp = iterator.next();
	               } while(abstractnikkoriwasp == this);
	            } while(abstractnikkoriwasp.func_70638_az() != null);
	            break;
	         }

	            if (!abstractnikkoriwasp.func_184191_r(this.func_70638_az())) {
	               abstractnikkoriwasp.func_70624_b(this.func_70638_az());
	            }
	      }
	   }


	   /**怒りフラグを同期させる処理。 */
	public void func_241359_a_(ServerWorld p_241359_1_, boolean p_241359_2_) {
	      // The else branch runs func_241356_K__ at once, when the target is null or
	      // func_233643_dh_ is true, a UUID is stored, and that UUID resolves to a MobEntity in
	      // the world.
	      LivingEntity livingentity = this.func_70638_az();
	      UUID uuid = this.func_230257_G__();
	      if (livingentity != null && !livingentity.func_233643_dh_() || uuid == null || !(p_241359_1_.func_217461_a(uuid) instanceof MobEntity)) {
	         // A new target UUID replaces the old one and rolls a new angerTime, so switching
	         // targets refills the timer.
	         if (livingentity != null && !Objects.equals(uuid, livingentity.func_110124_au())) {
	            this.func_230259_a_(livingentity.func_110124_au());
	            this.func_230258_H__();
	         }



	         // The count only goes down when there is no target, the target is not of type
	         // field_200729_aH, or the flag is false; with the true flag from func_70619_bc, a
	         // target of that type freezes the timer. For example, angerTime 1 becomes 0 and
	         // triggers func_241356_K__.
	         if (this.func_230256_F__() > 0 && (livingentity == null || livingentity.func_200600_R() != EntityType.field_200729_aH || !p_241359_2_)) {
	            this.func_230260_a__(this.func_230256_F__() - 1);
	            if (this.func_230256_F__() == 0 || livingentity == null) {
	               this.func_241356_K__();
	            }
	         }

	      } else {
	         this.func_241356_K__();
	      }
	   }

	/**攻撃対象を設定する。 */
	@Override
	public void func_70624_b(@Nullable LivingEntity entitylivingbaseIn) {
	      // Only the change from no target to a target restarts the alert countdown, so the first
	      // alert comes after a random delay and not at once.
	      if (this.func_70638_az() == null && entitylivingbaseIn != null) {
	         this.field_241401_bA_ = field_241403_bz_.func_233018_a_(this.field_70146_Z);
	      }

		   // Player targets are also passed to func_230246_e_ before super stores the target.
		   if (entitylivingbaseIn instanceof PlayerEntity) {
		         this.func_230246_e_((PlayerEntity)entitylivingbaseIn);
		      }

	      super.func_70624_b(entitylivingbaseIn);
	   }


	/**難易度に応じた装備を与えない。*/
	@Override
	protected void func_180481_a(DifficultyInstance difficulty) {
	}

	/** 装備の持ち替えをしない。*/
	protected boolean func_208003_a(ItemStack candidate, ItemStack existing) {
		// Never reports the candidate as better, so pickups never replace the item already held.
		return false;
	}

   /**
    * Null means MoveRandomGoal wanders around the wasp's current position.
    */
   @Nullable
   public BlockPos getBoundOrigin() {
      return this.boundOrigin;
   }

   public void setBoundOrigin(@Nullable BlockPos boundOriginIn) {
      this.boundOrigin = boundOriginIn;
   }

	/**
	 * 死亡時の特殊アイテムドロップ処理。
	 */
	@Override
	protected void func_213333_a(DamageSource source , int looting, boolean recentlyHitIn) {
		// Delegates to NMobDropUtil with the fixed arguments 2 and 1 plus looting and the
		// recent-hit flag.
		NMobDropUtil.dropNikkoriniumBoost(this, source, 2, 1, recentlyHitIn, looting);

	}

	/**
	 * The book drop gets chance 0.5F and a second value of nextInt(10) + 11, which falls in
	 * 11..20.
	 */
	@Override
	   protected void func_213354_a(DamageSource damageSourceIn, boolean attackedRecently) {
        //エンチャント本ドロップ処理。
		NMobDropUtil.dropEnchantBook(this, damageSourceIn, 0.5F, this.field_70146_Z.nextInt(10) + 11, attackedRecently, 0, NMobDropUtil.DropBookKindSets.NORMAL_AND_SPECIAL_1);

	}


	/**
	 * このmobのスポーン判定。 */
	public static boolean getCanSpawnHere(EntityType<? extends MonsterEntity> type, IServerWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn) {
			// The short-circuit order means the light check, which uses the random source, only
			// runs outside PEACEFUL; func_226659_b_(pos, 0) must also be above 7.
			return worldIn.func_175659_aa() != Difficulty.PEACEFUL && isValidLightLevelForWasp(worldIn, pos, randomIn) && worldIn.func_226659_b_(pos, 0) > 7;
	      }

	/**
	 * スポーン可能な光源レベルかを判定する。*/
	public static boolean isValidLightLevelForWasp(IServerWorld worldIn, BlockPos pos, Random randomIn) {
		//空の光が乱数以上かつブロック光が7以下
		if (worldIn.func_226658_a_(LightType.SKY, pos)  >= randomIn.nextInt(17)
				&& worldIn.func_226658_a_(LightType.BLOCK, pos) <= 7) {
		         // Reached only when sky light is at least nextInt(17) (0..16) and block light is
		         // at most 7; the way i is read depends on func_72911_I.
		         int i = worldIn.func_201672_e().func_72911_I() ? worldIn.func_205049_d(pos, 10) : worldIn.func_201696_r(pos);
			// The threshold is 8..15; for example, i = 10 passes only on draws 0 to 2, so 3 out of
			// 8 times.
			return i >= randomIn.nextInt(8) + 8;
		}
		return false;
	}


   /*
    * NBTセーブ
    * 巣座標を書き込む。
    */
	  @Override
	  public void func_213281_b(CompoundNBT compound) {
	      super.func_213281_b(compound);
	      // The three keys are written together and only when a nest position is set.
	      if (this.boundOrigin != null) {
	         compound.func_74768_a("BoundX", this.boundOrigin.func_177958_n());
	         compound.func_74768_a("BoundY", this.boundOrigin.func_177956_o());
	         compound.func_74768_a("BoundZ", this.boundOrigin.func_177952_p());
	      }
	   }

  /**
   * NBT読込
   * 巣座標を読み込む。
   */
	   @Override
	   public void func_70037_a(CompoundNBT compound) {
		      super.func_70037_a(compound);
		      // BoundX is taken to mean that all three keys are present; when it is absent,
		      // boundOrigin keeps its current value.
		      if (compound.func_74764_b("BoundX")) {
			         this.boundOrigin = new BlockPos(compound.func_74762_e("BoundX"), compound.func_74762_e("BoundY"), compound.func_74762_e("BoundZ"));
			      }
	   }


	//サウンド系メソッド
	/**環境音 */
	@Override
	  protected SoundEvent func_184639_G() {
		return CustomSound.NIKKORIWASP_LIVING;
	  }


	/**被弾音 */
	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return SoundEvents.field_187821_fM;
	}

	/**死亡音 */
	@Override
	protected SoundEvent func_184615_bR() {
		return SoundEvents.field_187700_dM;
	}

	/**
    * 攻撃状態フラグ。突撃開始時にセットされる。 */
   public boolean getAttackState() {
      // The value is read from field_70180_af, the same store that setAttackState writes, so both
      // go through the data tracker.
      return this.field_70180_af.func_187225_a(ATTACK_STATE);
   }

   public void setAttackState(boolean state) {
      this.field_70180_af.func_187227_b(ATTACK_STATE, state);
   }

	//以下怒り実装

	   /**
	    * Sets the time left for this entity to stay angry.
	    */
	   public void func_230260_a__(int time) {
	      this.angerTime = time;
	   }

	   public int func_230256_F__() {
	      return this.angerTime;
	   }

	   @Nullable
	   public UUID func_230257_G__() {
	      return this.angerTarget;
	   }

	   /**
	    * 怒りの対象のUUIDを設定する。
	    */
	   public void func_230259_a_(@Nullable UUID target) {
	      this.angerTarget = target;
	   }

	   public void func_230258_H__() {
	      // Draws a fresh anger time from field_234346_bv_, the range built from 25 and 39.
	      this.func_230260_a__(field_234346_bv_.func_233018_a_(this.field_70146_Z));
	   }

	//以下攻撃設定

	public abstract int getAttackRate();

	   /**
	    * Claims only the MOVE flag, so look goals can run alongside a charge.
	    */
	   class ChargeAttackGoal extends Goal {
	      public ChargeAttackGoal() {
	    	  this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
	      }

	      /**
	       * Returns whether the Goal should begin execution.
	       */
	      public boolean func_75250_a() {
	         // Starts only with a target, with func_75640_a() false on the controller, and on a
	         // one-in-getAttackRate() roll (a rate of 5 gives 1 in 5), and only if func_70068_e to
	         // the target is above 4.0.
	         if (AbstractNikkoriWasp.this.func_70638_az() != null && !AbstractNikkoriWasp.this.func_70605_aq().func_75640_a() && AbstractNikkoriWasp.this.field_70146_Z.nextInt(getAttackRate()) == 0) {
	            return AbstractNikkoriWasp.this.func_70068_e(AbstractNikkoriWasp.this.func_70638_az()) > 4.0D;
	         } else {
	            return false;
	         }
	      }

	      /**
	       * Returns whether an in-progress EntityAIBase should continue executing
	       */
	      public boolean func_75253_b() {
	         // Ends as soon as the controller stops moving, for example after it switches to WAIT
	         // near the aim point, or when the target is gone or fails func_70089_S.
	         return AbstractNikkoriWasp.this.func_70605_aq().func_75640_a() && AbstractNikkoriWasp.this.func_70638_az() != null && AbstractNikkoriWasp.this.func_70638_az().func_70089_S();
	      }

	      @Override
	      public void func_75249_e() {
	         // The target cannot be null here because func_75250_a checked it; the wasp aims at
	         // the target's func_174824_e(1.0F) point at speed 1.2, sets the flag and plays a
	         // sound at volume 4.0 and pitch 2.8.
	         LivingEntity livingentity = AbstractNikkoriWasp.this.func_70638_az();
	         Vector3d vector3d = livingentity.func_174824_e(1.0F);
	         AbstractNikkoriWasp.this.field_70765_h.func_75642_a(vector3d.field_72450_a, vector3d.field_72448_b, vector3d.field_72449_c, 1.2D);
	         AbstractNikkoriWasp.this.setAttackState(true);
	         AbstractNikkoriWasp.this.func_184185_a(SoundEvents.field_191265_hd, 4.0F, 2.8F);
	      }

	      public void func_75251_c() {
	         // Clears the flag however the charge ends, including when the target disappears.
	         AbstractNikkoriWasp.this.setAttackState(false);
	      }

	      public void func_75246_d() {
	         // The target is not null-checked here; func_75253_b has just required one.
	         LivingEntity livingentity = AbstractNikkoriWasp.this.func_70638_az();
	         // The wasp's box, grown by 0.15 on x and z and 0.1 on y, touching the target's box
	         // counts as contact; the attack goes through func_70652_k, so the poison roll
	         // applies.
	         if (AbstractNikkoriWasp.this.func_174813_aQ().func_72314_b(0.15D, 0.1D, 0.15D).func_72326_a(livingentity.func_174813_aQ())) {
	            AbstractNikkoriWasp.this.func_70652_k(livingentity);
	            AbstractNikkoriWasp.this.setAttackState(false);
	         } else {
	            double d0 = AbstractNikkoriWasp.this.func_70068_e(livingentity);
	            // The aim point is refreshed only when func_70068_e is below 16.0; a target
	            // farther away is chased toward its earlier point.
	            if (d0 < 16.0D) {
	               Vector3d vector3d = livingentity.func_174824_e(1.0F);
	               AbstractNikkoriWasp.this.field_70765_h.func_75642_a(vector3d.field_72450_a, vector3d.field_72448_b, vector3d.field_72449_c, 1.2D);
	            }
	         }
	      }
	   }

class MoveHelperController extends MovementController {
	   public MoveHelperController(AbstractNikkoriWasp wasp) {
	      super(wasp);
	   }

	   @Override
	   public void func_75641_c() {
	      // Only MOVE_TO is handled, and super is not called, so any other action leaves velocity
	      // untouched.
	      if (this.field_188491_h == MovementController.Action.MOVE_TO) {
	         Vector3d vector3d = new Vector3d(this.field_75646_b - AbstractNikkoriWasp.this.func_226277_ct_(), this.field_75647_c - AbstractNikkoriWasp.this.func_226278_cu_(), this.field_75644_d - AbstractNikkoriWasp.this.func_226281_cx_());
	         double d0 = vector3d.func_72433_c();
	         // Within the box's func_72320_b of the aim point, the controller switches to WAIT and
	         // halves velocity, which ends an active charge.
	         if (d0 < AbstractNikkoriWasp.this.func_174813_aQ().func_72320_b()) {
	            this.field_188491_h = MovementController.Action.WAIT;
	            AbstractNikkoriWasp.this.func_213317_d(AbstractNikkoriWasp.this.func_213322_ci().func_186678_a(0.5D));
	         } else {
	            // Dividing by d0 makes the push length independent of distance: speed 1.2 adds
	            // 0.06 toward the point each tick, and speed 0.25 adds 0.0125.
	            AbstractNikkoriWasp.this.func_213317_d(AbstractNikkoriWasp.this.func_213322_ci().func_178787_e(vector3d.func_186678_a(this.field_75645_e * 0.05D / d0)));
	            // With no target the wasp faces its direction of travel, otherwise it faces the
	            // target; both yaws come from a negated atan2 in degrees, and the body yaw is
	            // copied from it.
	            if (AbstractNikkoriWasp.this.func_70638_az() == null) {
	               Vector3d vector3d1 = AbstractNikkoriWasp.this.func_213322_ci();
	               AbstractNikkoriWasp.this.field_70177_z = -((float)MathHelper.func_181159_b(vector3d1.field_72450_a, vector3d1.field_72449_c)) * (180F / (float)Math.PI);
	               AbstractNikkoriWasp.this.field_70761_aq = AbstractNikkoriWasp.this.field_70177_z;
	            } else {
		           double d2 = AbstractNikkoriWasp.this.func_70638_az().func_226277_ct_() - AbstractNikkoriWasp.this.func_226277_ct_();
		           double d1 = AbstractNikkoriWasp.this.func_70638_az().func_226281_cx_() - AbstractNikkoriWasp.this.func_226281_cx_();
		           AbstractNikkoriWasp.this.field_70177_z = -((float)MathHelper.func_181159_b(d2, d1)) * (180F / (float)Math.PI);
		           AbstractNikkoriWasp.this.field_70761_aq = AbstractNikkoriWasp.this.field_70177_z;
	            }

	         }
	      }
	   }
	}

class MoveRandomGoal extends Goal {
	   public MoveRandomGoal() {
		   this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
	   }

	   /**
	    * Returns whether the Goal should begin execution.
	    */
	   public boolean func_75250_a() {
		      // Starts only when the controller is idle, on a one-in-seven roll.
		      return !AbstractNikkoriWasp.this.func_70605_aq().func_75640_a() && AbstractNikkoriWasp.this.field_70146_Z.nextInt(7) == 0;
		   }

	   /**
	    * Returns whether an in-progress EntityAIBase should continue executing
	    */
	   public boolean func_75253_b() {
	      // Returning false makes each run last one tick; the MOVE_TO it sets keeps the wasp
	      // moving afterwards.
	      return false;
	   }

	   public void func_75246_d() {
	        // Wandering is centred on the nest position when one is set, otherwise on the current
	        // block.
	        BlockPos blockpos = AbstractNikkoriWasp.this.getBoundOrigin();
	         if (blockpos == null) {
	            blockpos = AbstractNikkoriWasp.this.func_233580_cy_();
	         }

	         for(int i = 0; i < 3; ++i) {
	            // Offsets are -7..7 on x and z and -5..5 on y; up to three positions are tried,
	            // and if func_175623_d rejects all three the goal sets no move.
	            BlockPos blockpos1 = blockpos.func_177982_a(AbstractNikkoriWasp.this.field_70146_Z.nextInt(15) - 7, AbstractNikkoriWasp.this.field_70146_Z.nextInt(11) - 5, AbstractNikkoriWasp.this.field_70146_Z.nextInt(15) - 7);
	            if (AbstractNikkoriWasp.this.field_70170_p.func_175623_d(blockpos1)) {
	               // Aims at the block centre at speed 0.25 and turns the head there only when
	               // there is no target, so an angry wasp keeps facing its target.
	               AbstractNikkoriWasp.this.field_70765_h.func_75642_a((double)blockpos1.func_177958_n() + 0.5D, (double)blockpos1.func_177956_o() + 0.5D, (double)blockpos1.func_177952_p() + 0.5D, (double)0.25F);
	               if (AbstractNikkoriWasp.this.func_70638_az() == null) {
	                  AbstractNikkoriWasp.this.func_70671_ap().func_75650_a((double)blockpos1.func_177958_n() + 0.5D, (double)blockpos1.func_177956_o() + 0.5D, (double)blockpos1.func_177952_p() + 0.5D, 180.0F, 20.0F);
	               }
	               // Stops at the first accepted position.
	               break;
	            }
	         }

	      }
}





}
