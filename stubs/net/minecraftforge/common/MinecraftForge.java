// Plain stand-in for the host's class net.minecraftforge.common.MinecraftForge, written from this mod's calls.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
    /** The game's bus: the game posts its events here. */
    public static final IEventBus EVENT_BUS = new EventBus();
}
