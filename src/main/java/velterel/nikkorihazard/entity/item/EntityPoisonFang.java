/*
 * A fang that does nothing for warmupDelayTicks calls, then, where field_72995_K is false,
 * broadcasts byte 4 once, hits living entities in its box when the countdown reaches -8, and
 * removes itself once lifeTicks runs out. Clients start their own lifeTicks countdown on byte 4,
 * spawn particles at 14 and turn the countdown into the value returned by getAnimationProgress.
 * Warmup, damage and the caster's UUID are kept in NBT, and the caster object is looked up again
 * later through ServerWorld.
 */
package velterel.nikkorihazard.entity.item;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

import velterel.nikkorihazard.entity.NCustomCreatureAttribute;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.util.NElements;

public class EntityPoisonFang extends Entity {
    /**
     * Decremented once per server-side call; a negative value means the fang is active, and -8
     * marks the call that deals damage.
     */
    private int warmupDelayTicks;
    /**
     * Makes sure byte 4 is broadcast only on the first active call.
     */
    private boolean sentSpikeEvent;
    /**
     * Set to 22 in every construction and not saved. Each side counts it down separately: clients
     * only after byte 4, the server from the first active call.
     */
    private int lifeTicks;
    /**
     * Starts at 7 but is overwritten by func_70037_a, where a missing Damage tag gives 0.
     */
    private int damage = 7;
    /**
     * Set only by byte 4; it gates both the client countdown and getAnimationProgress.
     */
    private boolean clientSideAttackStarted;
    private LivingEntity caster;
    private UUID casterUuid;

    public EntityPoisonFang(EntityType<? extends EntityPoisonFang> entityType, World world) {
        super(entityType, world);
        this.lifeTicks = 22;
    }

    /**
     * yaw is taken in radians and stored in degrees, so Math.PI/2 becomes 90.
     */
    public EntityPoisonFang(World worldIn, double x, double y, double z, float yaw, int warmupDelay, LivingEntity casterIn) {
        this(InitEntity.POISON_FANG, worldIn);
        this.warmupDelayTicks = warmupDelay;
        this.setCaster(casterIn);
        this.field_70177_z = yaw * (180F / (float) Math.PI);
        this.func_70107_b(x, y, z);
    }

    protected void func_70088_a() {
    }

    public void func_181015_d(BlockPos pos) {
        
    }

    /**
     * Keeps casterUuid in step with the object so that func_213281_b can save it; null clears
     * both.
     */
    public void setCaster(@Nullable LivingEntity casterIn) {
        this.caster = casterIn;
        this.casterUuid = casterIn == null ? null : casterIn.func_110124_au();
    }

    @Nullable
    public LivingEntity getCaster() {
        // The lookup runs only on a ServerWorld while the cache is empty. If the UUID matches no
        // LivingEntity, the result is null and the lookup runs again on the next call.
        if (this.caster == null && this.casterUuid != null && this.field_70170_p instanceof ServerWorld) {
            Entity entity = ((ServerWorld)this.field_70170_p).func_217461_a(this.casterUuid);
            if (entity instanceof LivingEntity) {
                this.caster = (LivingEntity)entity;
            }
        }

        return this.caster;
    }

    /**
     * casterUuid changes only when Owner is present, and lifeTicks and sentSpikeEvent are not
     * restored.
     */
    protected void func_70037_a(CompoundNBT compound) {
        this.warmupDelayTicks = compound.func_74762_e("Warmup");
        this.damage = compound.func_74762_e("Damage");
        if (compound.func_186855_b("Owner")) {
            this.casterUuid = compound.func_186857_a("Owner");
        }
    }

