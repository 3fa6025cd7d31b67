/*
 * A hostile water-capable mob that swaps between a swimming and a ground navigator depending on
 * whether it is in water and whether its target (or its swim-up goal) counts as swimming, with a
 * movement controller that adds its own thrust in water. At night SwimUpGoal steers it toward a
 * height taken from func_181545_F, and GoToBeachGoal then switches it to the ground navigator to
 * climb onto a block with two clear blocks above. Attacks special-case WitherEntity targets and
 * targets wearing SOLAR_EARRINGS on the head, and a hit from EntityWickedNikkori replaces this
 * entity. The wasKillPlayer flag is set from outside through setWasKillPlayer and saved as
 * "waskillplayer"; it blocks attacks and starts a 20-call countdown before the entity vanishes.
 * The synced RAGE flag follows whether the current target wears NIKKORI_MASK.
 */
package velterel.nikkorihazard.entity;

import java.util.List;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MoveToBlockGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.boss.WitherEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.Path;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.Util;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

import velterel.nikkorihazard.ai.EntityAINikkoriAttack;
import velterel.nikkorihazard.entity.passive.EntityDiamondSmile;
import velterel.nikkorihazard.entity.passive.EntityGoldenSmile;
import velterel.nikkorihazard.entity.passive.EntityMetalSmile;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.InitParticleType;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.sound.CustomSound;
import velterel.nikkorihazard.util.NMobDropUtil;
import velterel.nikkorihazard.util.NTextUtil;

public class EntityCrazyNikkori extends MonsterEntity implements INikkoriMob, INikkoriModMob {
	
	// Fields
	private boolean swimmingUp;
	/**
	 * Both navigators are built once in the constructor; func_205343_av and GoToBeachGoal reassign
	 * field_70699_by between these two instances instead of creating new ones.
	 */
	protected final SwimmerPathNavigator waterNavigator;
	protected final GroundPathNavigator groundNavigator;
	/**
	 * Counts down only while wasKillPlayer is set and field_72995_K is false; it is not written to
	 * NBT, so a reloaded entity starts again from 20.
	 */
	private int despawnTime;
	private boolean wasKillPlayer;
	
	/**
	 * Synced boolean registered with default false in func_70088_a, read and written only through
	 * getRage and setRage.
	 */
	private static final DataParameter<Boolean> RAGE = EntityDataManager.func_187226_a(EntityCrazyNikkori.class, DataSerializers.field_187198_h);
	
	/*===================================================================================================*/
	
	// Constructor
	public EntityCrazyNikkori(EntityType<? extends EntityCrazyNikkori> type, World world) {
		super(type, world);
		this.field_70138_W = 1.0F;
		// Installs the custom controller so that func_75641_c below handles movement in water.
		this.field_70765_h = new EntityCrazyNikkori.MoveHelperController(this);
		this.func_184644_a(PathNodeType.WATER, 0.0F);
		this.waterNavigator = new SwimmerPathNavigator(this, world);
		this.groundNavigator = new GroundPathNavigator(this, world);
		this.despawnTime = 20;
		this.field_70728_aV = 30;
	}

	/*===================================================================================================*/
	
