// Plain stand-in for the host's interface net.minecraftforge.eventbus.api.IEventBus, written from this mod's calls.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** A Class registers its static @SubscribeEvent methods, any other object its instance ones. */
    void register(Object target);

    <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer);

    /** For generic events (RegistryEvent.Register): only events whose generic type is genericClassFilter. */
    <T extends Event> void addGenericListener(Class<?> genericClassFilter, EventPriority priority, boolean receiveCancelled,
            Class<T> eventType, Consumer<T> consumer);

    /** Returns true when a listener cancelled the event. */
    boolean post(Event event);
}
