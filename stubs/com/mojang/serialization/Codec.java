// Plain stand-in for the interface com.mojang.serialization.Codec of Mojang's library, written from this mod's calls.
package com.mojang.serialization;

/** Turns values of A into saved data and back; the stand-in saves no world-generation settings, so it has no members. */
public interface Codec<A> {
}
