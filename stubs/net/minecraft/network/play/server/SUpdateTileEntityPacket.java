// Plain stand-in for the host's class net.minecraft.network.play.server.SUpdateTileEntityPacket, written from this mod's calls.
package net.minecraft.network.play.server;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.BlockPos;

/** A tile entity's data sent to clients. */
public class SUpdateTileEntityPacket implements IPacket<Object> {
    private final BlockPos pos;
    private final int tileEntityType;
    private final CompoundNBT nbt;

    public SUpdateTileEntityPacket(BlockPos pos, int tileEntityType, CompoundNBT nbt) {
        this.pos = pos;
        this.tileEntityType = tileEntityType;
        this.nbt = nbt;
    }

    public BlockPos getPos() { return pos; }

    public int getTileEntityType() { return tileEntityType; }

    public CompoundNBT getNbtCompound() { return nbt; }
}
