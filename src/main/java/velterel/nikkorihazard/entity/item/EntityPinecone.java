/*
 * A thrown ProjectileItemEntity that, on any hit where field_72995_K is false, broadcasts event
 * byte 3 and removes itself after super.func_70227_a has run. An entity hit deals 1.0 damage
 * through DamageSource.func_76356_a. A block hit has a 1 in 5 chance to drop one
 * NCustomItem.PINECONE. Clients answer byte 3 with 12 particles built from the item stack.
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

import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomItem;

public class EntityPinecone extends ProjectileItemEntity {

    public EntityPinecone(EntityType<? extends EntityPinecone> entityType, World world) {
        super(entityType, world);
    }

    public EntityPinecone(World worldIn, LivingEntity throwerIn) {
        super(InitEntity.PINECONE, throwerIn, worldIn);
    }

    public EntityPinecone(World worldIn, double x, double y, double z) {
        super(InitEntity.PINECONE, x, y, z, worldIn);
    }

    /**
     * Returns NCustomItem.NIKKORINIUM, which is not the NCustomItem.PINECONE that func_230299_a_
     * drops.
     */
    protected Item func_213885_i() {
        return NCustomItem.NIKKORINIUM;
    }

    @OnlyIn(Dist.CLIENT)
    private IParticleData makeParticle() {
        ItemStack itemstack = this.func_213882_k();
        // An empty stack falls back to ParticleTypes.field_197593_D; otherwise an ItemParticleData
        // of the stack is used.
        return itemstack.func_190926_b() ? ParticleTypes.field_197593_D : new ItemParticleData(ParticleTypes.field_197591_B, itemstack);
    }

    @OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte id) {
        // Byte 3 is the value sent from func_70227_a; all 12 particles spawn at the current
        // position with zero speed, and other ids are ignored.
        if (id == 3) {
            IParticleData iparticledata = this.makeParticle();

            for(int i = 0; i < 12; ++i) {
                this.field_70170_p.func_195594_a(iparticledata, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
            }
        }

    }

    protected void func_213868_a(EntityRayTraceResult result) {
        super.func_213868_a(result);
        Entity entity = result.func_216348_a();
        // Damage goes to any hit entity after super.func_213868_a, with this entity and
        // func_234616_v_ passed to the source.
        entity.func_70097_a(DamageSource.func_76356_a(this, this.func_234616_v_()), 1.0F);
    }

    protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);
        // Only the side where field_72995_K is false broadcasts and removes; clients show the hit
        // through func_70103_a.
        if (!this.field_70170_p.field_72995_K) {
            this.field_70170_p.func_72960_a(this, (byte)3);
            this.func_70106_y();
        }

    }

    @Override
    protected void func_230299_a_(BlockRayTraceResult result) {
        super.func_230299_a_(result);
        // nextInt(5) == 0 holds for one of five values, so about one block hit in five drops a
        // pinecone.
        if (!this.field_70170_p.field_72995_K && this.field_70146_Z.nextInt(5) == 0) {
            this.func_199702_a(NCustomItem.PINECONE, 1);
        }
    }

    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
