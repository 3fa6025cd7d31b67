/*
 * A falling hammer projectile whose hit, fire, render and save behaviour all turn on one synced
 * boolean, set up in the data registration method and read through getPowered. On its first server
 * tick it raises entity state 4. The client's state handler turns that into a local flag, and
 * getAnimationProgress combines the flag with the base class's ticks in air. Flight, aiming and
 * the damage value come from EntityCustomModelBulletBase.
 */
package velterel.nikkorihazard.entity.item.bullet;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

import velterel.nikkorihazard.entity.item.EntityCustomModelBulletBase;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.util.NCustomDamageSource;

/**
 * Giant hammer that the Wood Hammer boss drops from above its target marker. It deals wood
 * special damage to the entity it strikes and is removed; while POWERED (synced, saved as
 * "powered") it also sets that entity on fire, and renders with the powered texture.
 */
public class EntityGigantWoodHammer extends EntityCustomModelBulletBase {

    /**
     * Set only on the client, by the state 4 handler below, and never written to NBT.
     */
    private boolean clientSideAttackStarted;
    /**
     * Server-side guard so state 4 goes out once per entity instance; it is not saved, so a
     * reloaded hammer sends the event again.
     */
    private boolean sentSpikeEvent;
    /**
     * Synced boolean whose default false is registered in the data setup below, which has to run
     * before getPowered or setPowered touch it.
     */
    private static final DataParameter<Boolean> POWERED = EntityDataManager.func_187226_a(EntityGigantWoodHammer.class, DataSerializers.field_187198_h);

    public EntityGigantWoodHammer(EntityType<? extends EntityGigantWoodHammer> entityTypeIn, World worldIn) {
        super(entityTypeIn, worldIn);
    }

    public EntityGigantWoodHammer(World worldIn, LivingEntity shooter, double x, double y, double z, int maxFlyTicksIn, int damageIn) {
        super(InitEntity.GIGANT_WOOD_HAMMER, shooter, x, y, z, worldIn, maxFlyTicksIn, damageIn);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(POWERED, false);
    }

    @Override
    public void func_70071_h_() {
        // Tells clients once that the swing animation starts.
        if (!this.field_70170_p.field_72995_K && !this.sentSpikeEvent) {
            this.field_70170_p.func_72960_a(this, (byte)4);
            this.sentSpikeEvent = true;
        }
        super.func_70071_h_();
    }

    @Override
    protected void func_213868_a(EntityRayTraceResult result) {
        // The source carries both the hammer and its shooter; the hammer is removed below whether
        // or not the target accepted the damage.
        result.func_216348_a().func_70097_a(NCustomDamageSource.causeWoodSPDamage(this, this.func_234616_v_()), (float)this.damage);
        if (this.getPowered()) {
            // Three seconds of fire, applied even if the damage call above was refused.
            result.func_216348_a().func_70015_d(3);
        }
        // Removed with no side check, so this runs on the client as well, unlike
        // EntityIceMachinegun.
        this.func_70106_y();
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte id) {
        super.func_70103_a(id);
        // Only id 4 is handled here; every id still reaches the base handler first.
        if (id == 4) {
            this.clientSideAttackStarted = true;
        }
    }

    /**
     * 0 until the swing starts, then full for 2 ticks in the air and falling by 1/20 a tick.
     */
    @OnlyIn(Dist.CLIENT)
    public float getAnimationProgress(float partialTicks) {
        if (!this.clientSideAttackStarted) {
            return 0.0F;
        } else {
            // Example: at 12 ticks in air with partialTicks 0.5, animationTicks is 10, giving 1 -
            // 10.5 / 20 = 0.475; the value reaches 0 at 22 ticks.
            int animationTicks = this.getTicksInAir() - 2;
            return animationTicks <= 0 ? 1.0F : 1.0F - ((float)animationTicks + partialTicks) / 20.0F;
        }
    }

    public IPacket<?> func_213297_N() {
        // Forge's spawn packet, so the client builds this modded entity when it appears.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    public boolean getPowered() {
        return this.field_70180_af.func_187225_a(POWERED);
    }

    public void setPowered(boolean state) {
        this.field_70180_af.func_187227_b(POWERED, state);
    }

    @Override
    public void func_213281_b(CompoundNBT entityNbt) {
        super.func_213281_b(entityNbt);
        // The key "powered" must match the one read back below.
        entityNbt.func_74757_a("powered", this.getPowered());
    }

    @Override
    public void func_70037_a(CompoundNBT entityNbt) {
        super.func_70037_a(entityNbt);
        // A compound without the key reads as false, leaving the hammer unpowered.
        this.setPowered(entityNbt.func_74767_n("powered"));
    }
}
