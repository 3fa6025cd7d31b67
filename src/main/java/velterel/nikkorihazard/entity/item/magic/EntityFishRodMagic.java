/*
 * Defines a fishing-rod magic projectile that moves each tick by its motion plus a steering
 * acceleration, slows and bubbles in water, and can home in on targets. When homing is on, from
 * the tenth tick in the air it turns toward the nearest water chest standing in water or lava, or
 * else the nearest drowned, and plays a charge sound at the shooter. On hitting a water mob,
 * guardian or drowned, it sets the target's motion from the gap between shooter and projectile,
 * pulling the target toward the shooter. The homing flag is saved in NBT, while the air-tick
 * counter is not.
 */
package velterel.nikkorihazard.entity.item.magic;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.DrownedEntity;
import net.minecraft.entity.monster.GuardianEntity;
import net.minecraft.entity.passive.DolphinEntity;
import net.minecraft.entity.passive.SquidEntity;
import net.minecraft.entity.passive.WaterMobEntity;
import net.minecraft.entity.passive.fish.AbstractFishEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ProjectileHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.network.NetworkHooks;

import velterel.nikkorihazard.entity.passive.AbstractMiniChest;
import velterel.nikkorihazard.entity.passive.EntityWaterChest;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.sound.CustomSound;
import velterel.nikkorihazard.util.NCMotion;

public class EntityFishRodMagic extends EntityMagicBulletBase {
	/**
	 * Set only by the shooting constructor or by NBT loading; every other path leaves it false.
	 */
	private boolean homing = false;
    /**
     * Counts every tick, including the removal tick; it is not written to NBT, so it restarts at 0
     * after a reload.
     */
    protected int ticksInAir;

    public EntityFishRodMagic(EntityType<? extends EntityFishRodMagic> entityTypeIn, World worldIn) {
        super(entityTypeIn, worldIn);
    }

    public EntityFishRodMagic(double posX, double posY, double posZ, double accelX, double accelY, double accelZ, World world) {
        super(InitEntity.ENERGYFISHROD_MAGIC, posX, posY, posZ, accelX, accelY, accelZ, world);
    }

    public EntityFishRodMagic(World world, LivingEntity shooter, double accelX, double accelY, double accelZ, int flyTime,
                          int damage, float velocity, boolean canBounds, int criticalchance, boolean homing) {
        // The last parent argument is always true here, whatever the caller wants.
        super(InitEntity.ENERGYFISHROD_MAGIC, shooter, accelX, accelY, accelZ, world, flyTime, damage, velocity, canBounds, criticalchance, true);
        this.setStack(new ItemStack(NCustomItem.BULLET_ENERGYFISHROD));
        this.homing = homing;
    }
    
