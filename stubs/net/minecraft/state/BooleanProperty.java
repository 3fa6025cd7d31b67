// Plain stand-in for the host's class net.minecraft.state.BooleanProperty, written from this mod's calls.
package net.minecraft.state;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class BooleanProperty extends Property<Boolean> {
    /**
     * Lists false before true, unlike the game's class, which lists true first.
     */
    private static final List<Boolean> VALUES = Arrays.asList(false, true);

    protected BooleanProperty(String name) { super(name, Boolean.class); }

    public static BooleanProperty create(String name) { return new BooleanProperty(name); }

    @Override
    public Collection<Boolean> getAllowedValues() { return VALUES; }

    @Override
    public String getName(Boolean value) { return value.toString(); }
}
