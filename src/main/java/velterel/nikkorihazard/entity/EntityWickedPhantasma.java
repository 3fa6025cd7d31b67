/*
 * A hostile flying monster that drifts through blocks, burns away in daylight and, when it has a
 * target, lobs volleys of three thrown blocks at it. Its AI step runs two counters: attackTimer
 * counts down toward a volley and missileTimer then times the three throws. Both the movement
 * controller and the chest animation read that shared state. A synced arm-state integer carries
 * the throw phase to the client, where getChestOpenAmount turns it into an opening angle. A synced
 * powered flag is rolled at spawn and saved to NBT; it changes the block thrown, the timer ranges
 * and the drops.
 */
package velterel.nikkorihazard.entity;

import java.util.EnumSet;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.item.EntityThrowBlock;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.sound.CustomSound;
import velterel.nikkorihazard.util.NMobDropUtil;
import velterel.nikkorihazard.util.WickedMoonProvider;

public class EntityWickedPhantasma extends MonsterEntity implements IWickedMob, INikkoriModMob{

	/**
	 * Optional centre for random wandering; when null, MoveRandomGoal wanders around the mob's
	 * current position instead.
	 */
	private BlockPos boundOrigin;
	/**
	 * Ticks left before the next volley. Zero while a volley is running; the movement controller
	 * stops steering the mob while it is zero.
	 */
	private int attackTimer;
	/**
	 * Ticks left in the current volley, counting down from 130. It is forced to 0 on every tick
	 * that attackTimer is still counting.
	 */
	private int missileTimer;

	/**
	 * 0 = closed, 1 = winding up, 2 = throwing; synced so the client renderer can read it through
	 * getChestState.
	 */
	private static final DataParameter<Integer> ARM_STATE = EntityDataManager
			.func_187226_a(EntityWickedPhantasma.class, DataSerializers.field_187192_b);
	private static final DataParameter<Boolean> POWERED = EntityDataManager
			.func_187226_a(EntityWickedPhantasma.class, DataSerializers.field_187198_h);

	/**
	 * Client-side animation angle in radians, advanced by getChestOpenAmount. Reset to 0 when a
	 * volley starts.
	 */
	public float chestlib;

