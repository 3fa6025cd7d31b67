// Plain stand-in for the host's class net.minecraft.entity.monster.ZombieEntity, written from this mod's calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.world.World;

public class ZombieEntity extends MonsterEntity {
    public ZombieEntity(EntityType<? extends ZombieEntity> type, World world) { super(type, world); }

    /** Spawn data of a zombie group: whether it is a child and whether it may ride a chicken. */
    public static class GroupData implements ILivingEntityData {
        public final boolean field_241450_a_;
        public final boolean field_241451_b_;

        public GroupData(boolean isChild, boolean canJockey) {
            this.field_241450_a_ = isChild;
            this.field_241451_b_ = canJockey;
        }
    }
}
