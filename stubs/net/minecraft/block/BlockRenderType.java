// Plain stand-in for the host's enum net.minecraft.block.BlockRenderType, written from this mod's calls.
package net.minecraft.block;

public enum BlockRenderType {
    MODEL
}