    @Override
    public void func_70071_h_() {
        Entity entity = this.func_234616_v_();
        // The projectile keeps running on the client, or on the server while its shooter is
        // missing or still alive and its block is loaded; in every other case the else branch
        // removes it.
        if (this.field_70170_p.field_72995_K || (entity == null || !entity.field_70128_L) && this.field_70170_p.func_175667_e(this.func_233580_cy_())) {
            if (!this.field_70170_p.field_72995_K) {
                this.func_70052_a(6, this.func_225510_bt_());
            }

            this.func_70030_z();
            // The parent's fiery check sets the projectile on fire for one tick, as a burning
            // fireball would.
            if (this.func_184564_k()) {
				this.func_70015_d(1);
			}
            RayTraceResult raytraceresult = ProjectileHelper.func_234618_a_(this, this::func_230298_a_);
            // A collision is handled only when something was hit and the Forge impact event did
            // not cancel it.
            if (raytraceresult.func_216346_c() != RayTraceResult.Type.MISS && !ForgeEventFactory.onProjectileImpact(this, raytraceresult)) {
                this.func_70227_a(raytraceresult);
            }
            
            // Homing waits 10 ticks so the shot first leaves the shooter along its launch path.
            if (this.homing && ticksInAir >= 10) {
            	BlockPos blockpos = this.func_233580_cy_();
            	Entity targetEntity = null;
            	double distentity = 0.0;
            	// nearest water chest in water or lava, otherwise nearest drowned
    			if (targetEntity == null) {
    				// Searches a box grown 20 blocks around the current block, so 41 blocks wide
    				// on each axis, and keeps only chests that are in water or lava.
    				List<Entity> entitylist = this.field_70170_p
    						.func_217357_a(EntityWaterChest.class, new AxisAlignedBB
    								((double)blockpos.func_177958_n(), (double)blockpos.func_177956_o(), (double)blockpos.func_177952_p(), 
    										(double)(blockpos.func_177958_n() + 1), (double)(blockpos.func_177956_o() + 1), (double)(blockpos.func_177952_p() + 1))
    								.func_186662_g(20.0D));
    				Entity UEntity;
    				double dis;
    				for (int l = 0; l < entitylist.size(); ++l) {
    					UEntity = entitylist.get(l);
    					dis = this.func_70032_d(UEntity);
    					if (UEntity.func_70090_H() || UEntity.func_180799_ab()) {
    						// A distance of 0.0 means no candidate has been taken yet, so the
    						// first match is always accepted and later ones replace it only when
    						// closer.
    						if (distentity == 0.0 || dis < distentity) {
    							distentity = dis;
    							targetEntity = UEntity;
    						}
    					}
    				}
    				
    				// Drowned are a fallback searched in a smaller box, 10 blocks out, and only
    				// when no chest qualified.
    				if (targetEntity == null) {
    					entitylist = this.field_70170_p
        						.func_217357_a(DrownedEntity.class, new AxisAlignedBB
        								((double)blockpos.func_177958_n(), (double)blockpos.func_177956_o(), (double)blockpos.func_177952_p(), 
        										(double)(blockpos.func_177958_n() + 1), (double)(blockpos.func_177956_o() + 1), (double)(blockpos.func_177952_p() + 1))
        								.func_186662_g(10.0D));
        				for (int l = 0; l < entitylist.size(); ++l) {
        					UEntity = entitylist.get(l);
        					dis = this.func_70032_d(UEntity);
        					if (UEntity.func_70090_H() || UEntity.func_180799_ab()) {
        						if (distentity == 0.0 || dis < distentity) {
        							distentity = dis;
        							targetEntity = UEntity;
        						}
        					}
        				}
    				}

    			}
            	
    			if (targetEntity != null && this.func_234616_v_() != null) {
    	    		// Aims from the projectile's vertical middle to the target's vertical middle,
    	    		// found from the bounding-box bottom plus half the height.
    	    		double yy = targetEntity.func_174813_aQ().field_72338_b + (double)targetEntity.func_213302_cg() / 2.0F - (this.func_226278_cu_() + (double)this.func_213302_cg() / 2.0F);
    				double dx = targetEntity.func_226277_ct_() - this.func_226277_ct_();
    				double dz = targetEntity.func_226281_cx_() - this.func_226281_cx_();
    				double d0 = (double)MathHelper.func_76133_a(dx * dx + yy * yy + dz * dz);
    	    		// Steering is the unit vector to the target scaled to 0.1; for example, dx=3,
    	    		// yy=0, dz=4 gives distance 5 and acceleration (0.06, 0, 0.08).
    	    		this.field_70232_b = dx / d0 * 0.1;
    	    		this.field_70233_c = yy / d0 * 0.1;
    	    		this.field_70230_d = dz / d0 * 0.1;
    	    		// The sound plays once every 12 air ticks, at the shooter's position rather
    	    		// than the projectile's.
    	    		if (ticksInAir % 12 == 0) {
    					this.field_70170_p.func_184148_a((PlayerEntity) null, this.func_234616_v_().func_226277_ct_(), this.func_234616_v_().func_226278_cu_(), this.func_234616_v_().func_226281_cx_(), 
    							CustomSound.MAGIC_CHARGE_02, 
    							SoundCategory.BLOCKS, 0.2F, 1.0F);
    				}
    			}
            }
            this.func_145775_I();
            Vector3d vector3d = this.func_213322_ci();
            // The next position is taken from the motion before this tick's acceleration is added,
            // so steering affects movement one tick later.
            double d0 = this.func_226277_ct_() + vector3d.field_72450_a;
            double d1 = this.func_226278_cu_() + vector3d.field_72448_b;
            double d2 = this.func_226281_cx_() + vector3d.field_72449_c;
            ProjectileHelper.func_188803_a(this, 0.2F);
            float f = this.func_82341_c();
            
            // In water the shot leaves four bubble particles trailing behind it, and the damping
            // factor is forced to 0.8.
            if (this.func_70090_H()) {
            	for(int i = 0; i < 4; ++i) {
					this.field_70170_p.func_195594_a(ParticleTypes.field_197612_e, d0 - vector3d.field_72450_a * 0.25D, d1 - vector3d.field_72448_b * 0.25D, d2 - vector3d.field_72449_c * 0.25D, vector3d.field_72450_a, vector3d.field_72448_b, vector3d.field_72449_c);
				}
            	f = 0.8F;
            }
            
            // New motion is (old motion + acceleration) multiplied by the factor; in water a
            // motion of 1.0 with acceleration 0.1 becomes 0.88.
            this.func_213317_d(vector3d.func_72441_c(this.field_70232_b, this.field_70233_c, this.field_70230_d).func_186678_a(f));
            this.spawnProjectileParticle(d0, d1, d2);
            this.func_70107_b(d0, d1, d2);
        } else {
            this.func_70106_y();
        }
        ticksInAir++;

        // Lifetime is checked before the decrement, so a flytime of 3 removes the projectile on
        // the fourth server tick.
        if (!this.field_70170_p.field_72995_K && this.flytime-- <= 0) {
            this.func_70106_y();
        }
    }

