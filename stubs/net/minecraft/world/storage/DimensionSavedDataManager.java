// Plain stand-in for the host's per-world saved-data store (the type returned by ServerWorld.func_217481_x), written from this mod's calls.
// Data is kept by name: save writes the tags of data marked dirty, getOrCreate reads them back into a new object.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.nbt.CompoundNBT;

public class DimensionSavedDataManager {
    private final Map<String, WorldSavedData> loaded = new HashMap<>();
    private final Map<String, CompoundNBT> saved = new HashMap<>();

    /** The data under the name: the one already in use, else a new one read from what was saved. */
    @SuppressWarnings("unchecked")
    public <T extends WorldSavedData> T func_215752_a(Supplier<T> factory, String name) {
        WorldSavedData data = loaded.get(name);
        if (data == null) {
            data = factory.get();
            CompoundNBT tag = saved.get(name);
            if (tag != null) {
                data.func_76184_a(tag);
            }
            loaded.put(name, data);
        }
        return (T) data;
    }

    /** Keeps the data under its name. */
    public void func_215757_a(WorldSavedData data) {
        loaded.put(data.getName(), data);
    }

    /** Writes the tag of each data in use that is marked dirty, and clears its mark. */
    public void save() {
        for (WorldSavedData data : loaded.values()) {
            if (data.dirty) {
                saved.put(data.getName(), data.func_189551_b(new CompoundNBT()));
                data.dirty = false;
            }
        }
    }

    /** Forgets the objects in use, keeping what was saved (as a reload would). */
    public void unload() {
        loaded.clear();
    }
}
