// Plain stand-in for the host's class net.minecraft.state.Property, written from this mod's calls.
package net.minecraft.state;

import java.util.Collection;
import java.util.Optional;

/** A named property of a block state and the values it may take. */
public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final Class<T> valueClass;

    protected Property(String name, Class<T> valueClass) {
        this.name = name;
        this.valueClass = valueClass;
    }

    public String getName() { return name; }

    /** The allowed values; the first is the value of a block's base state. */
    public abstract Collection<T> getAllowedValues();

    /** The value as text, as it is saved. */
    public abstract String getName(T value);

    public Optional<T> parseValue(String text) {
        for (T value : getAllowedValues()) {
            if (getName(value).equals(text)) return Optional.of(value);
        }
        return Optional.empty();
    }

    @Override
    public String toString() { return "Property{name=" + name + ", clazz=" + valueClass + ", values=" + getAllowedValues() + "}"; }
}
