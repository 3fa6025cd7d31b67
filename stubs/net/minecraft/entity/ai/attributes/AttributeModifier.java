// Plain stand-in for the host's class net.minecraft.entity.ai.attributes.AttributeModifier, written from this mod's calls.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

/** An amount added to an attribute, identified by its UUID. */
public class AttributeModifier {
    private final UUID id;
    private final String name;
    private final double amount;
    private final Operation operation;

    public AttributeModifier(String name, double amount, Operation operation) {
        this(UUID.randomUUID(), name, amount, operation);
    }

    public AttributeModifier(UUID id, String name, double amount, Operation operation) {
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.operation = operation;
    }

    public UUID getID() { return id; }

    public String getName() { return name; }

    public double getAmount() { return amount; }

    public Operation getOperation() { return operation; }

    /** ADDITION adds the amount to the base; MULTIPLY_BASE adds amount times that sum. */
    public enum Operation {
        ADDITION,
        MULTIPLY_BASE
    }
}
