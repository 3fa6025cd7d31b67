// Plain stand-in for the host's class net.minecraft.world.server.ServerWorld, written from this mod's calls.
package net.minecraft.world.server;

import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.storage.DimensionSavedDataManager;

public class ServerWorld extends World implements ISeedReader {
    private final DimensionSavedDataManager savedData = new DimensionSavedDataManager();

    public ServerWorld() {
        this(World.OVERWORLD);
    }

    public ServerWorld(RegistryKey<World> dimension) {
        super(false, dimension);
    }

    public ServerWorld func_201672_e() {
        return this;
    }

    /** The saved data of this world, kept by name. */
    public DimensionSavedDataManager func_217481_x() {
        return savedData;
    }

    @Nullable
    public Entity func_217461_a(UUID uuid) {
        return getEntityByUuid(uuid);
    }

    public void func_242417_l(Entity entity) {
        func_217376_c(entity);
    }
}
