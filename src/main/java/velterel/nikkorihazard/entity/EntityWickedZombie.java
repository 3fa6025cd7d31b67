/*
 * Defines a hostile mob that exists only on wicked-moon nights. It sets up its AI goals and base
 * attributes and gives itself a custom creature attribute. It hands out its own item drops and
 * spawn check, and turns killed villagers into the zealot type. The door-breaking goal is created
 * once and then added or removed through setBreakDoorsAItask, and the village-movement goal reads
 * that same flag. The damage override, on a server world, can place one extra copy nearby and
 * lowers the same attribute on both mobs afterwards. The turtle-egg goal is an inner class, so it
 * can use the outer mob's random source.
 */
package velterel.nikkorihazard.entity;

import java.util.Random;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.block.Blocks;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.BreakBlockGoal;
import net.minecraft.entity.ai.goal.BreakDoorGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.MoveThroughVillageGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.merchant.villager.AbstractVillagerEntity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.passive.TurtleEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.GroundPathHelper;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.GameRules;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.spawner.WorldEntitySpawner;
import net.minecraftforge.event.ForgeEventFactory;

import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.util.NMobDropUtil;
import velterel.nikkorihazard.util.WickedMoonProvider;

public class EntityWickedZombie extends MonsterEntity implements IWickedMob, INikkoriModMob {

	/**
	 * One shared goal instance, so removing it later removes exactly the object that was added.
	 * The static predicate below is set when the class loads, so it already exists when this
	 * instance field is built.
	 */
	private final BreakDoorGoal breakDoor = new BreakDoorGoal(this, HARD_DIFFICULTY_PREDICATE);
	private boolean isBreakDoorsTaskSet;
	private static final Predicate<Difficulty> HARD_DIFFICULTY_PREDICATE = s -> s == Difficulty.HARD;

	public EntityWickedZombie(EntityType<? extends EntityWickedZombie> type, World worldIn) {
		super(type, worldIn);
	}

