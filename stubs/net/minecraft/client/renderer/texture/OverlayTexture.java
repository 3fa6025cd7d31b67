// Plain stand-in for the host's class net.minecraft.client.renderer.texture.OverlayTexture, written from this mod's calls.
package net.minecraft.client.renderer.texture;

/** Overlay coordinates packed in one int: u in the low 16 bits, v in the high ones. */
public class OverlayTexture {
    /** No overlay. */
    public static final int field_229196_a_ = func_229201_a_(0, 10);

    /** The u coordinate for a white flash of the given strength (0 to 1). */
    public static int func_229199_a_(float strength) {
        return (int) (strength * 15.0F);
    }

    /** Packs u and v. */
    public static int func_229201_a_(int u, int v) {
        return u | v << 16;
    }
}
