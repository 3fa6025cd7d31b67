// Plain stand-in for the host's class net.minecraft.entity.ai.attributes.ModifiableAttributeInstance, written from this mod's calls.
package net.minecraft.entity.ai.attributes;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** One entity's value of an attribute: a base value and the modifiers applied to it. */
public class ModifiableAttributeInstance {
    private final Attribute attribute;
    private double baseValue;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

    public ModifiableAttributeInstance(Attribute attribute, double baseValue) {
        this.attribute = attribute;
        this.baseValue = baseValue;
    }

    public Attribute getAttribute() { return attribute; }

    public double getBaseValue() { return baseValue; }

    public void setBaseValue(double value) { this.baseValue = value; }

    public Collection<AttributeModifier> getModifiers() { return Collections.unmodifiableCollection(modifiers.values()); }

    /** The base plus all ADDITION amounts, then that sum times each MULTIPLY_BASE amount added on, clamped. */
    public double func_111126_e() {
        double sum = baseValue;
        for (AttributeModifier m : modifiers.values()) {
            if (m.getOperation() == AttributeModifier.Operation.ADDITION) sum += m.getAmount();
        }
        double value = sum;
        for (AttributeModifier m : modifiers.values()) {
            if (m.getOperation() == AttributeModifier.Operation.MULTIPLY_BASE) value += sum * m.getAmount();
        }
        return attribute.clamp(value);
    }

    public boolean func_180374_a(AttributeModifier modifier) {
        return modifiers.containsKey(modifier.getID());
    }

    /** Applies a modifier for this session only (not saved). */
    public void func_233767_b_(AttributeModifier modifier) {
        add(modifier);
    }

    /** Applies a modifier that is saved with the entity. */
    public void func_233769_c_(AttributeModifier modifier) {
        add(modifier);
    }

    public void func_111124_b(AttributeModifier modifier) {
        modifiers.remove(modifier.getID());
    }

    private void add(AttributeModifier modifier) {
        if (modifiers.putIfAbsent(modifier.getID(), modifier) != null) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
    }
}
