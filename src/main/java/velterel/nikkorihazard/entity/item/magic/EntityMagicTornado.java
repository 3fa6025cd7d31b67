/*
 * Spinning tornado spawned by a caster. After a warmup delay, the server moves it round a small
 * circle, damages and flings nearby living entities each tick, plays a sound every 30 ticks and
 * calls func_70106_y once lifeTicks drops below zero. The client only draws particles, which start
 * once the synced ATTACK_START flag or status byte 4 marks the attack as begun. The client keeps
 * its own lifeTicks countdown for particles and getAnimationProgress, apart from the server's. The
 * caster is held by reference and by UUID, so it can be found again after loading.
 */
package velterel.nikkorihazard.entity.item.magic;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.sound.CustomSound;
import velterel.nikkorihazard.util.NCMotion;
import velterel.nikkorihazard.util.NCustomDamageSource;
import velterel.nikkorihazard.util.NCustomParticleSpawner;
import velterel.nikkorihazard.util.NElements;
import velterel.nikkorihazard.util.NMagicWeaponUtil;

public class EntityMagicTornado extends Entity
{
	/**
	 * Counts down on the server each tick; below zero, its negative value counts active ticks and
	 * bounds the damage window.
	 */
	private int warmupDelayTicks;
	/**
	 * Makes status byte 4 go out only once; it is not saved, so a loaded tornado sends it again.
	 */
	private boolean sentSpikeEvent;
	private final int maxLifeTicks = 120;
	private int lifeTicks;
	private int damage = 4;
	private LivingEntity caster;
	private UUID casterUuid;
	/**0 = normal tornado,1 = reverse normal tornado*/
	public int field_200606_g;
	/**
	 * Phase offset in radians for the circular path, π/4 per step passed to the long constructor,
	 * and 0 otherwise.
	 */
	private float hosei ;
	private int criticalChance = 0;
	private boolean safetymagic;
	private static final DataParameter<Boolean> ATTACK_START = EntityDataManager.func_187226_a(EntityMagicTornado.class, DataSerializers.field_187198_h);

	public EntityMagicTornado(EntityType<? extends EntityMagicTornado> entityType, World world)
	{
		super(entityType,world);
		this.lifeTicks = this.maxLifeTicks;
	}

	public EntityMagicTornado(World worldIn, double x, double y, double z, float yaw, int warmupDelay, LivingEntity casterIn, int type)
	{
		this(InitEntity.MAGIC_TORNADO,worldIn);
		this.warmupDelayTicks = warmupDelay;
		this.field_200606_g = type;
		this.setCaster(casterIn);
		// Yaw arrives in radians; π/2 becomes 90 degrees.
		this.field_70177_z = yaw * (180F / (float)Math.PI);
		this.func_70107_b(x, y, z);
	}

	public EntityMagicTornado(World worldIn, double x, double y, double z, float yaw, int warmupDelay, LivingEntity casterIn, int type,
			int hosei,
			int damage,
			int criticalChance,
			boolean safetyMagic
			)
	{
		this(worldIn,x,y,z,yaw,warmupDelay,casterIn,type);
		this.damage = damage;
		this.hosei = (float)Math.PI / 4F * hosei;
		this.damage = damage;
		this.criticalChance = criticalChance;
		this.safetymagic = safetyMagic;
	}

	protected void func_70088_a()
	{
		this.field_70180_af.func_187214_a(ATTACK_START, Boolean.valueOf(false));
	}

	public void func_181015_d(BlockPos pos)
	{

	}

	public void setCaster(@Nullable LivingEntity casterIn)
	{
		this.caster = casterIn;
		this.casterUuid = casterIn == null ? null : casterIn.func_110124_au();
	}

	@Nullable
	public LivingEntity getCaster()
	{
		// The UUID lookup runs only on a server world and only while no reference is cached; on
		// the client this returns whatever setCaster stored.
		if (this.caster == null && this.casterUuid != null && this.field_70170_p instanceof ServerWorld)
		{
			Entity entity = ((ServerWorld)this.field_70170_p).func_217461_a(this.casterUuid);

			// A missing or non-living entity leaves caster null, so the lookup is tried again on
			// the next call.
			if (entity instanceof LivingEntity)
			{
				this.caster = (LivingEntity)entity;
			}
		}

		return this.caster;
	}

	protected void func_70037_a(CompoundNBT compound)
	{
		this.warmupDelayTicks = compound.func_74762_e("Warmup");
		this.damage = compound.func_74762_e("Damage");

		if (compound.func_186855_b("Owner"))
		{
			this.casterUuid = compound.func_186857_a("Owner");
		}

		this.lifeTicks = compound.func_74762_e("LifeTicks");
		this.field_200606_g = compound.func_74762_e("Type");
		this.hosei = compound.func_74760_g("Hosei");

		// Type 99 matches any numeric tag; without the tag the critical chance stays 0.
		if(compound.func_150297_b("criticalchance", 99))
		{
			this.criticalChance = compound.func_74762_e("criticalchance");
		}

		this.safetymagic = compound.func_74767_n("safety");
	}

