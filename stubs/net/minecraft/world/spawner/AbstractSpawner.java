// Plain stand-in for the host's mob spawner logic (the type returned by MobSpawnerTileEntity.func_145881_a), written from this mod's calls.
package net.minecraft.world.spawner;

import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Spawns its entity type near its block every 10 to 40 seconds while a player is within 16 blocks. */
public class AbstractSpawner {
    @Nullable
    private EntityType<?> entityType;
    private int delay = 20;

    public void func_200876_a(EntityType<?> type) {
        this.entityType = type;
    }

    @Nullable
    public EntityType<?> getEntityType() {
        return entityType;
    }

    public void tick(World world, BlockPos pos) {
        if (world.field_72995_K || entityType == null || --delay > 0) {
            return;
        }
        delay = 200 + world.field_73012_v.nextInt(600);
        double x = pos.func_177958_n() + 0.5D, y = pos.func_177956_o(), z = pos.func_177952_p() + 0.5D;
        if (world.func_217366_a(x, y, z, 16.0D, true) == null) {
            return;
        }
        Entity entity = entityType.func_200721_a(world);
        if (entity == null) {
            return;
        }
        entity.func_70012_b(x + (world.field_73012_v.nextDouble() - 0.5D) * 8.0D, y + world.field_73012_v.nextInt(3) - 1,
                z + (world.field_73012_v.nextDouble() - 0.5D) * 8.0D, world.field_73012_v.nextFloat() * 360.0F, 0.0F);
        if (world.func_226669_j_(entity)) {
            world.func_217376_c(entity);
        }
    }
}
