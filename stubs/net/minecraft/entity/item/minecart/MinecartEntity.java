// Plain stand-in for the host's class net.minecraft.entity.item.minecart.MinecartEntity, written from this mod's calls.
package net.minecraft.entity.item.minecart;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class MinecartEntity extends Entity {
    public MinecartEntity(EntityType<? extends MinecartEntity> type, World world) { super(type, world); }
}
