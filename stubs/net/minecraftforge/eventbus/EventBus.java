// Plain stand-in for the host's event bus (net.minecraftforge.eventbus), written from this mod's calls.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private static final class Listener {
        final EventPriority priority;
        final boolean receiveCancelled;
        final Class<?> eventType;
        final Class<?> genericFilter;
        final Consumer<Event> target;

        Listener(EventPriority priority, boolean receiveCancelled, Class<?> eventType, Class<?> genericFilter, Consumer<Event> target) {
            this.priority = priority;
            this.receiveCancelled = receiveCancelled;
            this.eventType = eventType;
            this.genericFilter = genericFilter;
            this.target = target;
        }
    }

    private final List<Listener> listeners = new ArrayList<>();

    @Override
    public void register(Object target) {
        boolean statics = target instanceof Class;
        Class<?> type = statics ? (Class<?>) target : target.getClass();
        for (Method method : type.getDeclaredMethods()) {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            if (subscribe == null || Modifier.isStatic(method.getModifiers()) != statics) {
                continue;
            }
            if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                throw new IllegalArgumentException("@SubscribeEvent method needs one Event parameter: " + method);
            }
            method.setAccessible(true);
            Object instance = statics ? null : target;
            // Listeners made from annotated methods always get false for receiving cancelled
            // events, so the annotation's receiveCanceled setting is ignored in this stub, unlike
            // Forge, which honours it.
            add(new Listener(subscribe.priority(), false, method.getParameterTypes()[0],
                    genericArgument(method.getGenericParameterTypes()[0]), event -> invoke(method, instance, event)));
        }
    }

    private static Class<?> genericArgument(Type parameter) {
        if (parameter instanceof ParameterizedType) {
            Type argument = ((ParameterizedType) parameter).getActualTypeArguments()[0];
            if (argument instanceof ParameterizedType) {
                argument = ((ParameterizedType) argument).getRawType();
            }
            if (argument instanceof Class) {
                return (Class<?>) argument;
            }
        }
        return null;
    }

    private static void invoke(Method method, Object instance, Event event) {
        try {
            method.invoke(instance, event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException(cause);
        }
    }

    @Override
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
        add(new Listener(priority, receiveCancelled, eventType, null, cast(consumer)));
    }

    @Override
    public <T extends Event> void addGenericListener(Class<?> genericClassFilter, EventPriority priority, boolean receiveCancelled,
            Class<T> eventType, Consumer<T> consumer) {
        add(new Listener(priority, receiveCancelled, eventType, genericClassFilter, cast(consumer)));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Event> Consumer<Event> cast(Consumer<T> consumer) {
        return (Consumer<Event>) consumer;
    }

    private synchronized void add(Listener listener) {
        listeners.add(listener);
        // stable sort: same priority keeps registration order
        listeners.sort(Comparator.comparing(l -> l.priority));
    }

    @Override
    public boolean post(Event event) {
        List<Listener> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(listeners);
        }
        for (Listener listener : snapshot) {
            if (event.isCanceled() && !listener.receiveCancelled) {
                continue;
            }
            if (!listener.eventType.isInstance(event)) {
                continue;
            }
            // In this stub a generic filter matches only RegistryEvent.Register; Forge checks the
            // generic type of any generic event.
            if (listener.genericFilter != null && !(event instanceof RegistryEvent.Register
                    && ((RegistryEvent.Register<?>) event).getGenericType() == listener.genericFilter)) {
                continue;
            }
            listener.target.accept(event);
        }
        return event.isCanceled();
    }
}
