// Plain stand-in for the host's class net.minecraft.client.renderer.entity.model.SnowManModel, written from this mod's calls.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

/** Two stacked balls, a head on top and two stick arms. */
public class SnowManModel<T extends Entity> extends EntityModel<T> {
    private final ModelRenderer bottom;
    private final ModelRenderer middle;
    private final ModelRenderer head;
    private final ModelRenderer rightArm;
    private final ModelRenderer leftArm;

    public SnowManModel() {
        this.field_78089_u = 64;
        bottom = ModelParts.part(this, 0, 36, -6, -12, -6, 12, 12, 12, 0, 0, 24, 0);
        middle = ModelParts.part(this, 0, 16, -5, -10, -5, 10, 10, 10, 0, 0, 13, 0);
        head = ModelParts.part(this, 0, 0, -4, -8, -4, 8, 8, 8, 0, 0, 4, 0);
        rightArm = ModelParts.part(this, 32, 0, -1, 0, -1, 12, 2, 2, 0, 5, 6, 1);
        leftArm = ModelParts.part(this, 32, 0, -11, 0, -1, 12, 2, 2, 0, -5, 6, -1);
    }

    @Override
    public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
            float headPitch) {
        head.field_78796_g = ModelParts.radians(netHeadYaw);
        head.field_78795_f = ModelParts.radians(headPitch);
        // The arms and the middle turn with a quarter of the head.
        middle.field_78796_g = head.field_78796_g * 0.25F;
        // Unlike the host's SnowManModel, the arms here only copy the middle's yaw: they get no
        // tilt about z, and their rotation points stay put instead of circling the body as it
        // turns.
        rightArm.field_78796_g = middle.field_78796_g;
        leftArm.field_78796_g = middle.field_78796_g;
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
            float red, float green, float blue, float alpha) {
        for (ModelRenderer part : new ModelRenderer[] {bottom, middle, head, rightArm, leftArm}) {
            part.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }
    }
}
