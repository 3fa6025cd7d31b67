// Plain stand-in for the host's class net.minecraft.world.server.ServerWorld, written from this mod's calls.
package net.minecraft.world.server;

import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.Difficulty;
import net.minecraft.world.GameRules;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.storage.DimensionSavedDataManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;

public class ServerWorld extends World implements ISeedReader {
    private final DimensionSavedDataManager savedData = new DimensionSavedDataManager();

    public ServerWorld() {
        this(World.OVERWORLD);
    }

    public ServerWorld(RegistryKey<World> dimension) {
        super(false, dimension);
    }

    /**
     * Runs the special spawners while doMobSpawning is on (hostiles unless peaceful, passives as the
     * server's animal-spawning setting, on by default), then the world's tick.
     */
    @Override
    public void tick() {
        if (func_82736_K().func_223586_b(GameRules.field_223601_d)) {
            updateSpecialSpawners(func_175659_aa() != Difficulty.PEACEFUL, true);
        }
        super.tick();
    }

    /** The game's save step: posts WorldEvent.Save, then the saved-data manager writes. */
    public void save() {
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Save(this));
        savedData.save();
    }

    /** The world's own special spawners; this plain world has none (mixins add theirs at its head). */
    public void updateSpecialSpawners(boolean spawnHostiles, boolean spawnPassives) {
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
