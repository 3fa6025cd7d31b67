/*
 * Builds and poses a four-legged client-side model for EntityNikkoriBoar out of box parts mapped
 * onto a 64x32 texture. The constructor creates all 21 parts once, giving each its box, pivot,
 * mirrored texture flag and rest angle. func_225597_a_ then updates angles, and the visibility of
 * kibaleft1 and kibaleft2, from the entity on each call. func_225598_a_ draws every part in
 * whatever pose was last written into the fields, so the angle update has to run before drawing
 * for the pose to match the current entity. Parts pivoting at the head point follow head turns;
 * those at the body point stay fixed.
 */
package velterel.nikkorihazard.client.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.EntityNikkoriBoar;

@SuppressWarnings("deprecation")
@OnlyIn(Dist.CLIENT)
public class ModelNikkoriBoar extends EntityModel<EntityNikkoriBoar> {
    /**
     * Parts group by pivot. Head, nose, the four kiba parts and hair7 to hair10 all pivot at (0,
     * 12, -6) and are turned together in func_225597_a_. Body and hair1 to hair6 pivot at (0, 11,
     * 3) and keep their constructor angles, except body, which is set back to pi/2 on each call.
     */
    ModelRenderer head;
    ModelRenderer body;
    ModelRenderer leg1;
    ModelRenderer leg2;
    ModelRenderer leg3;
    ModelRenderer leg4;
    ModelRenderer nose;
    ModelRenderer kibaright1;
    ModelRenderer kibaright2;
    ModelRenderer kibaleft1;
    ModelRenderer kibaleft2;
    ModelRenderer hair1;
    ModelRenderer hair2;
    ModelRenderer hair3;
    ModelRenderer hair4;
    ModelRenderer hair5;
    ModelRenderer hair6;
    ModelRenderer hair7;
    ModelRenderer hair8;
    ModelRenderer hair9;
    ModelRenderer hair10;