	protected void func_213281_b(CompoundNBT compound)
	{
		compound.func_74768_a("Warmup", this.warmupDelayTicks);
		compound.func_74768_a("Damage", this.damage);

		if (this.casterUuid != null)
		{
			compound.func_186854_a("Owner", this.casterUuid);
		}

		compound.func_74768_a("Type", this.field_200606_g);
		// MaxLifeTicks is written but not read back; the final 120 is used.
		compound.func_74768_a("MaxLifeTicks", this.maxLifeTicks);
		compound.func_74768_a("LifeTicks", this.lifeTicks);
		compound.func_74776_a("Hosei", this.hosei);
		compound.func_74768_a("criticalchance", this.criticalChance);
		compound.func_74757_a("safety", this.safetymagic);
	}

	/**
	 * start→Enittyの生成→モーションの設定→パーティクルの出現
	 * →持続ダメージの処理→パーティクルの待機→死亡
	 */
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		// The server sets this once the warmup ends, so the attack state is true from the first active tick.
		if (!this.field_70170_p.field_72995_K && this.warmupDelayTicks <= 0)
		{
			this.setAttacking(true);
		}

		//CLIENT
		if (this.field_70170_p.field_72995_K)
		{
			//ここでLifeTicksを使ってしまうとATTACKによってtrue,trueになるから0まで行ってしまうため
			if(this.getAttackState())
			{
				// Only the client copy counts down here; the server's counter is separate.
				--this.lifeTicks;

				// The last ten client ticks spawn no particles.
				if (this.lifeTicks > 10)
				{

					// Two particles per tick, spread ±0.6 around the centre, 0.4 above the
					// entity's Y, rising at 0.5 to 1.5.
					for (int i = 0;i < 2; ++i)
					{
						this.field_70170_p.func_195594_a(ParticleTypes.field_197613_f,
								this.func_226277_ct_() + (this.field_70146_Z.nextDouble() - 0.5D) * 1.2D,
								this.func_226278_cu_() + 0.4D,
								this.func_226281_cx_() + (this.field_70146_Z.nextDouble() - 0.5D) * 1.2D,
								((this.field_70146_Z.nextDouble() - 0.5D) * 1.5D),
								(this.field_70146_Z.nextDouble()) + 0.5D,
								((this.field_70146_Z.nextDouble() - 0.5D) * 1.5D));
					}
				}
			}
		}
		//SERVER
		else
		{
			// Pre-decrement: a warmup of 3 gives three idle ticks, and on the fourth the value
			// drops to -1 and the tornado acts; the attack state was already set above on that
			// same tick.
			if (--this.warmupDelayTicks < 0)
			{
				//軌道の変更(this.lifeTicksを活用して計算）
				if (this.field_200606_g == 0)
				{
					// With t = maxLifeTicks - lifeTicks, X = sin(hosei + tπ/25) and Z = sin(hosei
					// + π/2 + tπ/25), a cosine, so one turn takes 50 ticks; at hosei 0, t = 0
					// gives (0, 1) and t = 25 gives (0, -1).
					NCMotion.setMotionX(this, (double)MathHelper.func_76126_a(this.hosei + (float)(this.maxLifeTicks - this.lifeTicks) * (float)Math.PI  / 25F));
					NCMotion.setMotionZ(this, (double)MathHelper.func_76126_a(this.hosei + 1.5707964F + (float)(this.maxLifeTicks - this.lifeTicks) * (float)Math.PI / 25F));
				}
				else if (this.field_200606_g == 1)
				{
					// Type 1 runs the same circle the other way; any other type keeps its previous
					// motion.
					NCMotion.setMotionX(this, (double)MathHelper.func_76126_a(this.hosei + (float)(this.maxLifeTicks - this.lifeTicks) * -(float)Math.PI / 25F));
					NCMotion.setMotionZ(this, (double)MathHelper.func_76126_a(this.hosei + 1.5707964F + (float)(this.maxLifeTicks - this.lifeTicks) * -(float)Math.PI / 25F));
				}


				// Only X and Z move, by 0.12 of the unit motion: 6 blocks per 50-tick turn, a
				// circle about 0.95 blocks in radius.
				this.func_70107_b(this.func_226277_ct_() + NCMotion.getMotionX(this) * 0.12F, 
						this.func_226278_cu_(), 
						this.func_226281_cx_() + NCMotion.getMotionZ(this) * 0.12F);


				//軌道変更後ダメージ処理
				if ((this.warmupDelayTicks <= -5) && this.warmupDelayTicks >= -this.maxLifeTicks)
				{
					// The box is grown by 0.95 horizontally and 1.0 vertically; every entity in it
					// is hit again on each tick of the window.
					List<LivingEntity> list = this.field_70170_p.func_217357_a(LivingEntity.class, this.func_174813_aQ().func_72314_b(0.95D, 1.0D, 0.95D));

					for (LivingEntity livingentity : list)
					{
						if(NMagicWeaponUtil.safetyTargetJudge(this.safetymagic,livingentity))
						{
							continue;
						}
						this.damage(livingentity);
					}
				}

				//効果音の再生
				if (this.lifeTicks > 0)
				{
					// lifeTicks is checked before its decrement, so the sound plays at 120, 90, 60
					// and 30.
					if(this.lifeTicks % 30 == 0)
					{
						this.field_70170_p.func_184148_a((PlayerEntity)null,
								this.func_226277_ct_(), 
								this.func_226278_cu_(), 
								this.func_226281_cx_(), 
								CustomSound.NIKKORI_BRIZZARD_MEGA_BLIZZARD, 
								SoundCategory.BLOCKS,1F,0.9F);
					}
				}

				//パケットでCLIENT側にパーティクルの出力のための送信
				if (!this.sentSpikeEvent)
				{
					this.field_70170_p.func_72960_a(this, (byte)4);
					this.sentSpikeEvent = true;
				}

				//死亡判定
				if (--this.lifeTicks < 0)
				{
					this.func_70106_y();
				}
			}
		}
	}

	private void damage(LivingEntity target)
	{
		LivingEntity livingentity = this.getCaster();

		if (target.func_70089_S() && !target.func_190530_aW())
		{
			boolean isCritical = false;
			boolean successAttack = false;
			int trueMagicDamage = this.damage;

			if(NCustomDamageSource.criticalJudge(this.criticalChance))
			{
				// A critical doubles the damage, so 4 becomes 8.
				trueMagicDamage = (int)(trueMagicDamage * 2.0F);
				isCritical = true;
			}

			// With no caster there is no team check; with one, the caster and its teammates are skipped.
			if (livingentity == null)
			{

				successAttack = target.func_70097_a(NCustomDamageSource.causeMagicTornadoDamage(this.caster,this),trueMagicDamage);

				if(NElements.isNonBoss(target))
				{
					// Only non-bosses are flung: up by 0.3 to 1.3 and sideways by up to 0.75 each
					// way.
					NCMotion.setMotionY(target,this.field_70146_Z.nextDouble() + 0.3);
					NCMotion.setMotionX(target,(this.field_70146_Z.nextDouble() - 0.5D) * 1.5D);
					NCMotion.setMotionZ(target,(this.field_70146_Z.nextDouble() - 0.5D) * 1.5D);
				}
			}
			else
			{
				if (livingentity != null && (livingentity == target || livingentity.func_184191_r(target)))
				{
					return;
				}

				successAttack = target.func_70097_a(NCustomDamageSource.causeMagicTornadoDamage(this.caster,this),trueMagicDamage);

				if(NElements.isNonBoss(target))
				{
					NCMotion.setMotionY(target,this.field_70146_Z.nextDouble() + 0.3);
					NCMotion.setMotionX(target,(this.field_70146_Z.nextDouble() - 0.5D) * 1.5D);
					NCMotion.setMotionZ(target,(this.field_70146_Z.nextDouble() - 0.5D) * 1.5D);
				}
			}

			// Status 8 goes out only when the hit landed and was critical; the client shows
			// critical particles for it.
			if(successAttack && isCritical)
			{
				this.field_70170_p.func_72960_a(this, (byte)8);
			}

		}
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_70103_a(byte id)
	{
		super.func_70103_a(id);

		//パケットでattackingのtrue
		if (id == 4)
		{
			// The one-time status 4 sets the client flag as well as the synced data does.
			this.setAttacking(true);
		}
		else if(id == 8)
		{
			NCustomParticleSpawner.spawnMagicCriticalParticle(this,this.field_70146_Z);
		}
	}

	/**ここで経過時間からアニメーションに必要なtickの感覚を開けて、割合を算出*/
	@OnlyIn(Dist.CLIENT)
	public float getAnimationProgress(float partialTicks)
	{
		// Uses the client lifeTicks: at 12 with partialTicks 0, i = 10 and the result is 0.5; the
		// result reaches 0 at 22 and is 1 from 2 down.
		if (!this.getAttackState())
		{
			return 0.0F;
		}
		else
		{
			int i = this.lifeTicks - 2;
			return i <= 0 ? 1.0F : 1.0F - ((float)i - partialTicks) / 20.0F;
		}
	}

	public IPacket<?> func_213297_N()
	{
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	public boolean getAttackState()
	{
		return this.field_70180_af.func_187225_a(ATTACK_START);
	}

	public void setAttacking(boolean state)
	{
		this.field_70180_af.func_187227_b(ATTACK_START, Boolean.valueOf(state));
	}
}
