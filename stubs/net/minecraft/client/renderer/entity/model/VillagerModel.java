// Plain stand-in for the host's class net.minecraft.client.renderer.entity.model.VillagerModel, written from this mod's calls.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

/** A villager: head with hat, body, folded arms and two legs. */
public class VillagerModel<T extends Entity> extends EntityModel<T> implements IHeadToggle {
    private final ModelRenderer head;
    private final ModelRenderer hat;
    private final ModelRenderer body;
    private final ModelRenderer arms;
    private final ModelRenderer rightLeg;
    private final ModelRenderer leftLeg;

    public VillagerModel(float grow) {
        this.field_78090_t = 64;
        this.field_78089_u = 64;
        // Unlike the host's model, no nose, robe layer or hat rim is built.
        head = ModelParts.part(this, 0, 0, -4, -10, -4, 8, 10, 8, grow, 0, 0, 0);
        hat = ModelParts.part(this, 32, 0, -4, -10, -4, 8, 10, 8, grow + 0.5F, 0, 0, 0);
        head.func_78792_a(hat);
        body = ModelParts.part(this, 16, 20, -4, 0, -3, 8, 12, 6, grow, 0, 0, 0);
        arms = ModelParts.part(this, 40, 38, -4, 2, -2, 8, 4, 4, grow, 0, 3, -1);
        arms.field_78795_f = -0.75F;
        rightLeg = ModelParts.part(this, 0, 22, -2, 0, -2, 4, 12, 4, grow, -2, 12, 0);
        leftLeg = ModelParts.part(this, 0, 22, -2, 0, -2, 4, 12, 4, grow, 2, 12, 0);
    }

    @Override
    public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
            float headPitch) {
        head.field_78796_g = ModelParts.radians(netHeadYaw);
        head.field_78795_f = ModelParts.radians(headPitch);
        // The host swings villager legs half as far, at rate 0.6662, and shakes an unhappy
        // villager's head; this stub does neither.
        rightLeg.field_78795_f = ModelParts.swing(limbSwing, limbSwingAmount, 0) * 1.4F;
        leftLeg.field_78795_f = ModelParts.swing(limbSwing, limbSwingAmount, 1) * 1.4F;
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
            float red, float green, float blue, float alpha) {
        for (ModelRenderer part : new ModelRenderer[] {head, body, arms, rightLeg, leftLeg}) {
            part.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }
    }

    /** Shows or hides the hat. */
    @Override
    public void func_217146_a(boolean visible) {
        hat.field_78806_j = visible;
    }
}
