/*
 * Defines a hostile monster whose damage override passes the real amount only for
 * DamageSource.field_76380_i, that jumps to random ground positions, and that switches between a
 * ground and a water navigator depending on whether it or its target is in water. The nested
 * MoveHelperController reads the same swimmingUp flag and target state as the travel and
 * navigator-swap overrides, so those three stay in step. SwimUpGoal sets that flag while climbing
 * toward a fixed Y, and GoToBeachGoal clears it and installs the ground navigator before heading
 * for a shore block. A head-slot ECLIPSE_EARRINGS item on the victim turns a melee hit into a push
 * on nearby copies, status effects and a chance to use up the item. After setWasKillPlayer(true),
 * the melee hook refuses every hit and a 20-call server countdown ends in func_241204_bJ_.
 */
package velterel.nikkorihazard.entity;

import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SpawnReason;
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
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.GolemEntity;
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
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.Util;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;

import velterel.nikkorihazard.ai.EntityAINikkoriAttack;
import velterel.nikkorihazard.entity.passive.EntityDiamondSmile;
import velterel.nikkorihazard.entity.passive.EntityGoldenSmile;
import velterel.nikkorihazard.entity.passive.EntityMetalSmile;
import velterel.nikkorihazard.init.InitParticleType;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.sound.CustomSound;
import velterel.nikkorihazard.util.NTextUtil;
import velterel.nikkorihazard.util.WickedMoonProvider;

/**
 * Server-side state such as the navigators, the countdown and the kill flag lives in plain fields,
 * while the red-eye flag is a data parameter so clients can read it.
 */
public class EntityWickedNikkori extends MonsterEntity implements IWickedMob, INikkoriModMob {
	/**
	 * True while SwimUpGoal runs. It makes isTargetSwimming true even with no swimming target,
	 * which switches movement, the navigator and the upward drift in MoveHelperController.
	 */
	private boolean swimmingUp;
	/**
	 * Both navigators live for the whole life of the entity; func_205343_av and GoToBeachGoal
	 * assign one of them to field_70699_by instead of building new ones.
	 */
	protected final SwimmerPathNavigator waterNavigator;
	protected final GroundPathNavigator groundNavigator;
	/**
	 * Counts down once per server func_70636_d call, but only after wasKillPlayer is set. It is
	 * not written to NBT, so a reloaded entity starts again from the constructor's 20.
	 */
	private int despawnTime;
	/**
	 * When true, func_70652_k refuses every hit and the despawn countdown runs; saved under the
	 * key waskillplayer.
	 */
	private boolean wasKillPlayer;

	/**
	 * Registered as false in func_70088_a and recomputed on the server every func_70071_h_ from
	 * the target's distance.
	 */
	private static final DataParameter<Boolean> REDEYE = EntityDataManager.func_187226_a(
			EntityWickedNikkori.class, DataSerializers.field_187198_h);

	public EntityWickedNikkori(EntityType<? extends EntityWickedNikkori> type, World world) {
		super(type, world);
		this.field_70138_W = 1.0F;
		this.field_70765_h = new MoveHelperController(this);
		this.func_184644_a(PathNodeType.WATER, 0.0F);
		this.waterNavigator = new SwimmerPathNavigator(this, world);
		this.groundNavigator = new GroundPathNavigator(this, world);
		// Both navigators get the same two node-processor flags, so swapping them changes only
		// ground versus swimmer pathing, not these options.
		this.groundNavigator.func_189566_q().func_186317_a(true);
		this.groundNavigator.func_189566_q().func_186321_b(true);
		this.waterNavigator.func_189566_q().func_186317_a(true);
		this.waterNavigator.func_189566_q().func_186321_b(true);
		this.despawnTime = 20;
		this.field_70728_aV = 10;
	}

