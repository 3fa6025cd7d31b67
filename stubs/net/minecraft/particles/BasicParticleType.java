// Plain stand-in for the host's class net.minecraft.particles.BasicParticleType, written from this mod's calls.
package net.minecraft.particles;

/** A particle type that needs nothing more; it is its own particle data. */
public class BasicParticleType extends ParticleType<BasicParticleType> implements IParticleData {
    public BasicParticleType(boolean alwaysShow) { super(alwaysShow); }

    @Override
    public BasicParticleType getType() { return this; }
}
