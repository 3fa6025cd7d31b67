/*
 * A wind bullet that deals no direct damage. When it hits an entity on the server, it spawns a
 * magic tornado one block below its own position, carrying its full damage, critical chance and
 * safety setting. It then plays a sound at volume 4 and removes itself. On the client an entity
 * hit does nothing here.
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
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.NetworkHooks;

import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomItem;

public class EntityNikkoriTornadoMagic extends EntityMagicBulletBase{

	public EntityNikkoriTornadoMagic(EntityType<? extends EntityNikkoriTornadoMagic> type, World worldIn) {
		super(type, worldIn);
	}
	
	/**
	 * Constructor from a position and a velocity, with no shooter and no item stack.
	 */
	public EntityNikkoriTornadoMagic(double x, double y, double z, double velocX, double velocY, double velocZ, World worldIn) {
		super(InitEntity.NIKKORITORNADO_MAGIC, x, y, z, velocX, velocY, velocZ, worldIn);
	}

	public EntityNikkoriTornadoMagic(World worldIn, LivingEntity shooter, double velocX, double velocY, double velocZ, int arrowlife, int damageIn,
			float velocityIn, boolean canBoundsIn, int criticalIn, boolean safetyIn) {
		super(InitEntity.NIKKORITORNADO_MAGIC, shooter, velocX, velocY, velocZ, worldIn, arrowlife, damageIn, velocityIn, canBoundsIn, criticalIn, safetyIn);
		this.setStack(new ItemStack(NCustomItem.BULLET_WIND));
	}

	@Override
	protected void onEntityHitDamage(EntityRayTraceResult result){
		 
		if (this.field_70170_p instanceof ServerWorld) {
			// The shooter is cast to LivingEntity. Two random ints, 0 or 1 from nextInt(2) and 0
			// to 7 from nextInt(8), are passed to the tornado unchanged.
			EntityMagicTornado tornado = new EntityMagicTornado(this.field_70170_p, this.func_226277_ct_(),
					this.func_226278_cu_() - 1D, this.func_226281_cx_(), 2.2F, 1, (LivingEntity)this.func_234616_v_(), 
					field_70146_Z.nextInt(2), field_70146_Z.nextInt(8), magicdamage, criticalChance, safetymagic);
			
			this.field_70170_p.func_217376_c(tornado);
			// Pitch ranges from 0.56 to 0.84, centred on 0.7.
			this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), 
					this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4.0F, 
					(1.0F + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
			
			this.func_70106_y();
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
