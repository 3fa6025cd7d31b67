/*
 * A bullet that can itself be hit. Being collidable lets attacks reach its damage handler, which
 * redirects it along the attacker's look vector and sets struck. struck then picks the damage
 * source on entity hits and is kept across saves. Only the first hit with an entity source
 * redirects it; later hits are refused.
 */
package velterel.nikkorihazard.entity.item.bullet;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

import velterel.nikkorihazard.entity.item.EntityItemModelBulletBase;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomItem;

/**
 * Nikkoridemort's iron ball, a bludger. It can be struck: an entity that hits it sends it flying
 * the way that entity looks, and from then on the ball is the true source of the damage it deals,
 * even to its own caster.
 */
public class EntityIronBallMagic extends EntityItemModelBulletBase {

    /**
     * True once an attacker has redirected the ball; it also blocks any further redirection.
     */
    private boolean struck;

    public EntityIronBallMagic(EntityType<? extends EntityIronBallMagic> entityTypeIn, World worldIn) {
        super(entityTypeIn, worldIn);
    }

    public EntityIronBallMagic(World worldIn, LivingEntity shooter, double x, double y, double z, int maxFlyTicksIn) {
        // Damage 4 and flight velocity 1.0.
        super(InitEntity.BLUDGER, shooter, x, y, z, worldIn, maxFlyTicksIn, 4, 1.0f);
        this.setStack(new ItemStack(NCustomItem.BULLET_IRONBALL));
    }

    @Override
    public boolean func_70067_L() {
        // Lets players aim at and hit the ball, which is what routes their attacks to the damage
        // handler below.
        return true;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        Entity attacker = source.func_76346_g();
        // Damage with no entity behind it has no look vector to follow, so it is ignored;
        // returning false reports the hit as not taken.
        if (attacker == null || this.struck) {
            return false;
        }
        Vector3d look = attacker.func_70040_Z();
        // Motion is the unit look vector times 1.5, and the three per-axis fields below get a
        // tenth of each component. Example: looking straight along +x gives motion (1.5, 0, 0) and
        // fields 0.1, 0, 0.
        this.func_213317_d(look.func_186678_a(1.5D));
        this.field_70232_b = look.field_72450_a * 0.1D;
        this.field_70233_c = look.field_72448_b * 0.1D;
        this.field_70230_d = look.field_72449_c * 0.1D;
        this.struck = true;
        return true;
    }

    @Override
    protected void spawnProjectileParticle(double xCoordinate, double yCoordinate, double zCoordinate) {
    }

    @Override
    protected void func_213868_a(EntityRayTraceResult result) {
        Entity entity = result.func_216348_a();
        // Once struck, the ball is both the direct and the indirect source, so the caster gets no
        // credit and can be hurt by it; before that, the shooter is the indirect source.
        DamageSource source = this.struck ? DamageSource.func_76356_a(this, this) : DamageSource.func_76356_a(this, this.func_234616_v_());
        entity.func_70097_a(source, (float)this.damage);
        // Removal happens only on the server, as in the other bullets.
        if (!this.field_70170_p.field_72995_K) {
            this.func_70106_y();
        }
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        // Saved so that a reloaded ball keeps its source choice and stays unstrikable.
        compound.func_74757_a("struck", this.struck);
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        this.struck = compound.func_74767_n("struck");
    }

    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
