/*
 * Flame bullet that flies through the shared bullet base and shows an air item stack. On touching
 * an entity it applies the mod's burner damage with its stored damage value, then always removes
 * itself. It also registers a synced boolean flag and supplies the base with a spawn packet and a
 * particle type.
 */
package velterel.nikkorihazard.entity.item;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.util.NCustomDamageSource;

public class EntityBurnerFire extends EntityItemModelBulletBase {

  public EntityBurnerFire(EntityType<? extends EntityBurnerFire> type, World world) {
    super(type, world);
  }

  /**
   * Synced boolean flag, added with default false in the data setup below.
   */
  private static final DataParameter<Boolean> CRITICAL = EntityDataManager.func_187226_a(EntityBurnerFire.class, DataSerializers.field_187198_h);

  public EntityBurnerFire(double posX, double posY, double posZ, double accelX, double accelY, double accelZ, World world) {
    super(InitEntity.BURNER_FIRE, posX, posY, posZ, accelX, accelY, accelZ, world);
  }

  public EntityBurnerFire(World world, LivingEntity shooter, double accelX, double accelY, double accelZ, int flyTime, int damage, float velocity) {
    super(InitEntity.BURNER_FIRE, shooter, accelX, accelY, accelZ, world, flyTime, damage, velocity);
    // Uses an air stack as its item.
    setStack(new ItemStack(Items.field_190931_a));
  }

  @Override
  protected void func_70088_a() {
    super.func_70088_a();
    this.field_70180_af.func_187214_a(CRITICAL, false);
  }

  @Override
  protected void func_213868_a(EntityRayTraceResult trace) {
    // Replaces the base entity-hit handling with no super call; the projectile is removed whether
    // or not the target took damage.
    trace.func_216348_a().func_70097_a(NCustomDamageSource.causeBurnerDamage(this, this.func_234616_v_()), this.damage);
    this.func_70106_y();
  }

  @Override
  public IPacket<?> func_213297_N() {
    // Forge spawn packet so clients can create this mod entity type.
    return NetworkHooks.getEntitySpawningPacket(this);
  }

  @Override
  protected IParticleData func_195057_f() {
    return ParticleTypes.field_239820_at_;
  }
}
