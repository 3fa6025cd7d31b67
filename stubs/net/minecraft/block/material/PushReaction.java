// Plain stand-in for the host's enum net.minecraft.block.material.PushReaction, written from this mod's calls.
package net.minecraft.block.material;

public enum PushReaction {
    NORMAL, DESTROY
}
