/*
 * Defines a levitation magic projectile that damages the entity it hits and launches non-boss
 * targets upward. Water mobs in water get a much stronger launch. Every hit on an entity other
 * than a magic broom removes it, and every impact sends status byte 5, which the client shows as a
 * burst of particles. Status byte 4 plays the critical particle effect. A block hit removes the
 * projectile after the parent's block handling.
 */
package velterel.nikkorihazard.entity.item.magic;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.WaterMobEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.IPacket;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

import velterel.nikkorihazard.entity.boss.EntityMagicBroom;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.util.NCMotion;
import velterel.nikkorihazard.util.NCustomDamageSource;
import velterel.nikkorihazard.util.NCustomParticleSpawner;
import velterel.nikkorihazard.util.NElements;

public class EntityLeviosaMagic extends EntityMagicBulletBase {
	
    public EntityLeviosaMagic(EntityType<? extends EntityLeviosaMagic> entityTypeIn, World worldIn) {
        super(entityTypeIn, worldIn);
    }

    /**
     * This position-and-speed constructor exists only on the client.
     */
    @OnlyIn(Dist.CLIENT)
    public EntityLeviosaMagic(double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, World worldIn) {
        super(InitEntity.LEVIOSA_MAGIC, x, y, z, xSpeed, ySpeed, zSpeed, worldIn);
    }

    public EntityLeviosaMagic(World world, LivingEntity shooter, double accelX, double accelY, double accelZ, int flyTime,
                          int damage, float velocity, boolean canBounds, int criticalchance, boolean safety) {
        super(InitEntity.LEVIOSA_MAGIC, shooter, accelX, accelY, accelZ, world, flyTime, damage, velocity, canBounds, criticalchance, safety);
        this.setStack(new ItemStack(Items.field_151156_bN));
    }
    
    public EntityLeviosaMagic(World world, LivingEntity shooter, double accelX, double accelY, double accelZ, int flyTime) {
        // Shorthand for a weak shot: damage 1, velocity 1.0, no bouncing, no critical chance and
        // safety off.
        this(world, shooter, accelX, accelY, accelZ, flyTime, 1, 1.0F, false, 0, false);
    }

	@Override
    protected void onEntityHitDamage(EntityRayTraceResult in) {
		boolean isCritical = false;
		int trueDamage = this.magicdamage;
		if (NCustomDamageSource.criticalJudge(this.criticalChance)) {
			trueDamage = (int)(trueDamage * 2.0F);
			isCritical = true;
		}
		
		Entity entity = in.func_216348_a();
		// A magic broom is skipped entirely: it takes no damage, and the projectile is not
		// removed, so it keeps flying.
		if (!(entity instanceof EntityMagicBroom)) {
			// The hit goes through a damage source built from this projectile and its shooter; the
			// launch below happens only if the target accepted the damage.
			if (entity.func_70097_a(DamageSource.func_76354_b(this, this.func_234616_v_()), (float)trueDamage)) {
				if (isCritical) 
					this.field_70170_p.func_72960_a(this, (byte)4);

				boolean nb = NElements.isNonBoss(entity);
				boolean ww = entity instanceof WaterMobEntity && entity.func_70090_H();

				// Boss entities are never launched; a water mob in water gets 8.0 upward, any
				// other target gets the float 2.4 widened to double.
				if (nb) {
					if (ww) {
						NCMotion.setMotionY(entity, 8.0D);
					} else {
						NCMotion.setMotionY(entity, (double)2.4f);
					}
				}
			}
			// Removed after any non-broom hit, even if the damage was refused.
			this.func_70106_y();
		}
	}

    @Override
    protected void func_70227_a(RayTraceResult in) {
        super.func_70227_a(in);
        // Byte 5 is sent after the parent's impact handling, for entity and block hits alike.
        this.field_70170_p.func_72960_a(this, (byte)5);
    }
    
    @Override
    protected void func_230299_a_(BlockRayTraceResult in) {
        super.func_230299_a_(in);
        // The parent handles the block hit first, and then the projectile is removed.
        this.func_70106_y();
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte id) {
        super.func_70103_a(id);
		if (id == (byte)5) {
			// Eight particles, each offset by a random amount between -0.5 and 0.5 on every axis,
			// with no velocity.
			for(int j = 0; j < 8; ++j) {
	            this.field_70170_p.func_195594_a(ParticleTypes.field_197620_m, this.func_226277_ct_() + (double)(this.field_70146_Z.nextFloat() - 0.5F), this.func_226278_cu_() + (double)(this.field_70146_Z.nextFloat() - 0.5F), this.func_226281_cx_() + (double)(this.field_70146_Z.nextFloat() - 0.5F), 0.0D, 0.0D, 0.0D);
	        }
		} else if (id == (byte)4) {
			NCustomParticleSpawner.spawnMagicCriticalParticle(this, this.field_70146_Z);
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
