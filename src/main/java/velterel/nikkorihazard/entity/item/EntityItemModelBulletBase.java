/*
 * The shooter constructor passes flight time and velocity to the parent and stores the damage,
 * which subclasses read in their own entity-hit handlers. The empty handler here deals no damage
 * by itself. The damage value is saved under "damage" and read back on load.
 */
package velterel.nikkorihazard.entity.item;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.World;

//アイテムモデルで描画する弾丸の基板。ダメージを持ち、ブロックに当たると消える
public abstract class EntityItemModelBulletBase extends EntityNogravityProjectileBase {

	protected int damage = 1;

	public EntityItemModelBulletBase(EntityType<? extends EntityItemModelBulletBase> entityType, World world) {
		super(entityType, world);
	}

	//座標系のコンストラクタ
	public EntityItemModelBulletBase(EntityType<? extends EntityItemModelBulletBase> entityType, double posX, double posY, double posZ, double accelX, double accelY, double accelZ,
			World world) {
		super(entityType, posX, posY, posZ, accelX, accelY, accelZ, world);
	}

	//LivingEntity座標系のコンストラクタ
	public EntityItemModelBulletBase(EntityType<? extends EntityItemModelBulletBase> entityType, LivingEntity shooter, double accelX, double accelY, double accelZ, World world, int flyTime, int damage, float velocity) {
		super(entityType, shooter, accelX, accelY, accelZ, world, flyTime, velocity);

		// The motion is the direction times velocity, as in EntityCustomModelBulletBase.
		this.func_213293_j(accelX * velocity, accelY * velocity, accelZ * velocity);
		this.damage = damage;
		// Copying the current yaw and pitch into the previous values makes first-frame
		// interpolation start from the current angles rather than stale ones.
		this.field_70126_B = this.field_70177_z;
		this.field_70127_C = this.field_70125_A;
	}

	/**
	 * 対象ブロックに当たった時
	 */
	@Override
	protected void func_230299_a_(BlockRayTraceResult raytraceResultIn) {
		super.func_230299_a_(raytraceResultIn);
		// Only the server removes the bullet.
		if (!this.field_70170_p.field_72995_K) {
			this.func_70106_y();
		}
	}

	/**
	 * 対象エンティティに当たった時
	 */
	@Override
	protected void func_213868_a(EntityRayTraceResult result) {
	}

	@Override
	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		compound.func_74768_a("damage", this.damage);
	}

	@Override
	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		// A missing key reads as 0, so data saved without it loads with damage 0 rather than the
		// default of 1.
		this.damage = compound.func_74762_e("damage");
	}
}
