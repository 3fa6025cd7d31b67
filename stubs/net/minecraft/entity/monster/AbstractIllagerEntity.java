// Plain stand-in for the host's class net.minecraft.entity.monster.AbstractIllagerEntity, written from this mod's calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class AbstractIllagerEntity extends MonsterEntity {
    public AbstractIllagerEntity(EntityType<? extends AbstractIllagerEntity> type, World world) { super(type, world); }
}
