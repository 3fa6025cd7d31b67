/*
 * Projectile that, on the server, turns its impact point into a newly spawned EntityWickedNikkori.
 * The impact handler broadcasts entity status 3, places the mob at the projectile's position with
 * a random yaw, plays WICKED_NIKKORI_NEAR, adds the mob and removes the projectile. Clients react
 * to status 3 in func_70103_a with eight particles built by makeParticle, so the visible burst
 * depends on that status message being sent.
 */
package velterel.nikkorihazard.entity.item;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ItemParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

import velterel.nikkorihazard.entity.EntityWickedNikkori;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.sound.CustomSound;

public class EntitySealedFaceCapture extends ProjectileItemEntity 
{
    public EntitySealedFaceCapture(EntityType<? extends EntitySealedFaceCapture> type, World world)
    {
       super(type, world);
    }

    public EntitySealedFaceCapture(World worldIn, LivingEntity throwerIn)
    {
       super(InitEntity.SEALED_FACECAPTURE, throwerIn, worldIn);
    }

    public EntitySealedFaceCapture(World worldIn, double x, double y, double z)
    {
       super(InitEntity.SEALED_FACECAPTURE, x, y, z, worldIn);
    }

    /**
     * Gets the item that this entity represents.
     */
    protected Item func_213885_i()
    { 
       // makeParticle reads this entity's own stack instead of calling this method.
       return NCustomItem.SEALED_FACECAPTURE;
    }

    @OnlyIn(Dist.CLIENT)
    private IParticleData makeParticle() 
    {
       ItemStack itemstack = this.func_213882_k();
       // An empty stack falls back to a fixed particle type; otherwise an item particle is built
       // from the stack, so the burst shows the thrown item.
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

          // All eight particles start at the projectile's position with zero velocity; any status
          // other than 3 is ignored.
          for(int i = 0; i < 8; ++i) 
          {
             this.field_70170_p.func_195594_a(iparticledata, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
          }
       }
    }

    /**
     * Called when this EntityThrowable hits a block or entity.
     */
    protected void func_70227_a(RayTraceResult result)
    {
       super.func_70227_a(result);
       // Spawning, sound and removal run only on the server; clients learn of the impact only
       // through the status byte sent next.
       if (!this.field_70170_p.field_72995_K)
       {
          this.field_70170_p.func_72960_a(this, (byte)3);
          EntityWickedNikkori wickedNikkori = new EntityWickedNikkori(InitEntity.WICKED_NIKKORI, this.field_70170_p);
          // The yaw is nextFloat() * 360, so a roll of 0.25 gives a mob facing 90 degrees; pitch
          // is always 0.
          wickedNikkori.func_70012_b(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), this.field_70170_p.field_73012_v.nextFloat() * 360.0F, 0.0F);

          this.func_241204_bJ_();
          this.field_70170_p.func_184148_a((PlayerEntity)null, this.field_70169_q, this.field_70167_r, this.field_70166_s, CustomSound.WICKED_NIKKORI_NEAR, this.func_184176_by(), 3.0F, 1.0F);

          // The mob is added before the projectile is removed, both within this one impact call.
          this.field_70170_p.func_217376_c(wickedNikkori);
          this.func_70106_y();
       }
    }

    public IPacket<?> func_213297_N() 
    {
       // Forge's spawning packet lets clients construct this modded entity type.
       return NetworkHooks.getEntitySpawningPacket(this);
    }
 }
