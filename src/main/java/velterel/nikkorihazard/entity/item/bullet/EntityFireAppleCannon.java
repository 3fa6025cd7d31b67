/*
 * The cannonball is built with damage 5 and velocity 1.5, and it carries an apple stack that its
 * item model draws. Its entity-hit handler sets the target on fire for 5 seconds only when the
 * fire damage lands, then the server removes the ball. Block hits use the base class's removal.
 */
package velterel.nikkorihazard.entity.item.bullet;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.IPacket;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

import velterel.nikkorihazard.entity.item.EntityItemModelBulletBase;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.util.NCustomDamageSource;

/**
 * Fire apple cannonball of the Nikkoriminator. On an entity hit it deals fire damage, sets the
 * entity on fire and is removed.
 */
public class EntityFireAppleCannon extends EntityItemModelBulletBase {

    public EntityFireAppleCannon(EntityType<? extends EntityFireAppleCannon> entityTypeIn, World worldIn) {
        super(entityTypeIn, worldIn);
    }

    public EntityFireAppleCannon(World worldIn, LivingEntity shooter, double x, double y, double z, int maxFlyTicksIn) {
        // Damage 5 and flight velocity 1.5.
        super(InitEntity.FIRE_APPLECANNON, shooter, x, y, z, worldIn, maxFlyTicksIn, 5, 1.5f);
        this.setStack(new ItemStack(Items.field_151034_e));
    }

    /**
     * This is left empty, so no particles are spawned through this hook during flight.
     */
    @Override
    protected void spawnProjectileParticle(double xCoordinate, double yCoordinate, double zCoordinate) {
    }

    @Override
    protected void func_213868_a(EntityRayTraceResult result) {
        // The damage source names only the shooter, not the ball.
        if (result.func_216348_a().func_70097_a(NCustomDamageSource.causeNotPassFireDamage(this.func_234616_v_()), (float)this.damage)) {
            result.func_216348_a().func_70015_d(5);
        }
        if (!this.field_70170_p.field_72995_K) {
            this.func_70106_y();
        }
    }

    @Override
    protected IParticleData func_195057_f() {
        // This is the particle type handed to the parent class for its own use.
        return ParticleTypes.field_197631_x;
    }

    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
