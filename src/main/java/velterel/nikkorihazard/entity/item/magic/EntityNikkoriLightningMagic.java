/*
 * A magic bullet that does not deal damage itself. When it hits an entity on the server, it
 * summons the mod's lightning bolt at the target's block position, carrying this bullet's damage,
 * critical chance and safety setting, and then removes itself. On the client an entity hit does
 * nothing here.
 */
package velterel.nikkorihazard.entity.item.magic;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.NetworkHooks;

import velterel.nikkorihazard.entity.item.EntityCustomLightning;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomItem;

public class EntityNikkoriLightningMagic extends EntityMagicBulletBase{

	@SuppressWarnings("deprecation")
	public EntityNikkoriLightningMagic(EntityType<? extends EntityNikkoriLightningMagic> type, World worldIn) {
		super(type, worldIn);
	}
	
	/**
	 * Constructor from a position and a velocity, with no shooter and no item stack.
	 */
	public EntityNikkoriLightningMagic(double x, double y, double z, double velocX, double velocY, double velocZ, World worldIn) {
		super(InitEntity.NIKKORILIGHTNING_MAGIC, x, y, z, velocX, velocY, velocZ, worldIn);
	}

	public EntityNikkoriLightningMagic(World worldIn, LivingEntity shooter, double velocX, double velocY, double velocZ, int arrowlife, int damageIn,
			float velocityIn, boolean canBoundsIn, int criticalIn, boolean safetyIn) {
		super(InitEntity.NIKKORILIGHTNING_MAGIC, shooter, velocX, velocY, velocZ, worldIn, arrowlife, damageIn, velocityIn, canBoundsIn, criticalIn, safetyIn);
		this.setStack(new ItemStack(NCustomItem.ICON_NIKKORI));
	}

	@Override
	protected void onEntityHitDamage(EntityRayTraceResult result){
		if (this.field_70170_p instanceof ServerWorld) {
			
			// strike a lightning bolt at the hit entity's position
			EntityCustomLightning lightningboltentity = new EntityCustomLightning(InitEntity.CUSTOM_LIGHTNING, this.field_70170_p, 
					(LivingEntity) this.func_234616_v_(), false, magicdamage, 4.0F, false, safetymagic);
			// The bolt is placed using the target's block position, not its exact coordinates.
			BlockPos blockpos = result.func_216348_a().func_233580_cy_();
			lightningboltentity.func_233576_c_(Vector3d.func_237492_c_(blockpos));
			// Critical chance and the magic flag are set before the bolt is added to the world.
			lightningboltentity.setCriticalChance(criticalChance);
			lightningboltentity.setMagic();
			this.field_70170_p.func_217376_c(lightningboltentity);
			// Removal happens only on the server, inside the same branch that spawns the bolt.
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
