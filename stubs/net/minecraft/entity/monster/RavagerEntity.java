// Plain stand-in for the host's class net.minecraft.entity.monster.RavagerEntity, written from this mod's calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class RavagerEntity extends MonsterEntity {
    public RavagerEntity(EntityType<? extends RavagerEntity> type, World world) { super(type, world); }
}
