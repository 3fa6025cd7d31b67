// Plain stand-in for the host's class net.minecraft.world.spawner.WorldEntitySpawner, written from this mod's calls.
package net.minecraft.world.spawner;

import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;

public class WorldEntitySpawner {
    /** On the ground: a solid block below and room for the body; in water: a fluid at pos. */
    public static boolean func_209382_a(EntitySpawnPlacementRegistry.PlacementType type, IWorldReader world, BlockPos pos, EntityType<?> entityType) {
        if (type == EntitySpawnPlacementRegistry.PlacementType.IN_WATER) {
            return !world.func_180495_p(pos).func_204520_s().isEmpty();
        }
        return world.func_180495_p(pos.func_177977_b()).blocksMovement()
                && !world.func_180495_p(pos).blocksMovement()
                && !world.func_180495_p(pos.func_177984_a()).blocksMovement();
    }
}
