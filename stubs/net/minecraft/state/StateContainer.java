// Plain stand-in for the host's class net.minecraft.state.StateContainer, written from this mod's calls.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/** The properties of an owner (a block) and its base state, whose values are each property's first value. */
public class StateContainer<O, S> {
    private final O owner;
    private final List<Property<?>> properties;
    private final S baseState;

    private StateContainer(O owner, List<Property<?>> properties, StateContainer.IFactory<O, S> factory) {
        this.owner = owner;
        this.properties = Collections.unmodifiableList(properties);
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (Property<?> p : properties) values.put(p, p.getAllowedValues().iterator().next());
        this.baseState = factory.create(owner, values);
    }

    public S func_177621_b() { return baseState; }

    public O getOwner() { return owner; }

    public List<Property<?>> getProperties() { return properties; }

    /** Makes a state of the owner with the given values. */
    public interface IFactory<O, S> {
        S create(O owner, Map<Property<?>, Comparable<?>> values);
    }

    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) { this.owner = owner; }

        public StateContainer.Builder<O, S> func_206894_a(Property<?>... added) {
            for (Property<?> p : added) {
                for (Property<?> q : properties) {
                    if (q.getName().equals(p.getName())) throw new IllegalArgumentException("Duplicate property " + p.getName());
                }
                properties.add(p);
            }
            return this;
        }

        /** The container; defaultState is how the owner hands out its default state later. */
        public StateContainer<O, S> func_235882_a_(Function<O, S> defaultState, StateContainer.IFactory<O, S> factory) {
            return new StateContainer<>(owner, new ArrayList<>(properties), factory);
        }
    }
}
