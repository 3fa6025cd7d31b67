// Plain stand-in for the host's interface net.minecraft.world.ISeedReader, written from this mod's calls.
package net.minecraft.world;

public interface ISeedReader extends IServerWorld {
}
