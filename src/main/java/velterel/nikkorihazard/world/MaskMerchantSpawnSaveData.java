/*
 * Keeps two integers for the world, a spawn delay and a spawn chance, as saved data under the name
 * passed to the super constructor. Reading and writing use the same two NBT keys, and each setter
 * marks the data dirty so the change is written on the next save.
 */
package velterel.nikkorihazard.world;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.storage.WorldSavedData;

public class MaskMerchantSpawnSaveData extends WorldSavedData {

    public static MaskMerchantSpawnSaveData INSTANCE;

    private int maskedMerchantSpawnDelay = 24000;
    private int maskedMerchantSpawnChance = 20;

    public MaskMerchantSpawnSaveData() {
        super("nc_maskedMerchantSpawn");
    }

    @Override
    public void func_76184_a(CompoundNBT nbt) {
        // NBT getInt gives 0 for an absent key, so loading a compound without these keys replaces
        // the 24000 and 20 defaults with 0.
        this.maskedMerchantSpawnDelay = nbt.func_74762_e("maskedMerchantSpawnDelay");
        this.maskedMerchantSpawnChance = nbt.func_74762_e("maskedMerchantSpawnChance");
    }

    @Override
    public CompoundNBT func_189551_b(CompoundNBT compound) {
        compound.func_74768_a("maskedMerchantSpawnDelay", this.maskedMerchantSpawnDelay);
        compound.func_74768_a("maskedMerchantSpawnChance", this.maskedMerchantSpawnChance);
        return compound;
    }

    public int getMaskedMerchantSpawnDelay() {
        return maskedMerchantSpawnDelay;
    }

    public int getMaskedMerchantSpawnChance() {
        return maskedMerchantSpawnChance;
    }

    public void setMaskedMerchantSpawnDelay(int maskedMerchantSpawnDelay) {
        this.maskedMerchantSpawnDelay = maskedMerchantSpawnDelay;
        this.func_76185_a();
    }

    public void setMaskedMerchantSpawnChance(int maskedMerchantSpawnChance) {
        this.maskedMerchantSpawnChance = maskedMerchantSpawnChance;
        this.func_76185_a();
    }
}
