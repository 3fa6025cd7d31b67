// Plain stand-in for the host's enum net.minecraft.state.properties.DoubleBlockHalf, written from this mod's calls.
package net.minecraft.state.properties;

public enum DoubleBlockHalf {
    UPPER, LOWER;

    @Override
    public String toString() { return name().toLowerCase(java.util.Locale.ROOT); }
}
