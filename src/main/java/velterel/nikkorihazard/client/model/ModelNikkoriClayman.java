/*
 * Client-only model for EntityNikkoriClayman. The constructor builds every part and passes each
 * one to all.func_78792_a, except face, which goes to head, so drawing all in func_225598_a_
 * covers the whole figure. Each frame, func_212843_a_ reads the entity's arm state and arm values.
 * It picks between the plain arm pair and the hammer arm pair through their field_78806_j flags,
 * then sets the field_78795_f angles of the chosen arms and both legs. Entities of any other class
 * leave the model as it was.
 */
package velterel.nikkorihazard.client.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.EntityNikkoriClayman;

@OnlyIn(Dist.CLIENT)
public class ModelNikkoriClayman<T extends Entity> extends EntityModel<T>{
	//fields
	private final ModelRenderer head;
	private final ModelRenderer body;
	private final ModelRenderer all;
	private final ModelRenderer face;
	private final ModelRenderer leftLeg;
	private final ModelRenderer rightLeg;
	private final ModelRenderer leftarm;
	private final ModelRenderer rightarm;
	private final ModelRenderer leftarmhammer;
	private final ModelRenderer rightarmhammer;

	public ModelNikkoriClayman() {
		field_78090_t = 256;
		field_78089_u = 256;

		all = new ModelRenderer(this);
		all.func_78793_a(0.0F, 24.0F, 0.0F);

		head = new ModelRenderer(this);
		head.func_78793_a(0.0F, -20.0F, 0.0F);
		all.func_78792_a(head);
		head.func_78784_a(92, 80).func_228303_a_(-5.0F, -24.0F, -5.0F, 10.0F, 2.0F, 10.0F, 0.0F, false);
		head.func_78784_a(54, 42).func_228303_a_(-8.0F, -22.0F, -8.0F, 16.0F, 2.0F, 16.0F, 0.0F, false);
		head.func_78784_a(30, 89).func_228303_a_(-12.0F, -18.0F, -8.0F, 2.0F, 18.0F, 16.0F, 0.0F, false);
		head.func_78784_a(80, 0).func_228303_a_(10.0F, -18.0F, -8.0F, 2.0F, 18.0F, 16.0F, 0.0F, false);
		head.func_78784_a(0, 0).func_228303_a_(-10.0F, -20.0F, -10.0F, 20.0F, 22.0F, 20.0F, 0.0F, false);
		head.func_78784_a(92, 60).func_228303_a_(-8.0F, -18.0F, 10.0F, 17.0F, 18.0F, 2.0F, 0.0F, false);
		head.func_78784_a(80, 34).func_228303_a_(-4.0F, -16.0F, 12.0F, 9.0F, 4.0F, 2.0F, 0.0F, false);


		face = new ModelRenderer(this);
		// The y of 20 here and head's -20 sum to zero, so face's box y values (for example -36 to
		// -24) are in the same numbers as those of parts placed directly on all.
		face.func_78793_a(0.0F, 20.0F, 0.0F);
		head.func_78792_a(face);
		face.func_78784_a(60, 0).func_228303_a_(-6.0F, -36.0F, -12.0F, 12.0F, 12.0F, 2.0F, 0.0F, false);
		face.func_78784_a(4, 4).func_228303_a_(-7.0F, -35.0F, -11.0F, 1.0F, 10.0F, 1.0F, 0.0F, false);
		face.func_78784_a(0, 4).func_228303_a_(6.0F, -35.0F, -11.0F, 1.0F, 10.0F, 1.0F, 0.0F, false);
		face.func_78784_a(0, 2).func_228303_a_(-4.0F, -37.0F, -11.0F, 8.0F, 1.0F, 1.0F, 0.0F, false);
		face.func_78784_a(0, 0).func_228303_a_(-4.0F, -24.0F, -11.0F, 8.0F, 1.0F, 1.0F, 0.0F, false);

		body = new ModelRenderer(this);
		body.func_78793_a(-0.5F, -13.0F, 0.0F);
		all.func_78792_a(body);
		body.func_78784_a(0, 42).func_228303_a_(-8.5F, -6.0F, -9.0F, 18.0F, 11.0F, 18.0F, 0.0F, false);

		leftLeg = new ModelRenderer(this);
		leftLeg.func_78793_a(-4.0F, -9.0F, 0.0F);
		all.func_78792_a(leftLeg);
		leftLeg.func_78784_a(92, 92).func_228303_a_(-3.0F, -1.0F, -3.0F, 6.0F, 10.0F, 6.0F, 0.0F, false);

		rightLeg = new ModelRenderer(this);
		rightLeg.func_78793_a(4.0F, -9.0F, 0.0F);
		all.func_78792_a(rightLeg);
		rightLeg.func_78784_a(30, 71).func_228303_a_(-3.0F, -1.0F, -3.0F, 6.0F, 10.0F, 6.0F, 0.0F, false);

		leftarm = new ModelRenderer(this);
		leftarm.func_78793_a(-12.0F, -33.0F, -1.0F);
		all.func_78792_a(leftarm);
		leftarm.func_78784_a(0, 71).func_228303_a_(-4.0F, -2.0F, -4.0F, 5.0F, 34.0F, 10.0F, 0.0F, false);

		rightarm = new ModelRenderer(this);
		rightarm.func_78793_a(12.0F, -33.0F, -1.0F);
		all.func_78792_a(rightarm);
		rightarm.func_78784_a(62, 61).func_228303_a_(-1.0F, -2.0F, -4.0F, 5.0F, 34.0F, 10.0F, 0.0F, false);

		// The hammer arms share the plain arms' y of -33 but sit at x -7 and 7 instead of -12 and
		// 12; func_212843_a_ gives the two pairs opposite field_78806_j values in every branch.
		leftarmhammer = new ModelRenderer(this);
		leftarmhammer.func_78793_a(-7.0F, -33.0F, -2.5F);
		all.func_78792_a(leftarmhammer);
		leftarmhammer.func_78784_a(136, 0).func_228303_a_(-9.0F, -2.0F, -2.5F, 10.0F, 34.0F, 5.0F, 0.0F, false);

		rightarmhammer = new ModelRenderer(this);
		rightarmhammer.func_78793_a(7.0F, -33.0F, -2.5F);
		all.func_78792_a(rightarmhammer);
		rightarmhammer.func_78784_a(176, 0).func_228303_a_(-1.0F, -2.0F, -2.5F, 10.0F, 34.0F, 5.0F, 0.0F, false);
	}
	/**
	 * Left empty: after construction, only func_212843_a_ changes part state.
	 */
	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}

	/**
	 * Draws only all; the red, green, blue and alpha arguments are not passed on.
	 */
	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		all.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	}
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	// Switches between plain arms and hammer arms depending on the arm state, and swings the legs
	@Override
	public void func_212843_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTick) {
		// For any other entity class, every part keeps the values from the previous call or the
		// constructor.
		if(entityIn instanceof EntityNikkoriClayman) {
			EntityNikkoriClayman clayman = (EntityNikkoriClayman) entityIn;
			// Adds the armYaw change over armYawPre, scaled by partialTick, to getArmAmount; e.g.
			// getArmAmount 0.5, armYaw 1.0, armYawPre 0.8 and partialTick 0.5 give 0.5 + 0.2 × 0.5
			// = 0.6.
			float armAngle = clayman.getArmAmount(partialTick) + (clayman.armYaw - clayman.armYawPre) * (partialTick);
			float PI = (float)Math.PI;

			// States 1 to 4 all switch to the hammer pair; 1 and 3 negate armAngle (0.6 becomes
			// -0.6), 2 fixes the angle at PI and 4 at -PI/6, about -0.524.
			if(clayman.getArmState() == 1) {
				rightarm.field_78806_j = false;
				leftarm.field_78806_j = false;
				leftarmhammer.field_78806_j = true;
				rightarmhammer.field_78806_j = true;
				leftarmhammer.field_78795_f = -armAngle;
				rightarmhammer.field_78795_f = -armAngle;
			}else if(clayman.getArmState() == 2) {
				rightarm.field_78806_j = false;
				leftarm.field_78806_j = false;
				leftarmhammer.field_78806_j = true;
				rightarmhammer.field_78806_j = true;
				leftarmhammer.field_78795_f = PI;
				rightarmhammer.field_78795_f = PI;
			}else if(clayman.getArmState() == 3) {
				rightarm.field_78806_j = false;
				leftarm.field_78806_j = false;
				leftarmhammer.field_78806_j = true;
				rightarmhammer.field_78806_j = true;
				leftarmhammer.field_78795_f = -armAngle;
				rightarmhammer.field_78795_f = -armAngle;
			}else if(clayman.getArmState() == 4) {
				rightarm.field_78806_j = false;
				leftarm.field_78806_j = false;
				leftarmhammer.field_78806_j = true;
				rightarmhammer.field_78806_j = true;
				leftarmhammer.field_78795_f = -PI / 6;
				rightarmhammer.field_78795_f = -PI / 6;
			}else {
				//復帰が必要
				rightarm.field_78806_j = true;
				leftarm.field_78806_j = true;
				leftarmhammer.field_78806_j = false;
				rightarmhammer.field_78806_j = false;
				this.rightarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.5F;
				this.leftarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
			}


			// Legs swing in every state with amplitude 1.4 × limbSwingAmount, the right leg in
			// phase with the left arm; at limbSwing 0 and amount 1 the right leg gets 1.4 and the
			// left -1.4.
			this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
			this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
		}
	}
}
