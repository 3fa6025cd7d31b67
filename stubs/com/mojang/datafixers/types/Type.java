// Plain stand-in for the class com.mojang.datafixers.types.Type of Mojang's library, written from this mod's calls.
package com.mojang.datafixers.types;

/** The saved-data type that a game object's data is converted under, by name. */
public class Type<A> {
    private final String name;

    public Type(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
