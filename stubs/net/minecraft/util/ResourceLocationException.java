// Plain stand-in for the host's class net.minecraft.util.ResourceLocationException, written from this mod's calls.
package net.minecraft.util;

public class ResourceLocationException extends RuntimeException {
    public ResourceLocationException(String message) { super(message); }
}
