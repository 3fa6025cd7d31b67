/*
 * Base for magic bullets that fly without gravity: subclasses supply the particle and the damage
 * step, and this class decides what a hit does. On a server world, a block hit either reflects the
 * bullet off the struck face at the same speed or calls func_70106_y when bouncing is off. An
 * entity hit is passed on to onEntityHitDamage only for living targets that
 * NMagicWeaponUtil.safetyTargetJudge does not exclude. Damage, critical chance, bounce and safety
 * flags are saved and read under matching NBT keys, together with the carried item stack.
 */
package velterel.nikkorihazard.entity.item.magic;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.item.EntityNogravityProjectileBase;
import velterel.nikkorihazard.util.NCustomParticleSpawner;
import velterel.nikkorihazard.util.NMagicWeaponUtil;

/**
 * 魔法弾の基本基板.
 */
public abstract class EntityMagicBulletBase extends EntityNogravityProjectileBase
{
	/**
	 * The plain world constructor keeps these defaults until func_70037_a overwrites them from
	 * NBT.
	 */
	protected int magicdamage = 1;/** 攻撃魔法のダメージ */
	/**
	 * Subclasses pass this to NCustomDamageSource.criticalJudge; only the full constructor or
	 * saved data sets it above 0.
	 */
	protected int criticalChance = 0;
	/**
	 * When false, any block hit on the server calls func_70106_y; when true the bullet reflects
	 * instead.
	 */
	protected boolean canBounds = false;
	/**
	 * Handed to NMagicWeaponUtil.safetyTargetJudge; a true result makes an entity hit do nothing.
	 */
	protected boolean safetymagic = false;

	public EntityMagicBulletBase(EntityType<? extends EntityMagicBulletBase> magicEntityType, World world)
	{
		super(magicEntityType,world);
	}

	public EntityMagicBulletBase(EntityType<? extends EntityMagicBulletBase>magicEntityType, double posX, double posY, double posZ, double accelX, double accelY, double accelZ, World world)
	{
		super(magicEntityType, posX, posY, posZ, accelX, accelY, accelZ,world);
	}

	public EntityMagicBulletBase(EntityType<? extends EntityMagicBulletBase> magicEntityType,LivingEntity shooter, double accelX, double accelY, double accelZ, World world,int flyTime, int damage)
	{
		super(magicEntityType,shooter, accelX, accelY, accelZ,world,flyTime);
		this.magicdamage = damage;
	}

	/**
	 * Besides passing velocity up, this sets motion to the acceleration scaled by velocity: (0, 0,
	 * 0.5) at velocity 2 gives (0, 0, 1).
	 */
	public EntityMagicBulletBase(EntityType<? extends EntityMagicBulletBase> magicEntityType, LivingEntity shooter, double accelX, double accelY, double accelZ, World world,int flyTime, int damage,float velocity)
	{
		super(magicEntityType,shooter, accelX, accelY, accelZ,world,flyTime,velocity);
		this.func_213293_j(accelX * velocity, accelY * velocity, accelZ * velocity);
		this.magicdamage = damage;
	}

	/**
	 * Unlike the constructor above, this one leaves motion to the superclass; it is the only
	 * constructor that sets critical chance, bounce and safety.
	 */
	public EntityMagicBulletBase(EntityType<? extends EntityMagicBulletBase> magicEntityType, LivingEntity shooter, double accelX, double accelY, double accelZ, World world,int flyTime, int damage,float velocity,boolean canBounds,int criticalChance, boolean safetyMagic)
	{
		super(magicEntityType,shooter, accelX, accelY, accelZ,world,flyTime,velocity);
		this.magicdamage = damage;
		this.criticalChance = criticalChance;
		this.safetymagic = safetyMagic;
		this.canBounds = canBounds;
	}


