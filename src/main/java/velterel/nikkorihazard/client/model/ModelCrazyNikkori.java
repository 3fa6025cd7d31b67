/*
 * Builds a flat, one-unit-deep round face from boxes stacked on one root part and draws it. A
 * small square mark is attached to the root as a child and appears only while the entity's
 * getRage() returns true. The constructor lays out the geometry once. The pose method only
 * switches the mark's visibility. The draw method renders the root, which carries the mark with
 * it.
 */
package velterel.nikkorihazard.client.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.EntityCrazyNikkori;

@OnlyIn(Dist.CLIENT)
public class ModelCrazyNikkori extends EntityModel<EntityCrazyNikkori> {
    /**
     * Root part that holds every face box; its pivot sits at y 24, so the negative box coordinates
     * below place the face above it.
     */
    private final ModelRenderer all;
    /**
     * Child of the root that holds the flat mark; its visibility flag is rewritten on every pose
     * call.
     */
    private final ModelRenderer rage;

    public ModelCrazyNikkori() {
        this.field_78090_t = 32;
        this.field_78089_u = 32;

        // func_78784_a(int x,int y)
        // func_228303_a_(float X左端,float y上端, float Z始点(マイナスが手前),float X,float y,float z,float 大きさ膨らませるための)

        this.all = new ModelRenderer(this);
        this.all.func_78793_a(0.0F, 24.0F, 0.0F);

        // The central block spans x −6..6 and y −29..−18 from the root pivot. The rows and strips
        // after it widen the outline in steps of 6, 10, 12, 14 and 16 units across, so the disc
        // reads as round.
        this.all.func_78784_a(0, 0).func_228303_a_(-6.0F, -29.0F, -0.5F, 12.0F, 11.0F, 1.0F, 0.0F, false);
        this.all.func_78784_a(10, 18).func_228303_a_(-7.0F, -28.0F, -0.5F, 1.0F, 9.0F, 1.0F, 0.0F, false);
        this.all.func_78784_a(10, 18).func_228303_a_(6.0F, -28.0F, -0.5F, 1.0F, 9.0F, 1.0F, 0.0F, false);
        this.all.func_78784_a(0, 12).func_228303_a_(-5.0F, -18.0F, -0.5F, 10.0F, 1.0F, 1.0F, 0.0F, false);
        this.all.func_78784_a(0, 12).func_228303_a_(-5.0F, -30.0F, -0.5F, 10.0F, 1.0F, 1.0F, 0.0F, false);
        // The outermost strips at x −8 and 7 are only 5 tall (y −26..−21), which rounds off the
        // widest part of the outline.
        this.all.func_78784_a(14, 18).func_228303_a_(-8.0F, -26.0F, -0.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);
        this.all.func_78784_a(14, 18).func_228303_a_(7.0F, -26.0F, -0.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);
        this.all.func_78784_a(0, 14).func_228303_a_(-3.0F, -17.0F, -0.5F, 6.0F, 1.0F, 1.0F, 0.0F, false);
        this.all.func_78784_a(0, 14).func_228303_a_(-3.0F, -31.0F, -0.5F, 6.0F, 1.0F, 1.0F, 0.0F, false);

        this.rage = new ModelRenderer(this);
        // The pivot is relative to the root, so the mark centres at x 6.5, y −27.5, near the upper
        // right of the face. At z −0.6 it sits 0.1 in front of the face's front side at −0.5.
        rage.func_78793_a(6.5F, -27.5F, -0.6F);
        this.all.func_78792_a(rage);
        // Zero depth makes the mark a flat 5×5 plane centred on its pivot.
        this.rage.func_78784_a(0, 18).func_228303_a_(-2.5F, -2.5F, 0.0F, 5.0F, 5.0F, 0.0F, 0.0F, false);
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
                               float red, float green, float blue, float alpha) {
        // Only the root is drawn, and the mark is reached through it as a child; the colour
        // arguments are not passed on.
        this.all.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);

    }

private void setRotation(ModelRenderer model, float x, float y, float z) {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
}

    @Override
    public void func_225597_a_(EntityCrazyNikkori entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // The rage mark is only shown while the entity is enraged
        if (entityIn.getRage()){
            // The else branch is needed because the flag persists on this model object between
            // calls; without it, a mark shown once would stay visible for every later entity drawn
            // with it.
            this.rage.field_78806_j =true;
        }else{
            this.rage.field_78806_j =false;
        }
    }
}
