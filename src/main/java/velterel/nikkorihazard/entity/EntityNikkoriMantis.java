/*
 * A hostile melee mob that targets the nearest player and uses WideMobPassNavigator for pathing.
 * Each AI update recomputes a synced ARMS_RAISED flag from the distance to its target. Its attack
 * uses its own attribute and enchantment math and a custom damage source. Incoming damage is
 * scaled by kind, it spawns only at low, enclosed spots, and its drops come from NMobDropUtil.
 */
package velterel.nikkorihazard.entity;

import java.util.Random;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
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
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

import velterel.nikkorihazard.ai.EntityAIReachSettingMeleeAttack;
import velterel.nikkorihazard.ai.WideMobPassNavigator;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.util.NCustomDamageSource;
import velterel.nikkorihazard.util.NElements;
import velterel.nikkorihazard.util.NMobDropUtil;

public class EntityNikkoriMantis extends MonsterEntity implements INikkoriMob, INikkoriModMob
{
	/**
	 * Synced flag that is recomputed every AI update in func_70619_bc and read through
	 * isArmsRaised.
	 */
	private static final DataParameter<Boolean> ARMS_RAISED = EntityDataManager.func_187226_a(
			EntityNikkoriMantis.class,
			DataSerializers.field_187198_h);

	public EntityNikkoriMantis(EntityType<? extends EntityNikkoriMantis> type, World worldIn)
	{
		super(type, worldIn);
		this.field_70728_aV = 10;
		this.field_70138_W = 1.0F;
	}

