/*
 * Thrown projectile that acts on bosses implementing INikkoriBossMob: on the server, hitting such
 * a boss whose getPowered() is false calls its nikkoriPossession(). Every hit entity then receives
 * a zero-amount attack whose source is built from this projectile and func_234616_v_(). Any
 * impact, on a block or an entity, makes the server broadcast status 3 and remove the projectile.
 * Clients answer that status with twelve particles from makeParticle.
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
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

import velterel.nikkorihazard.entity.INikkoriBossMob;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomItem;

public class EntitySoulOfNikkori extends ProjectileItemEntity
{
    public EntitySoulOfNikkori(EntityType<? extends EntitySoulOfNikkori> type, World world)
    {
       super((EntityType<? extends ProjectileItemEntity>)type, world);
    }

    public EntitySoulOfNikkori(World worldIn, LivingEntity throwerIn)
    {
       super(InitEntity.SOUL_OF_NIKKORI, throwerIn, worldIn);
    }

    public EntitySoulOfNikkori(World worldIn, double x, double y, double z)
    {
       super(InitEntity.SOUL_OF_NIKKORI, x, y, z, worldIn);
    }

    /**
     * Gets the item that this entity represents.
     */
    protected Item func_213885_i()
    {
       // makeParticle reads this entity's stack directly rather than calling this method.
       return NCustomItem.NIKKORINIUM;
    }

    @OnlyIn(Dist.CLIENT)
    private IParticleData makeParticle() 
    {
       ItemStack itemstack = this.func_213882_k();
       // An empty stack falls back to a fixed particle type; otherwise an item particle of the
       // stack is used.
       return itemstack.func_190926_b() ? ParticleTypes.field_197593_D : new ItemParticleData(ParticleTypes.field_197591_B, itemstack);
    }

    /**
     * Handler for {@link World#setEntityState}
     */
    @OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte id) 
    {
       if (id == 3)
       {
          IParticleData iparticledata = this.makeParticle();

          // Twelve particles, all at the projectile's position with zero velocity.
          for(int i = 0; i < 12; ++i)
          {
             this.field_70170_p.func_195594_a(iparticledata, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
          }
       }
    }

    /**
     * Called when this EntityThrowable hits an entity.
     */
    protected void func_213868_a(EntityRayTraceResult result) 
    {
       super.func_213868_a(result);
       Entity entity = result.func_216348_a();

       // The boss check runs only on the server, so client-side hit handling never triggers
       // possession.
       if (entity instanceof INikkoriBossMob && !this.field_70170_p.field_72995_K) 
       {
          INikkoriBossMob boss = (INikkoriBossMob)entity;
          // A boss that is already powered is left alone, so repeated hits do not call
          // nikkoriPossession again.
          if (!boss.getPowered())
          {
             boss.nikkoriPossession();
          }
       }
       // The amount is 0, so this call takes no health away. It runs for every hit entity, boss or
       // not, on both sides, with a source built from this projectile and func_234616_v_().
       entity.func_70097_a(DamageSource.func_76356_a(this, this.func_234616_v_()), 0.0F);
    }

    /**
     * Called when this EntityThrowable hits a block or entity.
     */
    protected void func_70227_a(RayTraceResult result)
    {
       super.func_70227_a(result);

       // Only the server sends status 3 and removes the projectile; clients show the burst in
       // func_70103_a when the status arrives.
       if (!this.field_70170_p.field_72995_K)
       {
          this.field_70170_p.func_72960_a(this, (byte)3);
          this.func_70106_y();
       }
    }

    public IPacket<?> func_213297_N() 
    {
       // Forge's spawning packet lets clients construct this modded entity type.
       return NetworkHooks.getEntitySpawningPacket(this);
    }
 }
