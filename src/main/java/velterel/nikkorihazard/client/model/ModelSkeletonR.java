/*
 * Describes a flat, unmoving figure made of six thin boxes, each one unit deep, all placed on the
 * same origin with no rotation, on a 64x32 texture. The constructor sets each box's texture
 * offset, size, mirror flag and zero angles once. The angle method is empty, so the pose never
 * changes between frames. The render method calls the four-argument render on each part in turn,
 * so the color and alpha it receives are not applied.
 */
package velterel.nikkorihazard.client.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.EntitySkeletonR;

@OnlyIn(Dist.CLIENT)
public class ModelSkeletonR extends EntityModel<EntitySkeletonR> {
	public ModelRenderer head;
	public ModelRenderer headt;
	public ModelRenderer heady;
	public ModelRenderer Shape1;
	public ModelRenderer headmain;
	public ModelRenderer head2;

	public ModelSkeletonR() {
		field_78090_t = 64;
		field_78089_u = 32;
		// The two numbers after the model are the texture offset; this box spans x -7..7, y -4..5
		// and z 0..1 around a pivot at the origin.
		head = new ModelRenderer(this, 3, 21);
		head.func_228300_a_(-7F, -4F, 0F, 14, 9, 1);
		head.func_78793_a(0F, 0F, 0F);
		head.func_78787_b(64, 32);
		head.field_78809_i = true;
		setRotation(head, 0F, 0F, 0F);
		headt = new ModelRenderer(this, 25, 9);
		headt.func_228300_a_(-3F, -7F, 0F, 6, 15, 1);
		headt.func_78793_a(0F, 0F, 0F);
		headt.func_78787_b(64, 32);
		headt.field_78809_i = true;
		setRotation(headt, 0F, 0F, 0F);
		heady = new ModelRenderer(this, 3, 23);
		heady.func_228300_a_(-8F, -2F, 0F, 16, 5, 1);
		heady.func_78793_a(0F, 0F, 0F);
		heady.func_78787_b(64, 32);
		heady.field_78809_i = true;
		setRotation(heady, 0F, 0F, 0F);
		Shape1 = new ModelRenderer(this, 0, 0);
		Shape1.func_228300_a_(-1F, -1F, 0F, 2, 1, 1);
		Shape1.func_78793_a(0F, 0F, 0F);
		Shape1.func_78787_b(64, 32);
		Shape1.field_78809_i = true;
		setRotation(Shape1, 0F, 0F, 0F);
		headmain = new ModelRenderer(this, 5, 5);
		// Starts at z=-0.1 instead of 0, so its front face sits 0.1 ahead of the other parts'
		// faces at z=0 and is not coplanar with them.
		headmain.func_228300_a_(-6F, -5F, -0.1F, 12, 11, 1);
		headmain.func_78793_a(0F, 0F, 0F);
		headmain.func_78787_b(64, 32);
		headmain.field_78809_i = true;
		setRotation(headmain, 0F, 0F, 0F);
		head2 = new ModelRenderer(this, 22, 13);
		head2.func_228300_a_(-5F, -6F, 0F, 10, 13, 1);
		head2.func_78793_a(0F, 0F, 0F);
		head2.func_78787_b(64, 32);
		head2.field_78809_i = true;
		setRotation(head2, 0F, 0F, 0F);
	}

	@Override
	public void func_225597_a_(EntitySkeletonR entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void func_225598_a_(MatrixStack ms, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// No part is a child of another, so each is placed only by its own pivot at the origin,
		// and all six are drawn in declaration order.
		head.func_228308_a_(ms, buffer, packedLight, packedOverlay);
		headt.func_228308_a_(ms, buffer, packedLight, packedOverlay);
		heady.func_228308_a_(ms, buffer, packedLight, packedOverlay);
		Shape1.func_228308_a_(ms, buffer, packedLight, packedOverlay);
		headmain.func_228308_a_(ms, buffer, packedLight, packedOverlay);
		head2.func_228308_a_(ms, buffer, packedLight, packedOverlay);
	}

	/**
	 * Sets the three rotation angles in radians; every call in this class passes zeros.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
}
