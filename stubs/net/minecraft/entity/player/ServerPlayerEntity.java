// Plain stand-in for the host's class net.minecraft.entity.player.ServerPlayerEntity, written from this mod's calls.
package net.minecraft.entity.player;

import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.server.ServerWorld;

/** The player on the server side of the game. */
public class ServerPlayerEntity extends PlayerEntity {
    /** Runs this player's right-clicks. */
    public final PlayerInteractionManager field_71134_c = new PlayerInteractionManager();

    public ServerPlayerEntity(ServerWorld world, String name) {
        super(world, name);
    }
}
