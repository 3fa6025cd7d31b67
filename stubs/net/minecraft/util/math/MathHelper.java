// Plain stand-in for the host's class net.minecraft.util.math.MathHelper, written from this mod's calls.
package net.minecraft.util.math;

import java.util.Random;

public class MathHelper {
    public static float func_76126_a(float rad) { return (float) Math.sin(rad); }

    public static float func_76134_b(float rad) { return (float) Math.cos(rad); }

    public static float func_76129_c(float value) { return (float) Math.sqrt(value); }

    public static float func_76133_a(double value) { return (float) Math.sqrt(value); }

    public static int func_76128_c(double value) { return (int) Math.floor(value); }

    public static int func_76141_d(float value) { return (int) Math.floor(value); }

    public static int func_76123_f(float value) { return (int) Math.ceil(value); }

    public static int func_76125_a(int value, int min, int max) { return value < min ? min : Math.min(value, max); }

    public static float func_76131_a(float value, float min, float max) { return value < min ? min : Math.min(value, max); }

    public static double func_151237_a(double value, double min, double max) { return value < min ? min : Math.min(value, max); }

    /** The larger of the two absolute values. */
    public static double func_76132_a(double a, double b) { return Math.max(Math.abs(a), Math.abs(b)); }

    /** An angle in degrees brought into [-180, 180). */
    public static float func_76142_g(float degrees) {
        float f = degrees % 360.0F;
        if (f >= 180.0F) f -= 360.0F;
        if (f < -180.0F) f += 360.0F;
        return f;
    }

    public static double func_181159_b(double y, double x) { return Math.atan2(y, x); }

    /** A random int from min to max, both included; min when max is below it. */
    public static int func_76136_a(Random random, int min, int max) {
        return min >= max ? min : random.nextInt(max - min + 1) + min;
    }

    /** Linear interpolation from start to end by delta. */
    public static float func_219799_g(float delta, float start, float end) { return start + delta * (end - start); }

    /** Hue, saturation and value (each 0..1) to a packed 0xRRGGBB colour. */
    public static int func_181758_c(float hue, float saturation, float value) {
        float h = (hue - (float) Math.floor(hue)) * 6.0F;
        int sector = (int) h % 6;
        float f = h - (int) h;
        float p = value * (1.0F - saturation);
        float q = value * (1.0F - f * saturation);
        float t = value * (1.0F - (1.0F - f) * saturation);
        float r, g, b;
        switch (sector) {
            case 0: r = value; g = t; b = p; break;
            case 1: r = q; g = value; b = p; break;
            case 2: r = p; g = value; b = t; break;
            case 3: r = p; g = q; b = value; break;
            case 4: r = t; g = p; b = value; break;
            default: r = value; g = p; b = q; break;
        }
        int ri = func_76125_a((int) (r * 255.0F), 0, 255);
        int gi = func_76125_a((int) (g * 255.0F), 0, 255);
        int bi = func_76125_a((int) (b * 255.0F), 0, 255);
        return ri << 16 | gi << 8 | bi;
    }
}