	// AI
	@Override
	protected void func_184651_r() {
		// Lower numbers take precedence: the attack goal at 1 outranks the beach goal (5), swim-up
		// goal (6) and wandering (7).
		this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
		this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
		this.field_70714_bg.func_75776_a(1, new EntityAINikkoriAttack(this, 1.0D, false));
		this.field_70714_bg.func_75776_a(5, new EntityCrazyNikkori.GoToBeachGoal(this, 1.0D));
		// targetY is read from func_181545_F once, when the goal is built, and stays fixed
		// afterwards.
		this.field_70714_bg.func_75776_a(6, new EntityCrazyNikkori.SwimUpGoal(this, 1.0D, this.field_70170_p.func_181545_F()));
		this.field_70714_bg.func_75776_a(7, new RandomWalkingGoal(this, 1.0D));
		// Retaliation and the three Smile entity types share priority 1, so they take precedence
		// over the player targeting at priority 2.
		this.field_70715_bh.func_75776_a(1, (new HurtByTargetGoal(this, new Class[0])).func_220794_a(new Class[0]));
		this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, EntityMetalSmile.class, true));
		this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, EntityGoldenSmile.class, true));
		this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, EntityDiamondSmile.class, true));
		this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
	}

	
	/**
	 * 夜間、水中から空きのある陸地へ上がる
	 */
	static class GoToBeachGoal extends MoveToBlockGoal {
		private final EntityCrazyNikkori nikkori;

		public GoToBeachGoal(EntityCrazyNikkori nikkori, double speed) {
			// Passes 8 and 2 as the block-search extents to MoveToBlockGoal.
			super(nikkori, speed, 8, 2);
			this.nikkori = nikkori;
		}

		/**
		 * Needs a found block, night, being in water and a height no more than 3 below
		 * func_181545_F. With a value of 63 this goal can start at Y 60 or above, while SwimUpGoal
		 * needs Y below 61, so both can apply between 60 and 61.
		 */
		public boolean func_75250_a() {
			return super.func_75250_a() && !this.nikkori.field_70170_p.func_72935_r()
					&& this.nikkori.func_70090_H()
					&& this.nikkori.func_226278_cu_() >= (double) (this.nikkori.field_70170_p.func_181545_F() - 3);
		}

		public boolean func_75253_b() {
			return super.func_75253_b();
		}

		protected boolean func_179488_a(IWorldReader worldIn, BlockPos pos) {
			BlockPos blockpos = pos.func_177984_a();
			// A destination qualifies only when the two blocks above it pass func_175623_d and the
			// block itself passes func_235719_a_ for this entity; otherwise false.
			return worldIn.func_175623_d(blockpos) && worldIn.func_175623_d(blockpos.func_177984_a())
					? worldIn.func_180495_p(pos).func_235719_a_(worldIn, pos, this.nikkori)
					: false;
		}

		public void func_75249_e() {
			// Clears the swim-up flag and forces the ground navigator before super starts the
			// path, so the path to land is planned by the ground navigator.
			this.nikkori.setSwimmingUp(false);
			this.nikkori.field_70699_by = this.nikkori.groundNavigator;
			super.func_75249_e();
		}

		public void func_75251_c() {
			super.func_75251_c();
		}
	}
	
	
	static class MoveHelperController extends MovementController {
		private final EntityCrazyNikkori nikkori;

		public MoveHelperController(EntityCrazyNikkori nikkori) {
			super(nikkori);
			this.nikkori = nikkori;
		}

		public void func_75641_c() {
			LivingEntity livingentity = this.nikkori.func_70638_az();
			// The water branch runs only when in water and isTargetSwimming holds; otherwise the
			// default controller is used.
			if (this.nikkori.isTargetSwimming() && this.nikkori.func_70090_H()) {
				// Adds 0.002 upward velocity per call when the target is higher or the swim-up
				// goal is active.
				if ((livingentity != null && livingentity.func_226278_cu_() > this.nikkori.func_226278_cu_())
						|| this.nikkori.swimmingUp) {
					this.nikkori.func_213317_d(
							this.nikkori.func_213322_ci().func_72441_c(0.0D, 0.002D, 0.0D));
				}

				// With no MOVE_TO request or an idle navigator, speed is zeroed and no thrust is
				// applied.
				if (this.field_188491_h != MovementController.Action.MOVE_TO
						|| this.nikkori.func_70661_as().func_75500_f()) {
					this.nikkori.func_70659_e(0.0F);
					return;
				}

				double d0 = this.field_75646_b - this.nikkori.func_226277_ct_();
				double d1 = this.field_75647_c - this.nikkori.func_226278_cu_();
				double d2 = this.field_75644_d - this.nikkori.func_226281_cx_();
				double d3 = (double) MathHelper.func_76133_a(d0 * d0 + d1 * d1 + d2 * d2);
				// Only the vertical offset is divided by the distance, so vertical thrust uses a
				// unit component while horizontal thrust grows with raw distance. Example: target
				// 3 east and 4 up gives d3 = 5 and d1 = 0.8, so the pushes are f2*0.015 east and
				// f2*0.08 up.
				d1 = d1 / d3;
				float f = (float) (MathHelper.func_181159_b(d2, d0) * (double) (180F / (float) Math.PI)) - 90.0F;
				// Yaw is pointed along atan2 of the horizontal offset minus 90 degrees, with
				// func_75639_a limiting each turn to 90 degrees.
				this.nikkori.field_70177_z = this.func_75639_a(this.nikkori.field_70177_z, f, 90.0F);
				this.nikkori.field_70761_aq = this.nikkori.field_70177_z;

				float f1 = (float) (this.field_75645_e
						* this.nikkori.func_233637_b_(Attributes.field_233821_d_));
				// Speed moves one eighth of the way from the current value to the requested one.
				// Example: from 0 with speed 1.0 and the 0.34 attribute, f2 = 0.0425.
				float f2 = MathHelper.func_219799_g(0.125F, this.nikkori.func_70689_ay(), f1);
				this.nikkori.func_70659_e(f2);
				this.nikkori.func_213317_d(this.nikkori.func_213322_ci()
						.func_72441_c((double) f2 * d0 * 0.005D, (double) f2 * d1 * 0.1D,
								(double) f2 * d2 * 0.005D));
			} else {
				// When field_70122_E is false outside the water branch, an extra 0.008 is pulled
				// downward each call before default movement.
				if (!this.nikkori.field_70122_E) {
					this.nikkori.func_213317_d(
							this.nikkori.func_213322_ci().func_72441_c(0.0D, -0.008D, 0.0D));
				}

				super.func_75641_c();
			}

		}
	}

	
	static class SwimUpGoal extends Goal {
		private final EntityCrazyNikkori field_204736_a;
		private final double field_204737_b;
		private final int targetY;
		private boolean obstructed;

		public SwimUpGoal(EntityCrazyNikkori nikkori, double speed, int y) {
			this.field_204736_a = nikkori;
			this.field_204737_b = speed;
			this.targetY = y;
		}

		/**
		 * Starts only at night, in water, and more than 2 blocks below targetY.
		 */
		public boolean func_75250_a() {
			return !this.field_204736_a.field_70170_p.func_72935_r() && this.field_204736_a.func_70090_H()
					&& this.field_204736_a.func_226278_cu_() < (double) (this.targetY - 2);
		}

		public boolean func_75253_b() {
			// Ends once the start condition fails or a position search has failed.
			return this.func_75250_a() && !this.obstructed;
		}

		public void func_75246_d() {
			// A new destination is chosen only while below targetY - 1 and when the navigator is
			// idle or within 2 blocks of its current target.
			if (this.field_204736_a.func_226278_cu_() < (double) (this.targetY - 1)
					&& (this.field_204736_a.func_70661_as().func_75500_f()
							|| this.field_204736_a.isCloseToPathTarget())) {
				// Picks a random position within 4 horizontally and 8 vertically, biased toward a
				// point straight above at targetY - 1; a null result sets obstructed, which ends
				// the goal at the next continue check.
				Vector3d vector3d = RandomPositionGenerator.func_75464_a(this.field_204736_a, 4, 8,
						new Vector3d(this.field_204736_a.func_226277_ct_(), (double) (this.targetY - 1),
								this.field_204736_a.func_226281_cx_()));
				if (vector3d == null) {
					this.obstructed = true;
					return;
				}

				this.field_204736_a.func_70661_as().func_75492_a(vector3d.field_72450_a, vector3d.field_72448_b,
						vector3d.field_72449_c, this.field_204737_b);
			}

		}

		public void func_75249_e() {
			this.field_204736_a.setSwimmingUp(true);
			// obstructed is reset on each start, so a failed search only ends the current run.
			this.obstructed = false;
		}

		public void func_75251_c() {
			this.field_204736_a.setSwimmingUp(false);
		}
	}
	
	/*===================================================================================================*/
	
	// Initializer
	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// RAGE must be registered here before getRage or setRage can read or write it.
		this.field_70180_af.func_187214_a(RAGE, false);
	}
	
	// Attributes
	public static AttributeModifierMap.MutableAttribute setAttributes() {
		// Base values 60, 0.34, 30 and 999 for four attributes; the 0.34 value is the one
		// MoveHelperController multiplies by the requested speed.
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 60D)
				.func_233815_a_(Attributes.field_233821_d_, 0.34D)
				.func_233815_a_(Attributes.field_233819_b_, 30D)
				.func_233815_a_(Attributes.field_233823_f_, 999D);
	}
	
	/*===================================================================================================*/
	
	// Elemental species
	@Override
	public CreatureAttribute func_70668_bt() {
		return NCustomCreatureAttribute.CCA_NIKKORIFACE;
	}
	
	/*===================================================================================================*/
	
	// Properties
	@Override
	public boolean func_70648_aU() {
		return true; // 水中で呼吸できる
	}

	@Override
	public void func_181015_d(BlockPos pos) {
	}
	
	@Override
	public float func_70013_c() {
		return 1.0F;
	}

	@Override
	public int func_82143_as() {
		return 10;
	}
	
	// Spawn condition
	@Override
	public boolean func_205019_a(IWorldReader reader) {
		return reader.func_226668_i_(this);
	}
	@Override
	public boolean func_96092_aw() {
		return !this.func_203007_ba();
	}
	@Override
	protected boolean func_208003_a(ItemStack stack1, ItemStack stack2) {
		// 装備を交換しない
		return false;
	}
	@Override
	protected void func_180481_a(DifficultyInstance difficulty) {
		// 難易度による装備を付けない
	}

	/*===================================================================================================*/
	
	// 水中移動
	private boolean isTargetSwimming() {
		// Counts as swimming while the swim-up goal is active, otherwise only when a target exists
		// and is in water; with no target it is false.
		if (this.swimmingUp) {
			return true;
		} else {
			LivingEntity livingentity = this.func_70638_az();
			return livingentity != null && livingentity.func_70090_H();
		}
	}
	
	@Override
	public void func_213352_e(Vector3d motion) {
		// In water, with a swimming target, movement applies a 0.01 factor and multiplies velocity
		// by 0.9 each call, so a speed of 1.0 decays to 0.9, then 0.81.
		if (this.func_70613_aW() && this.func_70090_H() && this.isTargetSwimming()) {
			this.func_213309_a(0.01F, motion);
			this.func_213315_a(MoverType.SELF, this.func_213322_ci());
			this.func_213317_d(this.func_213322_ci().func_186678_a(0.9D));
		} else {
			super.func_213352_e(motion);
		}
	}
	
	// パス追跡AI
	public void func_205343_av() {
		// Navigator switching is skipped when field_72995_K is true; the same three conditions as
		// func_213352_e pick water or ground navigation.
		if (!this.field_70170_p.field_72995_K) {
			if (this.func_70613_aW() && this.func_70090_H() && this.isTargetSwimming()) {
				this.field_70699_by = this.waterNavigator;
				this.func_204711_a(true);
			} else {
				this.field_70699_by = this.groundNavigator;
				this.func_204711_a(false);
			}
		}
	}
	
	// 水中pathfinding
	protected boolean isCloseToPathTarget() {
		// True only when a path with a target block exists and the squared distance to that block
		// is below 4.0, i.e. within 2 blocks; a null path or target gives false.
		Path path = this.func_70661_as().func_75505_d();
		if (path != null) {
			
			BlockPos blockpos = path.func_224770_k();
			if (blockpos != null) {
				double d0 = this.func_70092_e((double) blockpos.func_177958_n(),
						(double) blockpos.func_177956_o(), (double) blockpos.func_177952_p());
				if (d0 < 4.0D) {
					return true;
				}
			}
		}

		return false;
	}
	
	public void setSwimmingUp(boolean up) {
		this.swimmingUp = up;
	}
	
	/*===================================================================================================*/
	
	// Sounds
	@Override
	protected SoundEvent func_184639_G() {
		return CustomSound.CRAZYNIKKORI_LIVING;
	}
	@Override
	protected SoundEvent func_184601_bQ(DamageSource source) {
		return SoundEvents.field_187555_bJ;
	}
	@Override
	protected SoundEvent func_184615_bR() {
		return SoundEvents.field_187708_co;
	}
	@Override
	protected SoundEvent func_184184_Z() {
		return SoundEvents.field_204782_bg;
	}
	
	/*===================================================================================================*/
	
	// 暴れん坊ニッコリ
	@Override
	public boolean func_70652_k(Entity entityIn) {
		// After killing a player the entity deals no further attacks.
		if(this.wasKillPlayer)
			return false;
		
		if(entityIn instanceof LivingEntity) {
			LivingEntity entitylivingbase = (LivingEntity)entityIn;
			ItemStack itemstack = entitylivingbase.func_184582_a(EquipmentSlotType.HEAD);
			
			// For a Wither, every player inside a box grown 50 blocks around this entity gets two
			// messages, the Wither takes 999 damage, and execution then continues to the normal
			// attack below.
			if(entitylivingbase instanceof WitherEntity) {
				
				AxisAlignedBB axisalignedbb = this.func_174813_aQ().func_186662_g(50.0D);
				
				List<PlayerEntity> list1 = this.field_70170_p.func_217357_a(PlayerEntity.class, axisalignedbb);
				if (!list1.isEmpty()) {
					for(PlayerEntity entityplayer : list1) {
						entityplayer.func_145747_a(new StringTextComponent("§d" + NTextUtil.getMobName(entityIn) + " に §e狂気の笑顔 §dが取りついてしまった！"), Util.field_240973_b_);
						entityplayer.func_145747_a(new StringTextComponent("§d" + NTextUtil.getMobName(entityIn) + " は 全ての頭がおかしくなって 死んだ。 "), Util.field_240973_b_);
					}
				}
				
				//即死
				entitylivingbase.func_70097_a(DamageSource.field_76380_i, 999.0F);
			}
			else if(itemstack != null && itemstack.func_77973_b() == NCustomItem.SOLAR_EARRINGS) {
				boolean earringsbreak = false;
		    	
		    	this.func_70097_a(DamageSource.field_76380_i, 100.0F);
				
				// まばらに分散ハザード
				AxisAlignedBB axisalignedbb2 = entitylivingbase.func_174813_aQ().func_186662_g(10.0D);
				// Every EntityCrazyNikkori within 10 blocks of the target's box is affected, which
				// can include this one.
				List<EntityCrazyNikkori> list2 = this.field_70170_p.func_217357_a(EntityCrazyNikkori.class, axisalignedbb2);
				if (!list2.isEmpty()) {
					float blowspeed = 3F;
					for(EntityCrazyNikkori entity : list2) {
						// The push follows this entity's yaw, not each victim's. Example: yaw 0
						// gives a push of 0 on x, 0.7 up and -2.1 on z before velocity is scaled.
						entity.func_70024_g(blowspeed*MathHelper.func_76126_a((this.field_70177_z) * 3.1415927F / 180.0F) * 0.7F, 
									      0.7D, 
									      -blowspeed*MathHelper.func_76134_b((this.field_70177_z) * 3.1415927F / 180.0F) * 0.7F);
						// Horizontal velocity is then scaled by 0.8 while vertical velocity is
						// kept.
						entity.func_213317_d(entity.func_213322_ci().func_216372_d(0.8D, 1D, 0.8D)); 
						
						entity.func_195064_c(new EffectInstance(Effects.field_76421_d, 100, 20));//Slowness
						entity.func_195064_c(new EffectInstance(Effects.field_76437_t, 100, 250));//Weakness
						entity.func_195064_c(new EffectInstance(Effects.field_188423_x, 100, 1));//Glowing
						// Clears each affected entity's current path so it stops pursuing while
						// the effects last.
						entity.field_70699_by.func_75499_g();
					}
				}
				
				// The name is taken before the stack is shrunk so the messages still show it after
				// the earrings break.
				String itemname = itemstack.func_200301_q().getString();
				// Values 40 to 99 break the earrings, 60 of 100 outcomes, i.e. a 60% chance.
				if(field_70146_Z.nextInt(100) > 39) {
					itemstack.func_190918_g(1);
					earringsbreak = true;
				}
				// Messages and the break sound go only to a player wearer; other wearers lose the
				// earrings silently.
				if(entitylivingbase instanceof PlayerEntity) {
					PlayerEntity player = (PlayerEntity)entitylivingbase;
					player.func_145747_a(new StringTextComponent("§e" + NTextUtil.getMobName(entityIn) + "§e の " + itemname
							+"§e が " + NTextUtil.getMobName(this) + "を払いのけた！"), Util.field_240973_b_);
				
					if(earringsbreak) {
						field_70170_p.func_184148_a((PlayerEntity)null, entitylivingbase.func_226277_ct_() + 0.5D, entitylivingbase.func_226278_cu_() + 0.5D, entitylivingbase.func_226281_cx_() + 0.5D, SoundEvents.field_187635_cQ, SoundCategory.NEUTRAL, 0.6F, 1.0F);
						player.func_145747_a(new StringTextComponent("§e" + itemname + "§e は 笑顔に耐えきれなくなって 壊れてしまった。"), Util.field_240973_b_);
					}
				}
				
				return false;
			}
		}

		return super.func_70652_k(entityIn);
	}
	
	// 日光による燃焼と、プレイヤーを倒した後の消滅
	@Override
	public void func_70636_d() {
    	if (this.func_70089_S()) {
    		
    		// 日光による燃焼
    		boolean flag = this.func_204609_dp();
    		if (flag) {
				ItemStack itemstack = this.func_184582_a(EquipmentSlotType.HEAD);
				if (!itemstack.func_190926_b()) {
					if (itemstack.func_77984_f()) {
						itemstack.func_196085_b(itemstack.func_77952_i() + this.field_70146_Z.nextInt(2));
						if (itemstack.func_77952_i() >= itemstack.func_77958_k()) {
							this.func_213361_c(EquipmentSlotType.HEAD);
							this.func_184201_a(EquipmentSlotType.HEAD, ItemStack.field_190927_a);
						}
					}

					flag = false;
				}

				if (flag) {
					// Sets the entity on fire for 8, then gives a 12% chance per call
					// (nextFloat()*10 below 1.2) of vanishing with an effect and sound.
					this.func_70015_d(8);
					
					// 一定確率で消滅
					if (field_70146_Z.nextFloat()*10F < 1.2F && !this.field_70729_aU) {
						// The int casts truncate toward zero, so negative coordinates shift up.
						// Example: x = -3.7 becomes -3, and the sound plays at -2.5.
						int i = (int) this.func_226277_ct_();
						int j = (int) this.func_226278_cu_();
						int k = (int) this.func_226281_cx_();

						this.func_70656_aK();
						this.field_70170_p.func_184148_a((PlayerEntity) null, (double) i + 0.5D, (double) j + 0.5D, (double) k + 0.5D,
								SoundEvents.field_187942_hp, SoundCategory.NEUTRAL, 0.6F, 1.0F);
						this.func_241204_bJ_();
					}
				}
			}
			
			// プレイヤーを倒した後は一定時間で消滅
			if(this.wasKillPlayer && !this.field_70170_p.field_72995_K) {
				--this.despawnTime;
				
				// 時間経過でdespawnではなくフェードアウト
				if (despawnTime <= 0 && !this.field_70729_aU) {
					int i = (int) this.func_226277_ct_();
					int j = (int) this.func_226278_cu_();
					int k = (int) this.func_226281_cx_();

					this.func_70656_aK();
					this.field_70170_p.func_184148_a((PlayerEntity) null, (double) i + 0.5D, (double) j + 0.5D, (double) k + 0.5D,
							SoundEvents.field_187942_hp, SoundCategory.NEUTRAL, 0.6F, 1.0F);
					this.func_241204_bJ_();
				}
			}
		}
		
		// super runs even when the entity was just removed above.
		super.func_70636_d();
	}
	
	// オーラのパーティクルと、ニッコリマスクを被った相手への怒り
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		
		// One in six calls spawns an aura particle, offset only in the positive x and z directions
		// up to the entity's width, 1.1 to 2.1 above its Y, with each velocity component in -0.2
		// to 0.2.
		if (this.field_70146_Z.nextInt(6) == 0) {
			double d3 = this.func_226277_ct_() + (double) (this.field_70146_Z.nextFloat() * this.func_213311_cf());
			double d4 = this.func_226278_cu_() + (double) 1.1F + (double) this.field_70146_Z.nextFloat();
			double d5 = this.func_226281_cx_() + (double) (this.field_70146_Z.nextFloat() * this.func_213311_cf());
			this.field_70170_p.func_195594_a(InitParticleType.PARTICLE_NIKKORI_AULA, d3, d4, d5,
					(double) ((this.field_70146_Z.nextFloat() - 0.5F) * 0.4F),
					(double) ((this.field_70146_Z.nextFloat() - 0.5F) * 0.4F),
					(double) ((this.field_70146_Z.nextFloat() - 0.5F) * 0.4F));
		}
		
		// RAGE changes only while a target exists, so losing the target leaves the last value in
		// place.
		if (this.func_70638_az() != null) {
			LivingEntity target = this.func_70638_az();
			if (!this.getRage() && target.func_184582_a(EquipmentSlotType.HEAD).func_77973_b() == NCustomItem.NIKKORI_MASK) {
				this.setRage(true);
			} else if (this.getRage()
					&& target.func_184582_a(EquipmentSlotType.HEAD).func_77973_b() != NCustomItem.NIKKORI_MASK) {
				this.setRage(false);
			}
		}
	}
	
	/*===================================================================================================*/
	
	// プレイヤーを倒したかどうか
	public void setWasKillPlayer(boolean state) {
		this.wasKillPlayer = state;
	}
	
	// EntityWickedNikkoriから攻撃されるとEntityWickedNikkoriに置き換わる
	@Override
	public final boolean func_70097_a(DamageSource source, float amount) {
		Entity entity = source.func_76346_g();
	    // A hit from EntityWickedNikkori creates a replacement at the same position with a random
	    // yaw, removes this entity, plays a sound at its previous position, and spawns the
	    // replacement; the damage is still passed to super.
	    if (entity instanceof EntityWickedNikkori && !this.field_70170_p.field_72995_K) {
	    	EntityWickedNikkori sentity = new EntityWickedNikkori(InitEntity.WICKED_NIKKORI, this.field_70170_p);
            sentity.func_70012_b(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), this.field_70170_p.field_73012_v.nextFloat() * 360.0F, 0.0F);
            this.func_241204_bJ_();
            field_70170_p.func_184148_a((PlayerEntity)null, this.field_70169_q, this.field_70167_r, this.field_70166_s,
			          SoundEvents.field_187945_hs, this.func_184176_by(), 3F, 1.0F);
	        this.field_70170_p.func_217376_c(sentity);
	    }
		return super.func_70097_a(source, amount);
	}
	
	/*===================================================================================================*/
	
	// Drops
	@Override
	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
		// Besides the base drop from NMobDropUtil, one NIKKORINIUM is dropped every time.
		NMobDropUtil.dropBaseItem(this, source, NCustomItem.NIKKORINIUM, this.field_70146_Z, recentlyHitIn, looting);
		func_199702_a(NCustomItem.NIKKORINIUM, 1);
	}
	
	@Override
	protected void func_213354_a(DamageSource damageSourceIn, boolean attackedRecently) {
		// The level argument nextInt(21)+18 ranges from 18 to 38.
		NMobDropUtil.dropEnchantBook(this, damageSourceIn, 13F, field_70146_Z.nextInt(21)+18, attackedRecently, 99, NMobDropUtil.DropBookKindSets.CRAZY_NIKKORI);

		NMobDropUtil.dropRareItem(this, damageSourceIn, 5F, NCustomItem.EGAOZIUM, 1, attackedRecently);
	}
	
	/*===================================================================================================*/
	
	// NBT
	@Override
	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		// Only wasKillPlayer is saved here; despawnTime is not.
		compound.func_74757_a("waskillplayer", this.wasKillPlayer);
	}
	
	@Override
	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);

		// The field is copied only when the stored value is true, so a stored false leaves the
		// current value unchanged.
		if (compound.func_74767_n("waskillplayer")) {
			this.wasKillPlayer = compound.func_74767_n("waskillplayer");
		}
	}

	/**
	 * Reads the synced value, so both sides see the rage state set in func_70071_h_.
	 */
	public boolean getRage() {
		return this.field_70180_af.func_187225_a(RAGE);
	}

	public void setRage(boolean state) {
		this.field_70180_af.func_187227_b(RAGE, state);
	}

}