	/**
	 * ブロックに当たったときの処理.
	 */
	@Override
	protected void func_230299_a_(BlockRayTraceResult result)
	{
		super.func_230299_a_(result);

		// Bounce and removal run only on a server world; a client world runs the superclass step
		// alone.
		if (this.field_70170_p instanceof ServerWorld)
		{
			if(canBounds)
			{
				Direction direction = result.func_216354_b();
				if (direction != null)
				{
					this.func_70018_K();
					Vector3d vec3d = this.func_213322_ci();
					double d1 = vec3d.field_72450_a;
					double d2 = vec3d.field_72448_b;
					double d3 = vec3d.field_72449_c;
					// d0 is the speed before the flip; motion (0.6, -0.8, 0) gives d0 = 1.0 and,
					// off a floor, new motion (0.6, 0.8, 0).
					double d0 = (double) MathHelper.func_76133_a(d1 * d1 +d2 * d2 + d3 * d3);

					// Each face flips only the motion component along its normal: UP and DOWN flip
					// Y, WEST and EAST flip X, NORTH and SOUTH flip Z. Acceleration is rebuilt
					// with length 0.1 from the flipped components, so the example above hitting
					// a floor gives acceleration (0.06, 0.08, 0).
					switch (direction)
					{
						case DOWN:
							this.func_213293_j(d1, d2 * -1, d3);
							this.field_70232_b = (d1 / d0) * 0.1D;
							this.field_70233_c = (d2 * -1 / d0) * 0.1D;
							this.field_70230_d = (d3  / d0) * 0.1D;
							break;

						case UP:
							this.func_213293_j(d1, d2 * -1, d3);
							this.field_70232_b = (d1 / d0) * 0.1D;
							this.field_70233_c = (d2 * -1 / d0) * 0.1D;
							this.field_70230_d = (d3  / d0) * 0.1D;
							break;

						case WEST:
							this.func_213293_j(d1 * -1, d2, d3);
							this.field_70232_b = (d1 * -1 / d0) * 0.1D;
							this.field_70233_c = (d2  / d0) * 0.1D;
							this.field_70230_d = (d3  / d0) * 0.1D;
							break;

						case EAST:
							this.func_213293_j(d1 * -1, d2, d3);
							this.field_70232_b = (d1 * -1 / d0) * 0.1D;
							this.field_70233_c = (d2  / d0) * 0.1D;
							this.field_70230_d = (d3  / d0) * 0.1D;
							break;

						case NORTH:
							this.func_213293_j(d1, d2, d3 * -1);
							this.field_70232_b = (d1 / d0) * 0.1D;
							this.field_70233_c = (d2  / d0) * 0.1D;
							this.field_70230_d = (d3 * -1 / d0) * 0.1D;
							break;

						case SOUTH:
							this.func_213293_j(d1, d2, d3 * -1);
							this.field_70232_b = (d1 / d0) * 0.1D;
							this.field_70233_c = (d2  / d0) * 0.1D;
							this.field_70230_d = (d3 * -1 / d0) * 0.1D;
							break;

						default:
							break;
					}
				}

			}
			else
			{
				// Without bouncing, the first block hit ends the bullet.
				this.func_70106_y();
			}
		}
	}

	/**
	 * エンティティにヒットした時の処理.
	 */
	protected void func_213868_a(EntityRayTraceResult result)
	{
		// Client worlds ignore entity hits.
		if (!(this.field_70170_p instanceof ServerWorld))
		{
			return;
		}

		if (result.func_216348_a() != null)
		{
			// Non-living entities get no damage, and this method does not remove the bullet for
			// them.
			if(!(result.func_216348_a() instanceof LivingEntity))
			{
				return;
			}

			if(NMagicWeaponUtil.safetyTargetJudge(safetymagic, result.func_216348_a()))
			{
				return;
			}

			// Damage, critical effects and removal are left to the subclass; EntityNikkoriColdBeam
			// removes itself there.
			onEntityHitDamage(result);
		}

	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_70103_a(byte id)
	{
		super.func_70103_a(id);

		// Status 4 is what subclasses send after a critical hit lands, so critical particles show
		// on the client.
		if(id == 4)
		{
			NCustomParticleSpawner.spawnMagicCriticalParticle(this,field_70146_Z);
		}
	}

	@Override
	protected abstract IParticleData func_195057_f();

	@Override
	protected void spawnProjectileParticle(double posX,double posY,double posZ)
	{
		// Each particle gets a random velocity in [-1, 1) on X and Z and [-0.35, 0.35) on Y; a
		// roll of 0.75 gives 0.5 horizontally.
		this.field_70170_p.func_195594_a(this.func_195057_f(), 
				posX,posY,posZ,
				(this.field_70146_Z.nextDouble() - 0.5D) * 2.0D,
				(this.field_70146_Z.nextDouble() - 0.5D) * 0.7D,
				(this.field_70146_Z.nextDouble() - 0.5D) * 2.0D);
	}

	/**
	 * 魔法毎の攻撃処理に使う抽象メソッド.
	 */
	protected abstract void onEntityHitDamage(EntityRayTraceResult result);

	@Override
	public void func_213281_b(CompoundNBT compound)
	{
		super.func_213281_b(compound);
		ItemStack itemstack = this.getStack();

		// An empty stack writes no Item tag.
		if (!itemstack.func_190926_b())
		{
			compound.func_218657_a("Item", itemstack.func_77955_b(new CompoundNBT()));
		}

		// These keys must match the ones read in func_70037_a.
		compound.func_74768_a("damage", this.magicdamage);
		compound.func_74768_a("criticalChance", this.criticalChance);
		compound.func_74757_a("canBounds", this.canBounds);
		compound.func_74757_a("safetymagic", this.safetymagic);
	}

	@Override
	public void func_70037_a(CompoundNBT compound)
	{
		super.func_70037_a(compound);
		ItemStack itemstack = ItemStack.func_199557_a(compound.func_74775_l("Item"));
		this.setStack(itemstack);
		this.magicdamage = compound.func_74762_e("damage");
		this.criticalChance = compound.func_74762_e("criticalChance");
		this.canBounds = compound.func_74767_n("canBounds");
		this.safetymagic = compound.func_74767_n("safetymagic");
	}
}