	/**
	 * Lower numbers have higher priority; two goals share priority 4 and two share 8. The
	 * village-movement goal gets a method reference, so it reads isBreakDoorsTaskSet live rather
	 * than a copy taken now.
	 */
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.05D, true));
		this.field_70714_bg.func_75776_a(2, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(3, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(4, new EntityWickedZombie.AttackTurtleEggGoal(this, 1.0D, 3));
		this.field_70714_bg.func_75776_a(4, new MoveThroughVillageGoal(this, 1.0D, true, 4, this::isBreakDoorsTaskSet));
		this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
		this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
		// Target selection order is players, then whatever hurt this mob, villagers, iron golems
		// and, last, turtles through the given predicate.
		this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
		this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, AbstractVillagerEntity.class, false));
		this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal<>(this, IronGolemEntity.class, true));
		this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal<>(this, TurtleEntity.class, 10, true, false,
				TurtleEntity.field_203029_bx));
	}
	
	@Override
	public CreatureAttribute func_70668_bt() {
		return NCustomCreatureAttribute.CCA_WICKED;
	}

	public boolean isBreakDoorsTaskSet() {
		return this.isBreakDoorsTaskSet;
	}

	/**
	 * Base values for the five attributes. Speed is written as a float literal widened to double.
	 */
	public static AttributeModifierMap.MutableAttribute setAttributes() {
		// The final 0.0 value is the attribute the damage override compares against a random
		// float.
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 30.0D)
				.func_233815_a_(Attributes.field_233821_d_, (double) 0.25F)
				.func_233815_a_(Attributes.field_233819_b_, 35.0D)
				.func_233815_a_(Attributes.field_233823_f_, 1.0D)
				.func_233815_a_(Attributes.field_233829_l_, 0.0D);
	}

	/**
	 * Only the GroundPathHelper branch changes the navigator flag, and it changes nothing when the
	 * requested state equals the current one, so the goal is never added twice. In the other
	 * branch the goal is removed and the flag is cleared, but only if it was set.
	 */
	public void setBreakDoorsAItask(boolean enabled) {
		if (GroundPathHelper.func_242319_a(this)) {
			if (this.isBreakDoorsTaskSet != enabled) {
				this.isBreakDoorsTaskSet = enabled;
				((GroundPathNavigator) this.func_70661_as()).func_179688_b(enabled);
				if (enabled) {
					this.field_70714_bg.func_75776_a(1, this.breakDoor);
				} else {
					this.field_70714_bg.func_85156_a(this.breakDoor);
				}
			}
		} else if (this.isBreakDoorsTaskSet) {
			this.field_70714_bg.func_85156_a(this.breakDoor);
			this.isBreakDoorsTaskSet = false;
		}
	}

	public boolean func_70652_k(Entity entityIn) {
		// When the hit lands, f is read from the difficulty object at this mob's position. For
		// example, f = 1.5 gives a 45% roll (1.5 × 0.3), and a passing roll calls entityIn with 2
		// × 1 = 2. Any f below 1 truncates to 0, so the argument becomes 0.
		boolean flag = super.func_70652_k(entityIn);
		if (flag) {
			float f = this.field_70170_p.func_175649_E(this.func_233580_cy_()).func_180168_b();
			if (this.func_184614_ca().func_190926_b() && this.func_70027_ad() && this.field_70146_Z.nextFloat() < f * 0.3F) {
				entityIn.func_70015_d(2 * (int) f);
			}
		}
		return flag;
	}

	public void func_241847_a(ServerWorld sw, LivingEntity le) {
		super.func_241847_a(sw, le);
		// Conversion needs NORMAL or HARD difficulty, a VillagerEntity victim, and Forge's
		// canLivingConvert allowing WICKED_ZEALOT. On NORMAL a true nextBoolean returns early, so
		// about half of the kills convert, while HARD converts every time.
		if ((sw.func_175659_aa() == Difficulty.NORMAL || sw.func_175659_aa() == Difficulty.HARD)
				&& le instanceof VillagerEntity
				&& ForgeEventFactory.canLivingConvert(le, InitEntity.WICKED_ZEALOT, (timer) -> {
				})) {
			if (sw.func_175659_aa() != Difficulty.HARD && this.field_70146_Z.nextBoolean()) {
				return;
			}
			VillagerEntity villagerentity = (VillagerEntity) le;
			// The new zealot is initialised with SpawnReason.CONVERSION and fresh GroupData. The
			// Forge post-conversion event fires only after that. World event 1026 is sent only
			// when this mob's func_174814_R check is false.
			EntityWickedZealot wickedzealot = villagerentity.func_233656_b_(InitEntity.WICKED_ZEALOT, false);
			wickedzealot.func_213386_a(sw, sw.func_175649_E(wickedzealot.func_233580_cy_()),
					SpawnReason.CONVERSION, new ZombieEntity.GroupData(false, true), (CompoundNBT) null);
			ForgeEventFactory.onLivingConvert(le, wickedzealot);
			if (!this.func_174814_R()) {
				sw.func_217378_a((PlayerEntity) null, 1026, this.func_233580_cy_(), 0);
			}
		}
	}

	public void func_70636_d() {
		// The block position uses the rounded Y. With f = 1.0 the roll needs nextFloat below
		// 1.2/30 = 0.04, while f = 0.6 needs it below 0.0133. When the roll passes, the sound
		// plays and both calls run; the superclass tick then always runs afterwards.
		if (this.field_70170_p.func_72935_r() && !this.field_70170_p.field_72995_K) {
			float f = this.func_70013_c();
			BlockPos blockpos = new BlockPos(this.func_226277_ct_(), (double) Math.round(this.func_226278_cu_()), this.func_226281_cx_());
			if (f > 0.5F && this.field_70146_Z.nextFloat() * 30.0F < (f - 0.4F) * 2.0F && this.field_70170_p.func_226660_f_(blockpos)) {
				this.func_70656_aK();
				this.field_70170_p.func_184148_a((PlayerEntity) null, blockpos.func_177958_n(),
						blockpos.func_177956_o(), blockpos.func_177952_p(),
						SoundEvents.field_187942_hp, SoundCategory.NEUTRAL, 0.6f, 1f);
				this.func_241204_bJ_();
			}
		}
		super.func_70636_d();
	}

	@Override
	protected void func_180481_a(DifficultyInstance difficulty) {
		// The bloody knife also drops through its own 5.0F roll in func_213354_a. The 0.0F here
		// applies only to the main-hand slot.
		this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(NCustomItem.BLOODYKNIFE));
		this.func_184642_a(EquipmentSlotType.MAINHAND, 0.0F);
	}

	@Nullable
	@Override
	public ILivingEntityData func_213386_a(IServerWorld iserverworld, DifficultyInstance difficultyinstance,
			SpawnReason spawnreason, @Nullable ILivingEntityData ilivingentitydata, @Nullable CompoundNBT cnbt) {
		// Equipment is set before the superclass setup, and both the conversion path and the
		// reinforcement path reach this method.
		this.func_180481_a(difficultyinstance);
		return super.func_213386_a(iserverworld, difficultyinstance, spawnreason, ilivingentitydata, cnbt);
	}

	protected boolean func_208003_a(ItemStack stack1, ItemStack stack2) {
		// Returns false for every pair of stacks, whatever they hold.
		return false;
	}

	@Override
	protected void func_213333_a(DamageSource damageSourceIn, int lootingModifier, boolean adolescence) {
		// The superclass drops come first, then one base item is added through the helper with the
		// looting modifier.
		super.func_213333_a(damageSourceIn, lootingModifier, adolescence);
		//ドロップアイテムの設定
		NMobDropUtil.dropBaseItem(this, damageSourceIn, Items.field_151103_aS, field_70146_Z, adolescence, lootingModifier);
	}

	@Override
	protected void func_213354_a(DamageSource damageSourceIn, boolean adolescence) {
		// Each helper call is an independent roll that gets the damage source and the adolescence
		// flag. The float and int arguments are passed as they are, without being converted here.
		NMobDropUtil.dropEnchantBook(this, damageSourceIn, 3.0F, 30, adolescence,
				0, NMobDropUtil.DropBookKindSets.WICKED_NORMAL);
		NMobDropUtil.dropCriticalMedal(this, damageSourceIn, 12.0F, adolescence,
				NMobDropUtil.DropMedalKindSets.NORMAL_MOB);
		NMobDropUtil.dropRareItem(this, damageSourceIn, 4.0F, NCustomItem.DARK_NIKKORINIUM, 1, adolescence);
		NMobDropUtil.dropRareItem(this, damageSourceIn, 20.0F, Items.field_151082_bd, 1, adolescence);
		NMobDropUtil.dropRareItem(this, damageSourceIn, 5.0F, NCustomItem.BLOODYKNIFE, 1, adolescence);
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		// Returns false when the superclass rejects the damage or the world is not a ServerWorld,
		// and true in every other case, whether or not a reinforcement appears.
		if (!super.func_70097_a(source, amount)) {
			return false;
		} else if (!(this.field_70170_p instanceof ServerWorld)) {
			return false;
		} else {
			ServerWorld serverworld = (ServerWorld) this.field_70170_p;
			LivingEntity livingentity = this.func_70638_az();
			// Falls back to the damage source's entity as the target only when this mob has no
			// current target.
			if (livingentity == null && source.func_76346_g() instanceof LivingEntity) {
				livingentity = (LivingEntity) source.func_76346_g();
			}
			int i = MathHelper.func_76128_c(this.func_226277_ct_());
			int j = MathHelper.func_76128_c(this.func_226278_cu_());
			int k = MathHelper.func_76128_c(this.func_226281_cx_());
			// Needs HARD difficulty, a known target and the GameRules flag. nextFloat is never
			// negative, so the roll passes only when the attribute is above 0.
			if (livingentity != null && this.field_70170_p.func_175659_aa() == Difficulty.HARD
					&& (double) this.field_70146_Z.nextFloat() < this.func_110148_a(Attributes.field_233829_l_).func_111126_e()
					&& this.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223601_d)) {
				EntityWickedZombie EntityWickedZombie = new EntityWickedZombie(InitEntity.WICKED_ZOMBIE, this.field_70170_p);
				for (int l = 0; l < 50; ++l) {
					// Each axis offset is two random draws multiplied. For example, draws of 12
					// and -1 give i - 12, and a sign draw of 0 leaves that axis on the caller's
					// coordinate.
					int i1 = i + MathHelper.func_76136_a(this.field_70146_Z, 7, 40) * MathHelper.func_76136_a(this.field_70146_Z, -1, 1);
					int j1 = j + MathHelper.func_76136_a(this.field_70146_Z, 7, 40) * MathHelper.func_76136_a(this.field_70146_Z, -1, 1);
					int k1 = k + MathHelper.func_76136_a(this.field_70146_Z, 7, 40) * MathHelper.func_76136_a(this.field_70146_Z, -1, 1);
					BlockPos blockpos = new BlockPos(i1, j1, k1);
					EntityType<?> entitytype = EntityWickedZombie.func_200600_R();
					EntitySpawnPlacementRegistry.PlacementType entityspawnplacementregistry$placementtype = EntitySpawnPlacementRegistry
							.func_209344_a(entitytype);
					if (WorldEntitySpawner.func_209382_a(entityspawnplacementregistry$placementtype, this.field_70170_p,
							blockpos, entitytype) && EntitySpawnPlacementRegistry.func_223515_a(entitytype, serverworld,
									SpawnReason.REINFORCEMENT, blockpos, this.field_70170_p.field_73012_v)) 
					{
						// Placement and spawn-rule checks run first, then the candidate is moved
						// to the spot so the collision and player-distance checks test the real
						// position. Up to 50 spots are tried.
						EntityWickedZombie.func_70107_b(i1, j1, k1);
						if (!this.field_70170_p.func_217358_a(i1, j1, k1, 7.0D) && this.field_70170_p.func_226668_i_(EntityWickedZombie)
								&& this.field_70170_p.func_226669_j_(EntityWickedZombie)
								&& !this.field_70170_p.func_72953_d(EntityWickedZombie.func_174813_aQ())) {
							if (livingentity != null) {
								EntityWickedZombie.func_70624_b(livingentity);
							}
							EntityWickedZombie.func_213386_a(serverworld, this.field_70170_p.func_175649_E(EntityWickedZombie.func_233580_cy_()),
									SpawnReason.REINFORCEMENT, (ILivingEntityData) null, (CompoundNBT) null);
							serverworld.func_242417_l(EntityWickedZombie);
							// After a successful spawn, both caller and callee get a -0.05
							// ADDITION modifier on that attribute. The break then stops any second
							// spawn during the same hit.
							this.func_110148_a(Attributes.field_233829_l_).func_233769_c_(
									new AttributeModifier("Zombie reinforcement caller charge", (double) -0.05F,
											AttributeModifier.Operation.ADDITION));
							EntityWickedZombie.func_110148_a(Attributes.field_233829_l_).func_233769_c_(
									new AttributeModifier("Zombie reinforcement callee charge", (double) -0.05F,
											AttributeModifier.Operation.ADDITION));
							break;
						}
					}
				}
			}
			return true;
		}
	}

	public static boolean getCanSpawnHere(EntityType<? extends MonsterEntity> type, IServerWorld world, SpawnReason reason,
			BlockPos pos, Random random) {
		// The checks short-circuit from left to right, so the wicked-moon test runs first and the
		// monster and mob spawn rules are only checked when it passes.
		return WickedMoonProvider.isWickedMoon(world) && world.func_175659_aa() != Difficulty.PEACEFUL
				&& func_223323_a(world, pos, random) && func_223315_a(type, world, reason, pos, random);
	}
	
	protected SoundEvent func_184639_G() {
		return SoundEvents.field_187899_gZ;
	}

	/**
	 * The damage source is ignored, so every hurt plays the same sound.
	 */
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return SoundEvents.field_187934_hh;
	}

	protected SoundEvent func_184615_bR() {
		return SoundEvents.field_187930_hd;
	}

	/**
	 * An inner class, so it can reach the outer mob's random through EntityWickedZombie.this. The
	 * superclass is given the target block, the speed and a yMax of 3.
	 */
	class AttackTurtleEggGoal extends BreakBlockGoal {

		AttackTurtleEggGoal(CreatureEntity creatureIn, double speed, int yMax) {
			super(Blocks.field_203213_jA, creatureIn, speed, yMax);
		}

		public void func_203114_b(IWorld worldIn, BlockPos pos) {
			// The pitch is 0.9 plus 0.2 times a random float, giving a range from 0.9 up to, but
			// not including, 1.1.
			worldIn.func_184133_a((PlayerEntity) null, pos, SoundEvents.field_203276_jU, SoundCategory.HOSTILE,
					0.5F, 0.9F + EntityWickedZombie.this.field_70146_Z.nextFloat() * 0.2F);
		}

		public void func_203116_c(World worldIn, BlockPos pos) {
			// Uses the world's random rather than the mob's, with the same 0.9 to 1.1 pitch range.
			worldIn.func_184133_a((PlayerEntity) null, pos, SoundEvents.field_203281_iz, SoundCategory.BLOCKS,
					0.7F, 0.9F + worldIn.field_73012_v.nextFloat() * 0.2F);
		}

		public double func_203110_f() {
			return 1.14D;
		}

	}

}
