// Plain stand-in for the host's class net.minecraft.block.material.Material, written from this mod's calls.
package net.minecraft.block.material;

/**
 * Every material here has colour NONE and only movement-blocking and liquid flags, while the
 * game's materials also carry their own map colour, solidity, flammability, replaceability and
 * push reaction.
 */
public final class Material {
    public static final Material field_151579_a = new Material(false, false, MaterialColor.NONE);
    public static final Material field_151569_G = new Material(false, true, MaterialColor.NONE);
    public static final Material field_151586_h = new Material(false, true, MaterialColor.NONE);
    public static final Material field_151587_i = new Material(false, true, MaterialColor.NONE);
    public static final Material field_151581_o = new Material(false, false, MaterialColor.NONE);
    public static final Material field_151593_r = new Material(false, false, MaterialColor.NONE);
    public static final Material field_151597_y = new Material(false, false, MaterialColor.NONE);
    public static final Material field_151594_q = new Material(false, false, MaterialColor.NONE);
    public static final Material field_151585_k = new Material(false, false, MaterialColor.NONE);
    public static final Material field_151582_l = new Material(false, false, MaterialColor.NONE);
    public static final Material field_151589_v = new Material(false, false, MaterialColor.NONE);
    public static final Material field_151584_j = new Material(true, false, MaterialColor.NONE);
    public static final Material field_151572_C = new Material(true, false, MaterialColor.NONE);
    public static final Material field_151575_d = new Material(true, false, MaterialColor.NONE);
    public static final Material field_151576_e = new Material(true, false, MaterialColor.NONE);
    public static final Material field_151573_f = new Material(true, false, MaterialColor.NONE);
    public static final Material field_151574_g = new Material(true, false, MaterialColor.NONE);
    public static final Material field_215711_w = new Material(true, false, MaterialColor.NONE);

    private final boolean blocksMovement;
    private final boolean liquid;
    private final MaterialColor color;

    private Material(boolean blocksMovement, boolean liquid, MaterialColor color) {
        this.blocksMovement = blocksMovement;
        this.liquid = liquid;
        this.color = color;
    }

    /** Whether a block of this material stops movement. */
    public boolean func_76230_c() {
        return blocksMovement;
    }

    public boolean isLiquid() {
        return liquid;
    }

    public MaterialColor getColor() {
        return color;
    }
}
