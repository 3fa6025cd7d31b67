/*
 * Lets a magic bullet survive a set number of entity hits before it is removed, so it can pass
 * through enemies. Each entity hit lowers a counter, and the bullet is removed once the counter
 * reaches zero. Subclasses apply their own damage first and then call this hit handler to do the
 * counting. The counter is saved with the entity under "hitcount".
 */
package velterel.nikkorihazard.entity.item.magic;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

//敵を通過する魔弾
public abstract class AbstractEntityEnemyThroughMagic extends EntityMagicBulletBase {

	/**
	 * Remaining entity hits. The default of 1 means the first hit removes the bullet, while
	 * setHitCount(3) lets it pass through two targets and vanish on the third.
	 */
	private int hitCount = 1;

	public AbstractEntityEnemyThroughMagic(EntityType<? extends AbstractEntityEnemyThroughMagic> entityType,
			World worldIn) {
		super(entityType, worldIn);
	}

	@OnlyIn(Dist.CLIENT)
	public AbstractEntityEnemyThroughMagic(EntityType<? extends EntityMagicBulletBase> Entitytype, double x, double y, double z, double accelX, double accelY,
			double accelZ, World worldIn) {
		super(Entitytype, x, y, z, accelX, accelY, accelZ, worldIn);
	}

	public AbstractEntityEnemyThroughMagic(EntityType<? extends EntityMagicBulletBase> Entitytype, World worldIn, LivingEntity shooter, double accelX, double accelY,
			double accelZ, int shotTime, int damage, float diffusing, boolean reBounds, int critical,
			boolean isPlayerShot) {
		super(Entitytype, shooter, accelX, accelY, accelZ, worldIn, shotTime, damage, diffusing, reBounds, critical, isPlayerShot);
	}

	@Override
	protected void onEntityHitDamage(EntityRayTraceResult result) {
		this.hitCount--;
		// The check runs after the decrement, so a count of 0 or below still allows exactly one
		// hit.
		if (hitCount <= 0) {
			this.func_70106_y();
		}
	}
	
	public void setHitCount(int time) {
		this.hitCount = time;
	}

	@Override
	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		compound.func_74768_a("hitcount", this.hitCount);
	}

	@Override
	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		// A missing key reads as 0, so a bullet loaded without it is removed on its next entity
		// hit.
		this.hitCount = compound.func_74762_e("hitcount");
	}

}
