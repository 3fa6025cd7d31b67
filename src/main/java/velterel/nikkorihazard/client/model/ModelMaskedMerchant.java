/*
 * Builds a client-side box model for EntityMaskedMerchant from nine ModelRenderer parts on a 128
 * by 64 texture, then poses and draws it each frame. The constructor places every box and sets its
 * starting angles once. func_225597_a_ then overwrites the head and leg angles from the entity's
 * movement and look values and copies the head's pose onto the mask. func_225598_a_ draws all nine
 * parts with the matrix stack, light and overlay it receives, so posing has to run first for a
 * frame to show current angles.
 */
package velterel.nikkorihazard.client.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.passive.merchant.EntityMaskedMerchant;

@OnlyIn(Dist.CLIENT)
public class ModelMaskedMerchant extends EntityModel<EntityMaskedMerchant> {
	
    /**
     * The constructor builds every part once and none is replaced later; afterwards only head,
     * rightleg, leftleg and mask are changed, so the other parts keep their constructor angles.
     */
    ModelRenderer kanban;
    ModelRenderer bag;
    ModelRenderer head;
    ModelRenderer body;
    ModelRenderer rightarm;
    ModelRenderer leftarm;
    ModelRenderer rightleg;
    ModelRenderer leftleg;
    ModelRenderer mask;
  
    public ModelMaskedMerchant() {
        // Texture sheet size; each part repeats 128 by 64 through func_78787_b so its texture
        // offsets index the same sheet.
        field_78090_t = 128;
        field_78089_u = 64;
        
        // The 12 by 8 by 1 box is centred in x and y on a point 8 down and at z -7, so it spans z
        // -7 to -6, four units in front of the body's front face at z -2.
        this.kanban = new ModelRenderer(this, 34, 0);
        this.kanban.func_228300_a_(-6.0F, -4.0F, 0.0F, 12, 8, 1);
        this.kanban.func_78793_a(0.0F, 8.0F, -7.0F);
        this.kanban.func_78787_b(128, 64);
        this.kanban.field_78809_i = true;
        this.setRotation(this.kanban, 0.0F, 0.0F, 0.0F);
        this.bag = new ModelRenderer(this, 0, 33);
        // The box starts at z 2, exactly where the body's 4-deep box (z -2 to 2) ends, so it sits
        // flush against the back and reaches 7 units further.
        this.bag.func_228300_a_(-3.0F, 0.0F, 2.0F, 6, 10, 7);
        this.bag.func_78793_a(0.0F, 0.0F, 0.0F);
        this.bag.func_78787_b(128, 64);
        this.bag.field_78809_i = true;
        this.setRotation(this.bag, 0.0F, 0.0F, 0.0F);
      
        this.head = new ModelRenderer(this, 0, 0);
        this.head.func_228300_a_(-4.0F, -8.0F, -4.0F, 8, 8, 8);
        this.head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head.func_78787_b(128, 64);
        this.head.field_78809_i = true;
        this.setRotation(this.head, 0.0F, 0.0F, 0.0F);
        this.body = new ModelRenderer(this, 16, 16);
        this.body.func_228300_a_(-4.0F, 0.0F, -2.0F, 8, 12, 4);
        this.body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.body.func_78787_b(128, 64);
        this.body.field_78809_i = true;
        this.setRotation(this.body, 0.0F, 0.0F, 0.0F);
        this.rightarm = new ModelRenderer(this, 40, 16);
        // Box x -2 to 1 around point x -5 puts this arm at -7 to -4, flush with the body's side at
        // -4; the left arm mirrors this at 4 to 7.
        this.rightarm.func_228300_a_(-2.0F, -2.0F, -2.0F, 3, 12, 4);
        this.rightarm.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.rightarm.func_78787_b(128, 64);
        this.rightarm.field_78809_i = true;
        // -0.4363323 radians is about -25 degrees; no code after the constructor sets arm angles,
        // so both arms keep this tilt in every frame.
        this.setRotation(this.rightarm, -0.4363323F, 0.0F, 0.0F);
        this.leftarm = new ModelRenderer(this, 40, 16);
        this.leftarm.func_228300_a_(-1.0F, -2.0F, -2.0F, 3, 12, 4);
        this.leftarm.func_78793_a(5.0F, 2.0F, 0.0F);
        this.leftarm.func_78787_b(128, 64);
        this.leftarm.field_78809_i = true;
        this.setRotation(this.leftarm, -0.4363323F, 0.0F, 0.0F);
        this.rightleg = new ModelRenderer(this, 0, 16);
        this.rightleg.func_228300_a_(-2.0F, 0.0F, -2.0F, 3, 12, 4);
        // Leg pivots sit at y 12, where the 12-tall body box (y 0 to 12) ends.
        this.rightleg.func_78793_a(-1.0F, 12.0F, 0.0F);
        this.rightleg.func_78787_b(128, 64);
        this.rightleg.field_78809_i = true;
        this.setRotation(this.rightleg, 0.0F, 0.0F, 0.0F);
        this.leftleg = new ModelRenderer(this, 0, 16);
        this.leftleg.func_228300_a_(-2.0F, 0.0F, -2.0F, 3, 12, 4);
        this.leftleg.func_78793_a(2.0F, 12.0F, 0.0F);
        this.leftleg.func_78787_b(128, 64);
        this.leftleg.field_78809_i = true;
        this.setRotation(this.leftleg, 0.0F, 0.0F, 0.0F);
        this.mask = new ModelRenderer(this, 24, 44);
        // A 10-unit cube grown by 0.6 on every face, so it encloses the 8-unit head box.
        this.mask.func_228301_a_(-5.0F, -8.0F, -5.0F, 10, 10, 10, 0.6F);
        this.mask.func_78793_a(0.0F, -1.0F, 0.0F);
        this.mask.func_78787_b(128, 64);
        this.mask.field_78809_i = true;
        this.setRotation(this.mask, 0.0F, 0.0F, 0.0F);
    }

	/**
	 * Draws the nine parts in a fixed order with the given light and overlay; r, g, b and alpha
	 * are not passed on to the parts.
	 */
	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float r,
			float g, float b, float alpha) {
        	this.head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        	this.kanban.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        	this.bag.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        	this.body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        	this.rightarm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        	this.leftarm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        	this.rightleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        	this.leftleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        	this.mask.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	}

    /**
     * Writes the three radian angles onto a part. Only the constructor calls it; the later angle
     * changes in func_225597_a_ assign the fields directly.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

	@Override
	public void func_225597_a_(EntityMaskedMerchant entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

        float f1 = 1.0F;
        // The right leg's pitch is cos(limbSwing × 0.6662) × 1.4 × limbSwingAmount. The left leg
        // adds π, which negates the cosine, so the legs swing in opposite phase. With limbSwing 0
        // and limbSwingAmount 1, right is 1.4 and left is -1.4 radians; a limbSwingAmount of 0
        // holds both at 0. Dividing by f1, which is 1.0F, leaves the values unchanged.
        this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount / f1;
        this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount / f1;
        // 0.017453292 is π/180, which turns the degree values into radians; a yaw of 90 becomes
        // about 1.571.
        this.head.field_78796_g = netHeadYaw * 0.017453292F;
        this.head.field_78795_f = headPitch * 0.017453292F;
        // Runs after the head angles are written so the mask copies this frame's yaw and pitch
        // rather than the previous frame's.
        mask.func_217177_a(this.head);
	}
}
