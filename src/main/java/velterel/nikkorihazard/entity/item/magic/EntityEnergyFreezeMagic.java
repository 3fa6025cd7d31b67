/*
 * Defines an ice-magic projectile that deals ice damage to whatever entity it hits, doubling the
 * damage on a critical roll, and then lets the parent class finish the hit. It also keeps a "can
 * through" flag in the entity's synced data, so both server and client can read it. The flag is
 * saved and loaded with the entity's NBT, and the special-render check returns it.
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
import net.minecraftforge.fml.network.NetworkHooks;

import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.util.NCustomDamageSource;

public class EntityEnergyFreezeMagic extends AbstractEntityEnemyThroughMagic implements ISpecialRenderMagic {
	/**
	 * Synced boolean key for the "can through" flag; it must be registered in the data setup below
	 * before getThrough or setThrough run.
	 */
	private static final DataParameter<Boolean> CAN_THROUGH =
			EntityDataManager.func_187226_a(EntityEnergyFreezeMagic.class, DataSerializers.field_187198_h);

    public EntityEnergyFreezeMagic(EntityType<? extends EntityEnergyFreezeMagic> type, World world) {
        super(type, world);
    }

    public EntityEnergyFreezeMagic(double x, double y, double z, double accelX, double accelY, double accelZ, World world) {
        super(InitEntity.ENERGYFREEZE_MAGIC, x, y, z, accelX, accelY, accelZ, world);
    }

    public EntityEnergyFreezeMagic(World world, LivingEntity shooter, double accelX, double accelY, double accelZ, int flyTime,
                          int damage, float velocity, boolean canBounds, int criticalchance, boolean safety) {
        super(InitEntity.ENERGYFREEZE_MAGIC, world, shooter, accelX, accelY, accelZ, flyTime, damage, velocity, canBounds, criticalchance, safety);
        this.setStack(new ItemStack(NCustomItem.BULLET_ENERGYFREEZE));
    }

    @Override
	protected void func_70088_a() {
        super.func_70088_a();
        // Registers the flag with a default of false after the parent registers its own keys, so a
        // projectile built by either constructor starts with no special effect.
        this.field_70180_af.func_187214_a(CAN_THROUGH, false);
    }
	
	@Override
    protected void onEntityHitDamage(EntityRayTraceResult in) {
		boolean isCritical = false;
		int trueDamage = this.magicdamage;
		// A successful critical roll doubles the base damage and truncates it to int; for example,
		// magicdamage 5 becomes 10.
		if (NCustomDamageSource.criticalJudge(this.criticalChance)) {
			trueDamage = (int)(trueDamage * 2.0F);
			isCritical = true;
		}
		DamageSource dmgs = NCustomDamageSource.causeMagicIceDamage(this.func_234616_v_(), this);
		// The critical state byte 4 is broadcast only when the target actually accepted the
		// damage, so blocked or cancelled hits show no critical effect.
		if (in.func_216348_a().func_70097_a(dmgs, trueDamage)) {
			if (isCritical) this.field_70170_p.func_72960_a(this, (byte)4);
		}
		// Damage is applied before the parent's handling, so anything the parent does on a hit
		// happens after the ice damage has landed.
		super.onEntityHitDamage(in);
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
	public void func_213281_b(CompoundNBT nbt) {
		super.func_213281_b(nbt);
		// Stored under "canThrough" so the flag survives a world reload; the read method below
		// uses the same key.
		nbt.func_74757_a("canThrough", this.getThrough());
	}

	@Override
	public void func_70037_a(CompoundNBT nbt) {
		super.func_70037_a(nbt);
		this.setThrough(nbt.func_74767_n("canThrough"));
	}

	public boolean getThrough() {
		// Reads from the synced data manager, so on the client this reflects the server's value
		// once it has synced.
		return this.field_70180_af.func_187225_a(CAN_THROUGH);
	}

	public void setThrough(boolean flag) {
		this.field_70180_af.func_187227_b(CAN_THROUGH, flag);
	}

	@Override
	public boolean canRenderSpecialEffect() {
		return this.getThrough();
	}
	
}
