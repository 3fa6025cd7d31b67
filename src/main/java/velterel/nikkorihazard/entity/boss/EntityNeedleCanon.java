/*
 * A needle projectile that flies along its motion vector, turns to face it each tick, and on
 * hitting an entity deals damage and can add a poison effect. Two synced booleans mark whether a
 * player fired it and whether it is poisonous, and both are written to and read from NBT. On its
 * first server tick it broadcasts entity event 4. The client's handler for that event starts the
 * animation reported by getAnimationProgress and spawns a particle burst.
 */
package velterel.nikkorihazard.entity.boss;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

import velterel.nikkorihazard.entity.item.EntityCustomModelBulletBase;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomEffect;
import velterel.nikkorihazard.util.NCMotion;
import velterel.nikkorihazard.util.NCustomDamageSource;

public class EntityNeedleCanon extends EntityCustomModelBulletBase
	{
	private boolean clientSideAttackStarted;
	/**
	 * Server-side guard so event 4 is broadcast once per entity instance instead of every tick.
	 */
	private boolean sentSpikeEvent;
	/**
	 * Both synced flags get their default of false in func_70088_a, which must run before any get
	 * or set on the data manager.
	 */
	private static final DataParameter<Boolean> PLEAYER_SHOOT = EntityDataManager.func_187226_a(EntityNeedleCanon.class, DataSerializers.field_187198_h);
	private static final DataParameter<Boolean> IS_POISONESS = EntityDataManager.func_187226_a(EntityNeedleCanon.class, DataSerializers.field_187198_h);

	//EntityTypeから
	public EntityNeedleCanon(EntityType<? extends EntityNeedleCanon> type, World world)
		{
		super(type, world);
		}

	//素座標
	public EntityNeedleCanon(double posX, double posY, double posZ, double accelX, double accelY, double accelZ, World world)
		{
		//飛ばす
		super(InitEntity.NEEDLE_CANON, posX, posY, posZ, accelX, accelY, accelZ, world);
		}

	//シューター
	public EntityNeedleCanon(World world, LivingEntity shooter, double accelX, double accelY, double accelZ, int flyTime, int damage)
		{
		// Yaw comes from the acceleration so the needle faces its direction before its first tick:
		// for accelX 1 and accelZ 0, atan2(1, 0) is π/2, which gives 90 degrees.
		super(InitEntity.NEEDLE_CANON, shooter, accelX, accelY, accelZ, world, flyTime, damage);
		//向きを加速方向に合わせる
		this.field_70177_z = (float) (MathHelper.func_181159_b(accelX, accelZ) * (180D / Math.PI));
		}

	//シューター
	public EntityNeedleCanon(World world, LivingEntity shooter, double accelX, double accelY, double accelZ, int flyTime, int damage, float velocity)
		{
		super(InitEntity.NEEDLE_CANON, shooter, accelX, accelY, accelZ, world, flyTime, damage, velocity);
		//向きを加速方向に合わせる
		this.field_70177_z = (float) (MathHelper.func_181159_b(accelX, accelZ) * (180D / Math.PI));
		}

	//データマネージャ設定
	@Override
	protected void func_70088_a()
		{
		super.func_70088_a();
		this.field_70180_af.func_187214_a(this.PLEAYER_SHOOT, false);
		this.field_70180_af.func_187214_a(this.IS_POISONESS, false);
		}

	//Tick
	@Override
	public void func_70071_h_()
		{
		// The event is broadcast before super's tick runs, on the first server tick only.
		if (!this.field_70170_p.field_72995_K && !this.sentSpikeEvent)
			{
			this.field_70170_p.func_72960_a(this, (byte) 4);
			this.sentSpikeEvent = true;
			}
		super.func_70071_h_();
		double motionX = NCMotion.getMotionX(this);
		double motionY = NCMotion.getMotionY(this);
		double motionZ = NCMotion.getMotionZ(this);
		// Horizontal speed is used as the adjacent side, so pitch is atan2(vertical, horizontal)
		// in degrees; facing is recomputed from the current motion every tick, so a curving path
		// turns the model too.
		float f = MathHelper.func_76133_a(motionX * motionX + motionZ * motionZ);
		this.field_70177_z = (float) (MathHelper.func_181159_b(motionX, motionZ) * (180D / Math.PI));
		this.field_70125_A = (float) (MathHelper.func_181159_b(motionY, (double) f) * (180D / Math.PI));
		// The previous angles are shifted by whole turns until they lie within 180 degrees of the
		// new ones, so interpolation takes the short way: for yaw 170 and a previous yaw of -175
		// the gap is 345, so the previous yaw becomes 185 and the gap becomes -15.
		while (this.field_70125_A - this.field_70127_C < -180.0F)
			{
			this.field_70127_C -= 360.0F;
			}
		while (this.field_70125_A - this.field_70127_C >= 180.0F)
			{
			this.field_70127_C += 360.0F;
			}
		while (this.field_70177_z - this.field_70126_B < -180.0F)
			{
			this.field_70126_B -= 360.0F;
			}
		while (this.field_70177_z - this.field_70126_B >= 180.0F)
			{
			this.field_70126_B += 360.0F;
			}
		}

	//Entityに当たった場合
	@Override
	protected void func_213868_a(EntityRayTraceResult result)
		{
		// Poison and removal run only when the target accepts the damage.
		if (result.func_216348_a().func_70097_a(NCustomDamageSource.causeNeedleCanonDamage(this, this.func_234616_v_()), (float) this.damage))
			{
			if (this.getPoisoness() && (result.func_216348_a() instanceof LivingEntity))
				{
				LivingEntity entity = (LivingEntity) result.func_216348_a();
				// An existing wasp poison is left as it is, not refreshed; otherwise one is added
				// for 600 ticks at amplifier 0.
				if (entity.func_70660_b(NCustomEffect.EFFECT_WASPPOISON) == null)
					{
					entity.func_195064_c(new EffectInstance(NCustomEffect.EFFECT_WASPPOISON, 600, 0));
					}
				}
			this.func_70106_y();
			}
		// This runs whether or not the damage landed, clearing the target's invulnerability ticks
		// so the next needle is not blocked by them.
		result.func_216348_a().field_70172_ad = 0;
		}

	//ブロックに当たった場合
	@Override
	protected void func_230299_a_(BlockRayTraceResult result)
		{
		super.func_230299_a_(result);
		if (!this.field_70170_p.field_72995_K)
			{
			BlockPos blockpos = result.func_216350_a();
			BlockState blockstate = this.field_70170_p.func_180495_p(blockpos);
			// The needle is removed only on the server, and only when the struck block's material
			// differs from Material.field_151584_j.
			if (blockstate.func_185904_a() != Material.field_151584_j)
				{
				this.func_70106_y();
				}
			}
		}

	public void func_181015_d(BlockPos pos)
		{
		}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_70103_a(byte id)
		{
		super.func_70103_a(id);
		// Event 4 is sent by the server tick. It starts the animation and shows the burst.
		if (id == 4)
			{
			// Ten particles spawn 0.6 above the entity, each velocity component (nextDouble − 0.5)
			// × 1.5, so in [-0.75, 0.75).
			this.clientSideAttackStarted = true;
			for (int i = 0; i < 10; ++i)
				{
				this.field_70170_p.func_195594_a(ParticleTypes.field_197607_R, this.func_226277_ct_(), this.func_226278_cu_() + 0.6F, this.func_226281_cx_(), (this.field_70146_Z.nextDouble() - 0.5D) * 1.5D, (this.field_70146_Z.nextDouble() - 0.5D) * 1.5D, (this.field_70146_Z.nextDouble() - 0.5D) * 1.5D);
				}
			}
		}

	@OnlyIn(Dist.CLIENT)
	public float getAnimationProgress(float partialTicks)
		{
		if (!this.clientSideAttackStarted)
			{
			return 0.0F;
			}
		else
			{
			// Progress holds at 1 for the first two ticks in the air, then falls linearly over 20
			// ticks: at 5 ticks with partialTicks 0.5, i is 3 and the result is 1 − 3.5/20 =
			// 0.825. It reaches 0 when i plus partialTicks is 20 and keeps falling after that.
			int i = this.getTicksInAir() - 2;
			return i <= 0 ? 1.0F : 1.0F - ((float) i + partialTicks) / 20.0F;
			}
		}

	public IPacket<?> func_213297_N()
		{
		//スポーンパケットを送る
		return NetworkHooks.getEntitySpawningPacket(this);
		}

	@Override
	protected IParticleData func_195057_f()
		{
		return ParticleTypes.field_197607_R;
		}

	//プレイヤーに打たれた武器かのget
	public boolean getPlayerShoot()
		{
		return this.field_70180_af.func_187225_a(PLEAYER_SHOOT);
		}

	//プレイヤーに打たれた武器かのset
	public void setPlayerShoot(boolean state)
		{
		this.field_70180_af.func_187227_b(PLEAYER_SHOOT, state);
		}

	//毒針かのget
	public boolean getPoisoness()
		{
		return this.field_70180_af.func_187225_a(IS_POISONESS);
		}

	//毒針かのset
	public void setPoisoness(boolean state)
		{
		this.field_70180_af.func_187227_b(IS_POISONESS, state);
		}

	//NbtWriter
	@Override
	public void func_213281_b(CompoundNBT compound)
		{
		super.func_213281_b(compound);
		// The keys match those read in func_70037_a; neither the animation flag nor the event
		// guard is stored.
		compound.func_74757_a("playershoot", this.getPlayerShoot());
		compound.func_74757_a("poisoness", this.getPoisoness());
		}

	//Nbtreader
	@Override
	public void func_70037_a(CompoundNBT compound)
		{
		super.func_70037_a(compound);
		this.setPlayerShoot(compound.func_74767_n("playershoot"));
		this.setPoisoness(compound.func_74767_n("poisoness"));
		}
	}
