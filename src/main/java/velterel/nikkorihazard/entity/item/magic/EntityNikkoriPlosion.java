/*
 * A magic bullet that, on an entity hit, rolls a critical and deals magic fire damage, doubled on
 * a critical. On the server it then spawns a plosion aura one block below itself with a quarter of
 * its damage, plays a sound and removes itself. Every impact, whatever it struck, also sends
 * status 5, which clients turn into a puff of eight particles. Each tick it leaves a drifting
 * particle trail.
 */
package velterel.nikkorihazard.entity.item.magic;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.util.NCustomDamageSource;

public class EntityNikkoriPlosion extends EntityMagicBulletBase {
	
	public EntityNikkoriPlosion(EntityType<? extends EntityNikkoriPlosion> type, World worldIn) {
		super(type, worldIn);
	}
	
	/**
	 * Client-only constructor from a position and a velocity; it takes no shooter and sets no item
	 * stack.
	 */
	@OnlyIn(Dist.CLIENT)
	public EntityNikkoriPlosion(double x, double y, double z, double velocX, double velocY, double velocZ, World worldIn) {
		super(InitEntity.NIKKORIPLOSION_MAGIC, x, y, z, velocX, velocY, velocZ, worldIn);
	}

	public EntityNikkoriPlosion(World worldIn, LivingEntity shooter, double velocX, double velocY, double velocZ, int arrowlife, int damageIn,
			float velocityIn, boolean canBoundsIn, int criticalIn, boolean safetyIn) {
		super(InitEntity.NIKKORIPLOSION_MAGIC, shooter, velocX, velocY, velocZ, worldIn, arrowlife, damageIn, velocityIn, canBoundsIn, criticalIn, safetyIn);
		this.setStack(new ItemStack(NCustomItem.BULLET_NIKKORIPLOSION));
	}

	@Override
	protected void onEntityHitDamage(EntityRayTraceResult result){
		boolean critical = false;
		int trueDamage = magicdamage;
		
		// On a critical roll the damage doubles, so 9 becomes 18.
		if (NCustomDamageSource.criticalJudge(criticalChance)) {
			trueDamage = (int)(trueDamage * 2F);

			critical = true;
		}
		if (result.func_216348_a().func_70097_a(NCustomDamageSource.causeMagicFireDamage(this.func_234616_v_(), this), (float)trueDamage)) {
	         if (critical) {
	        	 // Status 4 is sent only when the target accepted the damage and the roll was
	        	 // critical.
	        	 field_70170_p.func_72960_a(this, (byte)4);
	         }
		}
		 
		// The aura is spawned even if the damage was refused. Its damage is a quarter by integer
		// division, so 10 gives 2; the critical chance and safety setting are passed on.
		if (this.field_70170_p instanceof ServerWorld) {
			EntityPlosionMagicAura plosion = new EntityPlosionMagicAura(this.field_70170_p, this.func_226277_ct_(),
					this.func_226278_cu_() - 1D, this.func_226281_cx_(), 2.2F, 1, (LivingEntity)this.func_234616_v_(), 
					this.magicdamage / 4, criticalChance, safetymagic);
			
			this.field_70170_p.func_217376_c(plosion);
			// Pitch ranges from 0.56 to 0.84, centred on 0.7.
			this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), 
					this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4.0F, 
					(1.0F + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
			
			this.func_70106_y();
		}
	}
	
	@Override
	public void func_70071_h_(){
		// Trail particle at mid-height, lowered by about 0.1, with a random velocity in [-0.2,
		// 0.2) on each axis.
		this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.func_226277_ct_(), this.func_226278_cu_()
    		+ (double)(this.func_213302_cg() / 2.0F) - 0.10000000149011612D, this.func_226281_cx_(), 
    		(this.field_70146_Z.nextDouble() - 0.5D) * 0.4D, (this.field_70146_Z.nextDouble() - 0.5D) * 0.4D, 
    		(this.field_70146_Z.nextDouble() - 0.5D) * 0.4D);
		super.func_70071_h_();
	}
	
	@Override
	protected void func_70227_a(RayTraceResult result) {
		// Base impact handling runs first; the status 5 broadcast then follows for block and
		// entity impacts alike.
		super.func_70227_a(result);
		// status 5 spawns the burst particles on the client
		this.field_70170_p.func_72960_a(this, (byte)5);
	}
	
	@Override
	@OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte id) {
		super.func_70103_a(id);
		// Status 5 draws eight particles, each offset and moving randomly within ±0.5 on every
		// axis.
		if (id == 5) {
			for (int j = 0; j < 8; ++j) {
		        this.field_70170_p.func_195594_a(ParticleTypes.field_197627_t, this.func_226277_ct_() + (double)(this.field_70146_Z
		        		.nextFloat() - 0.5F), this.func_226278_cu_() + (double)(this.field_70146_Z.nextFloat() - 0.5F), 
		        		this.func_226281_cx_() + (double)(this.field_70146_Z.nextFloat() - 0.5F), (double)(this.field_70146_Z
		        		.nextFloat() - 0.5F), (double)(this.field_70146_Z.nextFloat() - 0.5F), (double)(this.field_70146_Z.nextFloat() - 0.5F));
		     }
		}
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
