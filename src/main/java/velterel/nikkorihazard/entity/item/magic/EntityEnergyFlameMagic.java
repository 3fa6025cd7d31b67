/*
 * A piercing bullet like the energy bolt, but it deals the mod's magic fire damage and can
 * optionally set targets alight. setFireMagic switches it into fire mode, which adds a five-second
 * burn after each hit and changes the trail particle. Both the mode and the synced pass-through
 * flag are saved. Hit counting and removal are left to the parent, which runs after the damage and
 * burning.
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
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.util.NCustomDamageSource;

public class EntityEnergyFlameMagic extends AbstractEntityEnemyThroughMagic implements ISpecialRenderMagic {
	/**
	 * A synced flag that starts false and is read only by canRenderSpecialEffect in this class.
	 */
	private static final DataParameter<Boolean> CAN_THROUGH = EntityDataManager.<Boolean>func_187226_a(EntityEnergyFlameMagic.class, DataSerializers.field_187198_h);
	/**
	 * Fire mode, held as a plain field rather than in the synced entity data.
	 */
	private boolean setfire = false;

	public EntityEnergyFlameMagic(EntityType<? extends EntityEnergyFlameMagic> entityType, World world) {
		super(entityType, world);
	}

	public EntityEnergyFlameMagic(double x, double y, double z, double accelX, double accelY, double accelZ,
			World worldIn) {
		super(InitEntity.ENERGYFLAME_MAGIC, x, y, z, accelX, accelY, accelZ, worldIn);
	}

	public EntityEnergyFlameMagic(World worldIn, LivingEntity shooter, double accelX, double accelY, double accelZ,
			int shotTime, int damage, float diffusing, boolean reBounds, int critical, boolean isPlayerShot) {
		super(InitEntity.ENERGYFLAME_MAGIC, worldIn, shooter, accelX, accelY, accelZ, shotTime, damage, diffusing,
				reBounds, critical, isPlayerShot);
		setStack(new ItemStack(NCustomItem.BULLET_MAGICFLAME));
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_187214_a(CAN_THROUGH, Boolean.valueOf(false));
	}
	
	@Override
	protected void onEntityHitDamage(EntityRayTraceResult result) {
		boolean isCritical = false;

		int trueDamage = this.magicdamage;
		if (NCustomDamageSource.criticalJudge(this.criticalChance)) {
			// Doubles through an int cast, so 6 becomes 12.
			trueDamage *= 2.0f;
			isCritical = true;
		}
		// The shooter is passed first and the bullet second, the reverse order of the indirect
		// magic damage calls in the sibling bullets.
		if (result.func_216348_a().func_70097_a(NCustomDamageSource.causeMagicFireDamage(this.func_234616_v_(), this),
				trueDamage)) {
			if (isCritical) {
				this.field_70170_p.func_72960_a(this, (byte) 4);
			}
		}
		// The burn is applied whether or not the damage was accepted, and it happens on every
		// pierced target.
		if(setfire) {
			result.func_216348_a().func_70015_d(5);
		}
		// Counting comes last so burning still happens on the final hit.
		super.onEntityHitDamage(result);
	}
	
	/**
	 * Nothing in the class turns fire mode off. Once set, it stays for the bullet's life and
	 * across saves.
	 */
	public void setFireMagic(){
		this.setfire = true;
	}

	@Override
	protected IParticleData func_195057_f() {
		// Fire mode switches the trail to a different particle than the plain bullet uses.
		return this.setfire ? ParticleTypes.field_197595_F : ParticleTypes.field_197614_g;
	}
	
	public IPacket<?> func_213297_N(){
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		compound.func_74757_a("setfire", this.setfire);
		compound.func_74757_a("canThrough", this.getThrough());
	}

	@Override
	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		this.setfire = compound.func_74767_n("setfire");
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
