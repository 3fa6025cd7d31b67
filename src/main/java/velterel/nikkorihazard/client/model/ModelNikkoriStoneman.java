/*
 * Client-side model of a stone golem built from fifteen box parts that are placed once in the
 * constructor and then mutated in place every frame. The constructor fixes each part's geometry
 * and resting offsets. func_225597_a_ then rewrites head and hat angles and, depending on the
 * entity type and isArmsRaised, either a bobbing pose driven by ageInTicks or a walking swing
 * driven by limbSwing. func_225598_a_ passes the matrix stack, buffer, light and overlay to each
 * part in turn, so it draws whatever pose the last func_225597_a_ call left behind.
 */
package velterel.nikkorihazard.client.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.AbstractNikkoriGolem;
import velterel.nikkorihazard.entity.EntityNikkoriStoneman;
import velterel.nikkorihazard.util.NCMotion;

/**
 * Dist.CLIENT keeps this class out of dedicated-server builds, so nothing on the server side may
 * reference it.
 */
@OnlyIn(Dist.CLIENT)
public class ModelNikkoriStoneman extends EntityModel<AbstractNikkoriGolem> {
	/**
	 * Parts are package-private and keep their offsets and angles between frames; only values
	 * func_225597_a_ rewrites are reset each call.
	 */
	ModelRenderer head;
	ModelRenderer body1;
	ModelRenderer body2;
	ModelRenderer body3;
	ModelRenderer leftleg;
	ModelRenderer rightleg;
	ModelRenderer leftarm1;
	ModelRenderer leftarm2;
	ModelRenderer leftarm3;
	ModelRenderer rightarm1;
	ModelRenderer rightarm2;
	ModelRenderer rightarm3;
	ModelRenderer leftsholder;
	ModelRenderer rightsholder;
	ModelRenderer hat;

