// Plain stand-in for the host's class net.minecraftforge.event.world.WorldEvent, written from this mod's calls.
package net.minecraftforge.event.world;

import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Event;

public class WorldEvent extends Event {
    private final World world;

    public WorldEvent(World world) {
        this.world = world;
    }

    public World getWorld() {
        return world;
    }

    /** Posted when a world has been loaded. */
    public static class Load extends WorldEvent {
        public Load(World world) {
            super(world);
        }
    }

    /** Posted when a world is saved. */
    public static class Save extends WorldEvent {
        public Save(World world) {
            super(world);
        }
    }
}
