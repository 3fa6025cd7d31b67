/*
 * Runs a flying-capable exploding mob with a fuse. In func_70636_d, an attack timer (100 to 199
 * ticks) is re-rolled each time it runs out, with a 1 in 4 chance of allowing a leap toward a
 * target at least 9 blocks away. In func_70071_h_, the synced state is added to a fuse counter
 * each tick while alive; when the counter reaches fuseTime, explode runs on the server. If the
 * powered flag is set, explode spawns an ice tornado; otherwise it makes a block explosion that
 * follows the mob-griefing rule. The ignited and powered flags and the fuse length are saved in
 * NBT.
 */
package velterel.nikkorihazard.entity.boss;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.ForgeEventFactory;

import velterel.nikkorihazard.ai.EntityAIStomesBomerSwell;
import velterel.nikkorihazard.entity.NCustomCreatureAttribute;
import velterel.nikkorihazard.util.NCMotion;

public class EntityStormsBomber extends AbstractStorms {

    /**
     * The fuse counter from the previous tick, kept so getFlashIntensity can interpolate between
     * ticks.
     */
    private int lastActiveTime;
    private int timeSinceIgnited;
    /**
     * Number of ticks with state 1 before the blast; loading from NBT can override it.
     */
    private int fuseTime = 20;
    private int attackTimer;
    private boolean canfly;
    private boolean flying;
    private static final DataParameter<Boolean> N_POWERED = EntityDataManager.func_187226_a(EntityStormsBomber.class, DataSerializers.field_187198_h);
    private static final DataParameter<Boolean> IGNITED = EntityDataManager.func_187226_a(EntityStormsBomber.class, DataSerializers.field_187198_h);
    private static final DataParameter<Integer> STATE = EntityDataManager.func_187226_a(EntityStormsBomber.class, DataSerializers.field_187192_b);

    public EntityStormsBomber(EntityType<? extends EntityStormsBomber> type, World worldIn) {
        super(type, worldIn);
    }
    
    protected void func_184651_r() {
        // Added at priority 1; the swell goal is passed this mob.
        this.field_70714_bg.func_75776_a(1, new EntityAIStomesBomerSwell(this));
        super.func_184651_r();
     }

    protected void func_70088_a() {
        // All three synced values must be registered here before getState, getPowered or
        // hasIgnited read them.
        super.func_70088_a();
        this.field_70180_af.func_187214_a(STATE, 0);
        this.field_70180_af.func_187214_a(N_POWERED, false);
        this.field_70180_af.func_187214_a(IGNITED, false);
     }

