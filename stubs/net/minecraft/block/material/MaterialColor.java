// Plain stand-in for the host's class net.minecraft.block.material.MaterialColor, written from this mod's calls.
package net.minecraft.block.material;

public class MaterialColor {
    /** No colour, for materials that give none. */
    public static final MaterialColor NONE = new MaterialColor(0);
    public static final MaterialColor field_151647_F = new MaterialColor(0xE5E533);
    public static final MaterialColor field_193565_Q = new MaterialColor(0x4C2A20);

    /** The colour as 0xRRGGBB. */
    public final int field_76291_p;

    public MaterialColor(int color) {
        this.field_76291_p = color;
    }
}
