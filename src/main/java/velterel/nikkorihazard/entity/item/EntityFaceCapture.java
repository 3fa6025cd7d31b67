/*
 * A thrown item projectile whose hit runs in two stages. The entity-hit handler seals a live Crazy
 * Nikkori on the server by dropping a Sealed Face Capture half a block up and removing the mob.
 * Then the general impact handler, which also runs on block hits, broadcasts status 3 and removes
 * the projectile on the server. On clients, status 3 spawns eight item particles at the
 * projectile's position. The spawn packet goes through Forge so that clients can create this
 * custom entity type.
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
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

import velterel.nikkorihazard.entity.EntityCrazyNikkori;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomItem;

/**
 * Thrown face capture. A Crazy Nikkori it strikes is sealed into it: the mob is removed and a
 * Sealed Face Capture drops where it stood. Any hit breaks the capture.
 */
public class EntityFaceCapture extends ProjectileItemEntity
{
    public EntityFaceCapture(EntityType<? extends EntityFaceCapture> type, World world)
    {
       super(type, world);
    }

    public EntityFaceCapture(World worldIn, LivingEntity throwerIn)
    {
       super(InitEntity.FACECAPTURE, throwerIn, worldIn);
    }

    public EntityFaceCapture(World worldIn, double x, double y, double z)
    {
       super(InitEntity.FACECAPTURE, x, y, z, worldIn);
    }

    /**
     * This is the default item shown when the projectile carries no stack of its own.
     */
    protected Item func_213885_i()
    {
       return NCustomItem.FACECAPTURE;
    }

    @OnlyIn(Dist.CLIENT)
    private IParticleData makeParticle()
    {
       ItemStack itemstack = this.func_213882_k();
       // An empty stack falls back to a fixed particle type; otherwise the particles show the
       // carried item.
       return itemstack.func_190926_b() ? ParticleTypes.field_197593_D : new ItemParticleData(ParticleTypes.field_197591_B, itemstack);
    }

    @OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte id)
    {
       if (id == 3)
       {
          IParticleData iparticledata = this.makeParticle();

          for(int i = 0; i < 8; ++i)
          {
             this.field_70170_p.func_195594_a(iparticledata, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
          }
       }
    }

    protected void func_213868_a(EntityRayTraceResult result)
    {
       super.func_213868_a(result);
       Entity entity = result.func_216348_a();
       // The seal happens only on the server and only for a Crazy Nikkori that is still alive, so
       // a mob already removed cannot drop a second sealed item.
       if (!this.field_70170_p.field_72995_K && entity instanceof EntityCrazyNikkori && entity.func_70089_S())
       {
          entity.func_70099_a(new ItemStack(NCustomItem.SEALED_FACECAPTURE), 0.5F);
          entity.func_70106_y();
       }
    }

    protected void func_70227_a(RayTraceResult result)
    {
       super.func_70227_a(result);
       if (!this.field_70170_p.field_72995_K)
       {
          // Status 3 is sent to clients before removal so that they can show the break particles.
          this.field_70170_p.func_72960_a(this, (byte)3);
          this.func_70106_y();
       }
    }

    public IPacket<?> func_213297_N()
    {
       return NetworkHooks.getEntitySpawningPacket(this);
    }
}
