// Plain stand-in for the host's class net.minecraft.entity.ai.attributes.AttributeModifierMap, written from this mod's calls.
package net.minecraft.entity.ai.attributes;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** The attributes an entity type has, with their base values. */
public class AttributeModifierMap {
    private final Map<Attribute, Double> baseValues;

    private AttributeModifierMap(Map<Attribute, Double> baseValues) {
        this.baseValues = Collections.unmodifiableMap(new LinkedHashMap<>(baseValues));
    }

    public Set<Attribute> getAttributes() { return baseValues.keySet(); }

    public boolean has(Attribute attribute) { return baseValues.containsKey(attribute); }

    /** A fresh instance with this map's base value, or null when the type lacks the attribute. */
    public ModifiableAttributeInstance createInstance(Attribute attribute) {
        Double base = baseValues.get(attribute);
        return base == null ? null : new ModifiableAttributeInstance(attribute, base);
    }

    /** Builder: collects attributes and base values. */
    public static class MutableAttribute {
        private final Map<Attribute, Double> baseValues = new LinkedHashMap<>();

        /** Adds the attribute with its default value. */
        public MutableAttribute add(Attribute attribute) {
            return func_233815_a_(attribute, attribute.getDefaultValue());
        }

        public MutableAttribute func_233815_a_(Attribute attribute, double value) {
            baseValues.put(attribute, value);
            return this;
        }

        public AttributeModifierMap func_233813_a_() {
            return new AttributeModifierMap(baseValues);
        }
    }
}
