// Plain stand-in for the host's class net.minecraft.entity.passive.fish.AbstractFishEntity, written from this mod's calls.
package net.minecraft.entity.passive.fish;

import net.minecraft.entity.passive.WaterMobEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class AbstractFishEntity extends WaterMobEntity {
    public AbstractFishEntity(EntityType<? extends AbstractFishEntity> type, World world) { super(type, world); }
}
