// Plain stand-in for the host's interface net.minecraft.particles.IParticleData, written from this mod's calls.
package net.minecraft.particles;

/** One particle to show: its type plus whatever the type needs (a block, an item). */
public interface IParticleData {
    ParticleType<?> getType();
}
