// Plain stand-in for the host's class net.minecraft.world.storage.WorldSavedData, written from this mod's calls.
package net.minecraft.world.storage;

import net.minecraft.nbt.CompoundNBT;

public abstract class WorldSavedData {
    private final String name;
    /** Set when the data changes; the manager writes only data so marked, and clears the mark. */
    boolean dirty;

    public WorldSavedData(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void func_76185_a() {
        dirty = true;
    }

    public abstract void func_76184_a(CompoundNBT nbt);

    public abstract CompoundNBT func_189551_b(CompoundNBT compound);
}
