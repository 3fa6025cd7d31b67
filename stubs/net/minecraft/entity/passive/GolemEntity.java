// Plain stand-in for the host's class net.minecraft.entity.passive.GolemEntity, written from this mod's calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class GolemEntity extends CreatureEntity {
    public GolemEntity(EntityType<? extends GolemEntity> type, World world) { super(type, world); }
}
