// Plain stand-in for the host's class net.minecraft.client.renderer.RenderType, written from this mod's calls.
package net.minecraft.client.renderer;

import java.util.Objects;

import net.minecraft.util.ResourceLocation;

/** A named way of drawing, with its texture (null for block layers) and a texture offset. */
public class RenderType {
    public static final RenderType SOLID = new RenderType("solid", null, 0.0F, 0.0F);
    private static final RenderType CUTOUT = new RenderType("cutout", null, 0.0F, 0.0F);

    public final String name;
    public final ResourceLocation texture;
    public final float offsetU;
    public final float offsetV;

    public RenderType(String name, ResourceLocation texture, float offsetU, float offsetV) {
        this.name = name;
        this.texture = texture;
        this.offsetU = offsetU;
        this.offsetV = offsetV;
    }

    /** Entity layer, cut out, both faces. */
    public static RenderType func_228638_b_(ResourceLocation texture) {
        return new RenderType("entity_cutout_no_cull", texture, 0.0F, 0.0F);
    }

    /** Block layer, cut out. */
    public static RenderType func_228643_e_() {
        return CUTOUT;
    }

    /** Entity layer, translucent. */
    public static RenderType func_228644_e_(ResourceLocation texture) {
        return new RenderType("entity_translucent", texture, 0.0F, 0.0F);
    }

    /** Entity layer, translucent, the flag choosing whether it also shows in the outline. */
    public static RenderType func_230167_a_(ResourceLocation texture, boolean outline) {
        return new RenderType(outline ? "entity_translucent_outline" : "entity_translucent", texture, 0.0F, 0.0F);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RenderType && ((RenderType) o).name.equals(name)
                && Objects.equals(((RenderType) o).texture, texture);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, texture);
    }

    @Override
    public String toString() {
        return texture == null ? name : name + "[" + texture + "]";
    }
}
