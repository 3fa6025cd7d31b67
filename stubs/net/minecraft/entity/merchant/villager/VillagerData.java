// Plain stand-in for the host's class net.minecraft.entity.merchant.villager.VillagerData, written from this mod's calls.
package net.minecraft.entity.merchant.villager;

import net.minecraft.entity.villager.VillagerType;

public class VillagerData {
    private final VillagerType type;
    private final VillagerProfession profession;
    /**
     * The level is never read here, while the real class has a getter for it.
     */
    private final int level;

    public VillagerData(VillagerType type, VillagerProfession profession, int level) {
        this.type = type;
        this.profession = profession;
        this.level = Math.max(1, level);
    }

    public VillagerType func_221129_a() { return this.type; }
    public VillagerProfession func_221130_b() { return this.profession; }
}
