// Plain stand-in for the host's class net.minecraft.util.ResourceLocation, written from this mod's calls.
package net.minecraft.util;

import javax.annotation.Nullable;

public class ResourceLocation implements Comparable<ResourceLocation> {
    private final String namespace;
    private final String path;

    public ResourceLocation(String text) {
        this(text.indexOf(':') < 0 ? "minecraft" : text.substring(0, text.indexOf(':')),
                text.indexOf(':') < 0 ? text : text.substring(text.indexOf(':') + 1));
    }

    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace.isEmpty() ? "minecraft" : namespace;
        this.path = path;
        if (!valid(this.namespace, "_-.") || !valid(path, "_-./")) {
            throw new ResourceLocationException("Non [a-z0-9_.-] character in resource location: " + this);
        }
    }

    private static boolean valid(String s, String extra) {
        for (char c : s.toCharArray()) {
            if (!(c >= 'a' && c <= 'z' || c >= '0' && c <= '9' || extra.indexOf(c) >= 0)) return false;
        }
        return true;
    }

    /** The location for the text, or null when it is not a valid one. */
    @Nullable
    public static ResourceLocation func_208304_a(String text) {
        try {
            return new ResourceLocation(text);
        } catch (ResourceLocationException e) {
            return null;
        }
    }

    public String func_110624_b() { return namespace; }

    public String func_110623_a() { return path; }

    public String getNamespace() { return namespace; }

    public String getPath() { return path; }

    @Override
    public String toString() { return namespace + ":" + path; }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation && toString().equals(o.toString());
    }

    @Override
    public int hashCode() { return toString().hashCode(); }

    /**
     * Orders by the whole "namespace:path" text, so the namespace decides first; Minecraft's class
     * compares the path first and looks at the namespace only on a tie.
     */
    @Override
    public int compareTo(ResourceLocation o) { return toString().compareTo(o.toString()); }
}
