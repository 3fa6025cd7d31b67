/*
 * A hostile mob that levels from 0 to 5 by killing, with its level and a "brutal" flag stored as
 * entity data that the client also receives. Each server AI tick turns the level into attack,
 * max-health and speed modifiers, and the level also sets the hitbox size, some sounds,
 * regeneration at level 5 and the loot. A brutal mob, chosen 1 time in 125 at spawn or restored
 * from saved data, gets five more target goals and levels from a wider set of kills. Fire damage
 * is ignored and ice damage is multiplied by 1.5. Saved data must be read before the AI tick so
 * the modifiers match the stored level.
 */
package velterel.nikkorihazard.entity;

import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.Blocks;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.SkeletonEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.sound.CustomSound;
import velterel.nikkorihazard.util.NCMotion;
import velterel.nikkorihazard.util.NElements;
import velterel.nikkorihazard.util.NMobDropUtil;

public class EntityNikkoriBoar extends MonsterEntity implements INikkoriMob, INikkoriModMob {
	
	private static final DataParameter<Integer> LEVEL = EntityDataManager.func_187226_a(EntityNikkoriBoar.class,
			DataSerializers.field_187192_b);
	/**
	 * Brutal flag, default false. It decides which kills count for leveling and whether the extra
	 * target goals are added at spawn and on load.
	 */
	private static final DataParameter<Boolean> BRUTAL = EntityDataManager.func_187226_a(EntityNikkoriBoar.class,
			DataSerializers.field_187198_h);

	private static final UUID ATTACK_BOOST_LV01_UUID = UUID.fromString("49455A49-7EC5-45BA-B886-3B90B23A1718");
	private static final UUID ATTACK_BOOST_LV02_UUID = UUID.fromString("49455A49-7EC5-45BA-B886-3B90B23A1718");
	private static final UUID ATTACK_BOOST_LV03_UUID = UUID.fromString("49455A49-7EC5-45BA-B886-3B90B23A1718");
	private static final UUID ATTACK_BOOST_LV04_UUID = UUID.fromString("49455A49-7EC5-45BA-B886-3B90B23A1718");
	private static final UUID ATTACK_BOOST_LV05_UUID = UUID.fromString("49455A49-7EC5-45BA-B886-3B90B23A1718");
	private static final UUID MAXHP_BOOST_LV01_UUID = UUID.fromString("49455A49-7EC5-45BA-B886-3B90B23A1718");
	private static final UUID MAXHP_BOOST_LV02_UUID = UUID.fromString("49455A49-7EC5-45BA-B886-3B90B23A1718");
	private static final UUID MAXHP_BOOST_LV03_UUID = UUID.fromString("49455A49-7EC5-45BA-B886-3B90B23A1718");
	private static final UUID MAXHP_BOOST_LV04_UUID = UUID.fromString("49455A49-7EC5-45BA-B886-3B90B23A1718");
	private static final UUID MAXHP_BOOST_LV05_UUID = UUID.fromString("49455A49-7EC5-45BA-B886-3B90B23A1718");
	private static final UUID SPEED_BOOST_LV01_UUID = UUID.fromString("49455A49-7EC5-45BA-B886-3B90B23A1718");
	private static final UUID SPEED_BOOST_LV02_UUID = UUID.fromString("49455A49-7EC5-45BA-B886-3B90B23A1718");
	private static final UUID SPEED_BOOST_LV03_UUID = UUID.fromString("49455A49-7EC5-45BA-B886-3B90B23A1718");

	/**
	 * Flat bonuses on the base attack damage of 6. If only one level's modifier is applied, levels
	 * 1 to 5 give 7, 8, 12, 17 and 22.
	 */
	static private final AttributeModifier ATTACK_BOOST_LV01_MODIFIER = new AttributeModifier(
			ATTACK_BOOST_LV01_UUID, "Attack boost", 1.0D, AttributeModifier.Operation.ADDITION);
	static private final AttributeModifier ATTACK_BOOST_LV02_MODIFIER = new AttributeModifier(
			ATTACK_BOOST_LV02_UUID, "Attack boost", 2.0D, AttributeModifier.Operation.ADDITION);
	static private final AttributeModifier ATTACK_BOOST_LV03_MODIFIER = new AttributeModifier(
			ATTACK_BOOST_LV03_UUID, "Attack boost", 6.0D, AttributeModifier.Operation.ADDITION);
	static private final AttributeModifier ATTACK_BOOST_LV04_MODIFIER = new AttributeModifier(
			ATTACK_BOOST_LV04_UUID, "Attack boost", 11.0D, AttributeModifier.Operation.ADDITION);
	static private final AttributeModifier ATTACK_BOOST_LV05_MODIFIER = new AttributeModifier(
			ATTACK_BOOST_LV05_UUID, "Attack boost", 16.0D, AttributeModifier.Operation.ADDITION);

