/*
 * An item-rendered ice bullet. The base class flies it with the given damage and speed, while this
 * class chooses the snow crystal stack it carries, spawns no trail particles and handles entity
 * hits.
 */
package velterel.nikkorihazard.entity.item.bullet;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

import velterel.nikkorihazard.entity.item.EntityItemModelBulletBase;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.util.NCustomDamageSource;

/**
 * Rapid ice shot of the Nikkori Blizzard. On an entity hit it deals ice spike damage and is
 * removed.
 */
public class EntityIceMachinegun extends EntityItemModelBulletBase {

    public EntityIceMachinegun(EntityType<? extends EntityIceMachinegun> entityTypeIn, World worldIn) {
        super(entityTypeIn, worldIn);
    }

    public EntityIceMachinegun(World worldIn, LivingEntity shooter, double x, double y, double z, int maxFlyTicksIn) {
        // Damage 2 and flight velocity 1.5, as for the Mega Blizzard.
        super(InitEntity.ICE_MACHINEGUN, shooter, x, y, z, worldIn, maxFlyTicksIn, 2, 1.5f);
        this.setStack(new ItemStack(NCustomItem.ICON_SNOWCRYSTAL_2));
    }

    @Override
    protected void spawnProjectileParticle(double xCoordinate, double yCoordinate, double zCoordinate) {
    }

    @Override
    protected void func_213868_a(EntityRayTraceResult result) {
        // Only the shooter goes into the damage source, not the bullet itself; this line runs on
        // both sides.
        result.func_216348_a().func_70097_a(NCustomDamageSource.causeIceSpikeDamage(this.func_234616_v_()), (float)this.damage);
        // Removal is left to the server, which then removes the bullet for clients too.
        if (!this.field_70170_p.field_72995_K) {
            this.func_70106_y();
        }
    }

    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
