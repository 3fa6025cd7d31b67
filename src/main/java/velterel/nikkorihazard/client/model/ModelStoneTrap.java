/*
 * Models a square stone slab with a center pillar and four shorter pillars that lean out along the
 * diagonals. It drives a one-shot eruption from the progress value the entity passes in as
 * limbSwing. The constructor builds the parts and hides all five pillars, so only the slab shows.
 * Each frame the angle method shakes the parts sideways, raises the pillars together by moving
 * their shared vertical pivot, and reveals them once progress reaches 0.48; from 0.55 on the shake
 * stops and the height is fixed. Render draws the slab always and the pillars only when that
 * method has set them visible.
 */
package velterel.nikkorihazard.client.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.item.EntityStoneTrap;

@OnlyIn(Dist.CLIENT)
public class ModelStoneTrap extends EntityModel<EntityStoneTrap> {
	ModelRenderer base;
	ModelRenderer hashiracenter;
	ModelRenderer hashira1;
	ModelRenderer hashira2;
	ModelRenderer hashira3;
	ModelRenderer hashira4;

	public ModelStoneTrap() {
		field_78090_t = 64;
		field_78089_u = 64;

		base = new ModelRenderer(this, 0, 0);
		// The slab is 12x3x12 with its pivot at y=22, so it spans y 22..25; the angle method never
		// changes its y.
		base.func_228300_a_(-6F, 0F, -6F, 12, 3, 12);
		base.func_78793_a(0F, 22F, 0F);
		base.func_78787_b(64, 64);
		base.field_78809_i = true;
		setRotation(base, 0F, 0F, 0F);
		hashiracenter = new ModelRenderer(this, 0, 16);
		hashiracenter.func_228300_a_(-2F, -17F, -2F, 4, 17, 4);
		hashiracenter.func_78793_a(0F, 24F, 0F);
		hashiracenter.func_78787_b(64, 64);
		hashiracenter.field_78809_i = true;
		setRotation(hashiracenter, 0F, 0F, 0F);
		hashira1 = new ModelRenderer(this, 17, 16);
		hashira1.func_228300_a_(-1.5F, -16F, -1.5F, 3, 16, 3);
		hashira1.func_78793_a(0F, 24F, 0F);
		hashira1.func_78787_b(64, 64);
		hashira1.field_78809_i = true;
		// Each side pillar leans 0.6109 rad (35 degrees) on X and faces its own diagonal (yaw of
		// plus or minus 45 or 135 degrees); the heights shrink from 16 to 10 across pillars 1 to
		// 4.
		setRotation(hashira1, 0.6108652F, 2.356194F, 0F);
		hashira2 = new ModelRenderer(this, 30, 16);
		hashira2.func_228300_a_(-1.5F, -15F, -1.5F, 3, 14, 3);
		hashira2.func_78793_a(0F, 24F, 0F);
		hashira2.func_78787_b(64, 64);
		hashira2.field_78809_i = true;
		setRotation(hashira2, 0.6108652F, -2.356194F, 0F);
		hashira3 = new ModelRenderer(this, 43, 16);
		hashira3.func_228300_a_(-1.5F, -13F, -1.5F, 3, 12, 3);
		hashira3.func_78793_a(0F, 24F, 0F);
		hashira3.func_78787_b(64, 64);
		hashira3.field_78809_i = true;
		setRotation(hashira3, 0.6108652F, 0.7853982F, 0F);
		hashira4 = new ModelRenderer(this, 49, 0);
		hashira4.func_228300_a_(-1.5F, -11F, -1.5F, 3, 10, 3);
		hashira4.func_78793_a(0F, 24F, 0F);
		hashira4.func_78787_b(64, 64);
		hashira4.field_78809_i = true;
		setRotation(hashira4, 0.6108652F, -0.7853982F, 0F);
		// The pillars start hidden, so before the first angle update only the slab shows.
		hashiracenter.field_78806_j = false;
		hashira1.field_78806_j = false;
		hashira2.field_78806_j = false;
		hashira3.field_78806_j = false;
		hashira4.field_78806_j = false;
	}

	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}


	@Override
	public void func_225597_a_(EntityStoneTrap entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// limbSwing carries the trap's animation progress: shake first, then the pillars rise
		float sinpc = MathHelper.func_76126_a(limbSwing * 12.0F * (float) Math.PI / 1.8F - (float) Math.PI) * 16.0F;
		// From 0.55 on, the height is clamped to its peak of 16 and every x/z offset returns to 0,
		// which ends the shake.
		if (limbSwing >= 0.55F) {
			sinpc = 16;
			hashiracenter.field_78800_c = 0.0F;
			hashiracenter.field_78798_e = 0.0F;
			base.field_78800_c = 0.0F;
			base.field_78798_e = 0.0F;
			hashira1.field_78800_c = 0.0F;
			hashira1.field_78798_e = 0.0F;
			hashira2.field_78800_c = 0.0F;
			hashira2.field_78798_e = 0.0F;
			hashira3.field_78800_c = 0.0F;
			hashira3.field_78798_e = 0.0F;
			hashira4.field_78800_c = 0.0F;
			hashira4.field_78798_e = 0.0F;
		} else {
			// The slab shakes with amplitude 0.7 at a high rate. The pillars use amplitude 1 and
			// slower rates, each pillar with its own divisors so they drift out of step; the
			// center pillar and pillar 1 share the same rates and so move together.
			base.field_78800_c = MathHelper.func_76126_a(limbSwing * 66.0F * (float) Math.PI / 2.1F) * 0.7F;
			base.field_78798_e = MathHelper.func_76126_a(limbSwing * 78.0F * (float) Math.PI / 2.1F) * 0.7F;
			hashiracenter.field_78800_c = MathHelper.func_76126_a(limbSwing * 18.0F * (float) Math.PI / 7.8F);
			hashiracenter.field_78798_e = MathHelper.func_76126_a(limbSwing * 22.0F * (float) Math.PI / 4.8F);
			hashira1.field_78800_c = MathHelper.func_76126_a(limbSwing * 18.0F * (float) Math.PI / 7.8F);
			hashira1.field_78798_e = MathHelper.func_76126_a(limbSwing * 22.0F * (float) Math.PI / 4.8F);
			hashira2.field_78800_c = MathHelper.func_76126_a(limbSwing * 18.0F * (float) Math.PI / 6.8F);
			hashira2.field_78798_e = MathHelper.func_76126_a(limbSwing * 22.0F * (float) Math.PI / 5.8F);
			hashira3.field_78800_c = MathHelper.func_76126_a(limbSwing * 18.0F * (float) Math.PI / 9.8F);
			hashira3.field_78798_e = MathHelper.func_76126_a(limbSwing * 22.0F * (float) Math.PI / 7.8F);
			hashira4.field_78800_c = MathHelper.func_76126_a(limbSwing * 18.0F * (float) Math.PI / 4.8F);
			hashira4.field_78798_e = MathHelper.func_76126_a(limbSwing * 22.0F * (float) Math.PI / 6.8F);
		}
		// All five pillars share one pivot, y = 42 - sinpc. It is 42 at progress 0, about 32.6
		// when the pillars appear at 0.48, about 28.1 as progress nears 0.55, and 26 once clamped;
		// a smaller model y sits higher.
		hashira1.field_78797_d = 42.0F - sinpc;
		hashira2.field_78797_d = hashira1.field_78797_d;
		hashira3.field_78797_d = hashira2.field_78797_d;
		hashira4.field_78797_d = hashira3.field_78797_d;
		hashiracenter.field_78797_d = hashira4.field_78797_d;
		// The pillars become visible at 0.48, before the shake ends at 0.55, so they are seen
		// rising and shaking through the last part of the shake.
		if (limbSwing >= 0.48F) {
			hashiracenter.field_78806_j = true;
			hashira1.field_78806_j = true;
			hashira2.field_78806_j = true;
			hashira3.field_78806_j = true;
			hashira4.field_78806_j = true;
		} else {
			hashiracenter.field_78806_j = false;
			hashira1.field_78806_j = false;
			hashira2.field_78806_j = false;
			hashira3.field_78806_j = false;
			hashira4.field_78806_j = false;
		}
	}

	/**
	 * The pillar pivots already hold this frame's offsets and height. The four-argument render
	 * does not use the color and alpha passed in.
	 */
	public void func_225598_a_(MatrixStack ms, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		base.func_228308_a_(ms, buffer, packedLight, packedOverlay);
		hashiracenter.func_228308_a_(ms, buffer, packedLight, packedOverlay);
		hashira1.func_228308_a_(ms, buffer, packedLight, packedOverlay);
		hashira2.func_228308_a_(ms, buffer, packedLight, packedOverlay);
		hashira3.func_228308_a_(ms, buffer, packedLight, packedOverlay);
		hashira4.func_228308_a_(ms, buffer, packedLight, packedOverlay);
	}
}
