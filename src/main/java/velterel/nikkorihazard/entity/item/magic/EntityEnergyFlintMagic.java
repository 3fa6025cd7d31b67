/*
 * A single-hit bullet, shown as a vanilla item stack, that deals indirect magic damage to the
 * first entity it hits and then removes itself. A critical roll doubles the damage, and a critical
 * that lands broadcasts entity state 4. It keeps no state of its own beyond the base class.
 */
package velterel.nikkorihazard.entity.item.magic;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.IPacket;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.util.NCustomDamageSource;

public class EntityEnergyFlintMagic extends EntityMagicBulletBase {

	public EntityEnergyFlintMagic(EntityType<? extends EntityEnergyFlintMagic> entityType, World worldIn) {
		super(entityType, worldIn);
	}

	@OnlyIn(Dist.CLIENT)
	public EntityEnergyFlintMagic(double x, double y, double z, double accelX, double accelY,
			double accelZ, World worldIn) {
		super(InitEntity.ENERGYFLINT_MAGIC, x, y, z, accelX, accelY, accelZ, worldIn);
	}

	public EntityEnergyFlintMagic(World worldIn, LivingEntity shooter, double accelX, double accelY,
			double accelZ, int shot_time, int damage, float diffusing, boolean reBound, int critical, boolean isPlayerShot) {
		super(InitEntity.ENERGYFLINT_MAGIC, shooter, accelX, accelY, accelZ, worldIn, shot_time, damage, diffusing, reBound, critical, isPlayerShot);
		// The item stack is set only in this constructor, not in the other two.
		setStack(new ItemStack(Items.field_151145_ak));
	}

	@Override
	protected void onEntityHitDamage(EntityRayTraceResult result) {
		
		boolean isCritical = false;
		int trueDamage = this.magicdamage;
		
		// criticalJudge decides from criticalChance, and a critical turns 4 damage into 8.
		if (NCustomDamageSource.criticalJudge(this.criticalChance)) {
			trueDamage *= 2.0f;
			isCritical = true;
		}
		
		// This bullet is the direct source and its shooter the indirect one.
		if (result.func_216348_a().func_70097_a(DamageSource.func_76354_b(this, this.func_234616_v_()), trueDamage)){
			if (isCritical) {
				this.field_70170_p.func_72960_a(this, (byte) 4);
			}
		}
		// Removal happens whether or not the target took damage, so even a target that rejects the
		// damage still consumes the bullet.
		this.func_70106_y();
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