    public ModelNikkoriBoar() {
        // Texture sheet is 64 by 32, and each part is given the same size through func_78787_b, so
        // texture offsets such as (28, 8) for body are read against that sheet.
        field_78090_t = 64;
        field_78089_u = 32;
        head = new ModelRenderer(this, 0, 0);
        // Box corner (-4, -4, -8) from the pivot with size 8x8x8, so the head cube reaches 8 units
        // forward (negative z) from a pivot on its back face.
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
        // The body box is 10 wide, 16 long and 8 deep. The rest angle of 1.570796 (pi/2) about X
        // lays its 16-unit side along z, and func_225597_a_ assigns pi/2 again on each call.
        setRotation(body, 1.570796F, 0.0F, 0.0F);
        leg1 = new ModelRenderer(this, 0, 16);
        // All four legs share one 4x6x4 box and texture offset (0, 16). The box hangs 6 units
        // below a pivot at y 18, ending at y 24. Only the pivots differ: x is ±3, and z is 7 for
        // the rear pair and -5 for the front pair.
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
        // A 4x3x1 box at z -9 from the head pivot, just in front of the head face at z -8.
        nose.func_228300_a_(-2.0F, 1.0F, -9.0F, 4.0F, 3.0F, 1.0F);
        nose.func_78793_a(0.0F, 12.0F, -6.0F);
        nose.func_78787_b(64, 32);
        nose.field_78809_i = true;
        setRotation(nose, 0.0F, 0.0F, 0.0F);
        kibaright1 = new ModelRenderer(this, 43, 0);
        kibaright1.func_228300_a_(-3.5F, 6.5F, -13.0F, 1.0F, 1.0F, 3.0F);
        kibaright1.func_78793_a(0.0F, 12.0F, -6.0F);
        kibaright1.func_78787_b(64, 32);
        kibaright1.field_78809_i = true;
        // kibaright1 and kibaleft1 are 1x1x3 boxes at x -3.5 and 2.5, tilted -0.3490659 rad at
        // rest. func_225597_a_ subtracts the same amount so this tilt survives head movement.
        setRotation(kibaright1, -0.3490659F, 0.0F, 0.0F);
        kibaright2 = new ModelRenderer(this, 52, 0);
        // kibaright2 and kibaleft2 are larger 2x2x4 boxes with no rest tilt.
        kibaright2.func_228300_a_(-4.0F, 2.0F, -12.0F, 2.0F, 2.0F, 4.0F);
        kibaright2.func_78793_a(0.0F, 12.0F, -6.0F);
        kibaright2.func_78787_b(64, 32);
        kibaright2.field_78809_i = true;
        setRotation(kibaright2, 0.0F, 0.0F, 0.0F);
        kibaleft1 = new ModelRenderer(this, 43, 0);
        kibaleft1.func_228300_a_(2.5F, 6.5F, -13.0F, 1.0F, 1.0F, 3.0F);
        kibaleft1.func_78793_a(0.0F, 12.0F, -6.0F);
        kibaleft1.func_78787_b(64, 32);
        kibaleft1.field_78809_i = true;
        setRotation(kibaleft1, -0.3490659F, 0.0F, 0.0F);
        kibaleft2 = new ModelRenderer(this, 52, 0);
        kibaleft2.func_228300_a_(2.0F, 2.0F, -12.0F, 2.0F, 2.0F, 4.0F);
        kibaleft2.func_78793_a(0.0F, 12.0F, -6.0F);
        kibaleft2.func_78787_b(64, 32);
        kibaleft2.field_78809_i = true;
        setRotation(kibaleft2, 0.0F, 0.0F, 0.0F);
        // hair1 to hair6 alternate between a 6x2x4 strip at texture (0, 26) and a 4x2x2 tuft at
        // (16, 22), all sharing the body pivot.
        hair1 = new ModelRenderer(this, 0, 26);
        hair1.func_228300_a_(-3.0F, -4.0F, -8.0F, 6.0F, 2.0F, 4.0F);
        hair1.func_78793_a(0.0F, 11.0F, 3.0F);
        hair1.func_78787_b(64, 32);
        hair1.field_78809_i = true;
        // Hair tilts are rest angles in radians: 0.3490659 is 20 degrees, 0.1745329 is 10 and
        // 0.7853982 is 45. Only hair7 to hair10 have theirs re-added in func_225597_a_;
        // the rest keep what is set here.
        setRotation(hair1, 0.3490659F, 0.0F, 0.0F);
        hair2 = new ModelRenderer(this, 16, 22);
        hair2.func_228300_a_(-2.0F, -7.0F, -5.0F, 4.0F, 2.0F, 2.0F);
        hair2.func_78793_a(0.0F, 11.0F, 3.0F);
        hair2.func_78787_b(64, 32);
        hair2.field_78809_i = true;
        setRotation(hair2, 0.7853982F, 0.0F, 0.0F);
        hair3 = new ModelRenderer(this, 0, 26);
        hair3.func_228300_a_(-3.0F, -3.0F, -5.0F, 6.0F, 2.0F, 4.0F);
        hair3.func_78793_a(0.0F, 11.0F, 3.0F);
        hair3.func_78787_b(64, 32);
        hair3.field_78809_i = true;
        setRotation(hair3, 0.1745329F, 0.0F, 0.0F);
        hair4 = new ModelRenderer(this, 16, 22);
        hair4.func_228300_a_(-2.0F, -5.0F, -3.0F, 4.0F, 2.0F, 2.0F);
        hair4.func_78793_a(0.0F, 11.0F, 3.0F);
        hair4.func_78787_b(64, 32);
        hair4.field_78809_i = true;
        setRotation(hair4, 0.6351346F, 0.0F, 0.0F);
        hair5 = new ModelRenderer(this, 0, 26);
        hair5.func_228300_a_(-3.0F, -2.0F, -2.0F, 6.0F, 2.0F, 4.0F);
        hair5.func_78793_a(0.0F, 11.0F, 3.0F);
        hair5.func_78787_b(64, 32);
        hair5.field_78809_i = true;
        setRotation(hair5, -0.2860688F, 0.0F, 0.0F);
        hair6 = new ModelRenderer(this, 16, 22);
        hair6.func_228300_a_(-2.0F, -2.0F, 2.0F, 4.0F, 2.0F, 2.0F);
        hair6.func_78793_a(0.0F, 11.0F, 3.0F);
        hair6.func_78787_b(64, 32);
        hair6.field_78809_i = true;
        setRotation(hair6, -0.2792527F, 0.0F, 0.0F);
        // From hair7 onward the pivot is the head point, which is why these four are included in
        // the head-following update. hair7 uses the strip texture and hair8 to hair10 use the tuft
        // texture.
        hair7 = new ModelRenderer(this, 0, 26);
        hair7.func_228300_a_(-3.0F, -3.0F, 0.0F, 6.0F, 2.0F, 4.0F);
        hair7.func_78793_a(0.0F, 12.0F, -6.0F);
        hair7.func_78787_b(64, 32);
        hair7.field_78809_i = true;
        setRotation(hair7, 0.6464947F, 0.0F, 0.0F);
        hair8 = new ModelRenderer(this, 16, 22);
        hair8.func_228300_a_(-2.0F, -5.0F, -1.0F, 4.0F, 2.0F, 2.0F);
        hair8.func_78793_a(0.0F, 12.0F, -6.0F);
        hair8.func_78787_b(64, 32);
        hair8.field_78809_i = true;
        setRotation(hair8, 0.4507907F, 0.0F, 0.0F);
        hair9 = new ModelRenderer(this, 16, 22);
        hair9.func_228300_a_(-2.0F, -3.0F, -6.0F, 4.0F, 2.0F, 2.0F);
        hair9.func_78793_a(0.0F, 12.0F, -6.0F);
        hair9.func_78787_b(64, 32);
        hair9.field_78809_i = true;
        setRotation(hair9, -0.4946821F, 0.0F, 0.0F);
        hair10 = new ModelRenderer(this, 16, 22);
        hair10.func_228300_a_(-2.0F, -7.0F, -2.0F, 4.0F, 2.0F, 2.0F);
        hair10.func_78793_a(0.0F, 12.0F, -6.0F);
        hair10.func_78787_b(64, 32);
        hair10.field_78809_i = true;
        setRotation(hair10, 0.7853982F, 0.0F, 0.0F);
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Each part is drawn with the caller's matrix stack, buffer, light and overlay. The red,
        // green, blue and alpha arguments are not passed on. Parts hidden in func_225597_a_ are
        // still called here; the part's own visible flag decides whether it draws.
        head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        leg3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        leg4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        nose.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        kibaright1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        kibaright2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        kibaleft1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        kibaleft2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        hair1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        hair2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        hair3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        hair4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        hair5.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        hair6.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        hair7.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        hair8.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        hair9.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        hair10.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
    }

