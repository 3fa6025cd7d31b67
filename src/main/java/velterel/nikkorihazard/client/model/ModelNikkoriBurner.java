/*
 * Builds and poses the client-side model for EntityNikkoriBurner. It has the same head, body, nose
 * and four legs as the boar model, plus two small kiba boxes and no hair parts. The constructor
 * fixes boxes, pivots and rest angles on a 64x32 texture. func_225597_a_ rewrites the head-group
 * and leg angles from the entity on each call, and func_225598_a_ draws the nine parts in their
 * last-set pose, so the angle update needs to run first.
 */
package velterel.nikkorihazard.client.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.EntityNikkoriBurner;

@OnlyIn(Dist.CLIENT)
public class ModelNikkoriBurner extends EntityModel<EntityNikkoriBurner> {
    /**
     * head, nose, kibaright1 and kibaleft1 share the pivot (0, 12, -6) and turn together. body
     * pivots at (0, 11, 3), and each leg pivots at its own corner.
     */
    ModelRenderer head;
    ModelRenderer body;
    ModelRenderer leg1;
    ModelRenderer leg2;
    ModelRenderer leg3;
    ModelRenderer leg4;
    ModelRenderer nose;
    ModelRenderer kibaright1;
    ModelRenderer kibaleft1;

    public ModelNikkoriBurner() {
        // Texture sheet is 64 by 32, and every part repeats that size via func_78787_b.
        field_78090_t = 64;
        field_78089_u = 32;
        head = new ModelRenderer(this, 0, 0);
        head.func_228300_a_(-4.0F, -4.0F, -8.0F, 8.0F, 8.0F, 8.0F);
        head.func_78793_a(0.0F, 12.0F, -6.0F);
        head.func_78787_b(64, 32);
        head.field_78809_i = true;
        setRotation(head, 0.0F, 0.0F, 0.0F);
        body = new ModelRenderer(this, 28, 8);
        body.func_228300_a_(-5.0F, -10.0F, -7.0F, 10.0F, 16.0F, 8.0F);
        body.func_78793_a(0.0F, 11.0F, 3.0F);
        body.func_78787_b(64, 32);
        body.field_78809_i = true;
        // The 10x16x8 body box is laid along z by this pi/2 pitch, which func_225597_a_ also
        // reassigns on every call.
        setRotation(body, 1.570796F, 0.0F, 0.0F);
        leg1 = new ModelRenderer(this, 0, 16);
        // The legs share one 4x6x4 box and texture offset (0, 16) and hang from y 18 down to y 24.
        // The rear pair sits at z 7 and the front pair at z -5, with x at ±3.
        leg1.func_228300_a_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F);
        leg1.func_78793_a(-3.0F, 18.0F, 7.0F);
        leg1.func_78787_b(64, 32);
        leg1.field_78809_i = true;
        setRotation(leg1, 0.0F, 0.0F, 0.0F);
        leg2 = new ModelRenderer(this, 0, 16);
        leg2.func_228300_a_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F);
        leg2.func_78793_a(3.0F, 18.0F, 7.0F);
        leg2.func_78787_b(64, 32);
        leg2.field_78809_i = true;
        setRotation(leg2, 0.0F, 0.0F, 0.0F);
        leg3 = new ModelRenderer(this, 0, 16);
        leg3.func_228300_a_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F);
        leg3.func_78793_a(-3.0F, 18.0F, -5.0F);
        leg3.func_78787_b(64, 32);
        leg3.field_78809_i = true;
        setRotation(leg3, 0.0F, 0.0F, 0.0F);
        leg4 = new ModelRenderer(this, 0, 16);
        leg4.func_228300_a_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F);
        leg4.func_78793_a(3.0F, 18.0F, -5.0F);
        leg4.func_78787_b(64, 32);
        leg4.field_78809_i = true;
        setRotation(leg4, 0.0F, 0.0F, 0.0F);
        nose = new ModelRenderer(this, 16, 16);
        nose.func_228300_a_(-2.0F, 1.0F, -9.0F, 4.0F, 3.0F, 1.0F);
        nose.func_78793_a(0.0F, 12.0F, -6.0F);
        nose.func_78787_b(64, 32);
        nose.field_78809_i = true;
        setRotation(nose, 0.0F, 0.0F, 0.0F);
        kibaright1 = new ModelRenderer(this, 43, 0);
        // Both kiba boxes are 1x1x3 at y 3 and z -11 from the head pivot, at x -4 and 3. They have
        // no rest tilt, unlike the tilted pair in the boar model, so func_225597_a_ gives them the
        // plain head angles.
        kibaright1.func_228300_a_(-4.0F, 3.0F, -11.0F, 1.0F, 1.0F, 3.0F);
        kibaright1.func_78793_a(0.0F, 12.0F, -6.0F);
        kibaright1.func_78787_b(64, 32);
        kibaright1.field_78809_i = true;
        setRotation(kibaright1, 0.0F, 0.0F, 0.0F);
        kibaleft1 = new ModelRenderer(this, 43, 0);
        kibaleft1.func_228300_a_(3.0F, 3.0F, -11.0F, 1.0F, 1.0F, 3.0F);
        kibaleft1.func_78793_a(0.0F, 12.0F, -6.0F);
        kibaleft1.func_78787_b(64, 32);
        kibaleft1.field_78809_i = true;
        setRotation(kibaleft1, 0.0F, 0.0F, 0.0F);
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Draws with the caller's matrix stack, buffer, light and overlay. The colour arguments
        // are not passed to the parts.
        head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        leg3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        leg4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        nose.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        kibaright1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        kibaleft1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
    }

    /**
     * Sets all three rest angles, in radians. It is called only from the constructor.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    @Override
    public void func_225597_a_(EntityNikkoriBurner entityIn, float limbSwing, float limbSwingAmount, float ageInTicks,
            float netHeadYaw, float headPitch) {
        // Degrees become radians via pi/180: headPitch 20 gives 0.3491 rad. The same pitch and yaw
        // go to all four head-pivot parts, so they rotate as one piece. Nothing here changes
        // visibility.
        this.head.field_78795_f = headPitch * ((float)Math.PI / 180F);
        this.head.field_78796_g = netHeadYaw * ((float)Math.PI / 180F);
        this.nose.field_78795_f = headPitch * ((float)Math.PI / 180F);
        this.nose.field_78796_g = netHeadYaw * ((float)Math.PI / 180F);
        this.kibaleft1.field_78795_f = headPitch * ((float)Math.PI / 180F);
        this.kibaleft1.field_78796_g = netHeadYaw * ((float)Math.PI / 180F);
        this.kibaright1.field_78795_f = headPitch * ((float)Math.PI / 180F);
        this.kibaright1.field_78796_g = netHeadYaw * ((float)Math.PI / 180F);
        // Body pitch is fixed at pi/2. ageInTicks is not read.
        this.body.field_78795_f = ((float)Math.PI / 2F);
        // Each leg swings by cos(limbSwing * 0.6662) * 1.4 * limbSwingAmount, within ±1.4 rad.
        // leg1 and leg4 are diagonal and move in phase, and leg2 and leg3 are shifted by pi. With
        // limbSwing 0 and amount 0.5, leg1 is at 0.7 rad and leg2 at -0.7.
        this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F
                * limbSwingAmount;
        this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F
                * limbSwingAmount;
        this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
    }
}
