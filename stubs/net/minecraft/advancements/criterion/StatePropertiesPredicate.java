// Plain stand-in for the host's class net.minecraft.advancements.criterion.StatePropertiesPredicate, written from this mod's calls.
package net.minecraft.advancements.criterion;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.state.Property;

/** Wanted values of a block state's properties, by property name, as saved text. */
public class StatePropertiesPredicate {
    /**
     * The game's class keeps matchers that test block states, ranges included, while this stub
     * keeps only exact values as text and cannot test a state.
     */
    private final Map<String, String> wanted;

    private StatePropertiesPredicate(Map<String, String> wanted) { this.wanted = Collections.unmodifiableMap(wanted); }

    public Map<String, String> getProperties() { return wanted; }

    public static class Builder {
        private final Map<String, String> wanted = new LinkedHashMap<>();

        public static StatePropertiesPredicate.Builder func_227191_a_() { return new StatePropertiesPredicate.Builder(); }

        public StatePropertiesPredicate.Builder func_227192_a_(Property<Integer> property, int value) {
            wanted.put(property.getName(), Integer.toString(value));
            return this;
        }

        public <T extends Comparable<T>> StatePropertiesPredicate.Builder func_227193_a_(Property<T> property, T value) {
            wanted.put(property.getName(), property.getName(value));
            return this;
        }

        public StatePropertiesPredicate build() { return new StatePropertiesPredicate(new LinkedHashMap<>(wanted)); }
    }
}
