/*
 * A bullet that deals fixed bow-magic damage to entities outside the broom boss and the mod's two
 * mob interfaces, and disappears on any block hit. Every impact broadcasts entity state 5 after
 * the base handling runs. The client answers that state by scattering eight aura particles around
 * the bullet. Hits on the excluded entity types cause neither damage nor removal in this class.
 */
package velterel.nikkorihazard.entity.item.magic;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

import velterel.nikkorihazard.entity.INikkoriMob;
import velterel.nikkorihazard.entity.IWickedMob;
import velterel.nikkorihazard.entity.boss.EntityMagicBroom;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.InitParticleType;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.util.NCustomDamageSource;

public class EntityBowMagic extends EntityMagicBulletBase {

	public EntityBowMagic(EntityType<? extends EntityBowMagic> entityType, World worldIn) {
		super(entityType, worldIn);
	}

	@OnlyIn(Dist.CLIENT)
	public EntityBowMagic(double x, double y, double z, double accelX, double accelY,
			double accelZ, World worldIn) {
		super(InitEntity.OGIZI_MAGIC, x, y, z, accelX, accelY, accelZ, worldIn);
	}

	public EntityBowMagic(World worldIn, LivingEntity shooter, double accelX, double accelY,
			double accelZ, int shot_time, int damage, float diffusing, boolean reBound, int critical, boolean isPlayerShot) {
		super(InitEntity.OGIZI_MAGIC, shooter, accelX, accelY, accelZ, worldIn, shot_time, damage, diffusing, reBound, critical, isPlayerShot);
		// Only the shooter constructors set the wicked icon stack; the other two leave the stack
		// as the base provides it.
		setStack(new ItemStack(NCustomItem.ICON_WICKED));
	}

	public EntityBowMagic(World worldIn, LivingEntity shooter, double accelX, double accelY,
			double accelZ, int shot_time) {
		// Shorthand defaults are damage 1, diffusing 0.6, no rebound, critical 0, and not counted
		// as a player shot.
		this(worldIn, shooter, accelX, accelY, accelZ, shot_time, 1, 0.6f, false, 0, false);
	}

	@Override
	protected void onEntityHitDamage(EntityRayTraceResult result) {
		Entity hitentity = result.func_216348_a();
		// Excluded targets take no damage here and do not consume the bullet, so it is not stopped
		// by the mod's own mobs.
		if (!(hitentity instanceof EntityMagicBroom || hitentity instanceof INikkoriMob || hitentity instanceof IWickedMob)) {
			// The amount is fixed at 30 and uses neither magicdamage nor criticalChance.
			hitentity.func_70097_a(NCustomDamageSource.CDS_BOWMAGIC, 30f);
			this.func_70106_y();
		}
	}

	@Override
	protected void func_70227_a(RayTraceResult result) {
		super.func_70227_a(result);
		// The state is sent after super so the base impact handling runs first, and it reaches
		// func_70103_a on clients for both entity and block impacts.
		this.field_70170_p.func_72960_a(this, (byte) 5);
	}

	@Override
	protected void func_230299_a_(BlockRayTraceResult result) {
		super.func_230299_a_(result);
		// Any block hit ends this bullet once the base block handling has finished.
		this.func_70106_y();
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_70103_a(byte id) {
		super.func_70103_a(id);
		if (id == 5) {
			// Each of the 8 particles appears within half a block of the bullet on every axis, and
			// each of its speed components also falls between -0.5 and 0.5.
			for (int j = 0; j < 8; ++j) {
				field_70170_p.func_195594_a(InitParticleType.PARTICLE_WICKED_AULA, this.func_226277_ct_() + (field_70146_Z.nextFloat() - 0.5F),
						this.func_226278_cu_() + (field_70146_Z.nextFloat() - 0.5F), this.func_226281_cx_() + (field_70146_Z.nextFloat() - 0.5F),
						field_70146_Z.nextFloat() - 0.5F, field_70146_Z.nextFloat() - 0.5F, field_70146_Z.nextFloat() - 0.5F);
			}
		}
	}

	@Override
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected IParticleData func_195057_f() {
		return ParticleTypes.field_197614_g;
	}

}
