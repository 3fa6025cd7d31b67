// Plain stand-in for the host's interface net.minecraft.entity.villager.IVillagerDataHolder, written from this mod's calls.
package net.minecraft.entity.villager;

import net.minecraft.entity.merchant.villager.VillagerData;

public interface IVillagerDataHolder {
    VillagerData func_213700_eh();
}
