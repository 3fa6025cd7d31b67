// Plain stand-in for the host's class net.minecraft.client.renderer.entity.model.BipedModel, written from this mod's calls.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.HandSide;

/** A two-legged model: head, body, two arms and two legs; the arms aim when holding a drawn bow. */
public class BipedModel<T extends LivingEntity> extends EntityModel<T> {
    public ModelRenderer field_78116_c;
    public ModelRenderer field_78115_e;
    public ModelRenderer field_178723_h;
    public ModelRenderer field_178724_i;
    public ModelRenderer field_178721_j;
    public ModelRenderer field_178722_k;
    /** Poses of the left and the right arm. */
    public BipedModel.ArmPose field_187075_l = BipedModel.ArmPose.EMPTY;
    public BipedModel.ArmPose field_187076_m = BipedModel.ArmPose.EMPTY;

    public BipedModel(float grow) {
        this(grow, 0.0F, 64, 32);
    }

    public BipedModel(float grow, float yOffset, int textureWidth, int textureHeight) {
        this.field_78090_t = textureWidth;
        this.field_78089_u = textureHeight;
        // This stub has no headwear part; the game's biped model also has one, drawn with the
        // head.
        field_78116_c = ModelParts.part(this, 0, 0, -4, -8, -4, 8, 8, 8, grow, 0, yOffset, 0);
        field_78115_e = ModelParts.part(this, 16, 16, -4, 0, -2, 8, 12, 4, grow, 0, yOffset, 0);
        field_178723_h = ModelParts.part(this, 40, 16, -3, -2, -2, 4, 12, 4, grow, -5, 2 + yOffset, 0);
        field_178724_i = new ModelRenderer(this, 40, 16);
        field_178724_i.field_78809_i = true;
        field_178724_i.func_228301_a_(-1, -2, -2, 4, 12, 4, grow);
        field_178724_i.func_78793_a(5, 2 + yOffset, 0);
        field_178721_j = ModelParts.part(this, 0, 16, -2, 0, -2, 4, 12, 4, grow, -2, 12 + yOffset, 0);
        field_178722_k = new ModelRenderer(this, 0, 16);
        field_178722_k.field_78809_i = true;
        field_178722_k.func_228301_a_(-2, 0, -2, 4, 12, 4, grow);
        field_178722_k.func_78793_a(2, 12 + yOffset, 0);
    }

    @Override
    public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
            float headPitch) {
        field_78116_c.field_78796_g = ModelParts.radians(netHeadYaw);
        field_78116_c.field_78795_f = ModelParts.radians(headPitch);
        float swing = ModelParts.swing(limbSwing, limbSwingAmount, 0);
        field_178723_h.field_78795_f = swing;
        field_178724_i.field_78795_f = -swing;
        field_178723_h.field_78796_g = 0.0F;
        field_178724_i.field_78796_g = 0.0F;
        field_178723_h.field_78808_h = 0.0F;
        field_178724_i.field_78808_h = 0.0F;
        field_178721_j.field_78795_f = -swing * 1.4F;
        field_178722_k.field_78795_f = swing * 1.4F;
        // Here both arms aim whichever hand holds the bow, with mirrored turns; the game's model
        // sets the arms from the holding side's pose.
        if (field_187076_m == BipedModel.ArmPose.BOW_AND_ARROW || field_187075_l == BipedModel.ArmPose.BOW_AND_ARROW) {
            // Both arms point where the head looks.
            float aim = field_78116_c.field_78795_f - (float) Math.PI / 2.0F;
            field_178723_h.field_78795_f = aim;
            field_178724_i.field_78795_f = aim;
            field_178723_h.field_78796_g = field_78116_c.field_78796_g - 0.1F;
            field_178724_i.field_78796_g = field_78116_c.field_78796_g + 0.1F;
        }
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
            float red, float green, float blue, float alpha) {
        // Child entities are drawn full size here; the game's biped model shrinks a child's body
        // and draws its head larger.
        for (ModelRenderer part : new ModelRenderer[] {field_78116_c, field_78115_e, field_178723_h, field_178724_i,
                field_178721_j, field_178722_k}) {
            part.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }
    }

    /** The arm on the side. */
    public ModelRenderer func_187074_a(HandSide side) {
        return side == HandSide.LEFT ? field_178724_i : field_178723_h;
    }

    /** Moves the stack to the hand on the side, for an item held there. */
    public void func_225599_a_(HandSide side, MatrixStack matrixStack) {
        func_187074_a(side).func_228307_a_(matrixStack);
    }

    /**
     * The game's pose list also holds item, block, spear-throwing and crossbow poses; this stub
     * has only these two.
     */
    public enum ArmPose {
        EMPTY,
        BOW_AND_ARROW
    }
}
