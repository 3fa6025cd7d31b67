// Plain stand-in for the host's class net.minecraft.util.datafix.TypeReferences, written from this mod's calls.
package net.minecraft.util.datafix;

public class TypeReferences {
    public static final String field_211294_j = "block_entity";
}
