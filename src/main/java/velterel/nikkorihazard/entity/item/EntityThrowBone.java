/*
 * The projectile shows a bone item. On an entity hit it attacks with thrown damage that names the
 * bone and its thrower, and fire follows only when that attack succeeds and the bone is burning.
 * Every impact, whether on a block or an entity, then makes the server broadcast status 3 and
 * remove the bone. Clients turn status 3 into eight item particles at the bone's position.
 */
package velterel.nikkorihazard.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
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

import velterel.nikkorihazard.init.InitEntity;

/**
 * Bone thrown by Skeleton R. It deals 4 damage to the entity it strikes, sets it on fire for 5
 * seconds when the bone itself burns, and breaks on any hit.
 */
public class EntityThrowBone extends ProjectileItemEntity {

    public EntityThrowBone(EntityType<? extends EntityThrowBone> entityType, World world) {
        super(entityType, world);
    }

    public EntityThrowBone(World worldIn, LivingEntity throwerIn) {
        super(InitEntity.THROW_BONE, throwerIn, worldIn);
    }

    protected Item func_213885_i() {
        return Items.field_151103_aS;
    }

    @OnlyIn(Dist.CLIENT)
    private IParticleData makeParticle() {
        ItemStack itemstack = this.func_213882_k();
        // An empty stack falls back to a fixed particle type; otherwise the particles show the
        // stack's item.
        return itemstack.func_190926_b() ? ParticleTypes.field_197593_D : new ItemParticleData(ParticleTypes.field_197591_B, itemstack);
    }

    @OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte id) {
        if (id == 3) {
            IParticleData iparticledata = this.makeParticle();

            for(int i = 0; i < 8; ++i) {
                this.field_70170_p.func_195594_a(iparticledata, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
            }
        }
    }

    protected void func_213868_a(EntityRayTraceResult result) {
        super.func_213868_a(result);
        Entity entity = result.func_216348_a();
        // The && stops short: an attack that is blocked or cancelled returns false, so a burning
        // bone does not ignite the target.
        if (entity.func_70097_a(DamageSource.func_76356_a(this, this.func_234616_v_()), 4.0F) && this.func_70027_ad()) {
            entity.func_70015_d(5);
        }
    }

    protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);
        // Only the server acts here, and status 3 goes out before removal so that clients can
        // still show it.
        if (!this.field_70170_p.field_72995_K) {
            this.field_70170_p.func_72960_a(this, (byte)3);
            this.func_70106_y();
        }
    }

    @Override
    public IPacket<?> func_213297_N() {
        // Forge's spawn packet lets clients build this custom entity type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