	public EntityWickedPhantasma(EntityType<? extends EntityWickedPhantasma> type, World worldIn) {
		super((EntityType<? extends MonsterEntity>) type, worldIn);
		this.field_70728_aV = 15;
		this.missileTimer = 0;
		// The first volley waits 20 to 119 ticks once a target exists.
		this.attackTimer = this.field_70146_Z.nextInt(100) + 20;
		this.field_70765_h = new EntityWickedPhantasma.MoveHelperController(this);
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// Both synced values must be registered here before the constructor or NBT loading can set
		// them.
		this.field_70180_af.func_187214_a(ARM_STATE, Integer.valueOf(0));
		this.field_70180_af.func_187214_a(POWERED, Boolean.valueOf(false));
	}

	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(6, new EntityWickedPhantasma.MoveRandomGoal());
		this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 16.0F));
		this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
		// Players are the primary target, and retaliation against whatever hurt the mob comes
		// second.
		this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
		this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
	}

	@Override
	public CreatureAttribute func_70668_bt() {
		return NCustomCreatureAttribute.CCA_WICKED;
	}

	/**
	 * Base attribute set for this type, starting from the generic mob defaults with six values
	 * overridden.
	 */
	public static AttributeModifierMap.MutableAttribute setAttributes() {
		return MobEntity.func_233666_p_()
				.func_233815_a_(Attributes.field_233818_a_, 30.0D)
				.func_233815_a_(Attributes.field_233821_d_, 0.3D)
				.func_233815_a_(Attributes.field_233820_c_, 1.0D)
				.func_233815_a_(Attributes.field_233822_e_, 0.25D)
				.func_233815_a_(Attributes.field_233819_b_, 30.0D)
				.func_233815_a_(Attributes.field_233823_f_, 2.0D);
	}

	@Override
	public void func_213315_a(MoverType typeIn, Vector3d pos) {
		// Block-collision callbacks are run after every move, so the mob still touches blocks it
		// passes through.
		super.func_213315_a(typeIn, pos);
		this.func_145775_I();
	}

	@Override
	public void func_70071_h_() {
		// The no-clip flag is raised only around the superclass tick, so movement in that tick
		// ignores block collision. It is cleared afterwards for the rest of the tick.
		this.field_70145_X = true;
		super.func_70071_h_();
		this.field_70145_X = false;
		// Gravity is switched off on every tick, which keeps the mob hovering at whatever height
		// the controller leaves it.
		this.func_189654_d(true);
		if (this.field_70170_p.field_72995_K) {
			// On the client, three particles spawn per tick within ±0.25 blocks horizontally of
			// the mob's position, each given a downward speed of 0.45.
			for(int i = 0; i < 3; ++i)
				this.field_70170_p.func_195590_a(ParticleTypes.field_197607_R, true, this.func_226277_ct_()
						+ (this.field_70146_Z.nextDouble() * 0.5D) - 0.25D, this.func_226278_cu_(), this.func_226281_cx_()
						+ (this.field_70146_Z.nextDouble() * 0.5D) - 0.25D, 0.0D, -0.45D, 0.0D);
		}
		if (this.field_70170_p.func_72935_r() && !this.field_70170_p.field_72995_K) {
	         float f = this.func_70013_c();
	         BlockPos blockpos = new BlockPos(this.func_226277_ct_(), (double)Math.round(this.func_226278_cu_()), this.func_226281_cx_());
	         // Burn-off chance per tick is (brightness − 0.4) × 2 / 30, and it needs brightness
	         // above 0.5 and open sky at the rounded position. For example, brightness 1.0 gives
	         // 1.2 / 30, or 4% each tick.
	         if (f > 0.5F && this.field_70146_Z.nextFloat() * 30.0F < (f - 0.4F) * 2.0F && this.field_70170_p.func_226660_f_(blockpos)) {
	        	 this.func_70656_aK();
	        	 this.field_70170_p.func_184148_a((PlayerEntity)null, blockpos.func_177958_n(), blockpos.func_177956_o(), blockpos.func_177952_p(), SoundEvents.field_187942_hp, SoundCategory.NEUTRAL, 0.6F, 1.0F);
		         // The mob is removed outright after the puff and sound rather than being damaged,
		         // so no death drops run on this path.
		         this.func_241204_bJ_();
	         }
		}
	}

	@Override
	public void func_70636_d() {
		// Phase one counts down toward a volley, but only while a target exists and the mob is
		// alive.
		if (this.attackTimer > 0 && this.func_70638_az() != null && !this.field_70729_aU) {
			this.attackTimer--;
			this.missileTimer = 0;
			if (this.attackTimer == 0 && !this.field_70729_aU) {
				// The volley starts only if the world check on the current bounding box passes.
				// Otherwise the countdown restarts at 20 to 119 ticks and the mob tries again
				// later.
				boolean flag = this.field_70170_p.func_226664_a_(this.func_174813_aQ());
				if (flag) {
					this.missileTimer = 130;
					this.chestlib = 0F;
				} else
					this.attackTimer = this.field_70146_Z.nextInt(100) + 20;
			}
		} else if (this.attackTimer == 0 && this.missileTimer > 0) {
			this.missileTimer--;
			if (this.missileTimer == 120) {
				if (this.func_70638_az() != null && !this.field_70729_aU) {
					this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.WICKED_PHANTOM_ATTACK, SoundCategory.HOSTILE, 1.5F, 1.0F);
					this.field_70180_af.func_187227_b(ARM_STATE, 1);
				}
			} else if (this.missileTimer == 110) {
				if (this.func_70638_az() != null && !this.field_70729_aU) {
					this.field_70180_af.func_187227_b(ARM_STATE, 2);
					this.throwBlock();
				}
			} else if (this.missileTimer == 100) {
				this.field_70180_af.func_187227_b(ARM_STATE, 0);
			} else if (this.missileTimer == 80) {
				if (this.func_70638_az() != null && !this.field_70729_aU) {
					this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.WICKED_PHANTOM_ATTACK, SoundCategory.HOSTILE, 1.5F, 1.0F);
					this.field_70180_af.func_187227_b(ARM_STATE, 1);
				}
			} else if (this.missileTimer == 70) {
				if (this.func_70638_az() != null && !this.field_70729_aU) {
					this.field_70180_af.func_187227_b(ARM_STATE, 2);
					this.throwBlock();
				}
			} else if (this.missileTimer == 60) {
				this.field_70180_af.func_187227_b(ARM_STATE, 0);
			} else if (this.missileTimer == 40) {
				if (this.func_70638_az() != null && !this.field_70729_aU) {
					this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.WICKED_PHANTOM_ATTACK, SoundCategory.HOSTILE, 1.5F, 1.0F);
					this.field_70180_af.func_187227_b(ARM_STATE, 1);
				}
			} else if (this.missileTimer == 30) {
				if (this.func_70638_az() != null && !this.field_70729_aU) {
					this.field_70180_af.func_187227_b(ARM_STATE, 2);
					this.throwBlock();
				}
			} else if (this.missileTimer == 20)
				this.field_70180_af.func_187227_b(ARM_STATE, 0);
			if (this.missileTimer == 0){
				// After a full volley the next one waits longer, 160 to 319 ticks, than the first
				// one did.
				this.attackTimer = this.field_70146_Z.nextInt(160) + 160;
				this.field_70180_af.func_187227_b(ARM_STATE, 0);
			}
		}
		// Without a target the timer is re-rolled on every tick, so it never reaches 0. This also
		// ends a volley in progress: attackTimer becomes nonzero, so the volley branch stops
		// running. Powered mobs roll 20 to 79 ticks, others 40 to 139.
		if (this.func_70638_az() == null)
			this.attackTimer = this.getPowered() ? this.field_70146_Z.nextInt(60) + 20 : this.field_70146_Z.nextInt(100) + 40;
		// On the server the arm state is forced closed whenever no volley is running, so a lost
		// target cannot leave the chest open.
		if (!this.field_70170_p.field_72995_K && this.attackTimer > 0) 
			this.field_70180_af.func_187227_b(ARM_STATE, 0);
		super.func_70636_d();
	}

	/**
	 * Picks the kind of block to throw, as an index passed on to EntityThrowBlock. Powered mobs
	 * always pick 5.
	 */
	protected int setBlockType() {
		if (this.getPowered())
			return 5;
		else {
			// nextInt(100) gives 0 to 99. The chances are 30% for 0, 35% for 1, 20% for 2, 3% for
			// 3, 10% for 4 and 2% for 5.
			int rand = this.field_70146_Z.nextInt(100);
			if (rand >= 0 && rand <= 29)
				return 0;
			else if (rand >= 30 && rand <= 64)
				return 1;
			else if (rand >= 65 && rand <= 84)
				return 2;
			else if (rand >= 85 && rand <= 87)
				return 3;
			else if (rand >= 88 && rand <= 97)
				return 4;
			else if (rand >= 98 && rand <= 99)
				return 5;
			else
				return 0;
		}
	}

	private void throwBlock() {
		if (this.func_70638_az() != null && !this.field_70729_aU && !this.field_70170_p.field_72995_K) {
			LivingEntity livingentity = this.func_70638_az();
			EntityThrowBlock throwBlock = new EntityThrowBlock(this.field_70170_p, this);
			// The aim point is 1.1 below the target's eye height.
			double d0 = livingentity.func_226278_cu_() + (double)livingentity.func_70047_e() - (double)1.1F;
			double d1 = livingentity.func_226277_ct_() - this.func_226277_ct_();
			double d2 = d0 - throwBlock.func_226278_cu_();
			double d3 = livingentity.func_226281_cx_() - this.func_226281_cx_();
			// Horizontal distance scaled by 0.24 is added to the vertical aim to loft the throw.
			// For example, a target 10 blocks away adds 2.4 to the vertical component.
			float f = MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.24F;
			// The direction vector is passed unnormalised; the last two arguments are the throw
			// speed 1.3 and the spread 3.3.
			throwBlock.func_70186_c(d1, d2 + (double)f, d3, 1.3F, 3.3F);
			throwBlock.setBlockType(this.setBlockType());
			this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORIMINATOR_SHOOT, SoundCategory.HOSTILE,
					0.8F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
			this.field_70170_p.func_217376_c(throwBlock);
		}
	}

	@Override
	protected void func_180481_a(DifficultyInstance difficulty) {}

	// 1/30 の確率で強化個体として湧く
	@Override
	@Nullable
	public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
		int r = this.field_70146_Z.nextInt(30);
		if (r == 0) {
			this.setPowered(true);
			// Powered mobs start their first countdown sooner, at 20 to 79 ticks instead of 20 to
			// 119.
			this.attackTimer = this.field_70146_Z.nextInt(60) + 20;
		}
		return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
	}

	protected boolean func_208003_a(ItemStack stack1, ItemStack stack2) {
		return false;
	}

	/* ドロー管理 */

	@Override
	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
		super.func_213333_a(source, looting, recentlyHitIn);
		// Besides the superclass drops, one base item is dropped through the shared utility,
		// scaled by looting and by whether the mob was recently hit.
		NMobDropUtil.dropBaseItem(this, source, Items.field_151116_aA, field_70146_Z, recentlyHitIn, looting);
	}

	/**
	 * Each drop below makes an independent roll through NMobDropUtil with the given rate. Powered
	 * mobs make two medal rolls from different sets, and normal mobs make one.
	 */
	protected void func_213354_a(DamageSource damageSourceIn, boolean attackedRecently) {
		// WickedMOD ドロー設定
		// エンガンの本
		NMobDropUtil.dropEnchantBook(this, damageSourceIn, 6.0F, 30, attackedRecently, 0, NMobDropUtil.DropBookKindSets.WICKED_NORMAL);

		// 強化微ドロー
		if (this.getPowered()) {
			NMobDropUtil.dropCriticalMedal(this, damageSourceIn, 50.0F, attackedRecently, NMobDropUtil.DropMedalKindSets.NORMAL_MOB);

			NMobDropUtil.dropCriticalMedal(this, damageSourceIn, 100.0F, attackedRecently, NMobDropUtil.DropMedalKindSets.WEAK_MOB);
		} else {
			// 通常微ドロー
			NMobDropUtil.dropCriticalMedal(this, damageSourceIn, 16.0F, attackedRecently, NMobDropUtil.DropMedalKindSets.NORMAL_MOB);
		}

		// ダークニッコリニウム
		NMobDropUtil.dropRareItem(this, damageSourceIn, 5.0F, NCustomItem.DARK_NIKKORINIUM, 1, attackedRecently);

		// A second rare roll, with rate 50 and count 2, for a vanilla item.
		NMobDropUtil.dropRareItem(this, damageSourceIn, 50.0F, Items.field_151043_k, 2, attackedRecently);
	}

	/* 湧き管理 */

	public static boolean getCanSpawnHere(EntityType<? extends MonsterEntity> type, IServerWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn) {
		// Spawning needs all five checks: a wicked moon in this world, the position passing the
		// world's sky check, a difficulty other than peaceful, the monster light check and the
		// generic spawn-position check.
		return WickedMoonProvider.isWickedMoon(worldIn) && worldIn.func_175710_j(pos)
				&& worldIn.func_175659_aa() != Difficulty.PEACEFUL && func_223323_a(worldIn, pos, randomIn)
				&& func_223315_a(type, worldIn, reason, pos, randomIn);
	}

	/* セーブ・ロード管理 */

	@Override
	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		// Only the powered flag is persisted. The timers and arm state restart from their current
		// in-memory values after loading.
		compound.func_74757_a("powered", this.getPowered());
	}

	@Override
	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		// A missing key reads as false, so older saves load as unpowered.
		this.setPowered(Boolean.valueOf(compound.func_74767_n("powered")));
	}

	protected SoundEvent func_184639_G() {
		return CustomSound.WICKED_PHANTOM_LIVING;
	}

	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return SoundEvents.field_187813_fI;
	}

	protected SoundEvent func_184615_bR() {
		return SoundEvents.field_187553_bI;
	}

	@OnlyIn(Dist.CLIENT)
	public int getChestState() {
		// Returns the synced arm state: 0, 1 or 2.
		return this.field_70180_af.func_187225_a(ARM_STATE);
	}

	public boolean getPowered() {
		return this.field_70180_af.func_187225_a(POWERED);
	}

	public void setPowered(boolean state) {
		this.field_70180_af.func_187227_b(POWERED, state);
	}

	@OnlyIn(Dist.CLIENT)
	public float getChestOpenAmount(float partialTicks) {
		float PI = (float) Math.PI;
		// State 1 rises by π/20 per call and is clamped back to π once it passes π.
		if (this.getChestState() == 1) {
			if (this.chestlib > PI)
				this.chestlib = PI;
			else
				this.chestlib += PI / 20F;
		} else if (this.getChestState() == 2) {
			if (this.chestlib > PI * 2)
				this.chestlib = PI * 2;
			else if (this.chestlib < PI)
				this.chestlib = PI;
			else
				this.chestlib += PI / 10F;
		}
		else
			this.chestlib = 0F;
		return this.chestlib;
	}


	/**
	 * Replaces the default controller: it flies straight toward the wanted position in three
	 * dimensions and turns the body to face the target or its own motion.
	 */
	class MoveHelperController extends MovementController {
		public MoveHelperController(EntityWickedPhantasma entity) {
			super(entity);
		}

		@Override
		public void func_75641_c() {
			if (this.field_188491_h == MovementController.Action.MOVE_TO) {
				Vector3d vec3d = new Vector3d(this.field_75646_b - EntityWickedPhantasma.this.func_226277_ct_(), this.field_75647_c - EntityWickedPhantasma.this.func_226278_cu_(),
						this.field_75644_d - EntityWickedPhantasma.this.func_226281_cx_());
				double d0 = vec3d.func_72433_c();
				// Inside the average edge length of its bounding box, the mob stops steering and
				// halves its velocity.
				if (d0 < EntityWickedPhantasma.this.func_174813_aQ().func_72320_b()) {
					this.field_188491_h = MovementController.Action.WAIT;
					EntityWickedPhantasma.this.func_213317_d(EntityWickedPhantasma.this.func_213322_ci().func_186678_a(0.5D));
				} else {
					// Acceleration is direction / distance × speed, using 0.07 horizontally and
					// 0.04 vertically. For example, at speed 0.2 the mob gains 0.014 per tick
					// toward the goal horizontally.
					if(EntityWickedPhantasma.this.attackTimer != 0)
						EntityWickedPhantasma.this.func_213317_d(EntityWickedPhantasma.this.func_213322_ci().func_178787_e(vec3d.func_216372_d(this.field_75645_e * 0.07D / d0, this.field_75645_e * 0.04D / d0, this.field_75645_e * 0.07D / d0)));
					else
						EntityWickedPhantasma.this.func_213317_d(EntityWickedPhantasma.this.func_213322_ci().func_178787_e(vec3d.func_186678_a(0D)));
					if (EntityWickedPhantasma.this.func_70638_az() == null) {
						Vector3d vec3d1 = EntityWickedPhantasma.this.func_213322_ci();
						// With no target, yaw follows the direction of motion, derived from atan2
						// of the x and z velocity.
						EntityWickedPhantasma.this.field_70177_z = -((float) MathHelper.func_181159_b(vec3d1.field_72450_a, vec3d1.field_72449_c)) * (180F / (float) Math.PI);
						EntityWickedPhantasma.this.field_70761_aq = EntityWickedPhantasma.this.field_70177_z;
					} else {
						double d2 = EntityWickedPhantasma.this.func_70638_az().func_226277_ct_() - EntityWickedPhantasma.this.func_226277_ct_();
						double d1 = EntityWickedPhantasma.this.func_70638_az().func_226281_cx_() - EntityWickedPhantasma.this.func_226281_cx_();
						// With a target, yaw and body yaw face the target horizontally so throws
						// leave facing it.
						EntityWickedPhantasma.this.field_70177_z = -((float) MathHelper.func_181159_b(d2, d1)) * (180F / (float) Math.PI);
						EntityWickedPhantasma.this.field_70761_aq = EntityWickedPhantasma.this.field_70177_z;
					}
				}
			}
		}
	}

	public BlockPos getBoundOrigin() {return this.boundOrigin;}
	public void setBoundOrigin(@Nullable BlockPos boundOriginIn) {this.boundOrigin = boundOriginIn;}

	/**
	 * A one-tick goal: it can start only when the movement controller has no active move and a
	 * 1-in-7 roll passes. It never continues, so each start issues at most one new destination.
	 */
	class MoveRandomGoal extends Goal {
		public MoveRandomGoal() {this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));}

		public boolean func_75250_a() {return !EntityWickedPhantasma.this.func_70605_aq().func_75640_a() && EntityWickedPhantasma.this.field_70146_Z.nextInt(7) == 0;}

		public boolean func_75253_b() {return false;}

		public void func_75246_d() {
			BlockPos blockpos = EntityWickedPhantasma.this.getBoundOrigin();
			if(blockpos == null)
				blockpos = EntityWickedPhantasma.this.func_233580_cy_();
			// Up to three random offsets of ±7, ±3 and ±7 blocks are tried, and the first that
			// lands on air is used. If none do, no move is issued this time.
			for(int i = 0; i < 3; ++i) {
				BlockPos blockpos1 = blockpos.func_177982_a(EntityWickedPhantasma.this.field_70146_Z.nextInt(15) - 7,
						EntityWickedPhantasma.this.field_70146_Z.nextInt(7) - 3, EntityWickedPhantasma.this.field_70146_Z.nextInt(15) - 7);
				if (EntityWickedPhantasma.this.field_70170_p.func_175623_d(blockpos1)) {
					blockpos1 = setGoalPos(blockpos1);
					// The goal is the centre of the chosen block, at speed 0.2.
					EntityWickedPhantasma.this.field_70765_h.func_75642_a((double)blockpos1.func_177958_n() + 0.5D, (double)blockpos1.func_177956_o() + 0.5D, (double)blockpos1.func_177952_p() + 0.5D, 0.2D);
					if (EntityWickedPhantasma.this.func_70638_az() == null)
						EntityWickedPhantasma.this.func_70671_ap().func_75650_a((double)blockpos1.func_177958_n() + 0.5D, (double)blockpos1.func_177956_o() + 0.5D, (double)blockpos1.func_177952_p() + 0.5D, 180.0F, 15.0F);
					break;
				}
			}
		}

		/**
		 * Adjusts the goal height only when the goal is air and there is a target more than 5
		 * blocks above or below the mob. Otherwise the goal is returned unchanged.
		 */
		public BlockPos setGoalPos(BlockPos pos) {
			if(EntityWickedPhantasma.this.field_70170_p.func_175623_d(pos) && EntityWickedPhantasma.this.func_70638_az() != null) {
				BlockPos target = EntityWickedPhantasma.this.func_70638_az().func_233580_cy_();
				BlockPos attacker = EntityWickedPhantasma.this.func_233580_cy_();
				if(target.func_177956_o() - attacker.func_177956_o() < -5) {
					// For each i from 1 to 4, the block i below the current pos is tested, and pos
					// moves there if it is not air. Because pos is reassigned, later offsets count
					// from the shifted position.
					for(int i = 1; i<5; ++i)
						if(!EntityWickedPhantasma.this.field_70170_p.func_175623_d(pos.func_177979_c(i)))
							pos = pos.func_177979_c(i);
				} else if (target.func_177956_o() - attacker.func_177956_o() > 5) {
					// The same stepping works upward when the target is more than 5 blocks above.
					for(int i = 1; i<5; ++i)
						if(!EntityWickedPhantasma.this.field_70170_p.func_175623_d(pos.func_177981_b(i)))
							pos = pos.func_177981_b(i);
				}
			}
			return pos;
		}
	}
}
