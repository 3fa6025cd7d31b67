// Plain stand-in for the host's class net.minecraft.entity.passive.SnowGolemEntity, written from this mod's calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class SnowGolemEntity extends GolemEntity {
    public SnowGolemEntity(EntityType<? extends SnowGolemEntity> type, World world) { super(type, world); }
}
