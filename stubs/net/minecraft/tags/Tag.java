// Plain stand-in for the host's class net.minecraft.tags.Tag, written from this mod's calls.
package net.minecraft.tags;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

/** A named tag whose members the game adds when it makes them. */
public class Tag<T> implements ITag.INamedTag<T> {
    private final ResourceLocation name;
    private final Set<T> elements = new LinkedHashSet<>();

    public Tag(ResourceLocation name) { this.name = name; }

    /** Names a tag after the field that holds it. */
    static <T> Tag<T> named(String field) { return new Tag<>(new ResourceLocation("minecraft", field.toLowerCase(java.util.Locale.ROOT))); }

    @SafeVarargs
    public final Tag<T> add(T... added) {
        Collections.addAll(elements, added);
        return this;
    }

    @Override
    public boolean func_230235_a_(T element) { return elements.contains(element); }

    @Override
    public List<T> getAllElements() { return new ArrayList<>(elements); }

    @Override
    public ResourceLocation getName() { return name; }

    @Override
    public String toString() { return "#" + name; }
}
