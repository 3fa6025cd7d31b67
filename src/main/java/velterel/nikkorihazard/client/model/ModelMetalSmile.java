/*
 * Defines a client-side model for EntityMetalSmile from twelve ModelRenderer boxes on a 64 by 32
 * texture. Every box is anchored at the origin, and most are flat slabs two units deep, layered
 * into one shape. The constructor fixes every box and angle once. func_225597_a_ is empty, so
 * nothing moves with the entity. func_225598_a_ draws the twelve boxes in declaration order with
 * the given matrix stack, light and overlay.
 */
package velterel.nikkorihazard.client.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.passive.EntityMetalSmile;

@OnlyIn(Dist.CLIENT)
public class ModelMetalSmile extends EntityModel<EntityMetalSmile> {
	
    ModelRenderer Shape3;
    ModelRenderer mhead;
    ModelRenderer mheadt;
    ModelRenderer mheady;
    ModelRenderer mShape1;
    ModelRenderer mheadmain;
    ModelRenderer mhead2;
    ModelRenderer mShape2;
    ModelRenderer mShape4;
    ModelRenderer mShape5;
    ModelRenderer mShape6;
    ModelRenderer mhead888;
  
    public ModelMetalSmile() {
        // Sheet size; each part repeats 64 by 32 via func_78787_b so offsets such as 22,13 index
        // this sheet.
        field_78090_t = 64;
        field_78089_u = 32;
        
        // Texture offset 0,0 is also used by mShape1, mShape2, mShape4, mShape5 and mShape6, so
        // all of these sample the same corner of the sheet.
        this.Shape3 = new ModelRenderer(this, 0, 0);
        this.Shape3.func_228300_a_(0.0F, 0.0F, 0.0F, 1, 1, 2);
        this.Shape3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shape3.func_78787_b(64, 32);
        this.Shape3.field_78809_i = true;
        this.setRotation(this.Shape3, 0.0F, 0.0F, 0.0F);
        this.mhead = new ModelRenderer(this, 3, 21);
        // mhead (14 by 9), mheadt (6 by 15), mheady (16 by 5) and mhead2 (10 by 13) overlap around
        // the origin at z 0 to 2. mheady gives the widest x reach (-8 to 8) and mheadt the tallest
        // y reach (-7 to 8), so the union is a stepped outline of stacked rectangles.
        this.mhead.func_228300_a_(-7.0F, -4.0F, 0.0F, 14, 9, 2);
        this.mhead.func_78793_a(0.0F, 0.0F, 0.0F);
        this.mhead.func_78787_b(64, 32);
        this.mhead.field_78809_i = true;
        this.setRotation(this.mhead, 0.0F, 0.0F, 0.0F);
        this.mheadt = new ModelRenderer(this, 25, 9);
        this.mheadt.func_228300_a_(-3.0F, -7.0F, 0.0F, 6, 15, 2);
        this.mheadt.func_78793_a(0.0F, 0.0F, 0.0F);
        this.mheadt.func_78787_b(64, 32);
        this.mheadt.field_78809_i = true;
        this.setRotation(this.mheadt, 0.0F, 0.0F, 0.0F);
        this.mheady = new ModelRenderer(this, 3, 23);
        this.mheady.func_228300_a_(-8.0F, -2.0F, 0.0F, 16, 5, 2);
        this.mheady.func_78793_a(0.0F, 0.0F, 0.0F);
        this.mheady.func_78787_b(64, 32);
        this.mheady.field_78809_i = true;
        this.setRotation(this.mheady, 0.0F, 0.0F, 0.0F);
        this.mShape1 = new ModelRenderer(this, 0, 0);
        this.mShape1.func_228300_a_(-1.0F, -1.0F, 0.0F, 2, 1, 2);
        this.mShape1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.mShape1.func_78787_b(64, 32);
        this.mShape1.field_78809_i = true;
        this.setRotation(this.mShape1, 0.0F, 0.0F, 0.0F);
        this.mheadmain = new ModelRenderer(this, 5, 5);
        // This box runs from z -0.1 to 0.9, so its face sits 0.1 in front of the other slabs'
        // faces at z 0 instead of sharing their plane.
        this.mheadmain.func_228300_a_(-6.0F, -5.0F, -0.1F, 12, 11, 1);
        this.mheadmain.func_78793_a(0.0F, 0.0F, 0.0F);
        this.mheadmain.func_78787_b(64, 32);
        this.mheadmain.field_78809_i = true;
        this.setRotation(this.mheadmain, 0.0F, 0.0F, 0.0F);
        // Shares texture offset 22,13 with mhead888, so both sample the same region of the sheet.
        this.mhead2 = new ModelRenderer(this, 22, 13);
        this.mhead2.func_228300_a_(-5.0F, -6.0F, 0.0F, 10, 13, 2);
        this.mhead2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.mhead2.func_78787_b(64, 32);
        this.mhead2.field_78809_i = true;
        this.setRotation(this.mhead2, 0.0F, 0.0F, 0.0F);
        this.mShape2 = new ModelRenderer(this, 0, 0);
        this.mShape2.func_228300_a_(0.0F, 0.0F, 0.0F, 1, 1, 2);
        this.mShape2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.mShape2.func_78787_b(64, 32);
        this.mShape2.field_78809_i = true;
        this.setRotation(this.mShape2, 0.0F, 0.0F, 0.0F);
        this.mShape4 = new ModelRenderer(this, 0, 0);
        this.mShape4.func_228300_a_(0.0F, 0.0F, 0.0F, 1, 1, 2);
        this.mShape4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.mShape4.func_78787_b(64, 32);
        this.mShape4.field_78809_i = true;
        this.setRotation(this.mShape4, 0.0F, 0.0F, 0.0F);
        this.mShape5 = new ModelRenderer(this, 0, 0);
        this.mShape5.func_228300_a_(0.0F, 0.0F, 0.0F, 1, 1, 2);
        this.mShape5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.mShape5.func_78787_b(64, 32);
        this.mShape5.field_78809_i = true;
        this.setRotation(this.mShape5, 0.0F, 0.0F, 0.0F);
        this.mShape6 = new ModelRenderer(this, 0, 0);
        this.mShape6.func_228300_a_(0.0F, 0.0F, 0.0F, 1, 1, 2);
        this.mShape6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.mShape6.func_78787_b(64, 32);
        this.mShape6.field_78809_i = true;
        this.setRotation(this.mShape6, 0.0F, 0.0F, 0.0F);
        this.mhead888 = new ModelRenderer(this, 22, 13);
        // The 13 by 13 square is centred on the origin, which is also its rotation point, so the
        // roll below turns it about its own centre.
        this.mhead888.func_228300_a_(-6.5F, -6.5F, 0.0F, 13, 13, 2);
        this.mhead888.func_78793_a(0.0F, 0.0F, 0.0F);
        this.mhead888.func_78787_b(64, 32);
        this.mhead888.field_78809_i = true;
        // Rolls mhead888 by 0.7853982 radians (π/4, 45 degrees) about z, turning the square onto
        // its corner. Its corners then reach 6.5 × √2 ≈ 9.19 units along x and y, beyond mheady's
        // reach of 8.
        this.setRotation(this.mhead888, 0.0F, 0.0F, 0.7853982F);
    }

	/**
	 * Draws each box in declaration order with the given light and overlay; r, g, b and alpha are
	 * not forwarded to the parts.
	 */
	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float r,
			float g, float b, float alpha) {
		
        	this.Shape3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        	this.mhead.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        	this.mheadt.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        	this.mheady.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        	this.mShape1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        	this.mheadmain.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        	this.mhead2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        	this.mShape2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        	this.mShape4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        	this.mShape5.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        	this.mShape6.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        	this.mhead888.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	}

    /**
     * Sets the three radian angles on a part. Only the constructor calls it, and only mhead888
     * receives a non-zero angle.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

	/**
	 * No part reads the limb, age or look arguments, so every frame is drawn with the pose the
	 * constructor set.
	 */
	@Override
	public void func_225597_a_(EntityMetalSmile entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}
}
