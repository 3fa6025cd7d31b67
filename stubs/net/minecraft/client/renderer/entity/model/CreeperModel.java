// Plain stand-in for the host's class net.minecraft.client.renderer.entity.model.CreeperModel, written from this mod's calls.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

/** Head on a body on four short legs. */
public class CreeperModel<T extends Entity> extends EntityModel<T> {
    private final ModelRenderer head;
    private final ModelRenderer body;
    private final ModelRenderer[] legs = new ModelRenderer[4];

    public CreeperModel(float grow) {
        head = ModelParts.part(this, 0, 0, -4, -8, -4, 8, 8, 8, grow, 0, 6, 0);
        body = ModelParts.part(this, 16, 16, -4, 0, -2, 8, 12, 4, grow, 0, 6, 0);
        for (int i = 0; i < 4; i++) {
            legs[i] = ModelParts.part(this, 0, 16, -2, 0, -2, 4, 6, 4, grow, (i & 1) == 0 ? -2 : 2, 18,
                    i < 2 ? 4 : -4);
        }
    }

    @Override
    public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
            float headPitch) {
        head.field_78796_g = ModelParts.radians(netHeadYaw);
        head.field_78795_f = ModelParts.radians(headPitch);
        // The legs' swing frequency comes from ModelParts.swing, which multiplies limb swing by
        // 0.6, whereas the host's creeper model uses 0.6662, so the legs here swing slightly
        // slower per distance walked.
        for (int i = 0; i < 4; i++) {
            // Diagonal legs move together.
            legs[i].field_78795_f = ModelParts.swing(limbSwing, limbSwingAmount, (i ^ i >> 1) & 1) * 1.4F;
        }
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
            float red, float green, float blue, float alpha) {
        head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        for (ModelRenderer leg : legs) {
            leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }
    }
}
