// Plain stand-in for the host's class net.minecraft.entity.passive.DolphinEntity, written from this mod's calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class DolphinEntity extends WaterMobEntity {
    public DolphinEntity(EntityType<? extends DolphinEntity> type, World world) { super(type, world); }
}
