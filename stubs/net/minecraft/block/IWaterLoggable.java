// Plain stand-in for the host's interface net.minecraft.block.IWaterLoggable, written from this mod's calls.
package net.minecraft.block;

/** Marks a block that can hold water (its WATERLOGGED property). */
public interface IWaterLoggable {
}
