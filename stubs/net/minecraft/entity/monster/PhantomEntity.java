// Plain stand-in for the host's class net.minecraft.entity.monster.PhantomEntity, written from this mod's calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class PhantomEntity extends MobEntity {
    public PhantomEntity(EntityType<? extends PhantomEntity> type, World world) { super(type, world); }
}
