/*
 * Draws a flat, layered figure from six boxes, each one unit deep and all placed at the origin.
 * The render method draws the six in a fixed order. The pose method is empty, so every part keeps
 * the zero angles the constructor gives it and the model never moves.
 */
package velterel.nikkorihazard.client.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.EntityWickedNikkori;

@OnlyIn(Dist.CLIENT)
public class ModelWickedNikkori extends EntityModel<EntityWickedNikkori> {
	public ModelRenderer head;
	public ModelRenderer headt;
	public ModelRenderer heady;
	public ModelRenderer Shape1;
	public ModelRenderer headmain;
	public ModelRenderer head2;

	public ModelWickedNikkori() {
		// These 64 by 32 dimensions match the size each part is given below. Both must agree for
		// every part's texture offsets to map to the same image.
		field_78090_t = 64;
		field_78089_u = 32;
		
		head = new ModelRenderer(this, 3, 21);
		// The widths shrink as the heights grow: heady 16x5, head 14x9, headmain 12x11, head2
		// 10x13 and headt 6x15. Stacked together, they form a stepped, roughly round outline.
		head.func_228300_a_(-7.0F, -4.0F, 0.0F, 14.0F, 9.0F, 1.0F);
		head.func_78793_a(0.0F, 0.0F, 0.0F);
		head.func_78787_b(64, 32);
		head.field_78809_i = true;
		setRotation(head, 0.0F, 0.0F, 0.0F);
		headt = new ModelRenderer(this, 25, 9);
		headt.func_228300_a_(-3.0F, -7.0F, 0.0F, 6.0F, 15.0F, 1.0F);
		headt.func_78793_a(0.0F, 0.0F, 0.0F);
		headt.func_78787_b(64, 32);
		headt.field_78809_i = true;
		setRotation(headt, 0.0F, 0.0F, 0.0F);
		heady = new ModelRenderer(this, 3, 23);
		heady.func_228300_a_(-8.0F, -2.0F, 0.0F, 16.0F, 5.0F, 1.0F);
		heady.func_78793_a(0.0F, 0.0F, 0.0F);
		heady.func_78787_b(64, 32);
		heady.field_78809_i = true;
		setRotation(heady, 0.0F, 0.0F, 0.0F);
		Shape1 = new ModelRenderer(this, 0, 0);
		Shape1.func_228300_a_(-1.0F, -1.0F, 0.0F, 2.0F, 1.0F, 1.0F);
		Shape1.func_78793_a(0.0F, 0.0F, 0.0F);
		Shape1.func_78787_b(64, 32);
		Shape1.field_78809_i = true;
		setRotation(Shape1, 0.0F, 0.0F, 0.0F);
		headmain = new ModelRenderer(this, 5, 5);
		// Starting at z -0.1 puts this box's front face 0.1 ahead of the other parts' faces at z
		// 0, so the two surfaces do not lie on the same plane.
		headmain.func_228300_a_(-6.0F, -5.0F, -0.1F, 12.0F, 11.0F, 1.0F);
		headmain.func_78793_a(0.0F, 0.0F, 0.0F);
		headmain.func_78787_b(64, 32);
		headmain.field_78809_i = true;
		setRotation(headmain, 0.0F, 0.0F, 0.0F);
		head2 = new ModelRenderer(this, 22, 13);
		head2.func_228300_a_(-5.0F, -6.0F, 0.0F, 10.0F, 13.0F, 1.0F);
		head2.func_78793_a(0.0F, 0.0F, 0.0F);
		head2.func_78787_b(64, 32);
		head2.field_78809_i = true;
		setRotation(head2, 0.0F, 0.0F, 0.0F);
	}
	
	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		headt.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		heady.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		Shape1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		headmain.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		head2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	}
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	/**
	 * With no body, the parts stay at the zero angles set in the constructor.
	 */
	@Override
	public void func_225597_a_(EntityWickedNikkori entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}
}
