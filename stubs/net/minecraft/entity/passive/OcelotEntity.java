// Plain stand-in for the host's class net.minecraft.entity.passive.OcelotEntity, written from this mod's calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class OcelotEntity extends CreatureEntity {
    public OcelotEntity(EntityType<? extends OcelotEntity> type, World world) { super(type, world); }
}