    @Override
    protected void onEntityHitDamage(EntityRayTraceResult ray) {
    	Entity targetEntity = ray.func_216348_a();
    	Entity shooter = this.func_234616_v_();
    	// Only water mobs and guardians enter this branch; each push uses shooter minus projectile
    	// position, so the target moves toward the shooter.
    	if (targetEntity != null && (targetEntity instanceof WaterMobEntity || targetEntity instanceof GuardianEntity)) {
    		if (shooter != null) {
    			double d0 = shooter.func_226277_ct_() - this.func_226277_ct_();
                double d1 = shooter.func_226278_cu_() - this.func_226278_cu_();
    			double d2 = shooter.func_226281_cx_() - this.func_226281_cx_();
    			double enabled2 = 0.62;
    			double enabled3 = 0.27;
    			// A squid in water gets 0.92 on every axis; out of water it gets 0.62 horizontally
    			// and 0.27 vertically, so a 10-block gap gives 9.2 or 6.2.
    			if (targetEntity.func_70090_H()) {
    				enabled2 = 0.92;
    				enabled3 = 0.92;
    			}
    			if (targetEntity instanceof SquidEntity) {
    				NCMotion.setMotionX(targetEntity, d0 * enabled2);
    				NCMotion.setMotionY(targetEntity, d1 * enabled3);
    				NCMotion.setMotionZ(targetEntity, d2 * enabled2);
    			} else if (targetEntity instanceof GuardianEntity) {
    				NCMotion.setMotionX(targetEntity, d0 * 0.3);
    				NCMotion.setMotionY(targetEntity, d1 * 0.3);
    				NCMotion.setMotionZ(targetEntity, d2 * 0.3);
    			} else {
    				if (targetEntity instanceof AbstractFishEntity || targetEntity instanceof DolphinEntity) {
    					
    					double yhosei = 0.0;
    					// A fish or dolphin below the shooter and less than 2 blocks under it gets
    					// an extra 0.6 upward, so it can clear the surface.
    					if (targetEntity.func_226278_cu_() < shooter.func_226278_cu_() && MathHelper.func_76133_a(d1 * d1) < 2.0F) {
    						yhosei = 0.6;
    					}
    					
    					NCMotion.setMotionX(targetEntity, d0 * 0.2);
    					NCMotion.setMotionY(targetEntity, (d1 * 0.2) + yhosei);
    					NCMotion.setMotionZ(targetEntity, d2 * 0.2);
    				} else if (targetEntity instanceof AbstractMiniChest) {
    					NCMotion.setMotionX(targetEntity, d0 * 0.208);
    					NCMotion.setMotionY(targetEntity, d1 * 0.212);
    					NCMotion.setMotionZ(targetEntity, d2 * 0.208);
    				}
    			}
    		}
    	} else if (targetEntity != null && targetEntity instanceof DrownedEntity) {
    		if (shooter != null) {
    			double d0 = shooter.func_226277_ct_() - this.func_226277_ct_();
                double d1 = shooter.func_226278_cu_() - this.func_226278_cu_();
    			double d2 = shooter.func_226281_cx_() - this.func_226281_cx_();

				NCMotion.setMotionX(targetEntity, d0 * 0.3);
				NCMotion.setMotionY(targetEntity, d1 * 0.3);
				NCMotion.setMotionZ(targetEntity, d2 * 0.3);
    		}
    	}
    	// Runs for every entity hit, whether or not a pull was applied.
    	this.func_241204_bJ_();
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
		nbt.func_74757_a("homing", this.homing);
	}

	@Override
	public void func_70037_a(CompoundNBT nbt) {
		super.func_70037_a(nbt);
		this.homing = nbt.func_74767_n("homing");
	}

	public int getTicksInAir() {
		return this.ticksInAir;
	}
}
