/*
 * Builds a tornado from three stacked layers, bottom, middle and top, with each layer present
 * twice. The second copy of each layer is turned 45° about y, so the two square blocks together
 * give an eight-cornered outline. Each frame the pose method spins all six parts about y, driven
 * by limbSwing, and moves each layer's pivot around its own circle. The draw method then renders
 * the six parts, none of which is a child of another.
 */
package velterel.nikkorihazard.client.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ModelMagicTornado<T extends Entity> extends EntityModel<T> {
    ModelRenderer down1;
    ModelRenderer middle1;
    ModelRenderer up1;
    ModelRenderer down2;
    ModelRenderer middle2;
    ModelRenderer up2;

    public ModelMagicTornado() {
        this.field_78090_t = 256;
        this.field_78089_u = 256;
        this.down1 = new ModelRenderer(this, 0, 136);
        // Pivot y 12 with box y −12..12 puts the bottom layer at y 0..24. The middle layer (pivot
        // −15, box −15..15) covers −30..0 and the top covers −62..−30. The layers stack without
        // gaps and widen upward from 28 to 32 to 38.
        this.down1.func_228300_a_(-14.0F, -12.0F, -14.0F, 28.0F, 24.0F, 28.0F);
        this.down1.func_78793_a(0.0F, 12.0F, 0.0F);
        this.down1.func_78787_b(256, 256);
        this.down1.field_78809_i = true;
        this.setRotation(this.down1, 0.0F, 0.0F, 0.0F);
        this.middle1 = new ModelRenderer(this, 0, 72);
        this.middle1.func_228300_a_(-16.0F, -15.0F, -16.0F, 32.0F, 30.0F, 32.0F);
        this.middle1.func_78793_a(0.0F, -15.0F, 0.0F);
        this.middle1.func_78787_b(256, 256);
        this.middle1.field_78809_i = true;
        // Overwritten every frame by the pose method, which puts the 45° offset on the second copy
        // of each layer.
        this.setRotation(this.middle1, 0.0F, 0.7853982F, 0.0F);
        this.up1 = new ModelRenderer(this, 0, 0);
        this.up1.func_228300_a_(-19.0F, -20.0F, -19.0F, 38.0F, 32.0F, 38.0F);
        this.up1.func_78793_a(0.0F, -42.0F, 0.0F);
        this.up1.func_78787_b(256, 256);
        this.up1.field_78809_i = true;
        this.setRotation(this.up1, 0.0F, 0.0F, 0.0F);
        this.down2 = new ModelRenderer(this, 0, 136);
        this.down2.func_228300_a_(-14.0F, -12.0F, -14.0F, 28.0F, 24.0F, 28.0F);
        this.down2.func_78793_a(0.0F, 12.0F, 0.0F);
        this.down2.func_78787_b(256, 256);
        this.down2.field_78809_i = true;
        this.setRotation(this.down2, 0.0F, 0.7853982F, 0.0F);
        this.middle2 = new ModelRenderer(this, 0, 72);
        this.middle2.func_228300_a_(-16.0F, -15.0F, -16.0F, 32.0F, 30.0F, 32.0F);
        this.middle2.func_78793_a(0.0F, -15.0F, 0.0F);
        this.middle2.func_78787_b(256, 256);
        this.middle2.field_78809_i = true;
        this.setRotation(this.middle2, 0.0F, 0.0F, 0.0F);
        this.up2 = new ModelRenderer(this, 0, 0);
        // up2's box starts 4 higher than up1's (−16 against −20) and its pivot sits 4 lower (−46
        // against −42), so both top copies span y −62..−30.
        this.up2.func_228300_a_(-19.0F, -16.0F, -19.0F, 38.0F, 32.0F, 38.0F);
        this.up2.func_78793_a(0.0F, -46.0F, 0.0F);
        this.up2.func_78787_b(256, 256);
        this.up2.field_78809_i = true;
        this.setRotation(this.up2, 0.0F, 0.7853982F, 0.0F);
    }

    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Spin every layer, keeping the second copy of each layer turned by 45 degrees
        final float t = limbSwing * 2.0f;
        final float PI = (float) Math.PI;
        // All three layers turn at the same rate, so they spin together. Example: limbSwing 0
        // gives π for the first copies and π + π/4 for the second; limbSwing 0.5 gives t 1 and π −
        // 2.35π = −1.35π.
        this.up1.field_78796_g = PI - t * 2.35f * PI;
        this.up2.field_78796_g = PI - t * 2.35f * PI + 0.7853982F;
        this.middle1.field_78796_g = PI - t * 2.35f * PI;
        this.middle2.field_78796_g = PI - t * 2.35f * PI + 0.7853982F;
        this.down1.field_78796_g = PI - t * 2.35f * PI;
        this.down2.field_78796_g = PI - t * 2.35f * PI + 0.7853982F;
        // Sway each layer on a circle of its own radius and speed
        final float a = 0.7853982F + limbSwing * PI * 3.5f;
        // These x and z pivot writes replace the constructor's 0 values, using MathHelper cosine
        // and sine. At limbSwing 0, both are about 0.707 at π/4, so the top layer sits near (2.83,
        // 2.83).
        this.up1.field_78800_c = MathHelper.func_76134_b(a) * 4.0f;
        this.up1.field_78798_e = MathHelper.func_76126_a(a) * 4.0f;
        this.up2.field_78800_c = MathHelper.func_76134_b(a) * 4.0f;
        this.up2.field_78798_e = MathHelper.func_76126_a(a) * 4.0f;
        final float b = 0.7853982F + limbSwing * PI * 3.2f;
        // Negated, so the middle layer circles on the far side of the axis from the top, at radius
        // 3 and rate 3.2π; at limbSwing 0 it sits near (−2.12, −2.12).
        this.middle1.field_78800_c = -(MathHelper.func_76134_b(b) * 3.0f);
        this.middle1.field_78798_e = -(MathHelper.func_76126_a(b) * 3.0f);
        this.middle2.field_78800_c = -(MathHelper.func_76134_b(b) * 3.0f);
        this.middle2.field_78798_e = -(MathHelper.func_76126_a(b) * 3.0f);
        final float c = 0.7853982F + limbSwing * PI * 2.2f;
        // The smallest and slowest circle, radius 2 at rate 2.2π, is also negated; at limbSwing 0
        // the bottom layer sits near (−1.41, −1.41).
        this.down1.field_78800_c = -(MathHelper.func_76134_b(c) * 2.0f);
        this.down1.field_78798_e = -(MathHelper.func_76126_a(c) * 2.0f);
        this.down2.field_78800_c = -(MathHelper.func_76134_b(c) * 2.0f);
        this.down2.field_78798_e = -(MathHelper.func_76126_a(c) * 2.0f);
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder bufferIn, int blockLightIn, int overlay, float red, float green, float blue, float alpha) {
        // Each of the six parts is drawn on its own because none is attached to another; the
        // colour arguments are not passed on.
        this.down1.func_228308_a_(matrixStack, bufferIn, blockLightIn, overlay);
        this.middle1.func_228308_a_(matrixStack, bufferIn, blockLightIn, overlay);
        this.up1.func_228308_a_(matrixStack, bufferIn, blockLightIn, overlay);
        this.down2.func_228308_a_(matrixStack, bufferIn, blockLightIn, overlay);
        this.middle2.func_228308_a_(matrixStack, bufferIn, blockLightIn, overlay);
        this.up2.func_228308_a_(matrixStack, bufferIn, blockLightIn, overlay);
    }
}
