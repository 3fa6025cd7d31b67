// Plain stand-in for the host's interface net.minecraft.tags.ITag, written from this mod's calls.
package net.minecraft.tags;

/** A group of things (blocks, items, fluids) that is asked whether it holds one. */
public interface ITag<T> {
    boolean func_230235_a_(T element);
}
