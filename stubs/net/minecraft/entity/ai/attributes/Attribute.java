// Plain stand-in for the host's class net.minecraft.entity.ai.attributes.Attribute, written from this mod's calls.
package net.minecraft.entity.ai.attributes;

/** A named attribute with a default value and the range its computed value is clamped to. */
public class Attribute {
    private final String name;
    private final double defaultValue;
    private final double min;
    private final double max;

    public Attribute(String name, double defaultValue, double min, double max) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.min = min;
        this.max = max;
    }

    public String getName() { return name; }

    public double getDefaultValue() { return defaultValue; }

    public double clamp(double value) { return Math.max(min, Math.min(max, value)); }

    @Override
    public String toString() { return name; }
}
