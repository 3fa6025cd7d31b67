/*
 * A magic bullet that bursts once when it hits an entity, when it hits a block while bouncing is
 * off, or when its flight time reaches 1. A burst sends status 5 so clients draw a puff of
 * particles and plays a sound. If there is a shooter, it also fires fifteen smaller crackers with
 * half the damage, and it deals 999 to every phantom within 25 blocks. Each trigger checks the
 * exploded flag first, and explosion sets it, so a later trigger on the same entity skips the
 * burst.
 */
package velterel.nikkorihazard.entity.item.magic;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.PhantomEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.util.NCustomDamageSource;

public class EntityNikkoriDeathCracker extends EntityMagicBulletBase {
	
	/**
	 * Starts false and is set true at the end of explosion(); every caller checks it is still
	 * false, so a hit and the last flight tick in the same life cannot burst twice.
	 */
	private boolean exploded;
	
	public EntityNikkoriDeathCracker(EntityType<? extends EntityNikkoriDeathCracker> type, World worldIn) {
		super(type, worldIn);
	}
	
	/**
	 * Client-only constructor from a position and a velocity; it takes no shooter and sets no item
	 * stack.
	 */
	@OnlyIn(Dist.CLIENT)
	public EntityNikkoriDeathCracker(double x, double y, double z, double velocX, double velocY, double velocZ, World worldIn) {
		super(InitEntity.NIKKORIDEATHCRACKER_MAGIC, x, y, z, velocX, velocY, velocZ, worldIn);
	}

	/**
	 * Server-side constructor carrying the shooter and all combat stats, which the burst later
	 * hands on to its small crackers.
	 */
	public EntityNikkoriDeathCracker(World worldIn, LivingEntity shooter, double velocX, double velocY, double velocZ, int arrowlife, int damageIn,
			float velocityIn, boolean canBoundsIn, int criticalIn, boolean safetyIn) {
		super(InitEntity.NIKKORIDEATHCRACKER_MAGIC, shooter, velocX, velocY, velocZ, worldIn, arrowlife, damageIn, velocityIn, canBoundsIn, criticalIn, safetyIn);
		this.setStack(new ItemStack(NCustomItem.BULLET_NIKKORIDEATHCRACKER));
	}

	@Override
	protected void onEntityHitDamage(EntityRayTraceResult result){
		boolean critical = false;
		int trueDamage = magicdamage;
		
		// On a critical roll the damage doubles and is cut back to an int, so 7 becomes 14.
		if (NCustomDamageSource.criticalJudge(criticalChance)) {
			trueDamage = (int)(trueDamage * 2F);

			critical = true;
		}
		// Status 4 is sent only when the target accepted the damage and the roll was critical.
		if (result.func_216348_a().func_70097_a(NCustomDamageSource.causeMagicFireDamage(this.func_234616_v_(), this), (float)trueDamage)) {
	         if (critical) {
	        	 field_70170_p.func_72960_a(this, (byte)4);
	         }
		}

		 
		// The burst runs even if the damage was refused, and the bullet is removed right after so
		// it cannot hit again.
		if (this.field_70170_p instanceof ServerWorld && !exploded) {
			explosion();
			
			this.func_70106_y();
		}
	}

	@Override
	protected void func_230299_a_(BlockRayTraceResult result) {
		super.func_230299_a_(result);
		// Base block handling runs first; a bouncing bullet does not burst here and is left to the
		// entity-hit or flight-time triggers.
		if (this.field_70170_p instanceof ServerWorld && !canBounds && !exploded) {
			explosion();
			
			this.func_70106_y();
		}
	}
	
	@Override
	@OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte id) {
		super.func_70103_a(id);
		// Status 5 draws eight particles, each offset by up to ±0.5 on every axis and given a
		// random velocity in the same range.
		if (id == 5) {
			for (int j = 0; j < 8; ++j) {
		        this.field_70170_p.func_195594_a(ParticleTypes.field_197627_t, this.func_226277_ct_() + (double)(this.field_70146_Z
		        		.nextFloat() - 0.5F), this.func_226278_cu_() + (double)(this.field_70146_Z.nextFloat() - 0.5F), 
		        		this.func_226281_cx_() + (double)(this.field_70146_Z.nextFloat() - 0.5F), (double)(this.field_70146_Z
		        		.nextFloat() - 0.5F), (double)(this.field_70146_Z.nextFloat() - 0.5F), (double)(this.field_70146_Z.nextFloat() - 0.5F));
		     }
		}
	}
	
	@Override
	public void func_70071_h_(){
		// Trail particle each tick at mid-height, lowered by about 0.1.
		this.field_70170_p.func_195594_a(ParticleTypes.field_197595_F, this.func_226277_ct_(), this.func_226278_cu_()
    		+ (double)(this.func_213302_cg() / 2.0F) - 0.10000000149011612D, this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
		// burst when the flight time is about to run out
		if (this.flytime == 1 && !exploded) {
			explosion();
			
			this.func_70106_y();
		}
		super.func_70071_h_();
	}

	/**
	 * Has no guard of its own; callers must check exploded before calling it.
	 */
	protected void explosion() {
		// status 5 spawns the burst particles on the client
		this.field_70170_p.func_72960_a(this, (byte)5);
		// Pitch is (1 + (a - b) * 0.2) * 0.7 with a and b in [0, 1), which gives 0.56 to 0.84;
		// with a = 0.9 and b = 0.4 it is 0.77.
		this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), 
				this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4.0F, 
				(1.0F + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
		// Small crackers are fired only when there is a shooter, because each one is built with
		// the shooter cast to LivingEntity.
		if (func_234616_v_() != null) {
			for(int j = 0; j < 15; ++j) {
				// Each direction part lies in [-0.5, 0.5). Lifetime is 10, speed 2.2, and damage
				// is half this bullet's damage by integer division, so 7 gives 3. The bounce,
				// critical and safety settings are copied over.
				EntitySmallCracker energymagic = new EntitySmallCracker(this.field_70170_p, (LivingEntity)this.func_234616_v_(), 
						field_70146_Z.nextDouble() - 0.5D, field_70146_Z.nextDouble() - 0.5D, field_70146_Z.nextFloat() - 0.5F, 
						10, this.magicdamage / 2, 2.2F, canBounds, criticalChance, safetymagic);
				// Each small cracker starts 0.3 above this bullet's mid-height, with its yaw and
				// pitch.
				energymagic.func_70012_b(this.func_226277_ct_(), this.func_226278_cu_() + (double)(this.func_213302_cg() / 2.0F) + 0.3D, 
						this.func_226281_cx_(), this.func_70079_am(), this.func_195050_f(0.0F));
		        
				this.field_70170_p.func_217376_c(energymagic);
			}
		}
		// The box is grown by 25 on every axis. The phantom damage still runs when the shooter is
		// null, with a null shooter passed to the damage source.
		for(PhantomEntity t : this.field_70170_p.func_217357_a(PhantomEntity.class, this.func_174813_aQ()
				.func_72314_b(25.0D, 25.D, 25.D))) {
			t.func_70097_a(NCustomDamageSource.causeMagicFireDamage(this.func_234616_v_(), this), 999.0F);
		}
		exploded = true;
	}
	
	@SuppressWarnings("deprecation")
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected IParticleData func_195057_f() {
		return ParticleTypes.field_197614_g;
	}
}
