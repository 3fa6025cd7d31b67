/*
 * An abstract bullet layer over EntityCustomModelProjectileBase. It adds an integer damage, saved
 * under "damage", and a canBounds flag, and it gives entity hits and trail particles empty bodies
 * for subclasses to fill in. Both shooter constructors pass the flight time to the base and copy
 * field_70177_z and field_70125_A into field_70126_B and field_70127_C. The velocity variant then
 * calls func_213293_j again, after the base constructor's call, with values derived from the raw
 * accel vector.
 */
package velterel.nikkorihazard.entity.item;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

//ダメージ及びエンティティとの接触時のイベント
public abstract class EntityCustomModelBulletBase extends EntityCustomModelProjectileBase{

	/**
	 * Defaults to 1. This class only stores, saves and loads it, and never applies it to a target.
	 */
	protected int damage = 1;
	//バウンドする設定
	protected boolean canBounds = false;

	public EntityCustomModelBulletBase(EntityType<? extends EntityCustomModelBulletBase> entityType, World world) {
		super(entityType, world);
	}

	//座標系のコンストラクタ
	public EntityCustomModelBulletBase(EntityType<? extends EntityCustomModelBulletBase> entityType, double posX,double posY,double posZ,double accelX,double accelY, double accelZ,
			World world) {
		super(entityType, posX, posY, posZ, accelX, accelY, accelZ, world);
	}

	//LivingEntity座標系のコンストラクタ
	public EntityCustomModelBulletBase(EntityType<? extends EntityCustomModelBulletBase> entityType, LivingEntity shooter, double accelX, double accelY, double accelZ, World world,int flyTime,int damage) {
		super(entityType, shooter, accelX, accelY, accelZ, world,flyTime);
		this.damage = damage;
		this.field_70126_B = this.field_70177_z;
		this.field_70127_C = this.field_70125_A;
	}

	//LivingEntity座標系のコンストラクタ
	public EntityCustomModelBulletBase(EntityType<? extends EntityCustomModelBulletBase> entityType ,LivingEntity shooter, double accelX, double accelY, double accelZ, World world,int flyTime,int damage,float velocity) {
		super(entityType, shooter, accelX, accelY, accelZ, world,flyTime,velocity);

		// This uses the raw accel vector rather than the normalised one. For example, accel
		// (0,0,2) with velocity 1.5 gives (0,0,3) here, while the base's call gave (0,0,0.3).
		this.func_213293_j(accelX*velocity, accelY*velocity, accelZ*velocity);
		this.damage = damage;
		this.field_70126_B = this.field_70177_z;
		this.field_70127_C = this.field_70125_A;
	}

	@Override
	protected void func_70227_a(RayTraceResult result) {
		super.func_70227_a(result);
	}

	/**
	 * 対象ブロックに当たった時
	 */
	@Override
	protected void func_230299_a_(BlockRayTraceResult raytraceResultIn) {
		super.func_230299_a_(raytraceResultIn);
	}

	/**
	 * 対象エンティティに当たった時
	 */
	@Override
	protected void func_213868_a(EntityRayTraceResult result) {
	}


	@Override
	protected void spawnProjectileParticle(double posX, double posY, double posZ) {

	}

	@Override
	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		compound.func_74768_a("damage",this.damage);
	}

	@Override
	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
	// With no presence check, a missing key yields whatever func_74762_e returns, not the field
	// default of 1.
	damage = compound.func_74762_e("damage");
	}

}
