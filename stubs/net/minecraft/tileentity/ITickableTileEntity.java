// Plain stand-in for the host's interface net.minecraft.tileentity.ITickableTileEntity, written from this mod's calls.
package net.minecraft.tileentity;

/** A tile entity that its world ticks each game tick. */
public interface ITickableTileEntity {
    void func_73660_a();
}
