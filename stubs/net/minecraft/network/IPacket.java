// Plain stand-in for the host's interface net.minecraft.network.IPacket, written from this mod's calls.
package net.minecraft.network;

/** A message the game sends between server and client. */
public interface IPacket<T> {
}
