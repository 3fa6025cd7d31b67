/*
 * Two constructor flags, burning and canBreakBlock, drive all of this stone's behaviour and are
 * saved with it. Each tick, a burning stone relights itself before the base tick runs. On impact,
 * the base handling runs first; then the server may explode the stone and always removes it.
 * Entity hits apply damage and, when burning, fire.
 */
package velterel.nikkorihazard.entity.item.bullet;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.network.NetworkHooks;

import velterel.nikkorihazard.entity.item.EntityCustomModelBulletBase;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.util.NCustomDamageSource;

/**
 * Magma block thrown by OtsuRock. It deals lava block damage to the entity it strikes; a burning
 * stone burns and sets that entity on fire. On a block hit a stone that may break blocks
 * explodes, when mob griefing allows it. Any impact removes it.
 */
public class EntityLavaStone extends EntityCustomModelBulletBase {

    /**
     * Keeps the stone alight, gives a damaged target 5 seconds of fire and makes the explosion
     * leave fire.
     */
    private boolean burning;
    /**
     * Allows the block-hit explosion; the mob griefing check must also pass.
     */
    private boolean canBreakBlock;

    public EntityLavaStone(EntityType<? extends EntityLavaStone> entityTypeIn, World worldIn) {
        super(entityTypeIn, worldIn);
    }

    public EntityLavaStone(World worldIn, LivingEntity shooter, double x, double y, double z, int maxFlyTicksIn, int damageIn, boolean burning, boolean canBreakBlock) {
        super(InitEntity.LAVASTONE, shooter, x, y, z, worldIn, maxFlyTicksIn, damageIn);
        this.burning = burning;
        this.canBreakBlock = canBreakBlock;
    }

    @Override
    public void func_70071_h_() {
        if (this.burning) {
            // One second of fire, renewed every tick, keeps the stone burning for its whole
            // flight.
            this.func_70015_d(1);
        }
        super.func_70071_h_();
    }

    @Override
    protected void func_70227_a(RayTraceResult result) {
        // Base impact handling comes first; the explosion and removal below follow it.
        super.func_70227_a(result);
        if (!this.field_70170_p.field_72995_K) {
            // Three checks: the flag, a block hit rather than an entity hit or a miss, and the
            // griefing event asked on the shooter's behalf. A stone that strikes an entity never
            // explodes.
            if (this.canBreakBlock && result.func_216346_c() == RayTraceResult.Type.BLOCK && ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this.func_234616_v_())) {
                // A power 2 explosion at the stone's position, leaving fire only when burning, in
                // destroy mode so blocks are broken.
                this.field_70170_p.func_217398_a(this, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 2.0F, this.burning, Explosion.Mode.DESTROY);
            }
            // Removal happens after every server-side impact, even when there is no explosion.
            this.func_70106_y();
        }
    }

    @Override
    protected void func_213868_a(EntityRayTraceResult result) {
        Entity entity = result.func_216348_a();
        // Fire is added only when the damage call returns true, so a target that refuses the hit
        // is not lit.
        if (entity.func_70097_a(NCustomDamageSource.causeLavaBlockAttackDamage(this, this.func_234616_v_()), (float)this.damage) && this.burning) {
            entity.func_70015_d(5);
        }
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74757_a("burning", this.burning);
        // The lowercase key "canbreakblock" must match the one read below.
        compound.func_74757_a("canbreakblock", this.canBreakBlock);
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        this.burning = compound.func_74767_n("burning");
        this.canBreakBlock = compound.func_74767_n("canbreakblock");
    }

    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
