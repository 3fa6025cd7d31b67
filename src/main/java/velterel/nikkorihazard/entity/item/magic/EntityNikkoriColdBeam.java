/*
 * Ice magic bullet built on EntityMagicBulletBase. Each tick it leaves two trail particles, and on
 * any impact it sends status 5 for a client burst of eight particles. On a living hit that passes
 * the base's checks, it deals ice damage, doubled on a critical, sends status 4 when a critical
 * lands and calls func_70106_y. The long constructor also gives it a stack of
 * NCustomItem.BULLET_NIKKORICOLDBEAM, which the base saves.
 */
package velterel.nikkorihazard.entity.item.magic;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.InitParticleType;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.util.NCustomDamageSource;

/**
 * 氷属性の魔法弾.
 */
public class EntityNikkoriColdBeam  extends EntityMagicBulletBase
{


	public EntityNikkoriColdBeam(EntityType<? extends EntityNikkoriColdBeam> entityType, World world)
	{
		super(entityType,world);
	}

	@OnlyIn(Dist.CLIENT)
	public EntityNikkoriColdBeam(double posX, double posY, double posZ, double accelX, double accelY,
			double accelZ, World world)
	{
		super(InitEntity.NIKKORICOLDBEAM_MAGIC,posX,posY,posZ,accelX,accelY,accelZ,world);
	}

	public EntityNikkoriColdBeam(World world,LivingEntity shooter, double accelX, double accelY, double accelZ,int flyTime, int damage, float velocity, boolean canBounds,int criticalChance, boolean safetyMagic)
	{
		super(InitEntity.NIKKORICOLDBEAM_MAGIC,shooter,accelX,accelY,accelZ,world,flyTime,damage,velocity,canBounds,criticalChance,safetyMagic);
		this.setStack(new ItemStack(NCustomItem.BULLET_NIKKORICOLDBEAM));
	}

	@Override
	protected void onEntityHitDamage(EntityRayTraceResult result)
	{
		boolean isCritical = false;
		// A magicdamage of 5 becomes 10 on a critical.
		int trueiceDamage = magicdamage;

		if(NCustomDamageSource.criticalJudge(this.criticalChance))
		{
			trueiceDamage = (int)(trueiceDamage * 2.0F);
			isCritical = true;
		}

		// Status 4 goes out only when func_70097_a returns true and the hit was critical; the base
		// turns it into critical particles.
		if(result.func_216348_a().func_70097_a(NCustomDamageSource.causeMagicIceDamage(this.func_234616_v_(),this),trueiceDamage)
				&& isCritical)
		{
			this.field_70170_p.func_72960_a(this, (byte)4);
		}

		// This runs whether or not the damage landed, so the bullet ends on its first entity hit
		// that reaches here.
		this.func_70106_y();
	}

	@Override
	public void func_70071_h_()
	{
		for(int j = 0; j < 2; ++j)
		{
			// Trail particles are spawned before super.func_70071_h_ runs, at half the bullet's
			// height less 0.1.
			this.field_70170_p.func_195594_a(InitParticleType.PARTICLE_COLDBEAM_TRACKS,
					this.func_226277_ct_(),
					this.func_226278_cu_() + (this.func_213302_cg() / 2.0F) - 0.1F,
					this.func_226281_cx_(),
					0,0,0);
		}

		super.func_70071_h_();
	}

	@Override
	protected void func_70227_a(RayTraceResult result)
	{
		super.func_70227_a(result);
		// Sent after the superclass handles any hit, block or entity.
		this.field_70170_p.func_72960_a(this, (byte)5);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_70103_a(byte id)
	{
		super.func_70103_a(id);

		if (id == 5)
		{
			// Eight particles within ±0.5 of the centre, with small random velocities.
			for (int j = 0; j < 8; ++j)
			{
				this.field_70170_p.func_195594_a(ParticleTypes.field_197613_f,
						this.func_226277_ct_() + ((double)this.field_70146_Z.nextFloat() - 0.5D),
						this.func_226278_cu_() + ((double)this.field_70146_Z.nextFloat() - 0.5D),
						this.func_226281_cx_() + ((double)this.field_70146_Z.nextFloat() - 0.5D),
						((double)this.field_70146_Z.nextFloat() - 0.5D),
						((double)this.field_70146_Z.nextFloat() - 0.5D),
						((double)this.field_70146_Z.nextFloat() - 0.5D));
			}
		}
	}

	public IPacket<?> func_213297_N()
	{
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected IParticleData func_195057_f()
	{
		// Particle used by the base's spawnProjectileParticle.
		return ParticleTypes.field_197614_g;
	}

}
