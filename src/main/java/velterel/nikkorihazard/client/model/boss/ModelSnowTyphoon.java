/*
 * Draws a spinning funnel-shaped boss from six boxes hung on one root. The boxes come in three
 * pairs along Z, growing from 10 by 9 to 22 by 21 in cross-section. The second box of each pair is
 * rolled 45 degrees, so each layer shows eight corners. Only the root is animated: its roll
 * follows the entity's limb swing, so the shape turns as the entity moves.
 */
package velterel.nikkorihazard.client.model.boss;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.boss.EntitySnowTyphoon;

@OnlyIn(Dist.CLIENT)
public class ModelSnowTyphoon extends EntityModel<EntitySnowTyphoon> {
    /**
     * The only part drawn directly and the only one the animation changes. Every shape pivots on
     * the same point, 1 unit above it.
     */
    private final ModelRenderer all;
    private final ModelRenderer Shape3b;
    /**
     * Both boxes of a pair share texture offset and size; only their roll differs.
     */
    private final ModelRenderer Shape3a;
    private final ModelRenderer Shape2b;
    private final ModelRenderer Shape2a;
    private final ModelRenderer Shape1a;
    private final ModelRenderer Shape1b;

    public ModelSnowTyphoon() {
        this.field_78090_t = 128;
        this.field_78089_u = 128;

        this.all = new ModelRenderer(this);
        this.all.func_78793_a(0.0F, 16.5F, 0.0F);
        this.Shape3b = new ModelRenderer(this);
        this.Shape3b.func_78793_a(0.0F, -1.0F, 0.0F);
        this.all.func_78792_a(this.Shape3b);
        this.setRotation(this.Shape3b, 0.0F, 0.0F, 0.7854F);
        // Largest layer, at Z 10 to 20. The middle pair covers Z 0 to 10 and the smallest pair Z
        // -10 to 0.
        this.Shape3b.func_78784_a(0, 51).func_228303_a_(-11.0F, -10.0F, 10.0F, 22.0F, 21.0F, 10.0F, 0.0F, true);
        this.Shape3a = new ModelRenderer(this);
        this.Shape3a.func_78793_a(0.0F, -1.0F, 0.0F);
        this.all.func_78792_a(this.Shape3a);
        this.Shape3a.func_78784_a(0, 51).func_228303_a_(-11.0F, -10.0F, 10.0F, 22.0F, 21.0F, 10.0F, 0.0F, true);
        this.Shape2b = new ModelRenderer(this);
        this.Shape2b.func_78793_a(0.0F, -1.0F, 0.0F);
        this.all.func_78792_a(this.Shape2b);
        this.setRotation(this.Shape2b, 0.0F, 0.0F, 0.7854F);
        this.Shape2b.func_78784_a(0, 23).func_228303_a_(-8.0F, -7.0F, 0.0F, 16.0F, 15.0F, 10.0F, 0.0F, true);
        this.Shape2a = new ModelRenderer(this);
        this.Shape2a.func_78793_a(0.0F, -1.0F, 0.0F);
        this.all.func_78792_a(this.Shape2a);
        this.Shape2a.func_78784_a(0, 23).func_228303_a_(-8.0F, -7.0F, 0.0F, 16.0F, 15.0F, 10.0F, 0.0F, true);
        this.Shape1a = new ModelRenderer(this);
        this.Shape1a.func_78793_a(0.0F, -1.0F, 0.0F);
        this.all.func_78792_a(this.Shape1a);
        this.Shape1a.func_78784_a(0, 0).func_228303_a_(-5.0F, -4.0F, -10.0F, 10.0F, 9.0F, 10.0F, 0.0F, true);
        this.Shape1b = new ModelRenderer(this);
        this.Shape1b.func_78793_a(0.0F, -1.0F, 0.0F);
        this.all.func_78792_a(this.Shape1b);
        this.setRotation(this.Shape1b, 0.0F, 0.0F, 0.7854F);
        this.Shape1b.func_78784_a(0, 0).func_228303_a_(-5.0F, -4.0F, -10.0F, 10.0F, 9.0F, 10.0F, 0.0F, true);
    }

    /**
     * Sets all three angles at once, in radians, replacing the previous ones.
     */
    public void setRotation(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    @Override
    public void func_225597_a_(EntitySnowTyphoon entity, float limbSwing, float limbSwingAmount, float ageInTicks,
            float netHeadYaw, float headPitch) {
        // Roll is pi - limbSwing * 2 * 3.35 * pi, which is 6.7 pi per unit of limbSwing. At 0 the
        // root is rolled pi; at 0.1 it is about 0.33 pi. The children's fixed 45 degree roll adds
        // on top. The value is fully overwritten each frame, so nothing accumulates here.
        float swingPhase = limbSwing * 2.0F;
        this.all.field_78808_h = 3.1415927F - (swingPhase) * 3.35F * 3.1415927F;
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
            float red, float green, float blue, float alpha) {
        // Every shape is a child of the root, so this single call draws all six.
        this.all.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
