// Plain stand-in for the host's class net.minecraft.util.math.MutableBoundingBox, written from this mod's calls.
package net.minecraft.util.math;

/** A box of block positions; a structure start receives one but nothing here reads it. */
public class MutableBoundingBox {
}
