// Plain stand-in for the host's class net.minecraft.entity.passive.CatEntity, written from this mod's calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class CatEntity extends TameableEntity {
    public CatEntity(EntityType<? extends CatEntity> type, World world) { super(type, world); }
}
