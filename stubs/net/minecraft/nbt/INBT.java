// Plain stand-in for the host's interface net.minecraft.nbt.INBT, written from this mod's calls.
package net.minecraft.nbt;

/** A tag that a compound or a list can hold. */
public interface INBT {
    /** The tag's type id: 9 for a list, 10 for a compound. */
    byte getId();

    INBT copy();
}