	/**
	 * Flat bonuses on the base max health of 30. If only one level's modifier is applied, levels 1
	 * to 5 give 40, 50, 60, 90 and 125.
	 */
	static private final AttributeModifier MAXHP_BOOST_LV01_MODIFIER = new AttributeModifier(
			MAXHP_BOOST_LV01_UUID, "maxhp boost", 10.0D, AttributeModifier.Operation.ADDITION);
	static private final AttributeModifier MAXHP_BOOST_LV02_MODIFIER = new AttributeModifier(
			MAXHP_BOOST_LV02_UUID, "maxhp boost", 20.0D, AttributeModifier.Operation.ADDITION);
	static private final AttributeModifier MAXHP_BOOST_LV03_MODIFIER = new AttributeModifier(
			MAXHP_BOOST_LV03_UUID, "maxhp boost", 30.0D, AttributeModifier.Operation.ADDITION);
	static private final AttributeModifier MAXHP_BOOST_LV04_MODIFIER = new AttributeModifier(
			MAXHP_BOOST_LV04_UUID, "maxhp boost", 60.0D, AttributeModifier.Operation.ADDITION);
	static private final AttributeModifier MAXHP_BOOST_LV05_MODIFIER = new AttributeModifier(
			MAXHP_BOOST_LV05_UUID, "maxhp boost", 95.0D, AttributeModifier.Operation.ADDITION);

	/**
	 * Speed bonuses on the base 0.24. They begin at level 3, so levels 3 to 5 give 0.26, 0.28 and
	 * 0.30.
	 */
	static private final AttributeModifier SPEED_BOOST_LV01_MODIFIER = new AttributeModifier(
			SPEED_BOOST_LV01_UUID, "Movement Speed", 0.02D, AttributeModifier.Operation.ADDITION);
	static private final AttributeModifier SPEED_BOOST_LV02_MODIFIER = new AttributeModifier(
			SPEED_BOOST_LV02_UUID, "Movement Speed", 0.04D, AttributeModifier.Operation.ADDITION);
	static private final AttributeModifier SPEED_BOOST_LV03_MODIFIER = new AttributeModifier(
			SPEED_BOOST_LV03_UUID, "Movement Speed", 0.06D, AttributeModifier.Operation.ADDITION);

	public EntityNikkoriBoar(EntityType<? extends EntityNikkoriBoar> type, World worldIn) {
		super((EntityType) type, worldIn);

		// Sets the experience value to 10.
		this.field_70728_aV = 10;

		this.func_184644_a(PathNodeType.DAMAGE_FIRE, 0.0F);
		this.func_184644_a(PathNodeType.DANGER_FIRE, 0.0F);
	}

	protected void func_184651_r() {
		// Leaping has the top priority, then the custom melee attack at speed factor 1.35 without
		// keeping the target's path. Wandering and looking follow, and swimming has the lowest
		// priority, 8.
		this.field_70714_bg.func_75776_a(1, new LeapAtTargetGoal(this, 0.5F));
		this.field_70714_bg.func_75776_a(2, new EntityNikkoriBoar.AIburnerAttack(this, 1.35D, false));
		this.field_70714_bg.func_75776_a(3, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, PlayerEntity.class, 8.0F));
		this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
		this.field_70714_bg.func_75776_a(8, new SwimGoal(this));

