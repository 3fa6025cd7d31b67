// Plain stand-in for the host's class net.minecraftforge.fml.network.NetworkHooks, written from this mod's calls.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class NetworkHooks {
    /** The message that has clients spawn a mod entity; the client is this process, so it carries the entity. */
    public static IPacket<?> getEntitySpawningPacket(Entity entity) {
        return new SpawnEntity(entity);
    }

    private static final class SpawnEntity implements IPacket<Object> {
        private final Entity entity;

        SpawnEntity(Entity entity) {
            this.entity = entity;
        }

        @Override
        public String toString() {
            return "spawn " + entity;
        }
    }
}
