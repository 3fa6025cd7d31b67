// Plain stand-in for the host's font object (Screen.field_230712_o_), written from this mod's calls.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.util.text.ITextComponent;

/** Measures and draws text. Nothing is drawn; every character counts as the same width. */
public class Font {
    public static final int CHARACTER_WIDTH = 6;

    /** Width of the text in pixels. */
    public int func_238414_a_(ITextComponent text) {
        return text.getString().length() * CHARACTER_WIDTH;
    }

    /** Draws the text at (x, y) in the colour; returns the x where the text ends. */
    public int func_243246_a(MatrixStack matrixStack, ITextComponent text, float x, float y, int color) {
        return (int) x + func_238414_a_(text);
    }
}