		this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<EntityNikkoriBoar>(this,
				EntityNikkoriBoar.class, true));
		this.field_70715_bh.func_75776_a(2,
				new NearestAttackableTargetGoal<PlayerEntity>(this, PlayerEntity.class, true));
		// Retaliation has the lowest target priority. The empty class array excludes no attacker
		// type.
		this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this, new Class[0]));
	}

	/**
	 * Melee goal whose reach grows with the mob's own width, so a larger hitbox at higher levels
	 * also hits from farther away.
	 */
	static class AIburnerAttack extends MeleeAttackGoal {
		public AIburnerAttack(EntityNikkoriBoar burner, double speed, boolean memory) {
			super(burner, speed, memory);
		}

		/**
		 * Returns the squared reach as (own width × 1.2)² + target width. At level 1 the width is
		 * 1.4, giving 1.68² = 2.82, and a target 0.6 wide brings it to about 3.42.
		 */
		protected double func_179512_a(LivingEntity attackTarget) {
			((EntityNikkoriBoar) this.field_75441_b).getLevel();
			return this.field_75441_b.func_213311_cf() * 1.2f * this.field_75441_b.func_213311_cf() * 1.2f
					+ attackTarget.func_213311_cf();
		}
	}

	public CreatureAttribute func_70668_bt() {
		return NCustomCreatureAttribute.CCA_NIKKORI;
	}

	protected void func_70088_a() {
		super.func_70088_a();
		// Both parameters must be registered here, before getLevel or getBrutalState read them.
		this.field_70180_af.func_187214_a(LEVEL, Integer.valueOf(0));
		this.field_70180_af.func_187214_a(BRUTAL, Boolean.valueOf(false));
	}

	public static AttributeModifierMap.MutableAttribute setAttributes() {
		// Base values that the level modifiers add to: max health 30, movement speed 0.24, follow
		// range 24, attack damage 6.
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 30.0D)
				.func_233815_a_(Attributes.field_233821_d_, 0.24D)
				.func_233815_a_(Attributes.field_233819_b_, 24.0D)
				.func_233815_a_(Attributes.field_233823_f_, 6.0D);
	}

	protected float func_189749_co() {
		return 0.99F;
	}

	/**
	 * Melee hit. It computes damage and knockback, and knockback plus follow-up effects happen
	 * only if the damage call reports that the hit landed.
	 */
	public boolean func_70652_k(Entity entityIn) {
		float f = (float) this.func_110148_a(Attributes.field_233823_f_).func_111126_e();
		float i = (float) this.func_233637_b_(Attributes.field_233824_g_);

		if (entityIn instanceof EntityNikkoriBoar) {
			// Against another boar, damage is scaled by a random factor in [0.5, 1.5). For
			// example, 6 × 0.7 = 4.2.
			f *= (this.field_70146_Z.nextFloat() - 0.5F) + 1.0F;
		}

		if (entityIn instanceof LivingEntity) {
			// Adds the enchantment knockback from this mob's own equipment, but only when the
			// target is a living entity.
			i += EnchantmentHelper.func_77501_a(this);
		}

		boolean flag = entityIn.func_70097_a(DamageSource.func_76358_a(this), f);

		if (flag) {
			// Knockback strength is half of i, and its direction comes from this mob's yaw
			// converted to radians with π/180. Afterwards the mob's own horizontal motion is
			// scaled by 0.6.
			if (i > 0.0F && entityIn instanceof LivingEntity) {
				((LivingEntity) entityIn).func_233627_a_((double) (i * 0.5F),
						(double) MathHelper.func_76126_a(this.field_70177_z * 0.017453292F),
						(double) (-MathHelper.func_76134_b(this.field_70177_z * 0.017453292F)));
				NCMotion.setMultipliedMotionX(this, (double) 0.6F);
				NCMotion.setMultipliedMotionZ(this, (double) 0.6F);
			}

			// These two follow-up calls run only on a landed hit.
			this.func_174815_a(this, entityIn);
			this.func_130011_c(entityIn);
		}

		return flag;
	}

	public void func_241847_a(ServerWorld world, LivingEntity killedEntity) {
		super.func_241847_a(world, killedEntity);
		boolean levelupFlg = false;
		// A non-brutal mob gains a level only from killing another boar. A brutal mob also gains
		// from zombies, skeletons, players and the three other mod mobs listed.
		if (!this.getBrutalState()) {
			if (killedEntity instanceof EntityNikkoriBoar) {
				levelupFlg = true;
			}
		} else {
			if (killedEntity instanceof EntityNikkoriBoar || killedEntity instanceof ZombieEntity
					|| killedEntity instanceof SkeletonEntity || killedEntity instanceof PlayerEntity
					|| killedEntity instanceof EntityNikkoriBurner
					|| killedEntity instanceof EntityNikkoriVillager
					|| killedEntity instanceof EntityNikkoriBeetle) {
				levelupFlg = true;
			}
		}

		// Leveling runs only on the server side and stops at 5. A level-up also applies two potion
		// effects, both at amplifier 28, lasting 1 and 10 ticks.
		if (levelupFlg && !this.field_70170_p.field_72995_K) {
			int level = this.getLevel();
			if (level < 5) {
				this.setLevel(this.getLevel() + 1);
				this.func_195064_c(new EffectInstance(Effects.field_76432_h, 1, 28));
				this.func_195064_c(new EffectInstance(Effects.field_76428_l, 10, 28));
			}
		}
	}

	/**
	 * Brings the attribute modifiers in line with the given level. Each case removes the previous
	 * level's modifiers if present and adds this level's if missing, so repeated calls every tick
	 * change nothing further. Level 0 or any value outside 1 to 5 matches no case and leaves the
	 * modifiers as they are.
	 */
	protected void setAttackDamageAndHealthWithLevel(int level) {
		// 攻撃力・最大体力・移動速度ブースト
		ModifiableAttributeInstance iattributeinstance = this.func_110148_a(Attributes.field_233823_f_);
		ModifiableAttributeInstance iattributeinstance2 = this.func_110148_a(Attributes.field_233818_a_);
		ModifiableAttributeInstance iattributeinstance3 = this.func_110148_a(Attributes.field_233821_d_);

		switch (level) {
		case 1:
			if (!iattributeinstance.func_180374_a(ATTACK_BOOST_LV01_MODIFIER)) {
				iattributeinstance.func_233769_c_(ATTACK_BOOST_LV01_MODIFIER);
			}
			if (!iattributeinstance2.func_180374_a(MAXHP_BOOST_LV01_MODIFIER)) {
				iattributeinstance2.func_233769_c_(MAXHP_BOOST_LV01_MODIFIER);
			}
			break;
		case 2:
			if (iattributeinstance.func_180374_a(ATTACK_BOOST_LV01_MODIFIER)) {
				iattributeinstance.func_111124_b(ATTACK_BOOST_LV01_MODIFIER);
			}
			if (iattributeinstance2.func_180374_a(MAXHP_BOOST_LV01_MODIFIER)) {
				iattributeinstance2.func_111124_b(MAXHP_BOOST_LV01_MODIFIER);
			}

			if (!iattributeinstance.func_180374_a(ATTACK_BOOST_LV02_MODIFIER)) {
				iattributeinstance.func_233769_c_(ATTACK_BOOST_LV02_MODIFIER);
			}
			if (!iattributeinstance2.func_180374_a(MAXHP_BOOST_LV02_MODIFIER)) {
				iattributeinstance2.func_233769_c_(MAXHP_BOOST_LV02_MODIFIER);
			}

			break;
		case 3:
			if (iattributeinstance.func_180374_a(ATTACK_BOOST_LV02_MODIFIER)) {
				iattributeinstance.func_111124_b(ATTACK_BOOST_LV02_MODIFIER);
			}
			if (iattributeinstance2.func_180374_a(MAXHP_BOOST_LV02_MODIFIER)) {
				iattributeinstance2.func_111124_b(MAXHP_BOOST_LV02_MODIFIER);
			}

			if (!iattributeinstance.func_180374_a(ATTACK_BOOST_LV03_MODIFIER)) {
				iattributeinstance.func_233769_c_(ATTACK_BOOST_LV03_MODIFIER);
			}
			if (!iattributeinstance2.func_180374_a(MAXHP_BOOST_LV03_MODIFIER)) {
				iattributeinstance2.func_233769_c_(MAXHP_BOOST_LV03_MODIFIER);
			}
			// Level 3 is the first level to add a speed modifier, so it has no speed modifier to
			// remove.
			if (!iattributeinstance3.func_180374_a(SPEED_BOOST_LV01_MODIFIER)) {
				iattributeinstance3.func_233769_c_(SPEED_BOOST_LV01_MODIFIER);
			}
			break;
		case 4:
			if (iattributeinstance.func_180374_a(ATTACK_BOOST_LV03_MODIFIER)) {
				iattributeinstance.func_111124_b(ATTACK_BOOST_LV03_MODIFIER);
			}
			if (iattributeinstance2.func_180374_a(MAXHP_BOOST_LV03_MODIFIER)) {
				iattributeinstance2.func_111124_b(MAXHP_BOOST_LV03_MODIFIER);
			}
			if (iattributeinstance3.func_180374_a(SPEED_BOOST_LV01_MODIFIER)) {
				iattributeinstance3.func_111124_b(SPEED_BOOST_LV01_MODIFIER);
			}

			if (!iattributeinstance.func_180374_a(ATTACK_BOOST_LV04_MODIFIER)) {
				iattributeinstance.func_233769_c_(ATTACK_BOOST_LV04_MODIFIER);
			}
			if (!iattributeinstance2.func_180374_a(MAXHP_BOOST_LV04_MODIFIER)) {
				iattributeinstance2.func_233769_c_(MAXHP_BOOST_LV04_MODIFIER);
			}
			if (!iattributeinstance3.func_180374_a(SPEED_BOOST_LV02_MODIFIER)) {
				iattributeinstance3.func_233769_c_(SPEED_BOOST_LV02_MODIFIER);
			}
			break;
		case 5:
			if (iattributeinstance.func_180374_a(ATTACK_BOOST_LV04_MODIFIER)) {
				iattributeinstance.func_111124_b(ATTACK_BOOST_LV04_MODIFIER);
			}
			if (iattributeinstance2.func_180374_a(MAXHP_BOOST_LV04_MODIFIER)) {
				iattributeinstance2.func_111124_b(MAXHP_BOOST_LV04_MODIFIER);
			}
			if (iattributeinstance3.func_180374_a(SPEED_BOOST_LV02_MODIFIER)) {
				iattributeinstance3.func_111124_b(SPEED_BOOST_LV02_MODIFIER);
			}

			if (!iattributeinstance.func_180374_a(ATTACK_BOOST_LV05_MODIFIER)) {
				iattributeinstance.func_233769_c_(ATTACK_BOOST_LV05_MODIFIER);
			}
			if (!iattributeinstance2.func_180374_a(MAXHP_BOOST_LV05_MODIFIER)) {
				iattributeinstance2.func_233769_c_(MAXHP_BOOST_LV05_MODIFIER);
			}
			if (!iattributeinstance3.func_180374_a(SPEED_BOOST_LV03_MODIFIER)) {
				iattributeinstance3.func_233769_c_(SPEED_BOOST_LV03_MODIFIER);
			}
			break;
		}
	}

	/**
	 * Server AI tick. It reapplies the modifiers for the current level before the inherited tick
	 * runs, which covers both fresh level-ups and a level loaded from saved data.
	 */
	protected void func_70619_bc() {
		this.setAttackDamageAndHealthWithLevel(this.getLevel());

		// At level 5, while alive, heals 1 health every 20 ticks, which is one point per second at
		// 20 ticks per second.
		if (this.getLevel() == 5 && this.func_70089_S()) {
			if (this.field_70173_aa % 20 == 0) {
				this.func_70691_i(1.0F);
			}
		}

		super.func_70619_bc();
	}

	public int func_70641_bl() {
		return 10;
	}

	public void func_184206_a(DataParameter<?> key) {
		// Recalculates the size when the level changes. The level is synced entity data, so the
		// hitbox is updated on both sides.
		if (LEVEL.equals(key)) {
			this.func_213323_x_();
		}
		super.func_184206_a(key);
	}

	public final void func_213323_x_() {
		super.func_213323_x_();
	}

	public EntitySize func_213305_a(Pose poseIn) {
		int level = this.getLevel();
		// The size bonus is level × 0.25 from level 3 and level × 0.2 below that. Levels 1 to 5
		// give square sizes of 1.4, 1.6, 1.95, 2.2 and 2.45, and level 0 keeps the entity type's
		// default size.
		float levelhosei = (float) (level >= 3 ? level * 0.25D : level * 0.2D);
		return this.getLevel() >= 1 ? EntitySize.func_220311_c(1.2F + levelhosei, 1.2F + levelhosei)
				: super.func_213305_a(poseIn);
	}

	@Nullable
	public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason,
			@Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
		// 1/125
		int r = this.field_70146_Z.nextInt(125);
		// nextInt(125) returns 0 with a chance of 1 in 125, and that makes the mob brutal. The
		// five added goals share target priority 1 with the boar-targeting goal.
		if (r == 0) {
			this.setBrutalState(true);
			this.field_70715_bh.func_75776_a(1,
					new NearestAttackableTargetGoal<EntityNikkoriBurner>(this, EntityNikkoriBurner.class, true));
			this.field_70715_bh.func_75776_a(1,
					new NearestAttackableTargetGoal<EntityNikkoriVillager>(this, EntityNikkoriVillager.class, true));
			this.field_70715_bh.func_75776_a(1,
					new NearestAttackableTargetGoal<EntityNikkoriBeetle>(this, EntityNikkoriBeetle.class, true));
			this.field_70715_bh.func_75776_a(1,
					new NearestAttackableTargetGoal<SkeletonEntity>(this, SkeletonEntity.class, true));
			this.field_70715_bh.func_75776_a(1,
					new NearestAttackableTargetGoal<ZombieEntity>(this, ZombieEntity.class, true));
		}

		return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
	}

	/**
	 * Overridden with an empty body, so the inherited behaviour for this difficulty hook does not
	 * run.
	 */
	protected void func_180481_a(DifficultyInstance difficulty) {
	}

	/**
	 * Returns false for any pair of stacks.
	 */
	protected boolean func_208003_a(ItemStack first, ItemStack second) {
		return false;
	}

	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
		super.func_213333_a(source, looting, recentlyHitIn);
		// After the inherited drops, always passes one flesh item to the drop helper, which also
		// receives the looting and recently-hit values.
		NMobDropUtil.dropBaseItemForCount(this, source, NCustomItem.NIKKORIBOA_FLESH, 1, this.field_70146_Z,
				recentlyHitIn, looting);

		int level = this.getLevel();
		// The boost rate grows by 25 per level, from 25 at level 0 to 150 at level 5. The count is
		// nextInt(2 + level/2) + 1 + level/2, so level 0 gives 1 to 2 and level 5 gives 3 to 6.
		int rate = 25 + 25 * level;
		NMobDropUtil.dropNikkoriniumBoost(this, source, rate, this.field_70146_Z.nextInt(2 + level / 2) + 1 + level / 2,
				recentlyHitIn, looting);
	}

	protected void func_213354_a(DamageSource damageSourceIn, boolean attackedRecently) {
		// ドロップアイテム
		int level = this.getLevel();
		// Enchanted-book rolls: levels 0 to 3 get one roll, level 4 gets two and level 5 gets
		// three.
		int loopmax = MathHelper.func_76125_a(level - 3, 0, 2);
		// The book rate is (1 + level) / 15 × 100 in float arithmetic, about 6.67 at level 0 and
		// 40 at level 5.
		float rate = ((1 + level) / 15.0f) * 100;
		// Levels 0 to 2 keep this default book set, and levels 3 to 5 switch to their own sets.
		NMobDropUtil.DropBookKindSets bookset = NMobDropUtil.DropBookKindSets.NORMAL_AND_SPECIAL_2;
		switch (level) {
		case 3:
			bookset = NMobDropUtil.DropBookKindSets.NIKKORIBOA_LEVEL_3;
			break;
		case 4:
			bookset = NMobDropUtil.DropBookKindSets.NIKKORIBOA_LEVEL_4;
			break;
		case 5:
			bookset = NMobDropUtil.DropBookKindSets.NIKKORIBOA_LEVEL_5;
			break;
		}
		for (int i = 0; i <= loopmax; i++) {
			// Each roll passes a random value from 15 to 35 and a looting value of 0.
			NMobDropUtil.dropEnchantBook(this, damageSourceIn, rate, this.field_70146_Z.nextInt(21) + 15,
					attackedRecently, 0, bookset);
		}
		// 肉
		NMobDropUtil.dropRareItem(this, damageSourceIn, 33 + level * 33, NCustomItem.NIKKORIBOA_FLESH,
				1 + level + MathHelper.func_76125_a(level - 3, 0, 2) * (this.field_70146_Z.nextInt(3) + 2),
				attackedRecently);
		// The rate is 14 + 14 × level and the count is 1 + level + nextInt(3 + level). At level 2
		// that gives a rate of 42 and 3 to 7 items.
		NMobDropUtil.dropRareItem(this, damageSourceIn, 14 + level * 14, Items.field_151044_h,
				1 + level + this.field_70146_Z.nextInt(3 + level), attackedRecently);
		// The rate is 8 + 20 × level, so 8 at level 0 and 108 at level 5. The count uses the same
		// formula as the line above.
		NMobDropUtil.dropRareItem(this, damageSourceIn, 8 + level * 20,
				Item.func_150898_a(Blocks.field_150366_p), 1 + level + this.field_70146_Z.nextInt(3 + level),
				attackedRecently);
		// エガオジウム
		float egaoziumDrops = 2.5f + level * 2.5f;
		// The formula gives 15 at level 5, and this line raises it to 30.
		if (level == 5) {
			egaoziumDrops = 30.0f;
		}
		NMobDropUtil.dropRareItem(this, damageSourceIn, egaoziumDrops, NCustomItem.EGAOZIUM, 1, attackedRecently);
	}

	public boolean func_70097_a(DamageSource source, float damage) {
		// Fire damage is refused outright with a false result. Ice damage is passed on multiplied
		// by 1.5, so 4 becomes 6, and all other damage is passed on unchanged.
		if (NElements.isFireDamage(source)) {
			return false;
		} else if (NElements.isIceDamage(source)) {
			return super.func_70097_a(source, damage * 1.5f);
		} else {
			return super.func_70097_a(source, damage);
		}
	}

	public static boolean getCanSpawnHere(EntityType<? extends MonsterEntity> type, IServerWorld worldIn,
			SpawnReason reason, BlockPos pos, Random randomIn) {
		// Spawning is refused on peaceful difficulty and otherwise needs both inherited static
		// monster checks to pass.
		return worldIn.func_175659_aa() != Difficulty.PEACEFUL && func_223323_a(worldIn, pos, randomIn)
				&& func_223315_a(type, worldIn, reason, pos, randomIn);
	}

	/**
	 * 状態をNBTに書き込む
	 */
	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		compound.func_74768_a("level", this.getLevel());
		compound.func_74757_a("brutal", this.getBrutalState());
	}

	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		// The level is written straight into the entity data. A missing key reads as 0 and false,
		// so old saves load as a level 0, non-brutal mob.
		this.field_70180_af.func_187227_b(LEVEL, Integer.valueOf(compound.func_74762_e("level")));
		this.setBrutalState(compound.func_74767_n("brutal"));

		if (this.getBrutalState()) {
			this.field_70715_bh.func_75776_a(1,
					new NearestAttackableTargetGoal<EntityNikkoriBurner>(this, EntityNikkoriBurner.class, true));
			this.field_70715_bh.func_75776_a(1,
					new NearestAttackableTargetGoal<EntityNikkoriVillager>(this, EntityNikkoriVillager.class, true));
			this.field_70715_bh.func_75776_a(1,
					new NearestAttackableTargetGoal<EntityNikkoriBeetle>(this, EntityNikkoriBeetle.class, true));
			this.field_70715_bh.func_75776_a(1,
					new NearestAttackableTargetGoal<SkeletonEntity>(this, SkeletonEntity.class, true));
			this.field_70715_bh.func_75776_a(1,
					new NearestAttackableTargetGoal<ZombieEntity>(this, ZombieEntity.class, true));
		}
	}

	protected SoundEvent func_184639_G() {
		// From level 3 up, this hook returns a different vanilla sound.
		if (this.getLevel() >= 3) {
			return SoundEvents.field_232851_rv_;
		} else {
			return SoundEvents.field_187697_dL;
		}
	}

	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		// Returns the same sound for every damage source.
		return SoundEvents.field_232854_ry_;
	}

	protected SoundEvent func_184615_bR() {
		// From level 3 up, switches to the mod's own sound.
		if (this.getLevel() >= 3) {
			return CustomSound.PIGMAN_Z_FALL;
		} else {
			return SoundEvents.field_187700_dM;
		}
	}

	public boolean getBrutalState() {
		return this.field_70180_af.func_187225_a(BRUTAL);
	}

	public void setBrutalState(boolean state) {
		this.field_70180_af.func_187227_b(BRUTAL, Boolean.valueOf(state));
	}

	public int getLevel() {
		return this.field_70180_af.func_187225_a(LEVEL);
	}

	public void setLevel(int state) {
		this.field_70180_af.func_187227_b(LEVEL, Integer.valueOf(state));
	}
}