	@Override
	protected void func_184651_r()
	{
		// Melee goal with a reach value of 2.3, at the highest goal priority.
		this.field_70714_bg.func_75776_a(1, new EntityAIReachSettingMeleeAttack(this, 1.2D, 2.3F, false));
		this.field_70714_bg.func_75776_a(2, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(6, new WaterAvoidingRandomWalkingGoal(this, 1.1D));
		this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
		this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
		// Targets players first, then whatever hurt it.
		this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this,
				PlayerEntity.class,
				true));
		this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
	}

	@Override
	protected PathNavigator func_175447_b(World worldIn)
	{
		return new WideMobPassNavigator(this, worldIn);
	}

	@Override
	public CreatureAttribute func_70668_bt()
	{
		return NCustomCreatureAttribute.CCA_NIKKORI;
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		this.func_184212_Q().func_187214_a(ARMS_RAISED, Boolean.valueOf(false));
	}

	public static AttributeModifierMap.MutableAttribute setAttributes()
	{
		return MobEntity.func_233666_p_()
				.func_233815_a_(Attributes.field_233818_a_, 10.0D)
				.func_233815_a_(Attributes.field_233821_d_, 0.30D)
				.func_233815_a_(Attributes.field_233819_b_, 24.0D)// 索敵範囲
				.func_233815_a_(Attributes.field_233826_i_, 20.0D)
				.func_233815_a_(Attributes.field_233823_f_, 4.0D);// 攻撃
	}

	@Override
	protected void func_70619_bc()
	{
		// Arms rise when the target is within 5 blocks and drop as soon as it moves away or the
		// target is lost.
		if (this.func_70638_az() != null && this.func_70032_d(this.func_70638_az()) <= 5.0F)
		{
			this.setArmsRaised(true);
		}
		else
		{
			this.setArmsRaised(false);
		}

		super.func_70619_bc();
	}

	@Override
	public boolean func_70652_k(Entity entityIn)
	{
		// Damage and knockback start from attributes. Against a LivingEntity, they add enchantment
		// bonuses for the held item and the target's creature attribute.
		float damage = (float) func_233637_b_(Attributes.field_233823_f_);
		float knockback = (float) func_233637_b_(Attributes.field_233824_g_);
		if (entityIn instanceof LivingEntity)
		{
			damage += EnchantmentHelper
					.func_152377_a(this.func_184614_ca(), ((LivingEntity) entityIn).func_70668_bt());
			knockback += EnchantmentHelper.func_77501_a(this);
		}

		int fireTicks = EnchantmentHelper.func_90036_a(this);
		if (fireTicks > 0)
		{
			// Fire duration is four times the enchantment value; for example, 2 gives 8.
			entityIn.func_70015_d(fireTicks * 4);
		}

		// The hit uses causeMantisDamage rather than a default mob damage source.
		boolean hit = entityIn.func_70097_a(NCustomDamageSource.causeMantisDamage(this), damage);
		if (hit)
		{
			// Knockback is half strength along the facing yaw, converted to radians by
			// 0.017453292; the mantis then slows its own horizontal motion to 60%.
			if (knockback > 0.0F && entityIn instanceof LivingEntity)
			{
				((LivingEntity) entityIn).func_233627_a_(knockback * 0.5F,
						MathHelper.func_76126_a(this.field_70177_z * 0.017453292F),
						-MathHelper.func_76134_b(this.field_70177_z * 0.017453292F));
				this.func_213317_d(this.func_213322_ci().func_216372_d(0.6D, 1.0D, 0.6D));
			}

			// Post-hit effects run only when the hit lands.
			this.func_174815_a(this, entityIn);
			this.func_130011_c(entityIn);
		}

		return hit;
	}

	@Override
	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn)
	{
		super.func_213333_a(source, looting, recentlyHitIn);
		// Inherited drops, plus nikkorinium with a value of 30.
		NMobDropUtil.dropNikkorinium(this, source, 30, recentlyHitIn, looting);
	}

	@Override
	protected void func_213354_a(DamageSource damageSourceIn, boolean attackedRecently)
	{
		// Enchanted book drop with the value 8.0F and a random argument from 15 to 35.
		NMobDropUtil.dropEnchantBook(this,
				damageSourceIn,
				8.0F,
				field_70146_Z.nextInt(21) + 15,
				attackedRecently,
				0,
				NMobDropUtil.DropBookKindSets.NORMAL_AND_SPECIAL_2);

		// Two independent rare drops, EGAOZIUM and Items.field_151045_i, each with the value 2.0F.
		NMobDropUtil.dropRareItem(this,
				damageSourceIn,
				2.0F,
				NCustomItem.EGAOZIUM,
				1,
				attackedRecently);

		NMobDropUtil.dropRareItem(this,
				damageSourceIn,
				2.0F,
				Items.field_151045_i,
				1,
				attackedRecently);
	}

	@Override
	protected void func_180481_a(DifficultyInstance difficulty)
	{
	}

	@Override
	protected boolean func_208003_a(ItemStack first, ItemStack second)
	{
		return false;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float damage)
	{
		// Sources with func_76347_k() true are checked first and deal 1.5 times damage, so 4
		// becomes 6. Ice sources are then refused entirely and return false.
		if (source.func_76347_k())
		{
			return super.func_70097_a(source, damage * 1.5F);
		}
		else if (NElements.isIceDamage(source))
		{
			return false;
		}
		else
		{
			return super.func_70097_a(source, damage);
		}
	}

	public static boolean getCanSpawnHere(EntityType<? extends MonsterEntity> type,
			IServerWorld worldIn,
			SpawnReason reason,
			BlockPos pos,
			Random randomIn)
	{
		// Spawning needs y at most 50, func_175710_j false, a difficulty other than peaceful, and
		// both inherited checks.
		return pos.func_177956_o() <= 50.0D
				&& !worldIn.func_175710_j(pos)
				&& worldIn.func_175659_aa() != Difficulty.PEACEFUL
				&& func_223323_a(worldIn, pos, randomIn)
				&& func_223315_a(type, worldIn, reason, pos, randomIn);
	}

	@Override
	public boolean func_205019_a(IWorldReader worldIn)
	{
		// Placement is valid only when func_72953_d is false for the bounding box.
		return !worldIn.func_72953_d(this.func_174813_aQ());
	}

	@Override
	protected SoundEvent func_184639_G()
	{
		return SoundEvents.field_187817_fK;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
	{
		return SoundEvents.field_187692_g;
	}

	@Override
	protected SoundEvent func_184615_bR()
	{
		return SoundEvents.field_187700_dM;
	}

	public void setArmsRaised(boolean armsRaised)
	{
		this.func_184212_Q().func_187227_b(ARMS_RAISED, Boolean.valueOf(armsRaised));
	}

	public boolean isArmsRaised()
	{
		return this.func_184212_Q().func_187225_a(ARMS_RAISED);
	}
}
