// Plain stand-in for the host's class net.minecraft.util.Util, written from this mod's calls.
package net.minecraft.util;

import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import com.mojang.datafixers.types.Type;

public class Util {
    /** The all-zero id, passed as the sender of system messages. */
    public static final UUID field_240973_b_ = new UUID(0L, 0L);

    /** Runs the initialiser on the object and returns the object. */
    public static <T> T func_200696_a(T object, Consumer<T> initializer) {
        initializer.accept(object);
        return object;
    }

    public static <T> T func_223378_a(List<T> list) { return list.get(list.size() - 1); }

    /** The data-fixer type for a name; this stand-in has no data fixer, so there is none (null). */
    public static Type<?> func_240976_a_(String typeReference, String name) { return null; }
}
