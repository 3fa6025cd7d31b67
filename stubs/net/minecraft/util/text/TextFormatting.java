// Plain stand-in for the host's enum net.minecraft.util.text.TextFormatting, written from this mod's calls.
package net.minecraft.util.text;

public enum TextFormatting {
    DARK_AQUA('3'), GRAY('7'), YELLOW('e'), ITALIC('o');

    private final char code;

    TextFormatting(char code) { this.code = code; }

    @Override
    public String toString() { return "\u00a7" + code; }
}
