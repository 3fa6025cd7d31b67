/*
 * A projectile that damages whatever entity it hits, except an EntityMagicBroom, and on impact
 * spawns an EntityNikkoriSlug where it landed. On impact the server sends status byte 5, which
 * clients answer with a small burst of particles, then spawns the slug and removes the projectile;
 * a sound plays at the impact point.
 */
package velterel.nikkorihazard.entity.item.magic;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.IPacket;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

import velterel.nikkorihazard.entity.boss.EntityMagicBroom;
import velterel.nikkorihazard.entity.boss.EntityNikkoriSlug;
import velterel.nikkorihazard.init.InitEntity;

public class EntitySlugMagic extends EntityMagicBulletBase
{
    public EntitySlugMagic(EntityType<? extends EntitySlugMagic> entityType, World world)
    {
        super(entityType, world);
    }
    
    @OnlyIn(Dist.CLIENT)
    public EntitySlugMagic(double posX, double posY, double posZ, double accelX, double accelY, double accelZ, World world)
    {
        super(InitEntity.SLUG_MAGIC, posX, posY, posZ, accelX, accelY, accelZ, world);
    }
    
    public EntitySlugMagic(World world, LivingEntity shooter, double accelX, double accelY, double accelZ, int flyTime)
    {
        // Fixed settings: 4 magic damage, speed 1.0, no bouncing, zero critical chance and safety
        // off; only flyTime varies.
        super(InitEntity.SLUG_MAGIC, shooter, accelX, accelY, accelZ, world, flyTime, 4, 1.0F, false, 0, false);
        this.setStack(new ItemStack(Items.field_196137_cS));
    }

    @Override
	protected void onEntityHitDamage(EntityRayTraceResult result)
	{
    	Entity entity = result.func_216348_a();
        // Hits on an EntityMagicBroom deal no damage; any other entity takes magicdamage from this
        // projectile and its shooter.
        if(!(entity instanceof EntityMagicBroom))
        {
        	result.func_216348_a().func_70097_a(DamageSource.func_76354_b(this, this.func_234616_v_()), (float)this.magicdamage);
        }
	}

    @Override
    protected void func_70227_a(RayTraceResult result)
    {
        super.func_70227_a(result);
        // Sent before the server removes the projectile below; clients answer it in func_70103_a
        // with particles.
        this.field_70170_p.func_72960_a(this, (byte)5);
        
        // Only the server creates the slug and removes the projectile, so a client-side impact
        // cannot add a second slug.
        if(!this.field_70170_p.field_72995_K)
        {
        	EntityNikkoriSlug slug = new EntityNikkoriSlug(InitEntity.NIKKORI_SLUG, this.field_70170_p);
        	// Placed one block above the impact point with a random yaw from 0 to 360 degrees and
        	// pitch 0.
        	slug.func_70012_b(this.func_226277_ct_(), this.func_226278_cu_() + 1, this.func_226281_cx_(), this.field_70170_p.field_73012_v.nextFloat() * 360.0F, 0);
        	this.field_70170_p.func_217376_c(slug);
        	this.func_70106_y();
        }
        
        // Runs on both sides after the server branch, using this entity's sound category.
        this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187945_hs, this.func_184176_by(), 1.0F, 1.0F);
    }
    
    @Override
    protected void func_230299_a_(BlockRayTraceResult result)
    {
        super.func_230299_a_(result);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte id)
    {
        super.func_70103_a(id);

        if (id == 5)
        {
            // Eight particles within half a block of the projectile on each axis, with no
            // velocity.
            for (int j = 0; j < 8; ++j)
            {
                this.field_70170_p.func_195594_a(ParticleTypes.field_197620_m, this.func_226277_ct_() + (double)(this.field_70146_Z.nextFloat() - 0.5F), this.func_226278_cu_() + (double)(this.field_70146_Z.nextFloat() - 0.5F), this.func_226281_cx_() + (double)(this.field_70146_Z.nextFloat() - 0.5F), 0, 0, 0);
            }
        }
    }
    
    public IPacket<?> func_213297_N()
    {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
    
    @Override
    protected IParticleData func_195057_f()
    {
        return ParticleTypes.field_197614_g;
    }
}
