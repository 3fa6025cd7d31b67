// Plain stand-in for the host's class net.minecraft.client.renderer.entity.model.EvokerFangsModel, written from this mod's calls.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

/** A base with two jaws that open and close as the animation (the limb swing argument, 0 to 1) goes on. */
public class EvokerFangsModel<T extends Entity> extends EntityModel<T> {
    private final ModelRenderer base;
    private final ModelRenderer upperJaw;
    private final ModelRenderer lowerJaw;

    public EvokerFangsModel() {
        base = ModelParts.part(this, 0, 0, 0, 0, 0, 10, 12, 10, 0, -5, 22, -5);
        upperJaw = ModelParts.part(this, 40, 0, 0, 0, 0, 4, 14, 8, 0, 1.5F, 22, -4);
        lowerJaw = ModelParts.part(this, 40, 0, 0, 0, 0, 4, 14, 8, 0, -1.5F, 22, 4);
        lowerJaw.field_78796_g = (float) Math.PI;
    }

    @Override
    public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
            float headPitch) {
        // Open to a right angle at mid animation, closed at its ends.
        float open = (float) Math.sin(Math.min(1.0F, Math.max(0.0F, limbSwing)) * Math.PI) * (float) Math.PI / 2.0F;
        upperJaw.field_78808_h = (float) Math.PI - open;
        lowerJaw.field_78808_h = (float) Math.PI + open;
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
            float red, float green, float blue, float alpha) {
        base.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        upperJaw.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        lowerJaw.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
