// Plain stand-in for the host's interface net.minecraft.resources.IResourceManager, written from this mod's calls.
package net.minecraft.resources;

/** Where the client's resources come from; there are none here. */
public interface IResourceManager {
}
