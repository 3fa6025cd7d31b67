// Plain stand-in for the host's class net.minecraft.network.datasync.DataParameter, written from this mod's calls.
package net.minecraft.network.datasync;

/** The key of one synced value of an entity. */
public class DataParameter<T> {
    private final int id;
    private final IDataSerializer<T> serializer;

    public DataParameter(int id, IDataSerializer<T> serializer) {
        this.id = id;
        this.serializer = serializer;
    }

    public int getId() { return id; }

    @Override
    public String toString() { return "<entity data: " + id + ">"; }
}
