/*
 * Runs a large boss mob that sleeps until a player comes near, plays a timed wake-up, then
 * repeatedly picks and plays one of four timed attacks. The living-tick method counts attackTimer
 * down while a target exists; at zero it stores a choice in attackcategory, and that category's
 * own timer (heatUpTimer, blockThrowTimer or rockBusterTimer) steps through fixed milestones
 * before attackTimer is re-rolled. Synced data parameters carry sleep, wake-up stage, dance stage
 * and body state to the client, where func_70071_h_ draws particles and runs the hot/weakened body
 * cycle. Damage filtering, a timed challenge that renames the boss bar, NBT save/load and death
 * chests complete it.
 */
package velterel.nikkorihazard.entity.boss;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.SnowballEntity;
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
import net.minecraft.world.Explosion;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.ForgeEventFactory;

import velterel.nikkorihazard.ai.EntityAIReachSettingMeleeAttack;
import velterel.nikkorihazard.entity.EntityCrazyNikkori;
import velterel.nikkorihazard.entity.EntityWickedNikkori;
import velterel.nikkorihazard.entity.INikkoriModMob;
import velterel.nikkorihazard.entity.INikkoriOtherBossMob;
import velterel.nikkorihazard.entity.NCustomCreatureAttribute;
import velterel.nikkorihazard.entity.item.bullet.EntityLavaStone;
import velterel.nikkorihazard.entity.item.bullet.EntityOtsurockBuster;
import velterel.nikkorihazard.entity.passive.EntityBossDropChest;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.sound.CustomSound;
import velterel.nikkorihazard.util.NCMotion;
import velterel.nikkorihazard.util.NCustomDamageSource;
import velterel.nikkorihazard.util.NElements;
import velterel.nikkorihazard.util.NTextUtil;

public class EntityOtsuRock extends MonsterEntity implements INikkoriModMob, INikkoriOtherBossMob{

