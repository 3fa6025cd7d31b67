// Plain stand-in for the host's interface net.minecraft.network.datasync.IDataSerializer, written from this mod's calls.
package net.minecraft.network.datasync;

/** How a synced value of one type is copied when it is handed on. */
public interface IDataSerializer<T> {
    T copyValue(T value);
}
