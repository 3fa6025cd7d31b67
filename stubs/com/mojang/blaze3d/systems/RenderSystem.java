// Plain stand-in for the host's class com.mojang.blaze3d.systems.RenderSystem, written from this mod's calls.
package com.mojang.blaze3d.systems;

/** Render state calls. Nothing is drawn; the state is only kept. */
public final class RenderSystem {
    private static final float[] color = {1.0F, 1.0F, 1.0F, 1.0F};
    private static boolean blend;
    private static boolean depthTest;
    private static boolean rescaleNormal;
    private static int matrixDepth;

    private RenderSystem() {
    }

    public static void color4f(float red, float green, float blue, float alpha) {
        color[0] = red;
        color[1] = green;
        color[2] = blue;
        color[3] = alpha;
    }

    public static void disableBlend() {
        blend = false;
    }

    public static void enableDepthTest() {
        depthTest = true;
    }

    public static void enableRescaleNormal() {
        rescaleNormal = true;
    }

    public static void pushMatrix() {
        matrixDepth++;
    }

    public static void popMatrix() {
        matrixDepth--;
    }

    /** Pushes less pops so far. */
    public static int getMatrixDepth() {
        return matrixDepth;
    }
}
