// Plain stand-in for the host's class net.minecraft.entity.monster.PillagerEntity, written from this mod's calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class PillagerEntity extends AbstractIllagerEntity {
    public PillagerEntity(EntityType<? extends PillagerEntity> type, World world) { super(type, world); }
}
