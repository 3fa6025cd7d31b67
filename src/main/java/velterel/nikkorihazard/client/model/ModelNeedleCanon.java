/*
 * Builds a 64×64-textured needle model and spins part of it each frame. The model has a 2×2×8 box
 * in main and four flat 4×7 fin planes grouped under splash. Each frame, func_225597_a_ sets
 * splash's z angle from limbSwing before drawing main. splash is handed to main.func_78792_a, and
 * the fins to splash.func_78792_a, so the single call on main in func_225598_a_ draws the whole
 * tree.
 */
package velterel.nikkorihazard.client.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ModelNeedleCanon<T extends Entity> extends EntityModel<T> {

    private final ModelRenderer main;
    private final ModelRenderer splash;
    private final ModelRenderer splash1;
    private final ModelRenderer splash2;
    private final ModelRenderer splash3;
    private final ModelRenderer splash4;

    public ModelNeedleCanon() {
        // Texture size is set before any ModelRenderer is built, because each renderer takes it
        // from this model when it is constructed.
        field_78090_t = 64;
        field_78089_u = 64;

        main = new ModelRenderer(this);
        main.func_78793_a(0.0F, 17.0F, -1.5F);
        main.func_78784_a(0, 0).func_228303_a_(-1.0F, -1.0F, -6.5F, 2.0F, 2.0F, 8.0F, 0.0F, false);

        splash = new ModelRenderer(this);
        splash.func_78793_a(0.0F, 0.0F, -0.5F);
        main.func_78792_a(splash);


        splash1 = new ModelRenderer(this);
        splash1.func_78793_a(0.0F, 0.0F, 0.0F);
        splash.func_78792_a(splash1);
        // Every fin box has zero height, so each is a single plane. splash1 and splash2 tilt
        // ±0.5236 rad (π/6) about x, and splash3 and splash4 add ±1.5708 (π/2) about z so they
        // stand on the sides.
        setRotationAngle(splash1, 0.5236F, 0.0F, 0.0F);
        splash1.func_78784_a(13, 0).func_228303_a_(-2.0F, 0.0F, 0.0F, 4.0F, 0.0F, 7.0F, 0.0F, false);

        splash2 = new ModelRenderer(this);
        splash2.func_78793_a(0.0F, 0.0F, 0.0F);
        splash.func_78792_a(splash2);
        setRotationAngle(splash2, -0.5236F, 0.0F, 0.0F);
        splash2.func_78784_a(8, 10).func_228303_a_(-2.0F, 0.0F, 0.0F, 4.0F, 0.0F, 7.0F, 0.0F, false);

        splash3 = new ModelRenderer(this);
        splash3.func_78793_a(0.0F, 0.0F, 0.0F);
        splash.func_78792_a(splash3);
        setRotationAngle(splash3, 0.5236F, 0.0F, 1.5708F);
        splash3.func_78784_a(0, 10).func_228303_a_(-2.0F, 0.0F, 0.0F, 4.0F, 0.0F, 7.0F, 0.0F, false);

        splash4 = new ModelRenderer(this);
        splash4.func_78793_a(0.0F, 0.0F, 0.0F);
        splash.func_78792_a(splash4);
        setRotationAngle(splash4, 0.5236F, 0.0F, -1.5708F);
        splash4.func_78784_a(5, 0).func_228303_a_(-2.0F, 0.0F, 0.0F, 4.0F, 0.0F, 7.0F, 0.0F, false);
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        float ENTITY_PI = 3.1415927F;
        float rotate = limbSwing * 2;
        // This replaces the z angle each frame rather than adding to it: π − 6.7π·limbSwing. For
        // example, limbSwing 0 gives π and 0.1 gives about 0.33π (≈1.04 rad), while the fins keep
        // the angles set in the constructor.
        splash.field_78808_h = ENTITY_PI - rotate * 3.35F * ENTITY_PI;
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        main.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
    }

    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
