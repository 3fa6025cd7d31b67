/*
 * Marks a spot where a giant wooden hammer is dropped after a delay. On the server, the warmup
 * counts down; once it goes below zero, status 4 is sent once and lifeTicks starts counting down.
 * At a fixed point in that window the hammer is spawned 20 blocks above, aimed straight down, and
 * when lifeTicks drops below zero the marker removes itself. On the client, status 4 starts the
 * same lifeTicks countdown and plays an alert sound, and the animation getters read that
 * countdown.
 */
package velterel.nikkorihazard.entity.boss;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

import velterel.nikkorihazard.entity.item.bullet.EntityGigantWoodHammer;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.sound.CustomSound;

public class EntityTargetOfHammer extends Entity {
    /**
     * Ticks to wait before the strike window opens; saved in NBT as "Warmup".
     */
    private int warmupDelayTicks;
    private boolean sentSpikeEvent;
    /**
     * Length of the strike window in ticks, counted down separately on server and client.
     */
    private int lifeTicks = 42;
    private boolean clientSideAttackStarted;
    private LivingEntity caster;
    /**
     * Kept so the caster can be found again after loading, when the caster reference is null.
     */
    private UUID casterUuid;
    private boolean powered;

    public EntityTargetOfHammer(EntityType<? extends EntityTargetOfHammer> type, World world) {
        super(type, world);
    }

    public EntityTargetOfHammer(World worldIn, double x, double y, double z, float rotationYaw, int delayTick, LivingEntity casterIn, boolean powered) {
        this(InitEntity.TARGET_OF_HAMMER, worldIn);
        this.warmupDelayTicks = delayTick;
        this.setCaster(casterIn);
        // The yaw argument is taken in radians and converted to degrees.
        this.field_70177_z = rotationYaw * (180F / (float)Math.PI);
        this.func_70107_b(x, y, z);
        this.powered = powered;
     }

    /**
     * Nothing is registered for syncing; the client learns the timing only from status byte 4.
     */
    protected void func_70088_a() {}
    
    public void func_181015_d(BlockPos pos) {}

    public void setCaster(@Nullable LivingEntity casterIn) {
        this.caster = casterIn;
        this.casterUuid = casterIn == null ? null : casterIn.func_110124_au();
    }

    @Nullable
    public LivingEntity getCaster() {
        // Lazily resolves the caster by UUID, on the server only, and caches it only if the entity
        // found is living; otherwise null is returned and the lookup is tried again on the next
        // call.
        if (this.caster == null && this.casterUuid != null && this.field_70170_p instanceof ServerWorld) {
            Entity entity = ((ServerWorld)this.field_70170_p).func_217461_a(this.casterUuid);
            if (entity instanceof LivingEntity) {
                this.caster = (LivingEntity)entity;
            }
        }

        return this.caster;
    }

    protected void func_70037_a(CompoundNBT compound) {
        this.warmupDelayTicks = compound.func_74762_e("Warmup");
        if (compound.func_186855_b("Owner")) {
            this.casterUuid = compound.func_186857_a("Owner");
        }
        this.powered = compound.func_74767_n("powered");
     }

    protected void func_213281_b(CompoundNBT compound) {
        compound.func_74768_a("Warmup", this.warmupDelayTicks);
        if (this.casterUuid != null) {
            compound.func_186854_a("Owner", this.casterUuid);
        }
        compound.func_74757_a("powered", this.powered);
     }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (this.field_70170_p.field_72995_K) {
            if (this.clientSideAttackStarted) {
                --this.lifeTicks;
            }
        } else {
            --this.warmupDelayTicks;
            // With delay d, warmup first goes below 0 on tick d + 1, and from then on each tick
            // both sends the event (once) and counts lifeTicks down.
            if (this.warmupDelayTicks < 0) {
                // Warmup -38 comes on the 38th tick of the window, when lifeTicks is 4, so the
                // hammer spawns shortly before removal. It needs a resolvable caster, or no hammer
                // spawns.
                if (this.warmupDelayTicks == -38 && this.getCaster() != null) {
                    // The hammer moves straight down at 4.5 with 200 and 14 passed as its life and
                    // damage arguments.
                    EntityGigantWoodHammer giganthammer = new EntityGigantWoodHammer(this.field_70170_p, this.getCaster(), 0.0D, -4.5D, 0.0D, 200, 14);
                    giganthammer.func_70107_b(this.func_226277_ct_(), this.func_226278_cu_() + 20.0D, this.func_226281_cx_());
                    if(this.powered) {
                        giganthammer.setPowered(true);
                    }
                    this.field_70170_p.func_184148_a((PlayerEntity) null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187606_E, SoundCategory.BLOCKS, 3.0F, 1.0F / (field_70146_Z.nextFloat() * 1.2F) + 3.5F);
                    this.field_70170_p.func_217376_c(giganthammer);
                }
                
                if (!this.sentSpikeEvent) {
                    this.field_70170_p.func_72960_a(this, (byte)4);
                    this.sentSpikeEvent = true;
                }
                --this.lifeTicks;
                // Removal happens at lifeTicks -1, the 43rd tick of the window (warmup -43).
                if (this.lifeTicks < 0) {
                    this.func_70106_y();
                }
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte event) {
        super.func_70103_a(event);
        if (event == 4) {
            this.clientSideAttackStarted = true;
            // The alert plays only if the marker is not silent, as a local client sound.
            if (!this.func_174814_R()) {
                this.field_70170_p.func_184134_a(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.NIKKORIMINATOR_ALERT, SoundCategory.BLOCKS, 0.4F, 1.0F, false);
            }
        }

    }

    @OnlyIn(Dist.CLIENT)
    public float getAnimationProgress(float partialTicks) {
        if (!this.clientSideAttackStarted) {
            return 0.0F;
        } else {
            int i = this.lifeTicks - 2;
            // Rises from about 0.05 (lifeTicks 42, i = 40) to 1 once lifeTicks is 2 or less;
            // partialTicks is subtracted because lifeTicks counts down.
            return i <= 0 ? 1.0F : 1.0F - ((float)i - partialTicks) / 42.0F;
        }
    }

    @OnlyIn(Dist.CLIENT)
    public int getBlightAnimationProgress() {
        if (!this.clientSideAttackStarted) {
            // Before status 4 arrives, it reports the full 42-tick window.
            return 42;
        } else {
            return this.lifeTicks;
        }
    }

    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
