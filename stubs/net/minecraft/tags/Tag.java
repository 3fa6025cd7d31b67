// Plain stand-in for the host's class net.minecraft.tags.Tag, written from this mod's calls.
package net.minecraft.tags;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

/** A named tag; its text is its name. */
public class Tag<T> implements ITag<T> {
    private final ResourceLocation name;
    private final Set<T> elements = new LinkedHashSet<>();

    private Tag(ResourceLocation name) { this.name = name; }

    /** Names a tag after the field that holds it. */
    static <T> Tag<T> named(String field) { return new Tag<>(new ResourceLocation("minecraft", field.toLowerCase(java.util.Locale.ROOT))); }

    @SafeVarargs
    final Tag<T> add(T... added) {
        Collections.addAll(elements, added);
        return this;
    }

    @Override
    public boolean func_230235_a_(T element) { return elements.contains(element); }

    @Override
    public String toString() { return name.toString(); }
}
