/*
 * A short-lived area effect that, after a server-side warmup countdown, damages living entities
 * around it in timed pulses and then removes itself, while clients draw a burst of particles. The
 * tick method splits by side: the server counts down warmupDelayTicks, pulses damage through
 * damage() and sends status bytes, and the client answers those bytes in func_70103_a and runs its
 * own lifeTicks countdown for particles. The caster is kept both as a reference and as a UUID, so
 * getCaster can find it again after the entity is loaded from NBT. The ATTACK_START flag lives in
 * the synced data manager registered in func_70088_a.
 */
package velterel.nikkorihazard.entity.item.magic;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.util.NCustomDamageSource;
import velterel.nikkorihazard.util.NCustomParticleSpawner;
import velterel.nikkorihazard.util.NMagicWeaponUtil;

public class EntityPlosionMagicAura extends Entity
{
    /**
     * Server-side countdown decremented each tick; the aura acts once it drops below zero, and its
     * later negative values time the damage pulses.
     */
    private int warmupDelayTicks;
    /**
     * Makes status byte 4 go out only on the first active server tick.
     */
    private boolean sentSpikeEvent;
    private final int maxLifeTicks = 20;
    /**
     * Counts down separately on each side: on the server once per active tick, removing the entity
     * when it passes below zero, so a start of 20 gives 21 active ticks; on the client it only
     * limits the particles.
     */
    private int lifeTicks;
    /**
     * Base damage per hit, before the critical doubling in damage().
     */
    private int damage = 2;
    /**
     * May be null after loading from NBT; casterUuid is what persists and lets getCaster look the
     * caster up again.
     */
    private LivingEntity caster;
    private UUID casterUuid;
    /**
     * Passed to NCustomDamageSource.criticalJudge on every hit; 0 unless the full constructor or
     * NBT sets it.
     */
    private int criticalChance = 0;
    /**
     * Passed to NMagicWeaponUtil.safetyTargetJudge; targets for which it returns true are skipped.
     */
    private boolean safetymagic;
    /**
     * Synced boolean registered with default false in func_70088_a; tick sets it true on both
     * sides every tick.
     */
    private static final DataParameter<Boolean> ATTACK_START = EntityDataManager.func_187226_a(EntityPlosionMagicAura.class, DataSerializers.field_187198_h);

    public EntityPlosionMagicAura(EntityType<? extends EntityPlosionMagicAura> entityType, World world)
    {
        super(entityType, world);
        // Matches maxLifeTicks; func_70037_a may overwrite it when loading.
        this.lifeTicks = 20;
    }

    public EntityPlosionMagicAura(World worldIn, double x, double y, double z, float yaw, int warmupDelay, LivingEntity casterIn)
    {
        this(InitEntity.PLOSIONMAGIC_AURA, worldIn);
        this.warmupDelayTicks = warmupDelay;
        this.setCaster(casterIn);
        // The yaw arrives in radians and is converted to degrees, so for example PI/2 becomes 90.
        this.field_70177_z = yaw * (180F / (float)Math.PI);
        // Setting the position this way also moves the bounding box that the target search uses
        // later.
        this.func_70107_b(x, y, z);
    }

    public EntityPlosionMagicAura(World worldIn, double x, double y, double z, float yaw, int warmupDelay, LivingEntity casterIn, int damage, int criticalChance, boolean safetyMagic)
    {
        // Chains to the shorter constructor, then replaces the defaults of 2 damage, 0 critical
        // chance and safety off.
        this(worldIn, x, y, z, yaw, warmupDelay, casterIn);
        this.damage = damage;
        this.criticalChance = criticalChance;
        this.safetymagic = safetyMagic;
    }

    protected void func_70088_a()
    {
        this.field_70180_af.func_187214_a(ATTACK_START, false);
    }

    /**
     * Empty override, so this call does nothing for the aura.
     */
    public void func_181015_d(BlockPos pos)
    {
    }

    public void setCaster(@Nullable LivingEntity casterIn)
    {
        this.caster = casterIn;
        // Only the UUID is written to NBT, so storing it here is what lets the caster survive
        // saving.
        this.casterUuid = casterIn == null ? null : casterIn.func_110124_au();
    }

    @Nullable

    public LivingEntity getCaster()
    {
        // Resolves only on the server, where ServerWorld can look entities up by UUID; on the
        // client, or with no stored UUID, it returns whatever reference it has, possibly null. A
        // found entity that is not living is ignored.
        if (this.caster == null && this.casterUuid != null && this.field_70170_p instanceof ServerWorld)
        {
            Entity entity = ((ServerWorld)this.field_70170_p).func_217461_a(this.casterUuid);

            if (entity instanceof LivingEntity)
            {
                this.caster = (LivingEntity)entity;
            }
        }

        return this.caster;
    }

    protected void func_70037_a(CompoundNBT compound)
    {
        // Missing keys read as 0 or false, so an aura saved without LifeTicks would expire on its
        // first active tick.
        this.warmupDelayTicks = compound.func_74762_e("Warmup");
        this.damage = compound.func_74762_e("Damage");

        if (compound.func_186855_b("Owner"))
        {
            this.casterUuid = compound.func_186857_a("Owner");
        }

        this.lifeTicks = compound.func_74762_e("LifeTicks");

        // Type 99 accepts any numeric tag, so the chance is read only when some number is stored
        // under that key.
        if (compound.func_150297_b("criticalchance", 99))
        {
            this.criticalChance = compound.func_74762_e("criticalchance");
        }

        this.safetymagic = compound.func_74767_n("safety");
    }

