// Plain stand-in for the host's class net.minecraft.entity.merchant.villager.VillagerEntity, written from this mod's calls.
package net.minecraft.entity.merchant.villager;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.villager.IVillagerDataHolder;
import net.minecraft.entity.villager.VillagerType;
import net.minecraft.world.World;

public class VillagerEntity extends AbstractVillagerEntity implements IVillagerDataHolder {
    /**
     * This value is fixed in this stub, while the real villager can change and sync it.
     */
    private VillagerData data = new VillagerData(VillagerType.field_221175_c, VillagerProfession.field_221151_a, 1);

    public VillagerEntity(EntityType<? extends VillagerEntity> type, World world) { super(type, world); }

    @Override
    public VillagerData func_213700_eh() { return this.data; }
}
