// Plain stand-in for the host's class net.minecraft.util.WeightedSpawnerEntity, written from this mod's calls.
package net.minecraft.util;

import net.minecraft.nbt.CompoundNBT;

/** One weighted entry of a spawner: the NBT of the entity to spawn. */
public class WeightedSpawnerEntity extends WeightedRandom.Item {
    private final CompoundNBT nbt;

    /** An entry with no entity set yet. */
    public WeightedSpawnerEntity() { this(1, new CompoundNBT()); }

    /** From a list entry holding "Weight" and "Entity". */
    public WeightedSpawnerEntity(CompoundNBT entry) {
        this(entry.func_150297_b("Weight", 99) ? entry.func_74762_e("Weight") : 1, entry.func_74775_l("Entity"));
    }

    public WeightedSpawnerEntity(int weight, CompoundNBT nbt) {
        super(weight);
        this.nbt = nbt;
    }

    public CompoundNBT func_185277_b() { return nbt; }

    public CompoundNBT func_185278_a() {
        CompoundNBT entry = new CompoundNBT();
        entry.func_218657_a("Entity", nbt);
        entry.func_74768_a("Weight", field_76292_a);
        return entry;
    }
}
