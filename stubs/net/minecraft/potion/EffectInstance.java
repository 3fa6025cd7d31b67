// Plain stand-in for the host's class net.minecraft.potion.EffectInstance, written from this mod's calls.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;

/** An effect running on an entity: how many ticks are left and at which amplifier. */
public class EffectInstance {
    private final Effect effect;
    private int duration;
    private int amplifier;
    private final boolean ambient;
    private final boolean showParticles;

    public EffectInstance(Effect effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true);
    }

    public EffectInstance(Effect effect, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.showParticles = showParticles;
    }

    public Effect func_188419_a() { return effect; }

    public int func_76459_b() { return duration; }

    public int func_76458_c() { return amplifier; }

    public boolean isAmbient() { return ambient; }

    public boolean doesShowParticles() { return showParticles; }

    /**
     * One tick on the entity: the effect acts if it is ready for this tick, then a tick of the
     * duration is used. Returns whether any duration is left.
     */
    public boolean func_76455_a(LivingEntity entity) {
        if (duration > 0) {
            if (effect.func_76397_a(duration, amplifier)) {
                effect.func_76394_a(entity, amplifier);
            }
            --duration;
        }
        return duration > 0;
    }

    /**
     * The same effect given again: a higher amplifier replaces this one, and at the same amplifier
     * the longer duration stays. Returns whether anything changed.
     */
    public boolean func_199308_a(EffectInstance other) {
        if (other.amplifier > amplifier || other.amplifier == amplifier && other.duration > duration) {
            this.amplifier = other.amplifier;
            this.duration = other.duration;
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return effect.getRegistryName() + " x " + (amplifier + 1) + ", Duration: " + duration;
    }
}