	public ModelNikkoriStoneman() {
		// These two values must match the 64 by 128 pair passed to every part's func_78787_b
		// below.
		this.field_78090_t = 64;
		this.field_78089_u = 128;
		
		// Head and hat share the pivot (0, -13, 0) and receive identical angles and offsets in
		// func_225597_a_, so they always move as one piece.
		this.head = new ModelRenderer(this, 0, 0);
		this.head.func_228300_a_(-5.0F, -10.0F, -3.0F, 10.0F, 10.0F, 6.0F);
		this.head.func_78793_a(0.0F, -13.0F, 0.0F);
		this.head.func_78787_b(64, 128);
		this.head.field_78809_i = true;
		setRotation(this.head, 0.0F, 0.0F, 0.0F);
		
		this.body1 = new ModelRenderer(this, 0, 18);
		this.body1.func_228300_a_(-7.0F, -9.0F, -5.0F, 14.0F, 19.0F, 10.0F);
		this.body1.func_78793_a(0.0F, -4.0F, 0.0F);
		this.body1.func_78787_b(64, 128);
		this.body1.field_78809_i = true;
		setRotation(this.body1, 0.0F, 0.0F, 0.0F);
		
		// body2 and body3 are never touched by func_225597_a_, so their constructor placement is
		// final; moving body1 does not carry them along.
		this.body2 = new ModelRenderer(this, 37, 5);
		this.body2.func_228300_a_(-4.0F, -2.0F, -2.0F, 8.0F, 4.0F, 4.0F);
		this.body2.func_78793_a(0.0F, 8.0F, 0.0F);
		this.body2.func_78787_b(64, 128);
		this.body2.field_78809_i = true;
		setRotation(this.body2, 0.0F, 0.0F, 0.0F);
		
		this.body3 = new ModelRenderer(this, 0, 47);
		this.body3.func_228300_a_(-6.0F, -1.0F, -3.5F, 12.0F, 2.0F, 7.0F);
		this.body3.func_78793_a(0.0F, 11.0F, 0.0F);
		this.body3.func_78787_b(64, 128);
		this.body3.field_78809_i = true;
		setRotation(this.body3, 0.0F, 0.0F, 0.0F);
		
		// The legs mirror each other at x = -5 and x = 5; both rest at 12, which is the value the
		// walking branch restores every frame.
		this.leftleg = new ModelRenderer(this, 0, 57);
		this.leftleg.func_228300_a_(-3.0F, 0.0F, -3.0F, 6.0F, 12.0F, 6.0F);
		this.leftleg.func_78793_a(-5.0F, 12.0F, 0.0F);
		this.leftleg.func_78787_b(64, 128);
		this.leftleg.field_78809_i = true;
		setRotation(this.leftleg, 0.0F, 0.0F, 0.0F);
		
		this.rightleg = new ModelRenderer(this, 27, 57);
		this.rightleg.func_228300_a_(-3.0F, 0.0F, -3.0F, 6.0F, 12.0F, 6.0F);
		this.rightleg.func_78793_a(5.0F, 12.0F, 0.0F);
		this.rightleg.func_78787_b(64, 128);
		this.rightleg.field_78809_i = true;
		setRotation(this.rightleg, 0.0F, 0.0F, 0.0F);
		
		// Each arm is three stacked segments on one shared pivot: the vertical pairs -4/8, 4/10
		// and 14/10 chain end to end (-4+8=4, 4+10=14), so identical rotations keep the segments
		// joined.
		this.leftarm1 = new ModelRenderer(this, 0, 76);
		this.leftarm1.func_228300_a_(-11.0F, -4.0F, -4.0F, 10.0F, 8.0F, 8.0F);
		this.leftarm1.func_78793_a(-7.0F, -10.0F, 0.0F);
		this.leftarm1.func_78787_b(64, 128);
		this.leftarm1.field_78809_i = true;
		setRotation(this.leftarm1, 0.0F, 0.0F, 0.0F);
		
		this.leftarm2 = new ModelRenderer(this, 0, 93);
		this.leftarm2.func_228300_a_(-10.0F, 4.0F, -3.0F, 8.0F, 10.0F, 6.0F);
		this.leftarm2.func_78793_a(-7.0F, -10.0F, 0.0F);
		this.leftarm2.func_78787_b(64, 128);
		this.leftarm2.field_78809_i = true;
		setRotation(this.leftarm2, 0.0F, 0.0F, 0.0F);
		
		this.leftarm3 = new ModelRenderer(this, 37, 76);
		this.leftarm3.func_228300_a_(-8.0F, 14.0F, -2.0F, 4.0F, 10.0F, 4.0F);
		this.leftarm3.func_78793_a(-7.0F, -10.0F, 0.0F);
		this.leftarm3.func_78787_b(64, 128);
		this.leftarm3.field_78809_i = true;
		setRotation(this.leftarm3, 0.0F, 0.0F, 0.0F);
		
		this.rightarm1 = new ModelRenderer(this, 0, 110);
		this.rightarm1.func_228300_a_(1.0F, -4.0F, -4.0F, 10.0F, 8.0F, 8.0F);
		this.rightarm1.func_78793_a(7.0F, -10.0F, 0.0F);
		this.rightarm1.func_78787_b(64, 128);
		this.rightarm1.field_78809_i = true;
		setRotation(this.rightarm1, 0.0F, 0.0F, 0.0F);
		
		this.rightarm2 = new ModelRenderer(this, 33, 93);
		this.rightarm2.func_228300_a_(2.0F, 4.0F, -3.0F, 8.0F, 10.0F, 6.0F);
		this.rightarm2.func_78793_a(7.0F, -10.0F, 0.0F);
		this.rightarm2.func_78787_b(64, 128);
		this.rightarm2.field_78809_i = true;
		setRotation(this.rightarm2, 0.0F, 0.0F, 0.0F);
		
		this.rightarm3 = new ModelRenderer(this, 48, 33);
		this.rightarm3.func_228300_a_(4.0F, 14.0F, -2.0F, 4.0F, 10.0F, 4.0F);
		this.rightarm3.func_78793_a(7.0F, -10.0F, 0.0F);
		this.rightarm3.func_78787_b(64, 128);
		this.rightarm3.field_78809_i = true;
		setRotation(this.rightarm3, 0.0F, 0.0F, 0.0F);
		
		// Shoulders share the arm pivot but only ever get vertical offsets, never rotation, from
		// func_225597_a_.
		this.leftsholder = new ModelRenderer(this, 39, 48);
		this.leftsholder.func_228300_a_(-2.0F, -2.0F, -2.0F, 2.0F, 4.0F, 4.0F);
		this.leftsholder.func_78793_a(-7.0F, -10.0F, 0.0F);
		this.leftsholder.func_78787_b(64, 128);
		this.leftsholder.field_78809_i = true;
		setRotation(this.leftsholder, 0.0F, 0.0F, 0.0F);
		
		this.rightsholder = new ModelRenderer(this, 51, 48);
		this.rightsholder.func_228300_a_(0.0F, -2.0F, -2.0F, 2.0F, 4.0F, 4.0F);
		this.rightsholder.func_78793_a(7.0F, -10.0F, 0.0F);
		this.rightsholder.func_78787_b(64, 128);
		this.rightsholder.field_78809_i = true;
		setRotation(this.rightsholder, 0.0F, 0.0F, 0.0F);
		
		this.hat = new ModelRenderer(this, 39, 115);
		// The hat's vertical range -17 to -10 ends where the head's range -10 to 0 begins.
		this.hat.func_228300_a_(-4.0F, -17.0F, -2.0F, 8.0F, 7.0F, 4.0F);
		this.hat.func_78793_a(0.0F, -13.0F, 0.0F);
		this.hat.func_78787_b(64, 128);
		this.hat.field_78809_i = true;
		setRotation(this.hat, 0.0F, 0.0F, 0.0F);
	}
	
	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Parts are drawn independently with no parent-child links, so each part's offsets and
		// angles must be set individually for the pose to hold together.
		head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		body1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		body2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		body3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		leftleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		rightleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		leftarm1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		leftarm2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		leftarm3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		rightarm1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		rightarm2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		rightarm3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		leftsholder.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		rightsholder.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		hat.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	}
	
	/**
	 * Maps x, y and z onto field_78795_f, field_78796_g and field_78808_h; the constructor calls
	 * it with zeros only.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
	
	@Override
	public void func_225597_a_(AbstractNikkoriGolem entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// headPitch and netHeadYaw arrive in degrees and are scaled by PI/180, e.g. 90 becomes
		// about 1.5708.
		this.head.field_78795_f = headPitch * ((float)Math.PI / 180F);
		this.head.field_78796_g = netHeadYaw * ((float)Math.PI / 180F);
		this.hat.field_78795_f = headPitch * ((float)Math.PI / 180F);
		this.hat.field_78796_g = netHeadYaw * ((float)Math.PI / 180F);
		
		// f is the squared speed (no square root) divided by 0.2, cubed, and floored at 1. For
		// motion (0.3, 0, 0.4): 0.25 / 0.2 = 1.25, cubed 1.953, so leg swing roughly halves; for
		// motion (0.1, 0, 0): 0.01 / 0.2 = 0.05, cubed 0.000125, clamped to 1, leaving the swing
		// unchanged.
		float f = 1.0F;
		//速度関連計算
		f = (float) (NCMotion.getMotionX(entityIn) * NCMotion.getMotionX(entityIn) + 
						NCMotion.getMotionY(entityIn) * NCMotion.getMotionY(entityIn) + 
						NCMotion.getMotionZ(entityIn) * NCMotion.getMotionZ(entityIn) );

		
		f = f / 0.2F;
		f = f * f * f;
	      
		// The floor of 1 means f can only damp leg swing, never amplify it, and guarantees the
		// later division is never by zero.
		if (f < 1.0F) {
			f = 1.0F;
		}
		
		//アニメーション
		if(entityIn instanceof EntityNikkoriStoneman) {
			EntityNikkoriStoneman stoneman = (EntityNikkoriStoneman)entityIn;
			
			// Both branches write the same set of fields (leg and arm angles, plus vertical
			// offsets of body1, head, hat, arms, shoulders and legs), so switching branches never
			// leaves a stale value from the other pose.
			if(stoneman.isArmsRaised()) {
				// One phase p drives every offset in this branch so body, head, arms and left leg
				// bob in step; doubling ageInTicks makes the cycle twice as fast as tick time.
				float p = ageInTicks * 2.0F;
				this.rightleg.field_78795_f = 0.0F;
				this.leftleg.field_78795_f = 0.0F;
				
				// The constant terms sit one unit below the resting values (-3 vs -4, -12 vs -13,
				// -9 vs -10), so the raised pose oscillates around a point shifted by one from
				// rest, and the arms use three times the body's amplitude.
				this.body1.field_78797_d = MathHelper.func_76134_b(p) - 3.0F;
				this.head.field_78797_d = MathHelper.func_76134_b(p) - 12.0F;
				this.hat.field_78797_d = MathHelper.func_76134_b(p) - 12.0F;
				
				this.leftarm1.field_78797_d = MathHelper.func_76134_b(p) * 3.0F - 9.0F;
				this.leftarm2.field_78797_d = MathHelper.func_76134_b(p) * 3.0F - 9.0F;
				this.leftarm3.field_78797_d = MathHelper.func_76134_b(p) * 3.0F - 9.0F;
				this.leftsholder.field_78797_d = MathHelper.func_76134_b(p) * 3.0F - 9.0F;
				
				this.rightarm1.field_78797_d = MathHelper.func_76134_b(p) * 3.0F - 9.0F;
				this.rightarm2.field_78797_d = MathHelper.func_76134_b(p) * 3.0F - 9.0F;
				this.rightarm3.field_78797_d = MathHelper.func_76134_b(p) * 3.0F - 9.0F;
				this.rightsholder.field_78797_d = MathHelper.func_76134_b(p) * 3.0F - 9.0F;
				
				this.rightarm1.field_78795_f = 0.0F;
				this.rightarm2.field_78795_f = 0.0F;
				this.rightarm3.field_78795_f = 0.0F;
				this.leftarm1.field_78795_f = 0.0F;
				this.leftarm2.field_78795_f = 0.0F;
				this.leftarm3.field_78795_f = 0.0F;
				
				// Only the left leg bobs (amplitude 2 around 10); the right leg stays fixed at its
				// resting 12.
				this.rightleg.field_78797_d = 12.0F;
				this.leftleg.field_78797_d = MathHelper.func_76134_b(p) * 2.0F + 10.0F;
			} else {
				// Walking pose: the legs share a frequency but the left leg adds PI, so they swing
				// in opposite phase; dividing by f damps the swing at high speed.
				this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount / f;
				this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount / f;
				
				this.body1.field_78797_d = -4.0F;
				this.head.field_78797_d = -13.0F;
				this.hat.field_78797_d = -13.0F;
				
				// Each right-arm segment uses the PI-shifted phase while the right leg does not,
				// so an arm swings opposite its own leg. The factors 2.0 and 0.5 cancel to an
				// amplitude of limbSwingAmount, and arms are not divided by f.
				this.rightarm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.5F;
				this.rightarm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.5F;
				this.rightarm3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.5F;
				this.leftarm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
				this.leftarm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
				this.leftarm3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
				
				// These resets equal the pivot values given to func_78793_a in the constructor,
				// undoing any offset left by the raised pose.
				this.leftarm1.field_78797_d = -10.0F;
				this.leftarm2.field_78797_d = -10.0F;
				this.leftarm3.field_78797_d = -10.0F;
				this.leftsholder.field_78797_d = -10.0F;
				
				this.rightarm1.field_78797_d = -10.0F;
				this.rightarm2.field_78797_d = -10.0F;
				this.rightarm3.field_78797_d = -10.0F;
				this.rightsholder.field_78797_d = -10.0F;
				
				this.rightleg.field_78797_d = 12.0F;
				this.leftleg.field_78797_d = 12.0F;
			}
		} else {
			// Golems other than the stoneman always get the walking pose; this block repeats the
			// walking branch above line for line, so a change to one must be copied to the other
			// to keep them matching.
			this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount / f;
			this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount / f;
			
			this.body1.field_78797_d = -4.0F;
			this.head.field_78797_d = -13.0F;
			this.hat.field_78797_d = -13.0F;
			
			this.rightarm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.5F;
			this.rightarm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.5F;
			this.rightarm3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.5F;
			this.leftarm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
			this.leftarm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
			this.leftarm3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
			
			this.leftarm1.field_78797_d = -10.0F;
			this.leftarm2.field_78797_d = -10.0F;
			this.leftarm3.field_78797_d = -10.0F;
			this.leftsholder.field_78797_d = -10.0F;
			
			this.rightarm1.field_78797_d = -10.0F;
			this.rightarm2.field_78797_d = -10.0F;
			this.rightarm3.field_78797_d = -10.0F;
			this.rightsholder.field_78797_d = -10.0F;
			
			this.rightleg.field_78797_d = 12.0F;
			this.leftleg.field_78797_d = 12.0F;
		}
	}
}
