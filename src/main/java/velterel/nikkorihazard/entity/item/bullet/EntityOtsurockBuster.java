/*
 * Defines a projectile that damages what it hits and, on any impact, may also cause an explosion
 * before it calls func_70106_y on itself. Two flags, set only by the boolean constructor and kept
 * in NBT, drive the extra behaviour. canExplosion decides whether the explosion happens.
 * canBreakBlock makes each tick call func_70015_d(1) and, together with the mob griefing event,
 * picks Explosion.Mode.DESTROY. The explosion and removal run only where field_72995_K is false.
 */
package velterel.nikkorihazard.entity.item.bullet;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.network.NetworkHooks;

import velterel.nikkorihazard.entity.item.EntityItemModelBulletBase;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.util.NCustomDamageSource;

public class EntityOtsurockBuster extends EntityItemModelBulletBase{

    /**
     * Passed to the explosion as its float strength; not written to NBT, so a loaded buster starts
     * again at 2.
     */
    public int explosionPower = 2;
    /**
     * Both flags start false, so a buster made by any constructor but the boolean one neither
     * explodes nor breaks blocks.
     */
    private boolean canExplosion;
    private boolean canBreakBlock;

    public EntityOtsurockBuster(EntityType<? extends EntityOtsurockBuster> entityTypeIn, World worldIn) {
        super(entityTypeIn, worldIn);
    }

    public EntityOtsurockBuster(double xLocation, double yLocation, double zLocation, double accelX, double accelY, double accelZ, World worldIn) {
        super(InitEntity.OTSUROCKBUSTER, xLocation, yLocation, zLocation, accelX, accelY, accelZ, worldIn);
    }

    public EntityOtsurockBuster(World worldIn, LivingEntity shooter, double x, double y, double z,
                                int maxFlyTicksIn, int toFireDamageIn, float fliteVelocity) {
        super(InitEntity.OTSUROCKBUSTER,shooter, x, y, z, worldIn,maxFlyTicksIn,toFireDamageIn,fliteVelocity);

        this.setStack(new ItemStack(NCustomItem.LAVA_BULLET));
    }

    public EntityOtsurockBuster(World worldIn, LivingEntity shooter, double x, double y, double z,
                                int maxFlyTicksIn, boolean canBreakBlock, boolean canExplosion) {
        // Delegates with toFireDamageIn 2 and fliteVelocity 2.0f, so the stack is set before the
        // flags are.
        this(worldIn, shooter, x, y, z, maxFlyTicksIn, 2,2.0f);
        this.canBreakBlock = canBreakBlock;
        this.canExplosion = canExplosion;
    }

    @Override
    protected void spawnProjectileParticle(double xCoordinate, double yCoordinate, double zCoordinate) {
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
    }

    @Override
    public void func_70071_h_(){
        // Runs before super.func_70071_h_() on every tick while canBreakBlock is set.
        if(this.canBreakBlock){
            this.func_70015_d(1);
        }

        super.func_70071_h_();
    }


    @Override
    protected void func_70227_a(RayTraceResult result) {
        // The base impact handling runs first; the explosion and removal follow it.
        super.func_70227_a(result);
        if(!this.field_70170_p.field_72995_K){
            if(this.canExplosion){
                // Blocks break only when the griefing event allows it and canBreakBlock is set;
                // with canExplosion true and canBreakBlock false, the explosion still happens,
                // with Explosion.Mode.NONE.
                boolean canBlockDamage = ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this.func_234616_v_()) && this.canBreakBlock;
                this.field_70170_p.func_217398_a(this, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), (float)this.explosionPower, false, canBlockDamage ? Explosion.Mode.DESTROY : Explosion.Mode.NONE);
            }

            // Removal happens whether or not canExplosion is set.
            this.func_70106_y();
        }
    }

    @Override
    protected void func_213868_a(EntityRayTraceResult result) {
        // Only deals damage, passing this entity and func_234616_v_() to the damage source;
        // removal is left to func_70227_a.
        result.func_216348_a().func_70097_a(NCustomDamageSource.causeOtsuRockBusterDamage(this, this.func_234616_v_()), (float)this.damage);
    }

    /**
     * Writes this entity's additional data to NBT.
     */
    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        // These keys must match the ones read back in func_70037_a.
        compound.func_74757_a("canbreakblock", this.canBreakBlock);
        compound.func_74757_a("canexplosion", this.canExplosion);
    }

    /**
     * Reads this entity's additional data from NBT.
     */
    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        this.canBreakBlock = compound.func_74767_n("canbreakblock");
        this.canExplosion = compound.func_74767_n("canexplosion");
    }

    /**
     * Forge spawning packet, as in the other bullets.
     */
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