	/**
	 * Shared boss bar; the constructor passes false to func_186758_d and setMainAI passes true,
	 * and its progress and name are refreshed from func_70619_bc, updateChallengeCount and the
	 * naming override.
	 */
	private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.RED, BossInfo.Overlay.PROGRESS);
	/**
	 * Ticks left in a running challenge; it is only meaningful while challengeFlag is true and is
	 * written to NBT with it.
	 */
	int challengeCount = 0;
	boolean challengeFlag = false;
	/** 通常攻撃の基準タイマー */
	private int attackTimer;
	/** ブロック投げの攻撃タイマー */
	private int blockThrowTimer;
	/** 加熱しているタイマー */
	private int heatUpTimer;
	/** ロックバスターの攻撃タイマー */
	private int rockBusterTimer;
	/** 攻撃種類 ０（起動してないとき）１：ブロック投げ ２：ロックバスター */
	private int attackcategory;
	/** 目覚めタイマー */
	private int wakeupTimer;
	/** 目覚め開始フラグ */
	private boolean startWakeup;

	/**
	 * Synced values registered with their defaults in func_70088_a; the server sets them, and the
	 * client reads them for particles and through the getters below.
	 */
	private static final DataParameter<Boolean> SLEEPING = EntityDataManager.<Boolean>func_187226_a(EntityOtsuRock.class, DataSerializers.field_187198_h);
	private static final DataParameter<Boolean> ROCK_BUSTER = EntityDataManager.<Boolean>func_187226_a(EntityOtsuRock.class, DataSerializers.field_187198_h);
	/**
	 * Set to 1 or 3 when a heat-up or bomb sequence begins, 2 at the release tick and 0 when the
	 * sequence ends; a non-zero value also pauses the hot-body countdown.
	 */
	private static final DataParameter<Integer> DANCING_STATE = EntityDataManager.<Integer>func_187226_a(EntityOtsuRock.class, DataSerializers.field_187192_b);
	/**
	 * Body cycle: 0 normal, 1 hot (set by the first heat-up), 2 weakened (when the hot countdown
	 * ends), then back to 0 when the weakened countdown ends.
	 */
	private static final DataParameter<Integer> BODY_STATE     = EntityDataManager.<Integer>func_187226_a(EntityOtsuRock.class, DataSerializers.field_187192_b);
	/**
	 * Countdown in ticks for the current body state; func_70071_h_ decrements it and switches
	 * BODY_STATE when it reaches zero.
	 */
	private static final DataParameter<Integer> BODY_TIME      = EntityDataManager.<Integer>func_187226_a(EntityOtsuRock.class, DataSerializers.field_187192_b);
	private static final DataParameter<Boolean> ON_JUKEBOX  	 = EntityDataManager.<Boolean>func_187226_a(EntityOtsuRock.class, DataSerializers.field_187198_h);
	/**
	 * Wake-up stage 0 to 4, stepped at wakeupTimer 80, 60, 40 and 10; stage 3 is also where the
	 * frozen-motion rule stops applying.
	 */
	private static final DataParameter<Integer> WAKEUP_STATE   = EntityDataManager.<Integer>func_187226_a(EntityOtsuRock.class, DataSerializers.field_187192_b);

	public EntityOtsuRock(EntityType<? extends EntityOtsuRock> type, World worldIn) {
		super(type, worldIn);
		this.field_70728_aV = 100;
		this.func_94061_f(false);
		// nextInt(60) + 10 gives a first attack delay of 10 to 69 ticks once the boss is awake and
		// has a target.
		this.attackTimer = this.field_70146_Z.nextInt(60) + 10;
		// Counted down one per tick only after startWakeup is set; the milestones checked in the
		// living tick are 80, 60, 40, 10 and 0.
		this.wakeupTimer = 90;
		this.field_70138_W = 1f;
		this.bossInfo.func_186758_d(false);
	}

	//==========================================
	//					★Entity共通
	//==========================================

	@Override
	protected void func_184651_r() {
		//ターゲットリセットするときの処理
		this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, false));
	}

	/**
	 * Turns the sleeping boss into an active one: flips SLEEPING to false and registers movement,
	 * attack and revenge goals. Goals are added, not replaced, on each call; it is called when the
	 * wake-up countdown reaches zero and from NBT load when the saved state is awake.
	 */
	private void setMainAI() {
		this.bossInfo.func_186758_d(true);
		this.field_70180_af.func_187227_b(SLEEPING, false);
		this.field_70714_bg.func_75776_a(1, new EntityAIReachSettingMeleeAttack(this, 1.0D, 1.5F, false));
		this.field_70714_bg.func_75776_a(2, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(3, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));

		// Revenge targeting at priority 1 ranks above the nearest-player target goal registered at
		// priority 2 in func_184651_r.
		this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, new Class[0]));
	}

	@Override
	public CreatureAttribute func_70668_bt() {
		return NCustomCreatureAttribute.CCA_ETCBOSS;
	}

	/*
	 * Entity共通
	 **************************************/
	//==========================================
	//					★EntityLivingBase共通
	//==========================================

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		// Starts asleep, so damage is refused and the wake-up branch of the living tick runs until
		// setMainAI clears this.
		this.field_70180_af.func_187214_a(SLEEPING, true);
		this.field_70180_af.func_187214_a(ROCK_BUSTER, false);
		this.field_70180_af.func_187214_a(ON_JUKEBOX, false);
		this.field_70180_af.func_187214_a(DANCING_STATE, 0); //0:小指突き上げだけ、1:フィーバー中、2:悶え、3:攻撃準備
		this.field_70180_af.func_187214_a(WAKEUP_STATE, 0);
		this.field_70180_af.func_187214_a(BODY_STATE, 0);
		// This default is only read in the hot or weakened states, and entering the hot state sets
		// 1000 first.
		this.field_70180_af.func_187214_a(BODY_TIME, 1200);
	}

	//ステータス
	public static AttributeModifierMap.MutableAttribute setAttributes() {
		return MobEntity.func_233666_p_()
				.func_233815_a_(Attributes.field_233818_a_,400.0D)  //HP
				.func_233815_a_(Attributes.field_233826_i_,8.0) //防御力
				.func_233815_a_(Attributes.field_233821_d_, 0.22D)	//移動速度
				.func_233815_a_(Attributes.field_233819_b_, 55)    //追跡範囲
				.func_233815_a_(Attributes.field_233820_c_, 1.0f)	//ノックバックに対する抵抗 1以上で無効になる
				.func_233815_a_(Attributes.field_233823_f_, 2.0D);  //エンティティ衝突時の攻撃力
	}

	@Override
	public float func_70013_c()
	{
		return 1.0F;
	}


	/**
	 * Fixed 4.5 for every pose and size, matching the 3 to 6 block offsets used for projectiles
	 * and particles elsewhere.
	 */
	protected float func_213348_b(Pose poseIn, EntitySize sizeIn)
	{
		return 4.5F;
	}

	public int func_82143_as() {
		return 30;
	}

	/**緊急時かどうかを判定する　HP半分かどうか*/
	public boolean isEmergency() {
		// True at half health or below; with the 400 maximum from setAttributes that means 200 or
		// less. It widens the attack choices and raises the bomb count.
		return this.func_110143_aJ() <= (this.func_110138_aP()/2.f);
	}

	/*** メインループ　AIより先に呼び出される　*/
	@Override
	public void func_70636_d() { //livingupdate
		//寝てる時は動かないようにする
		if(this.getSleeping()) {
			/*目覚め待ち*/
			if(this.getSleepingState() < 3) { //眠っているとき(まだ眠っている状態)
				// Motion is held at zero until stage 3, because the 40-tick milestone then sets an
				// upward motion of 1.1 that must not be cancelled.
				NCMotion.setMotionX(this, 0D);
				NCMotion.setMotionY(this, 0D);
				NCMotion.setMotionZ(this, 0D);
			}
			BlockPos pos = new BlockPos(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
			// Counts players in the one-block cell at the boss's feet grown by 9 on every side, a
			// 19-block cube.
			int arroundHorrowCount = this.field_70170_p.func_217357_a(PlayerEntity.class, new AxisAlignedBB(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1, pos.func_177956_o() + 1, pos.func_177952_p() + 1).func_186662_g(9.0D)).size();
			// startWakeup is never cleared, so once a player has entered the cube the wake-up runs
			// to the end even if they leave; on the tick it is set the timer is not yet
			// decremented.
			if (arroundHorrowCount >= 1 && !this.startWakeup) {
				this.startWakeup = true;
			}else if(this.startWakeup){
				if(this.wakeupTimer == 80) { //目覚まし
					this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.OTSUROCK_LIVING, SoundCategory.HOSTILE, 4f, 1f);
					this.field_70180_af.func_187227_b(WAKEUP_STATE, 1);
				}
				if(this.wakeupTimer == 60) {
					this.field_70180_af.func_187227_b(WAKEUP_STATE, 2);
				}
				if(this.wakeupTimer == 40) {
					this.field_70180_af.func_187227_b(WAKEUP_STATE, 3);
					this.field_70170_p.func_195594_a(ParticleTypes.field_197627_t, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 1D, 0D, 0D);
					this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4f, (0.4F + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
					NCMotion.setMotionY(this, 1.1F);
				}
				if(this.wakeupTimer == 10) {
					this.field_70180_af.func_187227_b(WAKEUP_STATE, 4);
				}
				if(this.wakeupTimer == 0) {
					// After this, SLEEPING is false, so the next tick takes the awake branch;
					// wakeupTimer drops to -1 and is not read again.
					this.setMainAI();
				}
				this.wakeupTimer--;
			}
		}

		else {


		//攻撃タイマー処理
		if(this.attackTimer > 0 && this.func_70638_az() != null && !this.field_70729_aU) {
			this.field_70708_bq = 0;
			// attackTimer only counts while a target exists and field_70729_aU is false; with no
			// target the server block at the end of this method re-rolls it instead.
			this.attackTimer--;
			if(this.attackTimer == 0 && !this.field_70729_aU) {
				//攻撃種類設定
				if(this.getBodyState()==0) {
					if(this.isEmergency()) {
						// nextInt(3) makes no attack, block throw and rock buster equally likely;
						// below it nextInt(2) leaves the rock buster out until isEmergency() is
						// true.
						this.attackcategory = this.field_70146_Z.nextInt(3); //0:攻撃奇数なし 1:ブロック投げ 2:ロックバスター
					}else {
						this.attackcategory = this.field_70146_Z.nextInt(2); //0:攻撃なし 1:ブロック投げ
					}
					// All three sub-timers are reset whatever was chosen, so the chosen branch
					// always begins at its first milestone (90, 30 or 50).
					this.heatUpTimer = 90;
					this.blockThrowTimer = 30;
					this.rockBusterTimer = 50;
				}
				else if(this.getBodyState()==1) { //体が熱くなっているとき
					if(this.isEmergency()) {
						this.attackcategory = this.field_70146_Z.nextInt(3); //0:攻撃奇数なし 1:ブロック投げ 2:ロックバスター
					}else {
						this.attackcategory = this.field_70146_Z.nextInt(2); //0:攻撃なし 1:ブロック投げ
					}
					this.heatUpTimer = 90;
					this.blockThrowTimer = 30;
					this.rockBusterTimer = 50;
				}
				else if(this.getBodyState()==2) { //体が弱ってるとき
					if(this.isEmergency()) {
						// A one-in-eight bomb launch, but attackcategory still holds the previous
						// pick, so category 3 cannot be chosen twice in a row.
						if(this.field_70146_Z.nextInt(8) == 0 && this.attackcategory != 3) {
							this.attackcategory = 3; //ボム岩飛ばし
						}else {
							// nextInt(2) + 1 yields 1 or 2, so a weakened boss in emergency always
							// throws or fires rather than heating up.
							this.attackcategory = this.field_70146_Z.nextInt(2) + 1; //1~2 ブロック投げかロックバスター
						}
					}else {
						if(this.field_70146_Z.nextInt(8) == 0 && this.attackcategory != 3) {
							this.attackcategory = 3; //ボム岩飛ばし
						}else {
							this.attackcategory = 1; //ブロック投げ
						}
					}
					this.blockThrowTimer = 30;
					this.rockBusterTimer = 50;
					// 115 rather than 90 because the bomb sequence for category 3 starts its
					// milestones at 115.
					this.heatUpTimer = 115;
				}
			}
		}

		// Heat-up sequence, counted from heatUpTimer 90: sound and smoke at 90, dance stage 1 at
		// 75, release at 20, motion held still above 20, and at 0 a new attackTimer of 100 to 119.
		if(this.attackTimer == 0 && this.attackcategory == 0 && !this.field_70729_aU) { //攻撃タイプ0のとき(起動してないとき)
			if(this.heatUpTimer > 20) {
				NCMotion.setMotionX(this, 0D);
				NCMotion.setMotionY(this, 0D);
				NCMotion.setMotionZ(this, 0D);
			}

			if(this.heatUpTimer==90) {
				this.field_70180_af.func_187227_b(ON_JUKEBOX, true);
				this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORIMINATOR_RELOAD, SoundCategory.BLOCKS, 2f, 2F / (this.field_70146_Z.nextFloat() * 1.2F) + 0.5F);
				this.func_70656_aK();

				// The particle loop runs only when field_72995_K is true.
				if(this.field_70170_p.field_72995_K) {
					for(int i=0;i<10;i++) {
						double dx = this.field_70146_Z.nextGaussian() * 0.02D;
						double dy = this.field_70146_Z.nextGaussian() * 0.02D;
						double dz = this.field_70146_Z.nextGaussian() * 0.02D;
						double d3 = 10D;
						this.field_70170_p.func_195594_a(ParticleTypes.field_197602_M,
								this.func_226277_ct_() + (double)(this.field_70146_Z.nextFloat() * 0.5F) - 1D,
								this.func_226278_cu_() + 6.0D + (double)(this.field_70146_Z.nextFloat()) - 2D,
								this.func_226281_cx_() + (double)(this.field_70146_Z.nextFloat() * 0.5F) - 1D,
								dx, dy, dz);
					}
				}
			}
			else if(this.heatUpTimer==75) { //加熱状態準備
				this.field_70180_af.func_187227_b(DANCING_STATE, 1);
				if(this.getBodyState()==1) {
					this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.OTSUROCK_HEATUP_02, SoundCategory.BLOCKS, 4f, 1f);
				}else {
					this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.OTSUROCK_HEATUP, SoundCategory.BLOCKS, 4f, 1f);
				}
			}else if(this.heatUpTimer==20) {
				this.field_70180_af.func_187227_b(DANCING_STATE, 2);
				this.field_70180_af.func_187227_b(ON_JUKEBOX, false);
				if(this.getBodyState()==1) {
					// Blocks are only broken when the mob-griefing event allows it; otherwise the
					// explosion uses Mode.NONE. It is strength 5 and centred 3 blocks above the
					// feet.
					final boolean flag = ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this);
			        this.field_70170_p.func_217398_a(this, this.func_226277_ct_(), this.func_226278_cu_() + 3D, this.func_226281_cx_(), 5.0F, false, flag ? Explosion.Mode.DESTROY : Explosion.Mode.NONE);

				    if(this.func_70638_az() != null) {
				    	Entity target = this.func_70638_az();
						double dx = (target.func_226277_ct_() - this.func_226277_ct_());
						double dy = (target.func_226278_cu_() - this.func_226278_cu_());
						double dz = (target.func_226281_cx_() - this.func_226281_cx_());
						// Leap toward the target at a tenth of the offset plus 1 upward; a target
						// 20 blocks away on x gives x motion 2.0.
						NCMotion.setMotionX(this, dx * 0.1d);
						NCMotion.setMotionY(this, dy * 0.1d + 1d);
						NCMotion.setMotionZ(this, dz * 0.1d);
				    }else {
						NCMotion.setMotionY(this, 1.0d);
				    }
			    }else {
			    	// When not already hot, the release tick only makes the body hot for 1000
			    	// ticks, so the explosion and leap need a second heat-up while hot.
			    	this.setBodyState(1);
					this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORI_BRIZZARD_DEATH, SoundCategory.BLOCKS, 2.5f, 1.9f);
					this.setBodyTime(1000);
			    }
			}
			// Decrementing after the milestone checks means the value 90 set at selection is seen
			// on the first tick of the sequence.
			this.heatUpTimer--;
			if(this.heatUpTimer==0) {
				this.field_70180_af.func_187227_b(DANCING_STATE, 0);
				this.attackTimer = this.field_70146_Z.nextInt(20) + 100;
			}
		}
		else if(this.attackTimer == 0 && this.attackcategory == 1 && !this.field_70729_aU) { //攻撃タイプ1のとき(ブロック投げ)
			// Block throw, counted from blockThrowTimer 30: a warning sound at 20, one lava stone
			// at 0, then attackTimer becomes 40 to 59 and this branch stops running.
			if(this.blockThrowTimer==20 && !this.field_70729_aU) {
				this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187643_bs, SoundCategory.HOSTILE, 4f, 1F / (this.field_70146_Z.nextFloat() * 1.2F) + 0.5F);
			}
			else if(this.blockThrowTimer==0 && !this.field_70729_aU) {
				LivingEntity livingTarget = this.func_70638_az();
				if (livingTarget != null && !this.field_70170_p.field_72995_K) {
					double d0 = this.func_70068_e(livingTarget);
					// Two square roots of the squared distance give half the square root of the
					// distance; a target 16 blocks away (256 squared) gives spread 2.
					float spread = MathHelper.func_76129_c(MathHelper.func_76133_a(d0)) * 0.5F;
					double d1 = livingTarget.func_226277_ct_() - this.func_226277_ct_();
					// Vertical offset between the target's bounding-box centre height and this
					// mob's centre height.
					double d2 = livingTarget.func_174813_aQ().field_72338_b + (double)(livingTarget.func_213302_cg() / 2.0F) - (this.func_226278_cu_() + (double)(this.func_213302_cg() / 2.0F));
					double d3 = livingTarget.func_226281_cx_() - this.func_226281_cx_();
					// Hot bodies make burning stones; weakened bodies make stones that cannot
					// break blocks.
					boolean burning=false, canbreakbrock=true;
					if(this.getBodyState()==1) {
						burning = true;
					}
					if(this.getBodyState()==2) {
						canbreakbrock = false; //リフレクター発動
					}
					EntityLavaStone lavastone = new EntityLavaStone(this.field_70170_p, this, d1 + this.func_70681_au().nextGaussian() * (double)spread, d2, d3 + this.func_70681_au().nextGaussian() * (double)spread, 60, 8, burning, canbreakbrock);
					// The stone keeps the x and z from its constructor but is lifted to 3 blocks
					// above this mob's feet.
					lavastone.func_70107_b(lavastone.func_226277_ct_(), this.func_226278_cu_() + 3D, lavastone.func_226281_cx_());
					this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187606_E, SoundCategory.HOSTILE, 4f, 1F / (this.field_70146_Z.nextFloat() * 1.2F) + 0.5F);
					this.field_70170_p.func_217376_c(lavastone);
				}
				this.attackTimer = this.field_70146_Z.nextInt(20) + 40;
			}
			this.blockThrowTimer--;
		}
		else if(this.attackTimer == 0 && this.attackcategory == 2 && !this.field_70729_aU) { //攻撃タイプ2のとき(ロックバスター)
			// Rock buster, counted from rockBusterTimer 50: flag and sound at 50, then a shot on
			// every tick from 30 down to 0 that divides by 3, which is 11 shots.
			if(this.rockBusterTimer==50 && !this.field_70729_aU) {
				this.field_70180_af.func_187227_b(ROCK_BUSTER, true);
				this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187643_bs, SoundCategory.HOSTILE, 4f, 1F / (this.field_70146_Z.nextFloat() * 1.2F) + 0.5F);
			}
			else if(this.rockBusterTimer<=30 && !this.field_70729_aU && this.rockBusterTimer % 3 == 0) {
				LivingEntity livingTarget = this.func_70638_az();
				if (livingTarget != null && !this.field_70170_p.field_72995_K) {
					double d0 = this.func_70068_e(livingTarget);
					float spread = MathHelper.func_76129_c(MathHelper.func_76133_a(d0)) * 0.5F;
					double d1 = livingTarget.func_226277_ct_() - this.func_226277_ct_();
					double d2 = livingTarget.func_174813_aQ().field_72338_b + (double)(livingTarget.func_213302_cg() / 2.0F) - (this.func_226278_cu_() + (double)(this.func_213302_cg() / 2.0F));
					double d3 = livingTarget.func_226281_cx_() - this.func_226281_cx_();

					// Set the other way from lava stones: block breaking only when hot, explosion
					// off when weakened.
					boolean canbreakbrock = false, canExplosion = true;
					if(this.getBodyState()==1) {
						canbreakbrock = true;
					}
					if(this.getBodyState()==2) {
						canExplosion = false; //リフレクター発動
					}
					EntityOtsurockBuster rockbuster = new EntityOtsurockBuster(this.field_70170_p, this, d1 + this.func_70681_au().nextGaussian() * (double)spread, d2, d3 + this.func_70681_au().nextGaussian() * (double)spread, 60, canbreakbrock, canExplosion);
					rockbuster.func_70107_b(rockbuster.func_226277_ct_(), this.func_226278_cu_() + 3D, rockbuster.func_226281_cx_());
					this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187606_E, SoundCategory.HOSTILE, 2f, 1F / (this.field_70146_Z.nextFloat() * 1.2F) + 0.5F);
					this.field_70170_p.func_217376_c(rockbuster);
				}
			}
			// The shot at 0 fires before this check, then the flag clears and attackTimer becomes
			// 60 to 99.
			if(this.rockBusterTimer<=0) {
				this.field_70180_af.func_187227_b(ROCK_BUSTER, false);
				this.attackTimer = this.field_70146_Z.nextInt(40) + 60;
			}
			this.rockBusterTimer--;
		}

		else if(this.attackTimer == 0 && this.attackcategory == 3 && !this.field_70729_aU) { //攻撃タイプ3のとき(ボム岩飛ばし)
			// Bomb sequence, counted from heatUpTimer 115: sound and smoke at 115, dance stage 3
			// at 95, jump and launch at 20, and at 0 a new attackTimer of 20 to 79.
			if(this.heatUpTimer > 20) {
				NCMotion.setMotionX(this, 0D);
				NCMotion.setMotionY(this, 0D);
				NCMotion.setMotionZ(this, 0D);
			}

			if(this.heatUpTimer==115) {
				this.field_70180_af.func_187227_b(ON_JUKEBOX, true);
				this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORIMINATOR_RELOAD, SoundCategory.BLOCKS, 2f, 2F / (this.field_70146_Z.nextFloat() * 1.2F) + 0.5F);
				this.func_70656_aK();

				if(this.field_70170_p.field_72995_K) {
					for(int i=0;i<10;i++) {
						double dx = this.field_70146_Z.nextGaussian() * 0.02D;
						double dy = this.field_70146_Z.nextGaussian() * 0.02D;
						double dz = this.field_70146_Z.nextGaussian() * 0.02D;
						double d3 = 10D;
						this.field_70170_p.func_195594_a(ParticleTypes.field_197602_M,
								this.func_226277_ct_() + (double)(this.field_70146_Z.nextFloat() * 0.5F) - 1D,
								this.func_226278_cu_() + 6.0D + (double)(this.field_70146_Z.nextFloat()) - 2D,
								this.func_226281_cx_() + (double)(this.field_70146_Z.nextFloat() * 0.5F) - 1D,
								dx, dy, dz);
					}
				}
			}
			else if(this.heatUpTimer==95) { //加熱状態準備
				this.field_70180_af.func_187227_b(DANCING_STATE, 3);
				this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.OTSUROCK_HEATUP_03, SoundCategory.BLOCKS, 4f, 1f);
			}else if(this.heatUpTimer==20) {
				this.field_70180_af.func_187227_b(DANCING_STATE, 2);
				this.field_70180_af.func_187227_b(ON_JUKEBOX, false);
				if(!this.field_70729_aU && !this.field_70170_p.field_72995_K) {
					//とんでる
				    if(this.func_70638_az() != null) {
				    	Entity target = this.func_70638_az();
				    	Vector3d targetvec = target.func_213303_ch();
				    	Vector3d vec = this.func_213303_ch();
						// Own position plus the negated target position is the offset from target
						// to self, so after normalising the jump carries the boss away from the
						// target, with 0.8 extra upward.
						vec = vec.func_178787_e(targetvec.func_216371_e());
				    	vec = vec.func_72432_b();
				    	double dx = vec.func_82615_a();
				    	double dy = vec.func_82617_b();
				    	double dz = vec.func_82616_c();
						NCMotion.setMotionX(this, dx * 0.6d);
						NCMotion.setMotionY(this, dy * 0.6d + 0.8d);
						NCMotion.setMotionZ(this, dz * 0.6d);

						//ボム岩飛ばす
						int count = this.isEmergency() ? 12 : 7;
					    // Twelve bombs at half health or below, seven otherwise, all fired on the
					    // same tick.
					    for(int i=0;i<count;i++) {
							// Each bomb's constructor number is drawn from 80 to 199, so bombs in
							// one volley differ.
							EntityBombRock bombrock = new EntityBombRock(this.field_70170_p, this.field_70146_Z.nextInt(120) + 80);
							BlockPos targetPos = this.func_70638_az().func_233580_cy_();
							double x = (double)targetPos.func_177958_n() - this.func_226277_ct_();
							double y = 1.4;
							double z = (double)targetPos.func_177952_p() - this.func_226281_cx_();
							// The arc rises with horizontal distance: a target 10 blocks away
							// gives spread 1.9, so the aim's y becomes 3.3.
							float spread = MathHelper.func_76133_a(x * x + z * z) * 0.19F;

							bombrock.func_70012_b(this.func_226277_ct_(), this.func_226278_cu_() + 1.8D, this.func_226281_cx_(), this.field_70170_p.field_73012_v.nextFloat() * 360F, 0);
							bombrock.shoot(x, y + (double)spread, z, 1.6f, 45f);

							// Pitch also rises with spread, so longer throws sound higher.
							this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187924_gx, SoundCategory.HOSTILE, 2f, 1 / (this.field_70146_Z.nextFloat() * 0.4F + 2.7F) + spread * 0.5F);
							this.field_70170_p.func_217376_c(bombrock);
					    }
				    }else {
						NCMotion.setMotionY(this, 0.8F);
				    }
				}
			}
			this.heatUpTimer--;
			if(this.heatUpTimer==0) {
				this.field_70180_af.func_187227_b(DANCING_STATE, 0);
				this.attackTimer = this.field_70146_Z.nextInt(60) + 20;
			}

		}
		} // 目覚めた時
		if(!this.field_70170_p.field_72995_K) {
			// While there is no target and no dance, attackTimer is re-rolled to 20 to 79 every
			// tick, so it cannot reach zero; this also runs while asleep.
			if(this.func_70638_az() == null && getDancingState()==0) { //ターゲットがいない、攻撃中でない
				this.attackTimer = this.field_70146_Z.nextInt(60) + 20; //リセット
			}

			// Only an idle, counting attackTimer reaches here, so leftover visual flags from an
			// interrupted sequence are cleared each tick.
			if(this.attackTimer>0) { //攻撃以外でこの状態になるのは戦闘から抜け出して安定状態になる時のみ
				//ここで攻撃初期化処理
				this.field_70180_af.func_187227_b(ROCK_BUSTER, false);
				this.field_70180_af.func_187227_b(DANCING_STATE, 0);
				this.field_70180_af.func_187227_b(ON_JUKEBOX, false);
			}
		}

		// The parent tick runs after the motion overrides above, so zeroed or leap motion is what
		// it works with this tick.
		super.func_70636_d();
	}

	/***
	 * エンティティ共通のメインループ
	 */
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// One set of random particle velocities is drawn per tick and reused by every particle
		// spawned below.
		double dx = this.field_70146_Z.nextGaussian() * 0.02D;
		double dy = this.field_70146_Z.nextGaussian() * 0.02D;
		double dz = this.field_70146_Z.nextGaussian() * 0.02D;
		if(this.getBodyState()==1) {
			 if(this.field_70170_p.field_72995_K) {
				 for(int i=0;i<10;i++) {
					 this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x,
									 this.func_226277_ct_() + (double)(this.field_70146_Z.nextFloat() * 4F) - 2D,
									 this.func_226278_cu_() + 3.0D + (double)(this.field_70146_Z.nextFloat() * 3F) - 1.5D,
									 this.func_226281_cx_() + (double)(this.field_70146_Z.nextFloat() * 4F) - 2D,
									 dx, dy, dz);
				 }
			 }
		 }

		 // A hot body while dancing stage 1 gets the larger effect; the else branch gives a single
		 // particle for stage 1 or 3 in other body states.
		 if(this.getDancingState() == 1 && this.getBodyState()==1 && this.field_70170_p.field_72995_K) {
			 this.field_70170_p.func_195594_a(ParticleTypes.field_197597_H, this.func_226277_ct_() + (double)(this.field_70146_Z.nextFloat() * 1F) - 0.5D, this.func_226278_cu_() + 6.7D, this.func_226281_cx_() + (double)(this.field_70146_Z.nextFloat() * 1F) - 0.5D, this.field_70146_Z.nextInt(20) / 24D, dy, dz);
			 for(int i=0;i<4;i++) {
				 this.field_70170_p.func_195594_a(ParticleTypes.field_197595_F,
								 this.func_226277_ct_() + (double)(this.field_70146_Z.nextFloat() * 4F) - 2D,
								 this.func_226278_cu_() + 3.0D + (double)(this.field_70146_Z.nextFloat() * 3F) - 1.5D,
								 this.func_226281_cx_() + (double)(this.field_70146_Z.nextFloat() * 4F) - 2D,
								 dx, dy, dz);
			 }
		 }else if((this.getDancingState() == 1 || this.getDancingState() == 3) && this.field_70170_p.field_72995_K) {
			 this.field_70170_p.func_195594_a(ParticleTypes.field_197597_H, this.func_226277_ct_() + (double)(this.field_70146_Z.nextFloat() * 1F) - 0.5D, this.func_226278_cu_() + 6.7D, this.func_226281_cx_() + (double)(this.field_70146_Z.nextFloat() * 1F) - 0.5D, this.field_70146_Z.nextInt(10) / 24D, dy, dz);
		 }

		 if(this.getBodyState()==1) {
			//あついとき
			 //周囲3ブロックの範囲に熱ダメージ
			 if(this.field_70173_aa % 15 == 0) {
				 AxisAlignedBB axis = this.func_174813_aQ().func_186662_g(3.0D);
				 Iterator<LivingEntity> iterator = this.field_70170_p.func_217357_a(LivingEntity.class, axis).iterator();
				 while (iterator.hasNext()) {
					 LivingEntity target = iterator.next();
					 if(target != this) {
						 target.func_70097_a(NCustomDamageSource.causeHotAirDamage(this, this), 4f);
						 target.func_70015_d(1);
					 }
					 iterator.remove();
				 }
			 }
			 //時間経過で弱った状態になる
			 if(!this.func_180799_ab() && this.getDancingState() == 0) {
				 this.setBodyTime(this.getBodyTime() - 1);
				 if(this.getBodyTime()<=0) {
					 this.setBodyState(2);
					 this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187646_bt, SoundCategory.BLOCKS, 3.0F, 1F / (this.field_70146_Z.nextFloat() * 1.2F) + 0.5F);
					 if(this.field_70170_p.field_72995_K) {
						 for(int i=0;i<20;i++) {
							 this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L,
											 this.func_226277_ct_() + (double)(this.field_70146_Z.nextFloat() * 4F) - 2D,
											 this.func_226278_cu_() + 3.0D + (double)(this.field_70146_Z.nextFloat() * 3F) - 1.5D,
											 this.func_226281_cx_() + (double)(this.field_70146_Z.nextFloat() * 4F) - 2D,
											 dx, dy, dz);
						 }
					 }
					 this.setBodyTime(800);
				 }
			 }

		 }else if(this.getBodyState()==2) {
			//よわってるとき
			 //時間経過でもとに戻る
			 this.setBodyTime(this.getBodyTime() - 1);
			 if(this.func_180799_ab()) {
				 this.setBodyTime(this.getBodyTime() - 2);
			 }
			 if(this.getBodyTime()<=0) {
				 // Back to normal with BODY_TIME 800; BODY_TIME is not read again until the next
				 // heat-up sets 1000.
				 this.setBodyState(0);
				this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187646_bt, SoundCategory.BLOCKS, 3.0F, 1F / (this.field_70146_Z.nextFloat() * 1.2F) + 0.5F);
				this.func_70656_aK();
				 this.setBodyTime(800);
			 }
		 }

	}

	/*** 物体と接触したとき*/
	@Override
	public final void func_70108_f(Entity entityIn)
	{
		// Only living entities that are not another EntityOtsuRock are hurt: 10 damage within 1
		// block, otherwise the attack attribute (2.0 by default from setAttributes). The parent
		// push handling runs in every case.
		if(entityIn instanceof LivingEntity && !(entityIn instanceof EntityOtsuRock)) {
			float distance = this.func_70032_d(entityIn);
			if(distance <= 1) {
				entityIn.func_70097_a(DamageSource.func_76358_a(this), 10f); //数は適当
			}else {
				entityIn.func_70097_a(DamageSource.func_76358_a(this), (float) this.func_233637_b_(Attributes.field_233823_f_));
			}
		}
		super.func_70108_f(entityIn);
	}

	@Override
	protected void func_180481_a(DifficultyInstance difficulty){}

	@Override
	 protected boolean func_208003_a(ItemStack first, ItemStack second) {
		return false;
	}

	@Override
	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
		super.func_213333_a(source, looting, recentlyHitIn);
	}

	@Override
	protected void func_213354_a(DamageSource damageSourceIn, boolean attackedRecently) {
	}

	/*** 死んだときに呼び出される　*/
	@Override
	public void func_70645_a(DamageSource cause) {
		super.func_70645_a(cause);
		if (!this.field_70170_p.field_72995_K)
		{
			// Three chests with colour 2; the i == 0 case overwrites the type just set, giving one
			// chest of type 3 and two of type 2.
			for(int i=0;i<3;i++) {
				EntityBossDropChest chest = new EntityBossDropChest(InitEntity.BOSS_DROP_CHEST, this.field_70170_p);
				chest.setBossType(2); //岩石扱い
				chest.setChestColor(2); //タイプ
				if(i==0)chest.setBossType(3); //タイプ
				// Each chest gets a 1200-tick effect; positions are jittered by up to half a block
				// on x and z and raised 2 blocks.
				chest.func_195064_c(new EffectInstance(Effects.field_188423_x, 1200, 1, false, false)); //グロウイング(光る)
				double x = this.func_226277_ct_() + (this.field_70146_Z.nextDouble() * 1.0D - 0.5D);
				double y = this.func_226278_cu_() + 2;
				double z = this.func_226281_cx_() + (this.field_70146_Z.nextDouble() * 1.0D - 0.5D);
				chest.func_70012_b(x, y, z, this.field_70170_p.field_73012_v.nextFloat() * 360F, 0);
				this.field_70170_p.func_217376_c(chest);
			}
			this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187945_hs, this.func_184176_by(), 1f, 1f);
		}
	}

	/*** 攻撃されたとき */
	@Override
	public boolean func_70097_a(DamageSource source, float damage) {
		// While asleep, every source except DamageSource.field_76380_i is refused.
		if(this.getSleeping() && source != DamageSource.field_76380_i) { //眠っている
			return false;
		}
		// Order matters: ice damage is checked first and doubled, so an ice attack delivered by an
		// arrow still lands before the arrow refusal below.
		if(NElements.isIceDamage(source)) {
			return super.func_70097_a(source, damage*2f); //弱点つき
		}else if(source.func_76346_g() instanceof ArrowEntity || source.func_76364_f() instanceof ArrowEntity) {
			return false;
		}else if(NElements.isWindDamage(source) || NElements.isFireDamage(source)) {
			return false;
		}else if(source == DamageSource.field_76379_h) {
			return false;
		}else if(source.func_94541_c() && (source.func_76346_g() instanceof EntityOtsuRock || source.func_76346_g() instanceof EntityBombRock)) {
			return false;
		}else if(source.func_76346_g() instanceof EntityCrazyNikkori || source.func_76346_g() instanceof EntityWickedNikkori) {
			// Damage caused by these two mobs removes the attacker through func_70106_y and deals
			// nothing.
			source.func_76346_g().func_70106_y();
			return false;
		}
		// Snowballs always deal a flat 2, and this runs before the weakened halving, so they are
		// never halved.
		if(source.func_76364_f() instanceof SnowballEntity) {
			return super.func_70097_a(source, 2f);
		}
		if(this.getBodyState()==2) {
			return super.func_70097_a(source, damage/2f);
		}
		return super.func_70097_a(source, damage);
	}

	@Override
	public void func_213281_b(CompoundNBT compound)
	{
		super.func_213281_b(compound);
		// Only sleep, body state, body time and challenge fields are written; attack timers,
		// wakeupTimer and startWakeup restart from their field and constructor values after a
		// reload.
		compound.func_74757_a("sleeping", this.getSleeping());
		compound.func_74768_a("bodystate", this.getBodyState());
		compound.func_74768_a("bodytime", this.getBodyTime());
		compound.func_74757_a("challengeFlag", this.challengeFlag);
		compound.func_74768_a("challengeCount", this.challengeCount);
	}

	@Override
	public void func_70037_a(CompoundNBT compound)
	{
		super.func_70037_a(compound);
		this.field_70180_af.func_187227_b(SLEEPING, compound.func_74767_n("sleeping"));
		this.setBodyState(compound.func_74762_e("bodystate"));
		this.setBodyTime(compound.func_74762_e("bodytime"));
		this.challengeFlag = compound.func_74767_n("challengeFlag");
		this.challengeCount = compound.func_74762_e("challengeCount");
		// Goals are only registered by setMainAI, so an awake boss loaded from NBT needs them
		// added again here.
		if(!this.getSleeping()) this.setMainAI();
		this.bossInfo.func_186739_a(this.func_145748_c_());
	}

	/*** 毎tick呼び出される */
	@Override
	protected void func_70619_bc()
	{
		super.func_70619_bc();
		// Bar progress is the health fraction; 100 of 400 health shows a quarter bar.
		this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		if(!this.field_70170_p.field_72995_K)
			this.updateChallengeCount();
	}

	/*** 時間のカウントの更新処理	*/
	@Override
	public void updateChallengeCount() {
		// Counts ticks down while a challenge runs: every 20 ticks while positive the bar shows
		// the name with the remaining time, and on reaching 0 the plain name returns, the flag
		// clears and the counter ends at -1. With 1200, renames happen at 1200, 1180 and so on
		// down to 20.
		if(this.challengeFlag) {
			if(challengeCount > 0) {
				if(challengeCount % 20 == 0) { //1秒ごとにボスバーの名前を更新
					String timeLimit = this.getChallengeCountString();
			        String bossNameString = NTextUtil.getMobName(this);
			        TranslationTextComponent text = new TranslationTextComponent("nc.msg.bossmob.challenge", new Object[]{bossNameString, timeLimit});
			        ITextComponent bossname = ScorePlayerTeam.func_237500_a_(this.func_96124_cp(), text).func_240700_a_((style) -> {
			           return style.func_240716_a_(this.func_174823_aP()).func_240714_a_(this.func_189512_bd());});
			        bossname.func_150256_b().func_240716_a_(this.func_174823_aP());
			        bossname.func_150256_b().func_240714_a_(this.func_189512_bd());
					this.bossInfo.func_186739_a(bossname);
				}
			}else { //時間切れ処理
				this.bossInfo.func_186739_a(this.func_145748_c_());
				this.challengeFlag = false;
			}
			challengeCount--;
		}
	}

	/*** 残り時間を文字列で返す */
	public String getChallengeCountString() {
		if(this.challengeFlag) {
			// Whole seconds from ticks; 2500 ticks gives 125 seconds, 2 minutes and 5 seconds,
			// shown as 2:05, while 2400 gives 2:00.
			int sec = this.challengeCount / 20;
			int min = MathHelper.func_76125_a(sec / 60, 0, 60);
			int formatSec = sec % 60 == 0 ? 0 : sec - (min * 60);
			String timeLimit = min + ":" + String.format("%02d", formatSec);
			return timeLimit;
		}
		return "";
	}

	/*** 設定されたチャレンジ時間のセットをします。	*/
	@Override
	public void setChallengeCount(int count) {
		// Only the first call of a challenge plays the sound and sends the message; later calls
		// just replace the remaining count.
		if(!challengeFlag) {
			challengeFlag = true;
			this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.MAGIC_CHARGE_01, this.func_184176_by(), 2F, 0.8f);
			this.viewDuelMessage();
		}
		this.challengeCount = count;
	}

	/*** 範囲内のプレイヤーに対して、チャレンジ開始時のメッセージを流す */
	public void viewDuelMessage() {
		// Every player whose position falls within 30 blocks of the bounding box gets both chat
		// lines.
		AxisAlignedBB searchBox = this.func_174813_aQ().func_186662_g(30.0D); //30ブロック以内に文字を流す
		List<PlayerEntity> players = this.field_70170_p.func_217357_a(PlayerEntity.class, searchBox);
		String itemname = new ItemStack(NCustomItem.CHALLENGER_GLOVE).func_200301_q().getString();
		if(!players.isEmpty()) {
			for (PlayerEntity player : players) {
				player.func_145747_a(new StringTextComponent("§d" + NTextUtil.getMobName(this) + " に §e" + itemname + "§d が ヒットした！"), Util.field_240973_b_);
				player.func_145747_a(new StringTextComponent("§d" + NTextUtil.getMobName(this) + " は 気が向いたのか しばらく周辺に居座るようだ。"), Util.field_240973_b_);
			}
		}
	}

	/** ボスバーの名前セット*/
	@Override
	public void func_200203_b(@Nullable ITextComponent name) {
		super.func_200203_b(name);
		// Keeps the bar in step with a new custom name; during a challenge the next 20-tick update
		// replaces it with the timed name.
		this.bossInfo.func_186739_a(this.func_145748_c_());
	}

	@Override
	public void func_184178_b(ServerPlayerEntity player) {
		super.func_184178_b(player);
		// The player passed here is added to bossInfo, and func_184203_c below removes the same
		// player.
		this.bossInfo.func_186760_a(player);
	}

	@Override
	public void func_184203_c(ServerPlayerEntity player) {
		super.func_184203_c(player);
		this.bossInfo.func_186761_b(player);
	}

	@Override
	public void func_181015_d(BlockPos pos){
	}

	@Override
	public boolean func_184222_aU(){
		return false;
	}

	@Override
	public void func_213295_a(BlockState state, Vector3d motionMultiplierIn)
	{
		// For these two block types the parent handling is skipped, so their motion multiplier is
		// not applied to this mob.
		if (!state.func_203425_a(Blocks.field_196553_aF) && !state.func_203425_a(Blocks.field_222434_lW)) {
			super.func_213295_a(state, motionMultiplierIn);
		}
	}

	@Override
	public boolean func_195064_c(EffectInstance effectInstanceIn){
		// Every effect is rejected without reaching the parent method.
		return false;
	}

	public int func_70641_bl(){
		return 1;
	}

	@Override
	public boolean func_213397_c(double distanceToClosestPlayer){
		// Returns false while a challenge is running, so despawning is only allowed outside a
		// challenge.
		return !this.challengeFlag;
	}

	@Override
	protected boolean func_184228_n (Entity entityIn){
		return false;
	}

	protected float func_189749_co()
	{ //水中での減速率
		return 0.99F;
	}

	public boolean func_96092_aw()
	{
		return false;
	}

	public boolean func_70648_aU()
	{
		return true;
	}

	/**
	 * 取得: スポーンOK？
	 */
	public static boolean getCanSpawnHere(EntityType<? extends MonsterEntity> type, IServerWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn) {
		// Never in peaceful; heights 41 to 90 pass one time in six, heights 40 and below one time
		// in three, and above 90 never, on top of the two parent checks.
		return worldIn.func_175659_aa() != Difficulty.PEACEFUL
				&& func_223323_a(worldIn, pos, randomIn)
				&& ((pos.func_177956_o() <= 90 && pos.func_177956_o() > 40 && randomIn.nextInt(6)==0)
					|| (pos.func_177956_o() <= 40 && randomIn.nextInt(3)==0))
				&& func_223315_a(type, worldIn, reason, pos, randomIn);
	}

	/***
	 * エンティティの移動音
	 */
	protected void func_180429_a(BlockPos pos, BlockState blockIn){
		func_184185_a(SoundEvents.field_187605_cG, 1f, 0.4f);
	}

	/*** 鳴き声*/
	@Override
	protected SoundEvent func_184639_G(){
		// No idle sound while asleep.
		return !this.getSleeping() ? CustomSound.OTSUROCK_LIVING : null;
	}

	/*** ダメージ時*/
	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn){
		return SoundEvents.field_187835_fT;
	}

	/*** 死亡時*/
	@Override
	protected SoundEvent func_184615_bR(){
		return SoundEvents.field_187600_C;
	}

	/*
	 * EntityLivingBase共通
	 **************************************/
	//==========================================
	//					★独自変数まわり
	//==========================================

	public boolean getSleeping() {
		// Getters and setters go through the synced data manager, so changes made on the server
		// also reach the client.
		return this.field_70180_af.func_187225_a(SLEEPING);
	}

	@OnlyIn(Dist.CLIENT)
	public boolean getCanSeeJukebox() {
		return this.field_70180_af.func_187225_a(ON_JUKEBOX);
	}

	@OnlyIn(Dist.CLIENT)
	public boolean getRockBuster() {
		return this.field_70180_af.func_187225_a(ROCK_BUSTER);
	}

	public int getSleepingState() {
		return this.field_70180_af.func_187225_a(WAKEUP_STATE);
	}

	public int getDancingState() {
		return this.field_70180_af.func_187225_a(DANCING_STATE);
	}

	public int getBodyState() {
		return this.field_70180_af.func_187225_a(BODY_STATE);
	}

	public int getBodyTime() {
		return this.field_70180_af.func_187225_a(BODY_TIME);
	}

	public void setSleepingState(int state) {
		this.field_70180_af.func_187227_b(WAKEUP_STATE, state);
	}

	public void setBodyState(int state) {
		this.field_70180_af.func_187227_b(BODY_STATE, state);
	}

	public void setBodyTime(int state) {
		this.field_70180_af.func_187227_b(BODY_TIME, state);
	}

	/*
	 * 独自変数まわり
	 **************************************/

}
