package velterel.nikkorihazard.entity.item;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.NetworkHooks;

import velterel.nikkorihazard.entity.EntityNikkoriGrass;
import velterel.nikkorihazard.init.InitEntity;

/**
 * Seed scattered by a Nikkori Grass. hosei is its direction in steps of 30 degrees (12 steps make
 * a full turn) and speed its horizontal speed. Where it lands a new Nikkori Grass grows, one that
 * carries no seeds itself.
 */
public class EntityNikkoriGrassSeed extends ProjectileItemEntity {

    public EntityNikkoriGrassSeed(EntityType<? extends EntityNikkoriGrassSeed> entityType, World world) {
        super(entityType, world);
    }

    public EntityNikkoriGrassSeed(World worldIn, LivingEntity throwerIn, int hosei, float speed) {
        super(InitEntity.NIKKORIGRASSSEED, throwerIn, worldIn);
        float angle = (float)hosei * 30.0F * ((float)Math.PI / 180F);
        this.func_213293_j(-MathHelper.func_76126_a(angle) * speed, 0.4D, MathHelper.func_76134_b(angle) * speed);
    }

    protected Item func_213885_i() {
        return Items.field_151014_N;
    }

    protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);
        if (this.field_70170_p instanceof ServerWorld) {
            EntityNikkoriGrass grass = new EntityNikkoriGrass(InitEntity.NIKKORI_GRASS, this.field_70170_p);
            grass.setSeed(false);
            grass.func_70012_b(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), this.field_70146_Z.nextFloat() * 360.0F, 0.0F);
            // The colour is chosen after the seed flag, so the new grass never takes the seeding colour.
            grass.func_213386_a((ServerWorld)this.field_70170_p, this.field_70170_p.func_175649_E(grass.func_233580_cy_()), SpawnReason.EVENT, (ILivingEntityData)null, (CompoundNBT)null);
            this.field_70170_p.func_217376_c(grass);
            this.func_70106_y();
        }
    }

    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
