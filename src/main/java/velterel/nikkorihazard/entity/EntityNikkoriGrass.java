/*
 * A hostile mob whose color variant (0 to 5) is rolled at spawn and synced to clients, along with
 * a rage flag. Each server tick, func_70636_d enters rage the first time a target appears: it
 * jumps, sets INRAGE and applies a potion effect chosen by color. It leaves rage when the target
 * is gone or at zero health. Color-2 mobs that still hold a seed may once scatter
 * EntityNikkoriGrassSeed entities. Anger time and anger target are stored in local fields;
 * func_70619_bc ticks the anger down and periodically hands its target to nearby grass mobs that
 * have none. All of this state is saved to and loaded from NBT.
 */
package velterel.nikkorihazard.entity;

import java.util.Objects;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IAngerable;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.ResetAngerGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.RangedInteger;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.TickRangeConverter;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import velterel.nikkorihazard.ai.EntityAIReachSettingMeleeAttack;
import velterel.nikkorihazard.entity.item.EntityNikkoriGrassSeed;
import velterel.nikkorihazard.sound.CustomSound;
import velterel.nikkorihazard.util.NCMotion;
import velterel.nikkorihazard.util.NMobDropUtil;

public class EntityNikkoriGrass extends MonsterEntity implements IAngerable, INikkoriMob, INikkoriModMob
{
	/**
	 * Range 25 to 39 passed through TickRangeConverter; func_230258_H__ draws a fresh angerTime
	 * from it whenever a new anger target is recorded.
	 */
	private static final RangedInteger field_234346_bv_ = TickRangeConverter
			.func_233037_a_(25, 39);

	/**
	 * Decremented once per func_241359_a_ call from func_70619_bc; when it reaches zero, anger and
	 * rage are both cleared.
	 */
	private int angerTime;
	private UUID angerTarget;

	/**
	 * Range 4 to 6 passed through TickRangeConverter, used as the countdown between attempts to
	 * alert nearby grass mobs.
	 */
	private static final RangedInteger field_241403_bz_ = TickRangeConverter
			.func_233037_a_(4, 6);
	/**
	 * Alert countdown, decremented in func_241410_eZ_; it is redrawn after each alert attempt and
	 * when a first target is set.
	 */
	private int field_241401_bA_;

	/**
	 * Starts true, so each color-2 mob can scatter seeds once; cleared after the scatter, saved as
	 * hasseed, and changeable through setSeed.
	 */
	private boolean hasSeed = true;

	/**
	 * Server-side mirror of INRAGE that makes the rage-entry branch run once per target rather
	 * than every tick; saved separately as ikari.
	 */
	private boolean ikari = false;

	private static final DataParameter<Boolean> INRAGE = EntityDataManager
			.func_187226_a(EntityNikkoriGrass.class, DataSerializers.field_187198_h);

	/**
	 * Variant 0 to 5 written by setColor at spawn or by func_70037_a on load; it stays 0 until
	 * either runs.
	 */
	private static final DataParameter<Integer> COLOR_TYPE = EntityDataManager
			.func_187226_a(EntityNikkoriGrass.class, DataSerializers.field_187192_b);

	public EntityNikkoriGrass(EntityType<? extends EntityNikkoriGrass> type, World worldIn)
	{
		super(type, worldIn);
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		// Both keys need defaults registered here before getInrage or getColorType can read them.
		this.field_70180_af.func_187214_a(INRAGE, Boolean.valueOf(false));
		this.field_70180_af.func_187214_a(COLOR_TYPE, Integer.valueOf(0));
	}


