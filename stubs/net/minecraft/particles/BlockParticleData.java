// Plain stand-in for the host's class net.minecraft.particles.BlockParticleData, written from this mod's calls.
package net.minecraft.particles;

import net.minecraft.block.BlockState;

public class BlockParticleData implements IParticleData {
    private final ParticleType<BlockParticleData> type;
    private final BlockState state;

    public BlockParticleData(ParticleType<BlockParticleData> type, BlockState state) {
        this.type = type;
        this.state = state;
    }

    public BlockState getBlockState() { return state; }

    @Override
    public ParticleType<BlockParticleData> getType() { return type; }
}
