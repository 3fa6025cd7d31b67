// Plain stand-in for the host's class net.minecraftforge.common.data.ExistingFileHelper, written from this mod's calls.
package net.minecraftforge.common.data;

/** Answers whether a resource exists for the data providers; the stand-in has no resource packs to check. */
public class ExistingFileHelper {
}
