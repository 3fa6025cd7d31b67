// Plain stand-in for the host's class net.minecraft.world.storage.WorldSavedData, written from this mod's calls.
package net.minecraft.world.storage;

import net.minecraft.nbt.CompoundNBT;

public abstract class WorldSavedData {
    private final String name;

    public WorldSavedData(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public abstract void func_76184_a(CompoundNBT nbt);

    public abstract CompoundNBT func_189551_b(CompoundNBT compound);
}
