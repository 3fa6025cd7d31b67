// Plain stand-in for the host's class net.minecraft.entity.monster.SlimeEntity, written from this mod's calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class SlimeEntity extends MobEntity {
    public SlimeEntity(EntityType<? extends SlimeEntity> type, World world) { super(type, world); }
}
