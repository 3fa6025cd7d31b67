// Plain stand-in for the host's class net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent, written from this mod's calls.
package net.minecraftforge.fml.event.lifecycle;

import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

/** Posted on the mod bus after common setup, on the client. */
public class FMLClientSetupEvent extends Event {
    /** Setup runs on the main thread here, so the work runs at once. */
    public CompletableFuture<Void> enqueueWork(Runnable work) {
        work.run();
        return CompletableFuture.completedFuture(null);
    }
}
