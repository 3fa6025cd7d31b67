// Part of the plain stand-in for the host's entity models: builds one part of a model.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.ModelRenderer;

final class ModelParts {
    private ModelParts() {
    }

    /** A part with one box at texture (u, v), placed at the rotation point (px, py, pz). */
    static ModelRenderer part(EntityModel<?> model, int u, int v, float x, float y, float z, float width,
            float height, float depth, float grow, float px, float py, float pz) {
        ModelRenderer part = new ModelRenderer(model, u, v);
        part.func_228301_a_(x, y, z, width, height, depth, grow);
        part.func_78793_a(px, py, pz);
        return part;
    }

    static float radians(float degrees) {
        return degrees * (float) Math.PI / 180.0F;
    }

    /** Swing of a limb: -amount to amount as the limb swing goes on; phase 0 or 1 for the opposite limb. */
    static float swing(float limbSwing, float limbSwingAmount, int phase) {
        return (float) Math.cos(limbSwing * 0.6F + phase * Math.PI) * limbSwingAmount;
    }
}