    protected void func_213281_b(CompoundNBT compound) {
        compound.func_74768_a("Warmup", this.warmupDelayTicks);
        compound.func_74768_a("Damage", this.damage);
        if (this.casterUuid != null) {
            compound.func_186854_a("Owner", this.casterUuid);
        }
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        if (this.field_70170_p.field_72995_K) {
            if (this.clientSideAttackStarted) {
                --this.lifeTicks;
                if (this.lifeTicks == 14) {
                    for(int i = 0; i < 12; ++i) {
                        double d0 = this.func_226277_ct_() + (this.field_70146_Z.nextDouble() * 2.0D - 1.0D) * (double)this.func_213311_cf() * 0.5D;
                        double d1 = this.func_226278_cu_() + 0.05D + this.field_70146_Z.nextDouble() * 1.0D;
                        double d2 = this.func_226281_cx_() + (this.field_70146_Z.nextDouble() * 2.0D - 1.0D) * (double)this.func_213311_cf() * 0.5D;
                        double d3 = (this.field_70146_Z.nextDouble() * 2.0D - 1.0D) * 0.3D;
                        double d4 = 0.3D + this.field_70146_Z.nextDouble() * 0.3D;
                        double d5 = (this.field_70146_Z.nextDouble() * 2.0D - 1.0D) * 0.3D;
                        this.field_70170_p.func_195594_a(ParticleTypes.field_197607_R, d0, d1 + 1.0D, d2, d3, d4, d5);
                    }
                }
            }
        }
        else if (--this.warmupDelayTicks < 0) {
            // For example, warmupDelay 5 reaches -1 on the sixth call and -8 on the thirteenth, so
            // all targets are hit once, on that call, within the box from func_72314_b(0.2, 0,
            // 0.2).
            if (this.warmupDelayTicks == -8) {
                for (LivingEntity livingentity : this.field_70170_p.func_217357_a(LivingEntity.class, this.func_174813_aQ().func_72314_b(0.2D, 0.0D, 0.2D))) {
                    this.damage(livingentity);
                }
            }

            if (!this.sentSpikeEvent) {
                this.field_70170_p.func_72960_a(this, (byte)4);
                this.sentSpikeEvent = true;
            }

            // Starting from 22, the count reaches -1 on the 23rd active call, and the fang is
            // removed then.
            if (--this.lifeTicks < 0) {
                this.func_70106_y();
            }
        }

    }

    /**
     * A target must pass func_70089_S, fail func_190530_aW and not be the caster. On a hit that
     * returns true it gets Effects.field_76421_d for 6*20 = 120 ticks and Effects.field_76436_u
     * for 5*20 = 100 ticks, both at amplifier 0.
     */
    private void damage(LivingEntity target) {
        LivingEntity livingentity = this.getCaster();
        if (target.func_70089_S() && !target.func_190530_aW() && target != livingentity) {
            if (livingentity == null && NElements.isNonBoss(target) && target.func_70668_bt() != NCustomCreatureAttribute.CCA_WICKED) {
                if(target.func_70097_a(DamageSource.field_76376_m, (float)this.damage)){
                    target.func_195064_c(new EffectInstance(Effects.field_76421_d, 6*20, 0));
                    target.func_195064_c(new EffectInstance(Effects.field_76436_u, 5*20, 0));
                }
            } else{
                // Without a caster only the targets that NElements.isNonBoss rejects and
                // CCA_WICKED creatures get here, and they are left alone. With a caster, targets
                // matched by func_184191_r are left alone too.
                if(livingentity == null || livingentity.func_184191_r(target)
                        || !NElements.isNonBoss(target)
                        || target.func_70668_bt() == NCustomCreatureAttribute.CCA_WICKED){
                    return;
                }
                // With a caster, the source from DamageSource.func_76354_b takes this fang and the
                // caster.
                if(target.func_70097_a(DamageSource.func_76354_b(this, livingentity), (float)this.damage)){
                    target.func_195064_c(new EffectInstance(Effects.field_76421_d, 6*20, 0));
                    target.func_195064_c(new EffectInstance(Effects.field_76436_u, 5*20, 0));
                }
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte id) {
        super.func_70103_a(id);
        // Byte 4 comes only from the server branch of func_70071_h_, and the sound is skipped when
        // func_174814_R() is true.
        if (id == 4) {
            //目覚める
            this.clientSideAttackStarted = true;
            if (!this.func_174814_R()) {
                this.field_70170_p.func_184134_a(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_191242_bl, SoundCategory.HOSTILE, 0.5F, this.field_70146_Z.nextFloat() * 0.1F + 1.0F, false);
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    public float getAnimationProgress(float partialTicks) {
        if (!this.clientSideAttackStarted) {
            return 0.0F;
        } else {
            // Rises from about 0 toward 1 over the last 20 client ticks. For example, lifeTicks 12
            // and partialTicks 0.5 give i = 10 and 1 - 9.5/20 = 0.525; at lifeTicks 2 or less the
            // result stays 1.
            int i = this.lifeTicks - 2;
            return i <= 0 ? 1.0F : 1.0F - ((float)i - partialTicks) / 20.0F;
        }
    }

    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
