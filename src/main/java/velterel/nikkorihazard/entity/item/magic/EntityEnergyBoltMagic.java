/*
 * A piercing bullet that deals indirect magic damage on each entity hit, with a chance to double
 * it. It then hands the hit to the parent's counter, which removes the bullet when its allowed
 * hits run out. A synced boolean is registered with the entity data and saved under "canThrough".
 * That boolean is returned by canRenderSpecialEffect, and nothing else in this class reads it.
 */
package velterel.nikkorihazard.entity.item.magic;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.util.NCustomDamageSource;

public class EntityEnergyBoltMagic extends AbstractEntityEnemyThroughMagic implements ISpecialRenderMagic{

	/**
	 * The key is created once for the class and lives in the entity data manager, so its value is
	 * shared between server and client.
	 */
	private static final DataParameter<Boolean> CAN_THROUGH = EntityDataManager.<Boolean>func_187226_a(EntityEnergyBoltMagic.class, DataSerializers.field_187198_h);

	public EntityEnergyBoltMagic(EntityType<? extends EntityEnergyBoltMagic> entityType, World worldIn) {
		super(entityType, worldIn);
	}
	
	@OnlyIn(Dist.CLIENT)
	public EntityEnergyBoltMagic(double x, double y, double z, double accelX, double accelY, double accelZ, World worldIn) {
		super(InitEntity.ENERGYBOLT_MAGIC, x, y, z, accelX, accelY, accelZ, worldIn);
	}

	public EntityEnergyBoltMagic(World worldIn, LivingEntity shooter, double accelX, double accelY, double accelZ, 
			int shotTime, int damage, float diffusing, boolean reBounds, int critical, boolean isPlayerShot) {
		super(InitEntity.ENERGYBOLT_MAGIC, worldIn, shooter, accelX, accelY, accelZ, shotTime, damage, diffusing, reBounds, critical, isPlayerShot);
		setStack(new ItemStack(NCustomItem.BULLET_ENERGYBOLT));
	}
	
	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// Registered as false, so a bullet shows no special effect until setThrough(true) is
		// called.
		this.field_70180_af.func_187214_a(CAN_THROUGH, Boolean.valueOf(false));
	}
	
	@Override
	protected void onEntityHitDamage(EntityRayTraceResult result) {
		boolean isCritical = false;
		int trueDamage = this.magicdamage;
		
		if (NCustomDamageSource.criticalJudge(this.criticalChance)) {
			// The compound assignment casts back to int, so 7 becomes 14.
			trueDamage *= 2.0f;
			isCritical = true;
		}
		
		// This bullet is the direct source and its shooter the indirect one. The state 4 broadcast
		// happens only when the target accepted the damage.
		if (result.func_216348_a().func_70097_a(DamageSource.func_76354_b(this, this.func_234616_v_()), trueDamage)) {
			if (isCritical) {
				this.field_70170_p.func_72960_a(this, (byte) 4);
			}
		}
		// Called last so damage still applies on the hit that uses up the count and removes the
		// bullet.
		super.onEntityHitDamage(result);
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
	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		compound.func_74757_a("canThrough", this.getThrough());
	}

	@Override
	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		// Loading goes through setThrough so the saved value is pushed into the synced data.
		this.setThrough(compound.func_74767_n("canThrough"));
	}

	public boolean getThrough() {
		return this.field_70180_af.func_187225_a(CAN_THROUGH);
	}

	public void setThrough(boolean hasThrough) {
		this.field_70180_af.func_187227_b(CAN_THROUGH, hasThrough);
	}

	@Override
	public boolean canRenderSpecialEffect() {
		return this.getThrough();
	}
}