	/**
	 * Lower numbers take precedence, so the custom attack goal (1) comes before shore-seeking (5),
	 * swimming up (6), wandering (7) and the look and door goals (8). The second selector holds
	 * only targeting goals: retaliation and the four mod mob types at 1, players and golems at 2.
	 */
	@Override
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
		this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
		this.field_70714_bg.func_75776_a(8, new OpenDoorGoal(this, true));
		this.field_70714_bg.func_75776_a(1, new EntityAINikkoriAttack(this, 1.0D, false));
		this.field_70714_bg.func_75776_a(5, new EntityWickedNikkori.GoToBeachGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(6, new EntityWickedNikkori.SwimUpGoal(
				this, 1.0D, this.field_70170_p.func_181545_F()));
		this.field_70714_bg.func_75776_a(7, new RandomWalkingGoal(this, 1.0D));
		this.field_70715_bh.func_75776_a
		(1, new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class[0]));
		this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, EntityCrazyNikkori.class, true));
		this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this,EntityMetalSmile.class, true));
		this.field_70715_bh.func_75776_a(1,new NearestAttackableTargetGoal(this, EntityGoldenSmile.class, true));
		this.field_70715_bh.func_75776_a(1,new NearestAttackableTargetGoal(this, EntityDiamondSmile.class, true));
		this.field_70715_bh
		.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
		this.field_70715_bh
		.func_75776_a(2, new NearestAttackableTargetGoal(this, GolemEntity.class, true));
	}

	/**
	 * Starts from MobEntity's default builder and overrides four base values. The 0.375 value is
	 * the one MoveHelperController reads through Attributes.field_233821_d_ as its speed cap.
	 */
	public static AttributeModifierMap.MutableAttribute setAttributes() {
		return MobEntity.func_233666_p_()
				.func_233815_a_(Attributes.field_233818_a_, 300.0D)
				.func_233815_a_(Attributes.field_233821_d_, 0.375D)
				.func_233815_a_(Attributes.field_233819_b_, 32.0D)
				.func_233815_a_(Attributes.field_233823_f_, 999.0D);
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_187214_a(REDEYE, false);
	}

	@Override
	public CreatureAttribute func_70668_bt() {
		return NCustomCreatureAttribute.CCA_WICKED;
	}
	
	@Override
	public boolean func_70648_aU() {
		return true;
	}

	public void func_181015_d(BlockPos pos) {}

	@Override
	public float func_70013_c() {
		return 1.0F;
	}

	@Override
	public int func_82143_as() {
		return 10;
	}

	/**
	 * Refuses every hit once wasKillPlayer is set. For a victim wearing the earrings, it replaces
	 * the parent attack with a repel sequence.
	 */
	@Override
	public boolean func_70652_k(Entity entityIn) {
		
		if(this.wasKillPlayer) {
			return false;
		}
		if (entityIn instanceof LivingEntity) {
			LivingEntity living = (LivingEntity) entityIn;
			ItemStack itemstack = living.func_184582_a(EquipmentSlotType.HEAD);
			if (itemstack != null && itemstack.func_77973_b() == NCustomItem.ECLIPSE_EARRINGS) {
				// Copies are gathered around the victim, not around this entity, inside its box
				// grown by 10 in every direction. This entity is in the list only if it lies
				// inside that box.
				AxisAlignedBB searchBox = living.func_174813_aQ().func_186662_g(10.0D);
				List<EntityWickedNikkori> nearby = field_70170_p
						.func_217357_a(EntityWickedNikkori.class, searchBox);
				// Through the damage override below, field_76379_h is none of the special-cased
				// sources, so super.func_70097_a receives 0.0F rather than 100.
				this.func_70097_a(DamageSource.field_76379_h, 100.0F);
				field_70170_p.func_184148_a(null,
						living.func_226277_ct_() + 0.5D,
						living.func_226278_cu_() + 0.5D,
						living.func_226281_cx_() + 0.5D,
						SoundEvents.field_190021_aL,
						SoundCategory.HOSTILE, 0.8F, 1.0F);
				boolean earringsbreak = false;
				if(!nearby.isEmpty()) {
					for(EntityWickedNikkori nikkori : nearby) {
							// Each copy is pushed along this entity's yaw, not its own. For yaw 0
							// the vector passed is (0, 0.7, -3.15), because cos 0 * 4.5 * 0.7 =
							// 3.15. The velocity is then scaled by (0.8, 1.0, 0.8).
							nikkori.func_70024_g(MathHelper.func_76126_a(this.field_70177_z * (float)Math.PI / 180.0F) * 4.5F * 0.7F, 0.7D,-MathHelper.func_76134_b(this.field_70177_z * (float)Math.PI / 180.0F) * 4.5F * 0.7F);
							nikkori.func_213317_d(nikkori.func_213322_ci().func_216372_d(0.8D, 1.0D, 0.8D));
							nikkori.func_195064_c(new EffectInstance(Effects.field_76421_d, 200, 20));
							nikkori.func_195064_c(new EffectInstance(Effects.field_76437_t, 200, 250));
							nikkori.func_195064_c(new EffectInstance(Effects.field_188423_x, 200, 1));
							nikkori.field_70699_by.func_75499_g();
					}
				}
				living.func_195064_c(new EffectInstance(Effects.field_76438_s, 1200, 4));
				living.func_195064_c(new EffectInstance(Effects.field_76419_f, 1200, 4));
				living.func_195064_c(new EffectInstance(Effects.field_76437_t, 600, 1));
				living.func_195064_c(new EffectInstance(Effects.field_76440_q, 600, 0));
				// The display name is read before the stack can shrink, so the chat messages still
				// name the item when this hit uses it up.
				String itemname = itemstack.func_200301_q().getString();
				// nextInt(100) gives 0..99, and values 50..99 pass, which is a 50% chance to
				// remove one item from the head stack.
				if (field_70146_Z.nextInt(100) > 49) {
					itemstack.func_190918_g(1);
					earringsbreak = true;
				}
				// Chat feedback goes only to players. Other living victims still get the effects
				// and the item roll.
				if(living instanceof PlayerEntity) {
					PlayerEntity player = (PlayerEntity)living;
					player.func_145747_a(new StringTextComponent(
							"§e" + NTextUtil.getMobName(entityIn)
							+ "§e の " + itemname 
							+ "§e が " + NTextUtil.getMobName(this)
							+ "を払いのけた！"), Util.field_240973_b_);
					if(earringsbreak) {
						field_70170_p.func_184148_a(null,
								living.func_226277_ct_() + 0.5D,
								living.func_226278_cu_() + 0.5D,
								living.func_226281_cx_() + 0.5D,
								SoundEvents.field_187635_cQ, //ENTITY_ITEM_BREAK
								SoundCategory.HOSTILE, 1.1F, 1.0F);
						player.func_145747_a(new StringTextComponent(
								"§e" + itemname + "§e は "
								+ NTextUtil.getMobName(this) + "の力を防ぎきれず、粉々に砕け散った。"),
								Util.field_240973_b_);
					} else {
						player.func_145747_a(new StringTextComponent(
								"§e" + NTextUtil.getMobName(entityIn) + "§e は "
								+ "邪悪なオーラの余波で "
								+ "体調を崩した。"),
								Util.field_240973_b_);
					}
				}
				// Returning here skips super.func_70652_k entirely for an earring wearer.
				return false;
			}
		}
		return super.func_70652_k(entityIn);
	}

	@Override
	public void func_70636_d() {
		// Server only, and only when func_72935_r() is true. func_70013_c() always returns 1.0
		// here, so the test becomes nextFloat() * 30 < (1.0 - 0.4) * 2 = 1.2. That is a 4% chance
		// per call, and func_226660_f_ must also hold at the Y-rounded position.
		if ((this.field_70170_p.func_72935_r()) && (!this.field_70170_p.field_72995_K)) {
			float chance = func_70013_c();
			BlockPos blockpos = new BlockPos(this.func_226277_ct_(),
					Math.round(this.func_226278_cu_()),
					this.func_226281_cx_());
			if ((chance > 0.5F) && (this.field_70146_Z.nextFloat() * 30.0F < (chance - 0.4F) * 2.0F)
					&& (this.field_70170_p.func_226660_f_(blockpos))) {
				func_70656_aK();
				this.field_70170_p.func_184148_a(null,
						blockpos.func_177958_n(), blockpos.func_177956_o(), blockpos.func_177952_p(),
						SoundEvents.field_187942_hp,
						SoundCategory.NEUTRAL, 0.6F, 1.0F);
				func_241204_bJ_();
			}
		}
		// despawnTime starts at 20 and is decremented before the check, so the 20th server call
		// after wasKillPlayer turns true reaches 0. That call runs the same effect, sound and
		// func_241204_bJ_ as above, unless field_70729_aU is already set.
		if (this.wasKillPlayer && !this.field_70170_p.field_72995_K) {
			this.despawnTime--;
			if ((this.despawnTime <= 0) && (!field_70729_aU)) {
				int i = (int) func_226277_ct_();
				int j = (int) func_226278_cu_();
				int k = (int) func_226281_cx_();
				func_70656_aK();
				field_70170_p.func_184148_a(null,
						i + 0.5D, j + 0.5D, k + 0.5D,
						SoundEvents.field_187942_hp,
						SoundCategory.NEUTRAL, 0.6F,
						1.0F);
				func_241204_bJ_();
			}
		}
		// With no current target, there is a 1-in-180 chance per call (nextFloat() * 180 < 1) of
		// trying a random teleport. teleportRandomly checks the side itself.
		if ((this.field_70146_Z.nextFloat() * 180.0F < 1.0F) && (func_70638_az() == null)) {
			this.teleportRandomly();
		}
		super.func_70636_d();
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// REDEYE is written only on the server, and clients get it through the data manager. It is
		// true when func_70068_e to the target is under 16.
		if (!this.field_70170_p.field_72995_K) {
			LivingEntity entity = func_70638_az();
			if ((entity != null) && (func_70068_e(entity) < 16.0D)) {
				this.field_70180_af.func_187227_b(REDEYE, true);
			} else {
				this.field_70180_af.func_187227_b(REDEYE, false);
			}
		}
		// Runs on both sides with a 1-in-6 chance per call. Particles are spread over the entity's
		// width in X and Z and between 1.1 and 2.1 above its Y, and each velocity component lies
		// in [-0.2, 0.2).
		if (this.field_70146_Z.nextInt(6) == 0) {
			double particleX = func_226277_ct_() + this.field_70146_Z.nextFloat() * func_213311_cf();
			double particleY = func_226278_cu_() + 1.100000023841858D + this.field_70146_Z.nextFloat();
			double particleZ = func_226281_cx_() + this.field_70146_Z.nextFloat() * func_213311_cf();
			this.field_70170_p.func_195594_a(InitParticleType.PARTICLE_WICKED_AULA,
					particleX, particleY, particleZ,
					(this.field_70146_Z.nextFloat() - 0.5F) * 0.4F,
					(this.field_70146_Z.nextFloat() - 0.5F) * 0.4F,
					(this.field_70146_Z.nextFloat() - 0.5F) * 0.4F);
		}
	}

	/**
	 * Picks a point within ±32 on X and Z and an integer offset of -32..31 on Y, then leaves it to
	 * teleportTo to find ground below. It does nothing unless func_201670_d() is false and
	 * func_70089_S() is true.
	 */
	protected boolean teleportRandomly() {
		if((!this.field_70170_p.func_201670_d()) && (func_70089_S())) {
			double targetX = func_226277_ct_() + (this.field_70146_Z.nextDouble() - 0.5D) * 64.0D;
			double targetY = func_226278_cu_() + (this.field_70146_Z.nextInt(64) - 32);
			double targetZ = func_226281_cx_() + (this.field_70146_Z.nextDouble() - 0.5D) * 64.0D;
			return teleportTo(targetX, targetY, targetZ);
		}
		return false;
	}

	private boolean teleportTo(double x, double y, double z) {
		// Scans downward from the requested point until a block whose material passes func_76230_c
		// is found or Y reaches 0.
		BlockPos.Mutable blockpos$mutable = new BlockPos.Mutable(x, y, z);
		while ((blockpos$mutable.func_177956_o() > 0)
				&& (!this.field_70170_p.func_180495_p(blockpos$mutable).func_185904_a().func_76230_c())) {
			blockpos$mutable.func_189536_c(Direction.DOWN);
		}
		BlockState blockstate = this.field_70170_p.func_180495_p(blockpos$mutable);
		boolean solid = blockstate.func_185904_a().func_76230_c();
		boolean isWater = blockstate.func_204520_s().func_206884_a(FluidTags.field_206959_a);
		// The landing block must pass func_76230_c and hold no water-tagged fluid; otherwise the
		// attempt fails without posting any event.
		if ((solid) && (!isWater)) {
			// The event carries the requested coordinates, not the ground block found above. A
			// cancelled event aborts the jump, and since listeners may change the target,
			// func_213373_a reads the event's getters.
			EnderTeleportEvent event = new EnderTeleportEvent(this, x, y, z, 0.0F);
			if (MinecraftForge.EVENT_BUS.post(event)) {
				return false;
			}
			boolean teleported = func_213373_a(event.getTargetX(), event.getTargetY(), event.getTargetZ(), true);
			// The sound plays twice, once at the previous position (field_70169_q, field_70167_r,
			// field_70166_s) and once from the entity itself, unless func_174814_R() is true.
			if ((teleported) && (!func_174814_R())) {
				this.field_70170_p.func_184148_a(
						null,
						this.field_70169_q, this.field_70167_r, this.field_70166_s,
						CustomSound.WICKED_NIKKORI_TELEPORT,
						func_184176_by(), 3.0F, 1.0F);
				func_184185_a(CustomSound.WICKED_NIKKORI_TELEPORT, 1.0F, 1.0F);
			}
			if (teleported) {
				func_70661_as().func_75499_g();
			}
			return teleported;
		}
		return false;
	}

	/**
	 * Both overrides have empty bodies, so the parent's versions of these two calls do nothing for
	 * this entity.
	 */
	@Override
	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {}

	@Override
	protected void func_213354_a(DamageSource damageSourceIn, boolean attackedRecently) {}
	
	/**
	 * Sources are checked in order. field_76368_d triggers a random teleport and passes 0, and
	 * field_76376_m is rejected outright. A source whose func_76346_g() is a player passes 0, as
	 * does any other source except field_76380_i. So 50 from a player becomes 0, and only
	 * field_76380_i without a player source keeps its 50. The method is final so subclasses cannot
	 * reroute it.
	 */
	public final boolean func_70097_a(DamageSource source, float damage) {
		if (source == DamageSource.field_76368_d) {
			this.teleportRandomly();
			return super.func_70097_a(source, 0.0F);
		}
		if (source == DamageSource.field_76376_m) {
			return false;
		}
		if (source.func_76346_g() instanceof PlayerEntity) {
			return super.func_70097_a(source, 0.0F);
		}
		if (source != DamageSource.field_76380_i) {
			return super.func_70097_a(source, 0.0F);
		}
		return super.func_70097_a(source, damage);
	}

	public boolean getRedEye() {
		return this.field_70180_af.func_187225_a(REDEYE);
	}

	/**
	 * Follows the synced REDEYE flag, so the choice between the two custom sounds is the same on
	 * client and server.
	 */
	protected SoundEvent func_184639_G() {
		return getRedEye() ? CustomSound.WICKED_NIKKORI_NEAR : CustomSound.WICKED_NIKKORI_LIVING;
	}

	protected SoundEvent func_184601_bQ(DamageSource damageSource) {
		return SoundEvents.field_187526_aP;
	}

	protected SoundEvent func_184615_bR() {
		return SoundEvents.field_187849_gA;
	}

	protected SoundEvent func_184184_Z() {
		return SoundEvents.field_204782_bg;
	}

	protected void func_180481_a(DifficultyInstance difficulty) {}

	/**
	 * Always false, whatever the two stacks are.
	 */
	protected boolean func_208003_a(ItemStack first, ItemStack second) {
		return false;
	}

	/**
	 * All four checks must pass and are evaluated left to right, so the wicked-moon and difficulty
	 * tests short-circuit before the two inherited static checks run.
	 */
	public static boolean getCanSpawnHere(EntityType<? extends MonsterEntity> type, IServerWorld worldIn,
			SpawnReason reason, BlockPos pos, Random randomIn) {
		return (WickedMoonProvider.isWickedMoon(worldIn))
				&& (worldIn.func_175659_aa() != Difficulty.PEACEFUL)
				&& (func_223323_a(worldIn, pos, randomIn))
				&& (func_223315_a(type, worldIn, reason, pos, randomIn));
	}

	@Override
	public boolean func_205019_a(IWorldReader world) {
		return world.func_226668_i_(this);
	}

	@Override
	public boolean func_96092_aw() {
		return !func_203007_ba();
	}

	/**
	 * Despite its name, this is also true while this entity is swimming up on its own. With no
	 * target and swimmingUp false, it returns false.
	 */
	private boolean isTargetSwimming() {
		if (this.swimmingUp) {
			return true;
		}
		LivingEntity target = func_70638_az();
		return target != null && target.func_70090_H();
	}

	/**
	 * Movement is handled here when func_70613_aW(), func_70090_H() and isTargetSwimming() all
	 * hold. It calls func_213309_a with 0.01F, moves by the current velocity, then damps velocity
	 * to 90%, so 0.5 becomes 0.45. Otherwise the parent code runs.
	 */
	@Override
	public void func_213352_e(Vector3d travelVector) {
		if (func_70613_aW() && func_70090_H() && isTargetSwimming()) {
			func_213309_a(0.01F, travelVector);
			func_213315_a(MoverType.SELF, func_213322_ci());
			func_213317_d(func_213322_ci().func_186678_a(0.9D));

		} else {
			super.func_213352_e(travelVector);
		}
	}

	/**
	 * Uses the exact condition from func_213352_e, so the swimmer navigator is installed whenever
	 * the custom water movement is active. The swap happens only on the server.
	 */
	public void func_205343_av() {
		if (!this.field_70170_p.field_72995_K) {
			if (func_70613_aW() && func_70090_H() && isTargetSwimming()) {
				this.field_70699_by = this.waterNavigator;
				func_204711_a(true);
			} else {
				this.field_70699_by = this.groundNavigator;
				func_204711_a(false);
			}
		}
	}

	/**
	 * SwimUpGoal uses this to decide when to request a new waypoint. It is true when func_70092_e
	 * to the current path's end is below 4, and a missing path or end point gives false.
	 */
	protected boolean isCloseToPathTarget() {
		Path path = func_70661_as().func_75505_d();
		if (path != null) {
			BlockPos pathEnd = path.func_224770_k();
			if (pathEnd != null) {
				double distSq = func_70092_e(pathEnd.func_177958_n(),
						pathEnd.func_177956_o(),
						pathEnd.func_177952_p());
				if (distSq < 4.0D) {
					return true;
				}
			}
		}
		return false;
	}

	public void setSwimmingUp(boolean swimming) {
		this.swimmingUp = swimming;
	}

	public void setWasKillPlayer(boolean b) {
		this.wasKillPlayer = b;
	}

	/**
	 * Only wasKillPlayer is added to the saved data; despawnTime and REDEYE are not.
	 */
	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		compound.func_74757_a("waskillplayer", this.wasKillPlayer);
	}

	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		// The field is assigned only when the stored flag is true, so a false or absent value
		// leaves the constructor's false.
		if (compound.func_74767_n("waskillplayer")) {
			this.wasKillPlayer = compound.func_74767_n("waskillplayer");
		}
	}

	/**
	 * Installed in the constructor. In water with a swimming target, it steers by adding to the
	 * velocity directly. Otherwise, when field_70122_E is false, it adds -0.008 to Y velocity
	 * before the parent logic runs.
	 */
	static class MoveHelperController extends MovementController {
		private final EntityWickedNikkori nikkori;

		public MoveHelperController(EntityWickedNikkori nikkori) {
			super(nikkori);
			this.nikkori = nikkori;
		}

		@Override
		public void func_75641_c() {
			LivingEntity target = this.nikkori.func_70638_az();
			if ((this.nikkori.isTargetSwimming()) && (this.nikkori.func_70090_H())) {
				// Adds an upward drift of 0.002 per call when the target is higher or the entity
				// is swimming up, even when there is no movement order.
				if ((target != null && target.func_226278_cu_() > this.nikkori.func_226278_cu_()) || this.nikkori.swimmingUp) {
					this.nikkori.func_213317_d(this.nikkori.func_213322_ci().func_72441_c(0.0D, 0.002D, 0.0D));
				}
				// Without a MOVE_TO order, or once navigation reports done, speed is set to 0 and
				// no steering happens.
				if ((this.field_188491_h != MovementController.Action.MOVE_TO) || (this.nikkori.func_70661_as().func_75500_f())) {
					this.nikkori.func_70659_e(0.0F);
					return;
				}

				double dx = this.field_75646_b - this.nikkori.func_226277_ct_();
				double dy = this.field_75647_c - this.nikkori.func_226278_cu_();
				double dz = this.field_75644_d - this.nikkori.func_226281_cx_();
				// Only dy is divided by the distance; dx and dz stay raw, so the horizontal push
				// grows with distance. For a target 10 away on X only at speed 0.375, the X push
				// is 0.375 * 10 * 0.005 = 0.01875 and the Y push is 0.
				double dist = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
				dy /= dist;
				// The atan2 result in radians times 57.2957763671875 gives degrees, and the -90
				// shifts it to the entity's yaw convention. func_75639_a is given a bound of
				// 90.0F.
				float yaw = (float) (MathHelper.func_181159_b(dz, dx) * 57.2957763671875D) - 90.0F;
				this.nikkori.field_70177_z = func_75639_a(this.nikkori.field_70177_z, yaw, 90.0F);
				this.nikkori.field_70761_aq = this.nikkori.field_70177_z;
				// The cap is the move order's speed factor times the Attributes.field_233821_d_
				// value, which is 0.375 at factor 1.0. func_219799_g combines it with the current
				// speed using 0.155F.
				float speedLimit = (float) (this.field_75645_e * this.nikkori.func_233637_b_(Attributes.field_233821_d_));
				float speed = MathHelper.func_219799_g(0.155F, this.nikkori.func_70689_ay(), speedLimit);
				this.nikkori.func_70659_e(speed);
				this.nikkori.func_213317_d
				(this.nikkori.func_213322_ci().func_72441_c(speed * dx * 0.005D, speed * dy * 0.1D, speed * dz * 0.005D));
			} else {
				if (!this.nikkori.field_70122_E) {
					this.nikkori.func_213317_d(this.nikkori.func_213322_ci().func_72441_c(0.0D, -0.008D, 0.0D));
				}
				super.func_75641_c();
			}
		}
	}

	/**
	 * Climbs toward targetY while in water and while func_72935_r() is false, the opposite of the
	 * condition for the chance-based effect in func_70636_d. It keeps choosing waypoints until Y
	 * reaches targetY - 2 or none can be found.
	 */
	static class SwimUpGoal extends Goal {
		private final EntityWickedNikkori nikkori;
		private final double speed;
		/**
		 * Fixed when the goal is built in func_184651_r, so it does not follow later changes to
		 * the world value it came from.
		 */
		private final int targetY;
		/**
		 * Set when RandomPositionGenerator returns null. func_75253_b then ends the goal, and
		 * func_75249_e clears the flag on the next start.
		 */
		private boolean obstructed;

		public SwimUpGoal(EntityWickedNikkori nikkori, double speed, int targetY) {
			this.nikkori = nikkori;
			this.speed = speed;
			this.targetY = targetY;
		}

		public boolean func_75250_a() {
			return ((!this.nikkori.field_70170_p.func_72935_r()) && (this.nikkori.func_70090_H())
					&& (this.nikkori.func_226278_cu_() < this.targetY - 2));
		}

		public boolean func_75253_b() {return ((func_75250_a()) && (!this.obstructed));}

		public void func_75246_d() {
			// A waypoint is requested only when the current path is done or close to its end, so
			// the navigator is not re-pathed every tick. The search uses ranges 4 and 8 toward (x,
			// targetY - 1, z).
			if ((this.nikkori.func_226278_cu_() < this.targetY - 1)
					&& ((this.nikkori.func_70661_as().func_75500_f()) || (this.nikkori.isCloseToPathTarget()))) {
				Vector3d vector3d = RandomPositionGenerator.func_75464_a(
						this.nikkori, 4, 8,
						new Vector3d(this.nikkori.func_226277_ct_(), this.targetY - 1, this.nikkori.func_226281_cx_()));
				if (vector3d == null) {
					this.obstructed = true;
					return;
				}
				this.nikkori.func_70661_as().func_75492_a(vector3d.field_72450_a,
						vector3d.field_72448_b, vector3d.field_72449_c, this.speed);
			}
		}

		public void func_75249_e() {
			this.nikkori.setSwimmingUp(true);
			this.obstructed = false;
		}

		public void func_75251_c() {this.nikkori.setSwimmingUp(false);}
	}

	/**
	 * Walks to a block with two func_175623_d blocks above it that passes func_235719_a_ for this
	 * entity. The ranges 8 and 2 go to MoveToBlockGoal.
	 */
	static class GoToBeachGoal extends MoveToBlockGoal {
		private final EntityWickedNikkori nikkori;

		public GoToBeachGoal(EntityWickedNikkori nikkori, double speed) {
			super(nikkori, speed, 8, 2);
			this.nikkori = nikkori;
		}

		/**
		 * Adds gates on top of the parent's: func_72935_r() false, in water, and Y at least
		 * func_181545_F() - 3. With that value at 63, for example, Y 60 qualifies, and SwimUpGoal
		 * (needing Y < 61) could start too, but priority 5 here beats its 6.
		 */
		public boolean func_75250_a() {
			return ((super.func_75250_a()) && (!this.nikkori.field_70170_p.func_72935_r())
					&& (this.nikkori.func_70090_H())
					&& (this.nikkori.func_226278_cu_() >= this.nikkori.field_70170_p.func_181545_F() - 3));
		}

		public boolean func_75253_b() {
			return super.func_75253_b();
		}

		protected boolean func_179488_a(IWorldReader worldIn, BlockPos pos) {
			BlockPos blockpos = pos.func_177984_a();
			return ((worldIn.func_175623_d(blockpos)) && (worldIn.func_175623_d(blockpos.func_177984_a()))
					? worldIn.func_180495_p(pos).func_235719_a_(worldIn, pos, this.nikkori)
							: false);
		}

		/**
		 * Clears swimmingUp and installs the ground navigator before the parent start, so the
		 * parent begins its walk with ground navigation instead of the swimmer.
		 */
		public void func_75249_e() {
			this.nikkori.setSwimmingUp(false);
			this.nikkori.field_70699_by = this.nikkori.groundNavigator;
			super.func_75249_e();
		}

		public void func_75251_c() {
			super.func_75251_c();
		}
	}
}
