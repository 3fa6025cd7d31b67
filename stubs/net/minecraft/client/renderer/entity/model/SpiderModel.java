// Plain stand-in for the host's class net.minecraft.client.renderer.entity.model.SpiderModel, written from this mod's calls.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

/** Head, neck and body with four legs on each side. */
public class SpiderModel<T extends Entity> extends EntityModel<T> {
    private final ModelRenderer head;
    private final ModelRenderer neck;
    private final ModelRenderer body;
    private final ModelRenderer[] legs = new ModelRenderer[8];

    public SpiderModel() {
        head = ModelParts.part(this, 32, 4, -4, -4, -8, 8, 8, 8, 0, 0, 15, -3);
        neck = ModelParts.part(this, 0, 0, -3, -3, -3, 6, 6, 6, 0, 0, 15, 0);
        body = ModelParts.part(this, 0, 12, -5, -4, -6, 10, 8, 12, 0, 0, 15, 9);
        for (int i = 0; i < 8; i++) {
            boolean right = (i & 1) == 0;
            legs[i] = ModelParts.part(this, 18, 0, right ? -15 : -1, -1, -1, 16, 2, 2, 0, right ? -4 : 4, 15,
                    2 - i / 2);
        }
    }

    @Override
    public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
            float headPitch) {
        head.field_78796_g = ModelParts.radians(netHeadYaw);
        head.field_78795_f = ModelParts.radians(headPitch);
        for (int i = 0; i < 8; i++) {
            float side = (i & 1) == 0 ? 1.0F : -1.0F;
            // Legs spread forward to back, sag down, and swing in pairs.
            legs[i].field_78796_g = side * (0.6F - (i / 2) * 0.4F)
                    + ModelParts.swing(limbSwing, limbSwingAmount, i / 2 & 1) * 0.4F;
            // The host's SpiderModel tilts legs by pi/4 or about 0.58 radians, spreads them by
            // pi/4 or pi/8, and walks in four phases that also lift them about z; this stub fixes
            // the tilt at 0.6 and swings in two phases about y only.
            legs[i].field_78808_h = side * 0.6F;
        }
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
            float red, float green, float blue, float alpha) {
        head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        neck.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        for (ModelRenderer leg : legs) {
            leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }
    }
}
