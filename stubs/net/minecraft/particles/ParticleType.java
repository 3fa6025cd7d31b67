// Plain stand-in for the host's class net.minecraft.particles.ParticleType, written from this mod's calls.
package net.minecraft.particles;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class ParticleType<T extends IParticleData> extends ForgeRegistryEntry<ParticleType<?>> {
    /** alwaysShow: shown even when the player turned particles down. */
    public ParticleType(boolean alwaysShow) { }
}
