/*
 * A bullet that latches onto the first entity it hits and deals repeated damage over the following
 * ticks instead of dying on contact. The hit handler only records the target and rolls how many
 * damage ticks remain. The server-side tick then freezes the bullet, damages the stored target
 * once per tick, and counts down until the bullet ends. The tick count and the hit flag are saved,
 * but the target is not, so a reloaded latched bullet only counts down.
 */
package velterel.nikkorihazard.entity.item.magic;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.util.NCustomDamageSource;

public class EntityClawMagic extends EntityMagicBulletBase {
	/**
	 * Damage ticks left after latching. It stays 2 unless the roll in onEntityHitDamage changes it
	 * to 1 or 3.
	 */
	private int hitCount = 2;
	/**
	 * The target chosen on the first entity hit. It is kept in memory only and is never written to
	 * saved data.
	 */
	private Entity hitEntity;
	/**
	 * Becomes true on the first entity hit and is never reset, so later hits neither re-roll the
	 * count nor change the target.
	 */
	private boolean onhit;

	public EntityClawMagic(EntityType<? extends EntityClawMagic> entityType, World worldIn) {
		super(entityType, worldIn);
	}

	public EntityClawMagic(double x, double y, double z, double accelX, double accelY, double accelZ, World worldIn) {
		super(InitEntity.CLAW_MAGIC, x, y, z, accelX, accelY, accelZ, worldIn);
	}

	public EntityClawMagic(World worldIn, LivingEntity shooter, double accelX, double accelY, double accelZ, 
			int shotTime, int damage, float diffusing, boolean reBounds, int critical, boolean isPlayerShot) {
		super(InitEntity.CLAW_MAGIC, 
				shooter, accelX, accelY, accelZ, worldIn, 
				shotTime, damage, diffusing, reBounds, critical, isPlayerShot);
		setStack(new ItemStack(NCustomItem.BULLET_FANG));
	}

	@Override
	protected void onEntityHitDamage(EntityRayTraceResult result) {
		if (!this.onhit) {
			// 命中回数をランダムに決める（10%で1回、30%で3回、残りは2回）
			int chaos = this.field_70146_Z.nextInt(100);
			// nextInt(100) yields 0 to 99. Values 90 to 99 give one tick, 60 to 89 give three, and
			// 0 to 59 keep the default.
			if (chaos >= 90) {
				this.hitCount = 1;
			} else if (chaos >= 60) {
				this.hitCount = 3;
			}
			this.onhit = true;
			this.hitEntity = result.func_216348_a();
		}
	}
	
	/**
	 * Deals one tick of damage. A critical doubles magicdamage, for example 5 becomes 10, and
	 * state 4 is broadcast only when the target accepted the damage.
	 */
	public void damage(Entity entity) {
		boolean isCritical = false;
		int trueDamage = this.magicdamage;
		if (NCustomDamageSource.criticalJudge(this.criticalChance)) {
			trueDamage *= 2.0f;
			isCritical = true;
		}

		if (entity.func_70097_a(DamageSource.func_76354_b(this, this.func_234616_v_()), trueDamage)) {
			if (isCritical) {
				this.field_70170_p.func_72960_a(this, (byte) 4);
			}
		}
		// Clearing the hurt-resistance timer lets the next tick's damage land instead of being
		// absorbed by the target's invulnerability window.
		entity.field_70172_ad = 0;
	}
	
	@Override
	public void func_70071_h_() {
		// This runs only on the server once the bullet has latched; clients just run the base
		// tick.
		if (!this.field_70170_p.field_72995_K && onhit) {
			this.field_70232_b = 0.0D;
			this.field_70233_c = 0.0D;
			this.field_70230_d = 0.0D;
			// Zeroing both acceleration and motion every tick holds the bullet where it hit.
			this.func_213293_j(0.0D, 0.0D, 0.0D);
			if (hitEntity != null) {
				damage(hitEntity);
			}
			// The count drops every latched tick even without a target. With hitCount 3 the target
			// is hit on three consecutive ticks before the bullet ends.
			hitCount--;
			if (hitCount <= 0) {
				this.func_241204_bJ_();
			}
		}
		super.func_70071_h_();
	}

	@Override
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected IParticleData func_195057_f() {
		return ParticleTypes.field_197614_g;
	}
	
	@Override
	protected void spawnProjectileParticle(double posX, double posY, double posZ) {
		super.spawnProjectileParticle(posX, posY, posZ);
		// Adds one extra particle per call, spread up to 1 horizontally but only 0.35 vertically.
		this.field_70170_p.func_195594_a(ParticleTypes.field_197603_N, posX, posY, posZ, (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D,
				(this.field_70146_Z.nextDouble() - 0.5D) * 0.7D, (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D);
	}

	@Override
	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		compound.func_74768_a("hitcount", this.hitCount);
		compound.func_74757_a("onhit", this.onhit);
	}

	@Override
	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		// Missing keys read as 0 and false, so a bullet loaded without them behaves as not
		// latched.
		this.hitCount = compound.func_74762_e("hitcount");
		this.onhit = compound.func_74767_n("onhit");
	}
}
