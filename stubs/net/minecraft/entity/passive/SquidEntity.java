// Plain stand-in for the host's class net.minecraft.entity.passive.SquidEntity, written from this mod's calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class SquidEntity extends WaterMobEntity {
    public SquidEntity(EntityType<? extends SquidEntity> type, World world) { super(type, world); }
}