    public static AttributeModifierMap.MutableAttribute setAttributes() {
        // Max health 20, movement speed 0.28, follow range 30, attack damage 10.
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 20.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.28D)
                .func_233815_a_(Attributes.field_233819_b_, 30.0D)
                .func_233815_a_(Attributes.field_233823_f_, 10.0D);
    }
    
    public CreatureAttribute func_70668_bt() {
        return NCustomCreatureAttribute.CCA_NIKKORI;
    }

    public boolean func_70652_k(Entity target){
        // Always reports a successful attack and does nothing else, so a melee hit itself deals no
        // damage from here.
        return true;
    }

    @Override
    public void func_70636_d() {
        if (this.attackTimer > 0 && !this.field_70729_aU) {
                attackTimer--;
                if(attackTimer == 20 && canfly && !this.field_70729_aU) {
                    LivingEntity target = this.func_70638_az();
                    // 81 is 9 blocks squared, so the leap only happens when the target is at least
                    // 9 blocks away.
                    if(target != null && this.func_70068_e(target) >= 81.0) {
                        NCMotion.setMotionY(this, 0.5D);
                        // The first jump gives upward speed 0.5 and random horizontal speed in
                        // [-0.75, 0.75) on each axis.
                        NCMotion.setMotionX(this, (field_70146_Z.nextDouble() - 0.5D) * 1.5D);
                        NCMotion.setMotionZ(this, (field_70146_Z.nextDouble() - 0.5D) * 1.5D);
                        this.flying = true;
                    }
                }
                else if(flying && attackTimer <= 19 && attackTimer >= 15 && !this.field_70729_aU){
                    // For the five ticks at timer 19 to 15, the mob keeps rising at 0.5 and its
                    // horizontal speed grows by 1.1 each tick, about 1.61 times in total.
                    NCMotion.setMotionY(this, 0.5D);
                    NCMotion.setMultipliedMotionX(this, (double) 1.1F);
                    NCMotion.setMultipliedMotionZ(this, (double) 1.1F);
                }
        } else {
            // When the timer runs out (or the mob is dead), it is re-rolled to 100 to 199 ticks,
            // and the flight flag is cleared for the new cycle.
            attackTimer = field_70146_Z.nextInt(100) + 100;
            if(field_70146_Z.nextInt(4) == 0) {
                canfly = true;
            } else {
                canfly = false;
            }
            flying = false;
        }
        super.func_70636_d();
    }
    
    @Override
    public void func_70071_h_() {
        if (this.func_70089_S()) {
            // Saved before the counter changes, so getFlashIntensity can blend the last and the
            // current value.
            this.lastActiveTime = this.timeSinceIgnited;
            if (this.hasIgnited()) {
                // Once ignited, the state is forced to 1 on every tick, so the fuse cannot stop
                // until the blast.
                this.setState(1);
            }

            int i = this.getState();

            if (i > 0 && this.timeSinceIgnited == 0) {
                // The sound plays only on the first tick of a swell, while the counter is still 0.
                this.func_184185_a(SoundEvents.field_187572_ar, 1.0F, 0.5F);
            }

            // State 1 counts the fuse up; a negative state counts it down, and the clamp below
            // keeps it from going under 0. With fuseTime 20 and state 1, the blast comes on the
            // 20th tick.
            this.timeSinceIgnited += i;
            if (this.timeSinceIgnited < 0) {
                this.timeSinceIgnited = 0;
            }

            if (this.timeSinceIgnited >= this.fuseTime) {
                // The counter is capped at fuseTime so the flash value does not go past its range.
                this.timeSinceIgnited = this.fuseTime;
                this.explode();
            }
        }
        super.func_70071_h_();
    }

    private void explode() {
        if (!this.field_70170_p.field_72995_K) {
            if(this.getPowered()) {
                // When powered, the mob spawns an ice tornado one block below itself with
                // randomized arguments, owned by getSummonner, instead of breaking blocks.
                EntityIceTornado tornado = new EntityIceTornado(this.field_70170_p, this.func_226277_ct_(), this.func_226278_cu_() - 1.0D, this.func_226281_cx_(), 2.2F, 1, this.getSummonner(), field_70146_Z.nextInt(4), field_70146_Z.nextInt(8), 10);
                this.field_70170_p.func_217376_c(tornado);
                this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4.0F, (1.0F + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
            } else {
                // Blocks are destroyed only if the mob-griefing event allows it.
                boolean flag = ForgeEventFactory.getMobGriefingEvent(field_70170_p, this);
                this.field_70170_p.func_217398_a(this, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 2.0F, false, flag ? Explosion.Mode.DESTROY : Explosion.Mode.NONE);
            }
            this.func_70656_aK();
            this.func_241204_bJ_();
        }

    }

    @OnlyIn(Dist.CLIENT)
    public float getFlashIntensity(float partialTicks) {
        // Interpolates the fuse counter for the partial tick and divides it by fuseTime - 2. With
        // fuse 20, last 9, current 10 and partial 0.5, the result is 9.5 / 18, about 0.53.
        return MathHelper.func_219799_g(partialTicks, (float)this.lastActiveTime, (float)this.timeSinceIgnited) / (float)(this.fuseTime - 2);
    }
    
    @Override
    public void func_213281_b(CompoundNBT nbt) {
        super.func_213281_b(nbt);
        // "powered" is written only when true; a missing key reads back as false.
        if (this.field_70180_af.func_187225_a(N_POWERED)) {
            nbt.func_74757_a("powered", true);
        }
        nbt.func_74777_a("Fuse", (short)this.fuseTime);
        nbt.func_74757_a("ignited", this.hasIgnited());
    }

    public void func_70037_a(CompoundNBT nbt) {
        super.func_70037_a(nbt);
        this.field_70180_af.func_187227_b(N_POWERED, nbt.func_74767_n("powered"));
        // Type 99 matches any numeric NBT tag, so the fuse loads whatever number type it was
        // stored as; if it is absent, the default of 20 stays.
        if (nbt.func_150297_b("Fuse", 99)) {
            this.fuseTime = nbt.func_74765_d("Fuse");
        }

        if (nbt.func_74767_n("ignited")) {
            this.ignite();
        }

    }
    
    public int getState() {
        return this.field_70180_af.func_187225_a(STATE);
    }

    public void setState(int state) {
        this.field_70180_af.func_187227_b(STATE, state);
    }
    
    public boolean getPowered() {
        return this.field_70180_af.func_187225_a(N_POWERED);
    }

    public void setPowered(boolean state) {
        this.field_70180_af.func_187227_b(N_POWERED, state);
    }

    public boolean hasIgnited() {
        return this.field_70180_af.func_187225_a(IGNITED);
    }

    public void ignite() {
        this.field_70180_af.func_187227_b(IGNITED, true);
    }
}
