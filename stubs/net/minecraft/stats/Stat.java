// Plain stand-in for the host's class net.minecraft.stats.Stat, written from this mod's calls.
package net.minecraft.stats;

import java.util.Objects;

/** One counted thing: a statistic type applied to one value (an item used). */
public class Stat<T> {
    private final StatType<T> type;
    private final T value;

    public Stat(StatType<T> type, T value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Stat && ((Stat<?>) o).type == type && Objects.equals(((Stat<?>) o).value, value);
    }

    @Override
    public int hashCode() { return Objects.hash(type, value); }

    @Override
    public String toString() { return type.getName() + ":" + value; }
}
