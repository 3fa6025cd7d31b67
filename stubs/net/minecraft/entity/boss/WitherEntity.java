// Plain stand-in for the host's class net.minecraft.entity.boss.WitherEntity, written from this mod's calls.
package net.minecraft.entity.boss;

import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class WitherEntity extends MonsterEntity {
    public WitherEntity(EntityType<? extends WitherEntity> type, World world) { super(type, world); }
}
