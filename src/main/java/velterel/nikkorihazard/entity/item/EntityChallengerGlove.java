/*
 * Thrown glove projectile that ends on its first impact. On the server, any impact broadcasts
 * status byte 3, which makes clients burst 12 item particles, and then removes the entity. An
 * entity hit deals zero damage from a thrown source and, on the server, sets the challenge count
 * to 6000 on mobs that implement the boss interface. A block hit drops one glove item. Both
 * handlers run inside super.func_70227_a, so they finish before removal.
 */
package velterel.nikkorihazard.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ItemParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

import velterel.nikkorihazard.entity.INikkoriModBossMob;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomItem;

public class EntityChallengerGlove extends ProjectileItemEntity {

  public EntityChallengerGlove(EntityType<? extends EntityChallengerGlove> entityType, World world) {
    super(entityType, world);
  }

  public EntityChallengerGlove(World worldIn, LivingEntity throwerIn) {
    super(InitEntity.CHALLENGER_GLOVE, throwerIn, worldIn);
  }

  public EntityChallengerGlove(World worldIn, double x, double y, double z) {
    super(InitEntity.CHALLENGER_GLOVE, x, y, z, worldIn);
  }

  @Override
  protected Item func_213885_i() {
    // Default item when no stack has been set.
    return NCustomItem.NIKKORINIUM;
  }

  @OnlyIn(Dist.CLIENT)
  private IParticleData makeParticle() {
    ItemStack stack = this.func_213882_k();
    // Item particles from the held stack, or a fixed particle type when the stack is empty.
    return stack.func_190926_b() ? ParticleTypes.field_197593_D : new ItemParticleData(ParticleTypes.field_197591_B, stack);
  }

  @OnlyIn(Dist.CLIENT)
  public void func_70103_a(byte id) {
    // Byte 3 comes from the server broadcast on impact; other ids are ignored here.
    if (id == 3) {
      IParticleData iparticledata = this.makeParticle();
      for (int i = 0; i < 12; ++i) {
        this.field_70170_p.func_195594_a(iparticledata, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
      }
    }
  }

  /**
   * Called when this EntityThrowable hits an entity.
   */
  protected void func_213868_a(EntityRayTraceResult result) {
    super.func_213868_a(result);
    Entity entity = result.func_216348_a();

    // The challenge count is only changed on the server.
    if (entity instanceof INikkoriModBossMob && !this.field_70170_p.field_72995_K) {
      ((INikkoriModBossMob) entity).setChallengeCount(6000);
    }

    // A zero amount still goes through the target's damage handling, with the glove as direct
    // source and its owner as indirect source.
    entity.func_70097_a(DamageSource.func_76356_a(this, this.func_234616_v_()), 0.0F);
  }

  /**
   * Called when this EntityThrowable hits a block or entity.
   */
  protected void func_70227_a(RayTraceResult result) {
    // The block and entity handlers run first.
    super.func_70227_a(result);
    if (!this.field_70170_p.field_72995_K) {
      // Clients receive byte 3 and show the particle burst.
      this.field_70170_p.func_72960_a(this, (byte) 3);
      this.func_70106_y();
    }
  }

  /**
   * Called when this EntityThrowable hits a block.
   */
  protected void func_230299_a_(BlockRayTraceResult result) {
    super.func_230299_a_(result);
    if (!this.field_70170_p.field_72995_K) {
      // One glove item drops on the server before the impact handler removes the entity.
      this.func_199702_a(NCustomItem.CHALLENGER_GLOVE, 1);
    }
  }

  @Override
  public IPacket<?> func_213297_N() {
    return NetworkHooks.getEntitySpawningPacket(this);
  }
}