    protected void func_213281_b(CompoundNBT compound)
    {
        compound.func_74768_a("Warmup", this.warmupDelayTicks);
        compound.func_74768_a("Damage", this.damage);

        if (this.casterUuid != null)
        {
            compound.func_186854_a("Owner", this.casterUuid);
        }

        compound.func_74768_a("MaxLifeTicks", this.maxLifeTicks);
        compound.func_74768_a("LifeTicks", this.lifeTicks);
        compound.func_74768_a("criticalchance", this.criticalChance);
        compound.func_74757_a("safety", this.safetymagic);
    }

    public void func_70071_h_()
    {
        super.func_70071_h_();
        // Runs on both sides before the split, so on the client the flag is already true locally
        // on the first tick and the particle countdown starts without waiting for the server
        // warmup.
        this.setAttacking(true);

        if (this.field_70170_p.field_72995_K)
        {
            if (this.getAttackState())
            {
                --this.lifeTicks;

                // With lifeTicks starting at 20, particles appear on the 14 ticks in which the
                // decremented value runs from 19 down to 6, ten per tick.
                if (this.lifeTicks > 5)
                {
                    for (int i = 0; i < 10; ++i)
                    {
                        // Particles spread over a 2.8-block box: x and z offsets within ±1.4, y
                        // from 0 to 2.8 above the entity, with slight sideways drift and a small
                        // upward speed.
                        this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.func_226277_ct_() + (this.field_70146_Z.nextDouble() - 0.5D) * 2.8D, this.func_226278_cu_() + this.field_70146_Z.nextDouble() * 2.8D, this.func_226281_cx_() + (this.field_70146_Z.nextDouble() - 0.5D) * 2.8D, (this.field_70146_Z.nextDouble() - 0.5D) * 0.3D, this.field_70146_Z.nextDouble() * 0.05D, (this.field_70146_Z.nextDouble() - 0.5D) * 0.3D);
                    }
                }
            }
        }
        else if (--this.warmupDelayTicks < 0)
        {
            // Re-applies the current position, which also refreshes the bounding box used by the
            // target search below.
            this.func_70107_b(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());

            // Damage pulses every 9 ticks while within the active window after warmup
            if (this.warmupDelayTicks % 9 == 0 && this.warmupDelayTicks >= -20)
            {
                // Searches the bounding box widened by 0.95 blocks on each horizontal side and 1
                // block vertically.
                List<LivingEntity> list = this.field_70170_p.func_217357_a(LivingEntity.class, this.func_174813_aQ().func_72314_b(0.95D, 1D, 0.95D));

                for (LivingEntity entitylivingbase : list)
                {
                    if (NMagicWeaponUtil.safetyTargetJudge(this.safetymagic, entitylivingbase))
                    {
                        continue;
                    }

                    this.damage(entitylivingbase);
                }
            }

            if (!this.sentSpikeEvent)
            {
                // Status 4 is answered on clients in func_70103_a by setting the attack flag.
                this.field_70170_p.func_72960_a(this, (byte)4);
                this.sentSpikeEvent = true;
            }

            if (--this.lifeTicks < 0)
            {
                this.func_70106_y();
            }
        }
    }

    private void damage(LivingEntity target)
    {
        // Resolving here recovers a caster known only by UUID after loading.
        LivingEntity casterEntity = this.getCaster();

        // Dead or invulnerable targets are skipped before any critical roll.
        if (target.func_70089_S() && !target.func_190530_aW())
        {
            boolean isCritical = false;
            boolean successAttack = false;
            int trueMagicDamage = this.damage;

            // A critical doubles the damage, for example 2 becomes 4; the int cast drops any
            // fraction.
            if (NCustomDamageSource.criticalJudge(this.criticalChance))
            {
                trueMagicDamage = (int)((float)trueMagicDamage * 2.0F);
                isCritical = true;
            }

            // Without a resolved caster this check is skipped and every entity not excluded by
            // safetyTargetJudge is hit. With one, the caster and its teammates are skipped.
            if (casterEntity != null)
            {
                if (casterEntity == target || casterEntity.func_184191_r(target))
                {
                    return;
                }
            }

            // The damage source is built from the caster field, which getCaster above filled in
            // when it could; the result says whether the hit landed.
            successAttack = target.func_70097_a(NCustomDamageSource.causeMagicFireDamage(caster, this), (float)trueMagicDamage);

            if (successAttack && isCritical)
            {
                // Status 8 follows only a critical that landed, so clients show critical particles
                // just for real hits.
                this.field_70170_p.func_72960_a(this, (byte)8);
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte id)
    {
        super.func_70103_a(id);

        if (id == 4)
        {
            this.setAttacking(true);
        }
        else if (id == 8)
        {
            NCustomParticleSpawner.spawnMagicCriticalParticle(this, this.field_70146_Z);
        }
    }

    public IPacket<?> func_213297_N()
    {
        // Forge's spawn packet is what lets clients create this modded entity.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    public boolean getAttackState()
    {
        return this.field_70180_af.func_187225_a(ATTACK_START);
    }

    public void setAttacking(boolean state)
    {
        this.field_70180_af.func_187227_b(ATTACK_START, state);
    }
}
