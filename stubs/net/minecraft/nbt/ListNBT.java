// Plain stand-in for the host's class net.minecraft.nbt.ListNBT, written from this mod's calls.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** A list of tags, all of one type. */
public class ListNBT extends AbstractList<INBT> implements INBT {
    private final List<INBT> tags = new ArrayList<>();

    @Override
    public byte getId() { return 9; }

    /** The type id of the elements, 0 while empty. */
    public byte getElementType() { return tags.isEmpty() ? 0 : tags.get(0).getId(); }

    @Override
    public INBT get(int index) { return tags.get(index); }

    /** The compound at the index, or an empty one when the element is no compound. */
    public CompoundNBT func_150305_b(int index) {
        INBT tag = index >= 0 && index < tags.size() ? tags.get(index) : null;
        return tag instanceof CompoundNBT ? (CompoundNBT) tag : new CompoundNBT();
    }

    @Override
    public INBT set(int index, INBT tag) { return tags.set(index, checked(tag)); }

    @Override
    public void add(int index, INBT tag) { tags.add(index, checked(tag)); }

    private INBT checked(INBT tag) {
        if (!tags.isEmpty() && tag.getId() != getElementType()) {
            throw new UnsupportedOperationException("Trying to add tag of type " + tag.getId() + " to list of " + getElementType());
        }
        return tag;
    }

    @Override
    public INBT remove(int index) { return tags.remove(index); }

    @Override
    public int size() { return tags.size(); }

    @Override
    public ListNBT copy() {
        ListNBT copy = new ListNBT();
        for (INBT tag : tags) copy.tags.add(tag.copy());
        return copy;
    }
}