	@Override
	protected void func_184651_r()
	{
		this.field_70714_bg.func_75776_a(1, new EntityAIReachSettingMeleeAttack(this, 1.1D, 1.1F, true));
		this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
		this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this)
				.func_220794_a(new Class[0]));
		this.field_70715_bh.func_75776_a(2, new ResetAngerGoal(this, true));
	}

	public static AttributeModifierMap.MutableAttribute setAttributes()
	{
		return MobEntity.func_233666_p_()
				.func_233815_a_(Attributes.field_233818_a_, 25.0D)
				.func_233815_a_(Attributes.field_233819_b_, 24.0D)// 索敵範囲
				.func_233815_a_(Attributes.field_233821_d_, 0.31D)
				.func_233815_a_(Attributes.field_233823_f_, 4.0D);// 攻撃
	}

	public CreatureAttribute func_70668_bt()
	{
		return NCustomCreatureAttribute.CCA_NIKKORI;
	}

	@Override
	public int func_70641_bl()
	{
		return 15;
	}

	@Override
	public void func_70636_d()
	{
		// Rage and seed logic run only on the server and only while the mob is not dead; super
		// still runs on both sides.
		if (!this.field_70170_p.field_72995_K && !this.field_70729_aU)
		{
			// Rage starts on the first tick that has a target while ikari is false.
			if (!this.ikari && this.func_70638_az() != null)
			{
				this.field_70180_af.func_187227_b(INRAGE, Boolean.valueOf(true));
				// Sets an upward motion of 0.6 as a hop when rage begins.
				NCMotion.setMotionY(this,0.60000002384185791D);
				int color = this.getColorType();

				// Colors 1 to 4 get a 400-tick effect at amplifier 1; color 0 gets 200 ticks and
				// color 5 gets 300 ticks, both at amplifier 0. Any other value applies nothing but
				// still enters rage.
				switch (color)
				{
				case 0:
					this.func_195064_c(new EffectInstance(Effects.field_188423_x, 200, 0));
					break;

				case 1:
					this.func_195064_c(new EffectInstance(Effects.field_76428_l, 400, 1));
					break;

				case 2:
					this.func_195064_c(new EffectInstance(Effects.field_82731_v, 400, 1));
					break;

				case 3:
					this.func_195064_c(new EffectInstance(Effects.field_76424_c, 400, 1));
					break;

				case 4:
					this.func_195064_c(new EffectInstance(Effects.field_76420_g, 400, 1));
					break;

				case 5:
					this.func_195064_c(new EffectInstance(Effects.field_76441_p, 300, 0));
					break;
				}

				// Setting this flag stops the effect and the hop from repeating on the next tick.
				this.ikari = true;
			}
			else if (!this.field_70170_p.field_72995_K && this.ikari && (this.func_70638_az() == null
					|| (this.func_70638_az() != null && this.func_70638_az().func_110143_aJ() <= 0.0F)))
			{
				// Rage ends when there is no target or the target's health is at or below zero,
				// which lets the next target trigger the entry branch again.
				this.field_70180_af.func_187227_b(INRAGE, Boolean.valueOf(false));
				this.ikari = false;
			}

			// Each tick has a 1-in-100 chance, and only for color 2 with a seed and func_175710_j
			// true at the mob's block position.
			if(this.getColorType() == 2 && this.hasSeed && this.field_70146_Z
					.nextInt(100) == 0 && this.field_70170_p.func_175710_j(
					this.func_233580_cy_()))
			{
				// seedCount is 3 to 9. The loop below uses <=, so it spawns seedCount + 1 seeds,
				// that is 4 to 10.
				int seedCount = 3 + this.field_70146_Z.nextInt(7);
				// hosei starts at 0 to 12 and grows by 12 / seedCount in integer division. For
				// example, seedCount 5 gives a step of 2, so a start of 3 yields 3, 5, 7, 9, 11,
				// 13.
				int hosei = this.field_70146_Z.nextInt(13);

				if(!this.field_70170_p.field_72995_K)
				{
					for(int i = 0; i <= seedCount; ++i)
					{
						if(!this.field_70729_aU)
						{
							EntityNikkoriGrassSeed seed = new EntityNikkoriGrassSeed(this.field_70170_p,
									this,
									hosei,
									0.3F + this.field_70146_Z.nextFloat() * 0.20F);
							this.field_70170_p.func_217376_c(seed);
							hosei += 12 / seedCount;
						}
					}

					// Pitch is 3 / (0.8 to 1.2), giving 2.5 to 3.75.
					this.field_70170_p.func_184148_a(null,
							this.func_226277_ct_(),
							this.func_226278_cu_(),
							this.func_226281_cx_(),
							SoundEvents.field_187737_v,
							SoundCategory.HOSTILE,
							1.0F,
							3.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));

					// Cleared after the scatter, so each mob does it at most once unless setSeed
					// restores the seed.
					this.hasSeed = false;
				}
			}
		}

		super.func_70636_d();
	}

	@Override
	protected void func_70619_bc()
	{
		// Updates anger every AI update with keepAnger true.
		func_241359_a_((ServerWorld) this.field_70170_p, true);

		if (this.func_70638_az() != null)
		{
			// The alert countdown only runs while a target exists.
			this.func_241410_eZ_();
		}

		if (this.func_233678_J__())
		{
			this.field_70718_bc = this.field_70173_aa;
		}

		super.func_70619_bc();
	}

	/**
	 * Counts down field_241401_bA_. At zero, it alerts neighbors only if
	 * func_70635_at().func_75522_a accepts the target, then redraws the countdown from 4 to 6
	 * either way.
	 */
	private void func_241410_eZ_()
	{
		if (this.field_241401_bA_ > 0)
		{
			--this.field_241401_bA_;
		}
		else
		{
			if (this.func_70635_at().func_75522_a(this.func_70638_az()))
			{
				this.func_241411_fa_();
			}

			this.field_241401_bA_ = field_241403_bz_.func_233018_a_(this.field_70146_Z);
		}
	}

	/**
	 * Searches a box around the mob's position, spanning the field_233819_b_ attribute (24 plus
	 * the spawn bonus) horizontally and 10 vertically. Other grass mobs with no target, for which
	 * func_184191_r is false against this target, get it through func_70624_b, which also starts
	 * their own alert countdown.
	 */
	private void func_241411_fa_()
	{
		double range = this.func_233637_b_(Attributes.field_233819_b_);
		AxisAlignedBB searchBox = AxisAlignedBB.func_241549_a_(this.func_213303_ch())
				.func_72314_b(range, 10.0D, range);
		this.field_70170_p.func_225317_b(EntityNikkoriGrass.class, searchBox).stream()
				.filter((entity) -> {
					return entity != this;
				})
				.filter((mob) -> {
					return mob.func_70638_az() == null;
				})
				.filter((mob) -> {
					return !mob.func_184191_r(this.func_70638_az());
				})
				.forEach((mob) -> {
					mob.func_70624_b(this.func_70638_az());
				});
	}

	public void func_241359_a_(ServerWorld world, boolean keepAnger)
	{
		LivingEntity target = this.func_70638_az();
		UUID uuid = this.func_230257_G__();
		// Anger decays when the target is alive by func_233643_dh_, when there is no anger UUID,
		// or when that UUID does not resolve to a MobEntity; otherwise anger is cleared at once
		// through func_241356_K__.
		if ((target != null && !target.func_233643_dh_()) || uuid == null
				|| !(world.func_217461_a(uuid) instanceof MobEntity))
		{
			// A target whose UUID differs from the stored one becomes the new anger target and
			// gets a fresh anger time.
			if (target != null && !Objects.equals(uuid, target.func_110124_au()))
			{
				this.func_230259_a_(target.func_110124_au());
				this.func_230258_H__();
			}

			// Since func_70619_bc passes keepAnger true, a target of type field_200729_aH freezes
			// the countdown; any other type, or no target, decrements it by one.
			if (this.func_230256_F__() > 0 && (target == null
					|| target.func_200600_R() != EntityType.field_200729_aH
					|| !keepAnger))
			{
				this.func_230260_a__(this.func_230256_F__() - 1);
				// At zero, or with no target, anger, INRAGE and ikari are all reset together.
				if (this.func_230256_F__() == 0 || target == null)
				{
					this.func_241356_K__();
					this.field_70180_af.func_187227_b(INRAGE, Boolean.valueOf(false));
					this.ikari = false;
				}
			}
		}
		else
		{
			this.func_241356_K__();
		}
	}

	@Override
	public void func_70624_b(@Nullable LivingEntity target)
	{
		// The alert countdown only starts on a change from no target to a target, so the first
		// broadcast is delayed 4 to 6 steps.
		if (this.func_70638_az() == null && target != null)
		{
			this.field_241401_bA_ = field_241403_bz_.func_233018_a_(this.field_70146_Z);
		}

		if (target instanceof PlayerEntity)
		{
			this.func_230246_e_((PlayerEntity) target);
		}

		super.func_70624_b(target);
	}

	@Nullable
	@Override
	public ILivingEntityData func_213386_a(IServerWorld worldIn,
			DifficultyInstance difficultyIn,
			SpawnReason reason,
			@Nullable ILivingEntityData spawnDataIn,
			@Nullable CompoundNBT dataTag)
	{
		// Color is rolled first; hasSeed is still true on a new mob, so color 2 is kept.
		this.setColor();
		// Adds a Gaussian multiplier with standard deviation 0.05 to the base value. For example,
		// a draw of 1.0 adds 5% of 24, giving 25.2.
		this.func_110148_a(Attributes.field_233819_b_).func_233769_c_(new AttributeModifier(
				"Random spawn bonus",
				this.field_70146_Z.nextGaussian() * 0.05D,
				AttributeModifier.Operation.MULTIPLY_BASE));

		// 5% chance of passing true to func_184641_n.
		if (this.field_70146_Z.nextFloat() < 0.05F)
		{
			this.func_184641_n(true);
		}
		else
		{
			this.func_184641_n(false);
		}

		// Returns spawnDataIn unchanged without calling super.
		return spawnDataIn;
	}

	public void setColor()
	{
		// Roll 0 to 44 gives color 0 (45%), 45 to 94 gives colors 1 to 4 (12.5% each), and 95 to
		// 99 gives color 5 (5%).
		int colorType = this.field_70146_Z.nextInt(100);

		if (colorType <= 44)
		{
			colorType = 0;
		}
		else if (colorType < 95)
		{
			colorType = 1 + this.field_70146_Z.nextInt(4);

			// Without a seed, color 2 becomes 4, so seedless mobs never become the scattering
			// variant.
			if(!this.hasSeed && colorType == 2)
			{
				colorType = 4;
			}
		}
		else
		{
			colorType = 5;
		}

		this.field_70180_af.func_187227_b(COLOR_TYPE, Integer.valueOf(colorType));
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
	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn)
	{
		// Drops the base item Items.field_151014_N, plus nikkorinium with a value of 12.
		NMobDropUtil.dropBaseItem(this,
				source,
				Items.field_151014_N,
				this.field_70146_Z,
				recentlyHitIn,
				looting);

		NMobDropUtil.dropNikkorinium(this, source, 12, recentlyHitIn, looting);
	}

	@Override
	protected void func_213354_a(DamageSource damageSourceIn, boolean attackedRecently)
	{
		NMobDropUtil.dropEnchantBook(this,
				damageSourceIn,
				4.0F,
				field_70146_Z.nextInt(15) + 21,
				attackedRecently,
				1,
				NMobDropUtil.DropBookKindSets.NORMAL_AND_SPECIAL_2);
	}

	@Override
	public final boolean func_70097_a(DamageSource source, float damage)
	{
		// Sources with func_76347_k() true deal double damage; for example, 3 becomes 6.
		if (source.func_76347_k())
		{
			return super.func_70097_a(source, damage * 2.0F);
		}
		else
		{
			return super.func_70097_a(source, damage);
		}
	}

	public static boolean getCanSpawnHere(
			EntityType<? extends MonsterEntity> type,
			IServerWorld worldIn,
			SpawnReason reason,
			BlockPos pos,
			Random randomIn)
	{
		// Spawning needs y at least 64 or func_175710_j true at pos, a difficulty other than
		// peaceful, and both inherited spawn checks.
		return (pos.func_177956_o() >= 64.0D
				|| worldIn.func_175710_j(pos))
				&& worldIn.func_175659_aa() != Difficulty.PEACEFUL
				&& func_223323_a(worldIn, pos, randomIn)
				&& func_223315_a(type, worldIn, reason, pos, randomIn);
	}

	@Override
	public void func_213281_b(CompoundNBT compound)
	{
		super.func_213281_b(compound);
		// Writes the anger time and target through func_233682_c_ before the mob's own keys.
		this.func_233682_c_(compound);
		compound.func_74757_a("inrage", this.getInrage());
		compound.func_74768_a("colortype", this.getColorType());
		compound.func_74757_a("ikari", this.ikari);
		compound.func_74757_a("hasseed", this.hasSeed);
	}

	@Override
	public void func_70037_a(CompoundNBT compound)
	{
		super.func_70037_a(compound);

		// Anger data and inrage are restored on the server only; color, ikari and hasseed load on
		// both sides. Missing keys read as 0 or false.
		if (!this.field_70170_p.field_72995_K)
		{
			this.func_241358_a_((ServerWorld) this.field_70170_p, compound);
			this.field_70180_af.func_187227_b(INRAGE, Boolean.valueOf(compound.func_74767_n("inrage")));
		}

		this.field_70180_af.func_187227_b(COLOR_TYPE, Integer.valueOf(compound.func_74762_e("colortype")));
		this.ikari = compound.func_74767_n("ikari");
		this.hasSeed = compound.func_74767_n("hasseed");
	}

	@Override
	protected SoundEvent func_184639_G()
	{
		return CustomSound.NIKKORIGRASS_LIVING;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
	{
		return CustomSound.NIKKORIGRASS_HURT;
	}

	@Override
	protected SoundEvent func_184615_bR()
	{
		return SoundEvents.field_187700_dM;
	}

	public int getColorType()
	{
		return this.field_70180_af.func_187225_a(COLOR_TYPE);
	}

	public void setSeed(boolean has)
	{
		this.hasSeed = has;
	}

	@Override
	public void func_230260_a__(int p_230260_1_)
	{
		this.angerTime = p_230260_1_;
	}

	@Override
	public int func_230256_F__()
	{
		return this.angerTime;
	}

	@Override
	public UUID func_230257_G__()
	{
		return this.angerTarget;
	}

	@Override
	public void func_230259_a_(@Nullable UUID p_230259_1_)
	{
		this.angerTarget = p_230259_1_;
	}

	@Override
	public void func_230258_H__()
	{
		// Draws a new anger time from field_234346_bv_ each time it is called.
		this.func_230260_a__(field_234346_bv_.func_233018_a_(this.field_70146_Z));
	}

	public boolean getInrage()
	{
		return this.field_70180_af.func_187225_a(INRAGE);
	}
}
