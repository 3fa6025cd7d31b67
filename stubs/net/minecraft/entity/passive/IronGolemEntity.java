// Plain stand-in for the host's class net.minecraft.entity.passive.IronGolemEntity, written from this mod's calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class IronGolemEntity extends GolemEntity {
    public IronGolemEntity(EntityType<? extends IronGolemEntity> type, World world) { super(type, world); }
}