    /**
     * Overwrites all three rest angles, in radians, of one part. It is used only by the
     * constructor.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    @Override
    public void func_225597_a_(EntityNikkoriBoar entityIn, float limbSwing, float limbSwingAmount,
            float ageInTicks, float netHeadYaw, float headPitch) {
        // The visible flag stays on the part after this call, so both branches assign it. A brutal
        // boar hides kibaleft1 and kibaleft2, and any other boar shows them. The right-side kiba
        // parts are never hidden.
        if(entityIn.getBrutalState()){
            this.kibaleft1.field_78806_j = false;
            this.kibaleft2.field_78806_j = false;
        }else{
            this.kibaleft1.field_78806_j = true;
            this.kibaleft2.field_78806_j = true;
        }
        // Head angles arrive in degrees and are multiplied by pi/180: headPitch 30 gives 0.5236
        // rad, and netHeadYaw -45 gives -0.7854 rad. Every head-pivot part receives the same pitch
        // and yaw so it turns about the shared pivot together with the head.
        this.head.field_78795_f = headPitch * ((float)Math.PI / 180F);
        this.head.field_78796_g = netHeadYaw * ((float)Math.PI / 180F);
        // Pitch plus the constructor rest angle, because assigning the bare pitch would erase the
        // hair tilt. With headPitch 30, hair8 gets 0.5236 + 0.4507907 = 0.9744 rad; with headPitch
        // 0 it returns exactly to its rest pose.
        this.hair8.field_78795_f = headPitch * ((float)Math.PI / 180F)+0.4507907F;
        this.hair8.field_78796_g = netHeadYaw * ((float)Math.PI / 180F);
        this.hair9.field_78795_f = headPitch * ((float)Math.PI / 180F)-0.4946821F;
        this.hair9.field_78796_g = netHeadYaw * ((float)Math.PI / 180F);
        this.hair10.field_78795_f = headPitch * ((float)Math.PI / 180F)+0.7853982F;
        this.hair10.field_78796_g = netHeadYaw * ((float)Math.PI / 180F);
        this.hair7.field_78795_f = headPitch * ((float)Math.PI / 180F)+0.6464947F;
        this.hair7.field_78796_g = netHeadYaw * ((float)Math.PI / 180F);
        this.nose.field_78795_f = headPitch * ((float)Math.PI / 180F);
        this.nose.field_78796_g = netHeadYaw * ((float)Math.PI / 180F);
        // Subtracting 0.3490659 matches the negative rest tilt of kibaleft1 and kibaright1. The
        // parts ending in 2 have no rest tilt and take the plain head angles.
        this.kibaleft1.field_78795_f = headPitch * ((float)Math.PI / 180F)-0.3490659F;
        this.kibaleft1.field_78796_g = netHeadYaw * ((float)Math.PI / 180F);
        this.kibaright1.field_78795_f = headPitch * ((float)Math.PI / 180F)-0.3490659F;
        this.kibaright1.field_78796_g = netHeadYaw * ((float)Math.PI / 180F);
        this.kibaleft2.field_78795_f = headPitch * ((float)Math.PI / 180F);
        this.kibaleft2.field_78796_g = netHeadYaw * ((float)Math.PI / 180F);
        this.kibaright2.field_78795_f = headPitch * ((float)Math.PI / 180F);
        this.kibaright2.field_78796_g = netHeadYaw * ((float)Math.PI / 180F);
        // Body pitch is fixed at pi/2. ageInTicks is not read anywhere in this method.
        this.body.field_78795_f = ((float)Math.PI / 2F);
        // Leg pitch is cos(limbSwing * 0.6662) * 1.4 * limbSwingAmount. One cycle spans about 9.43
        // units of limbSwing, the peak is ±1.4 rad at amount 1, and amount 0 keeps the legs
        // straight. leg1 and leg4 sit at opposite corners and share a phase, while leg2 and leg3
        // add pi. With limbSwing 0 and amount 1, the first pair is at 1.4 rad and the second at
        // -1.4.
        this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F
                * limbSwingAmount;
        this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F
                * limbSwingAmount;
        this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
    }
}
