// Plain stand-in for the host's class net.minecraft.client.gui.screen.Screen, written from this mod's calls.
package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.util.text.ITextComponent;

/** A screen with its size and drawing helpers. Nothing is drawn. */
public abstract class Screen {
    /** Keys held down; there is no keyboard, so whoever drives the client sets them. */
    public static boolean shiftKeyDown;
    public static boolean controlKeyDown;

    protected final ITextComponent title;
    protected Minecraft field_230706_i_;
    protected ItemRenderer field_230707_j_;
    public int field_230708_k_;
    public int field_230709_l_;
    protected Font field_230712_o_;
    private int blitOffset;

    protected Screen(ITextComponent title) {
        this.title = title;
    }

    public ITextComponent getTitle() {
        return title;
    }

    /** Whether shift is held. */
    public static boolean func_231173_s_() {
        return shiftKeyDown;
    }

    /** Whether control is held. */
    public static boolean func_231172_r_() {
        return controlKeyDown;
    }

    /** Opens the screen on the client at the given size. */
    public void func_231158_b_(Minecraft minecraft, int width, int height) {
        this.field_230706_i_ = minecraft;
        this.field_230707_j_ = minecraft.func_175599_af();
        this.field_230712_o_ = minecraft.getFont();
        this.field_230708_k_ = width;
        this.field_230709_l_ = height;
        func_231160_c_();
    }

    /** Sets the screen up after it is opened or resized. */
    protected void func_231160_c_() {
    }

    /** Resize. */
    public void func_231152_a_(Minecraft minecraft, int width, int height) {
        func_231158_b_(minecraft, width, height);
    }

    /** Draws the screen. */
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
    }

    /** Draws the dimmed background. */
    public void func_230446_a_(MatrixStack matrixStack) {
    }

    /** Called when the screen closes. */
    public void func_231164_f_() {
    }

    /** Draws a w x h part of the bound texture from (u, v) at (x, y). */
    public void func_238474_b_(MatrixStack matrixStack, int x, int y, int u, int v, int width, int height) {
    }

    /** Fills the rectangle (x1, y1)-(x2, y2) with the colour. */
    public static void func_238467_a_(MatrixStack matrixStack, int x1, int y1, int x2, int y2, int color) {
    }

    /** Draws a part of a texture of the given size at depth z. */
    public static void func_238464_a_(MatrixStack matrixStack, int x, int y, int z, float u, float v, int width,
            int height, int textureHeight, int textureWidth) {
    }

    public int func_230927_p_() {
        return blitOffset;
    }

    public void func_230926_e_(int offset) {
        this.blitOffset = offset;
    }
}
