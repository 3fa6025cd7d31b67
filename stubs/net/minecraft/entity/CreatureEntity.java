// Plain stand-in for the host's class net.minecraft.entity.CreatureEntity, written from this mod's calls.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public abstract class CreatureEntity extends MobEntity {
    protected CreatureEntity(EntityType<? extends CreatureEntity> type, World world) { super(type, world); }

    /** How much the mob likes to walk to pos; higher is better. */
    public float func_205022_a(BlockPos pos, IWorldReader world) { return 0.0F; }
}
