// Plain stand-in for the host's class net.minecraft.util.StringUtils, written from this mod's calls.
package net.minecraft.util;

public class StringUtils {
    public static boolean func_151246_b(String s) { return s == null || s.isEmpty(); }
}
