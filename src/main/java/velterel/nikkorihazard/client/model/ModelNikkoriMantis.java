/*
 * Builds and animates a client-side model of a mantis-like creature from boxed parts on a 128 by
 * 128 texture. The constructor wires a tree of ModelRenderer parts, each with a pivot and angles
 * relative to its parent. Every frame, func_225597_a_ rewrites the leg, head and arm angles from
 * the walk phase, head yaw and the entity's arms-raised flag, and hands the raised pose to
 * armSwing. The render callback draws only the root parts, and each root carries its children
 * along. Angle fields keep their values between frames, so the lowered-arm branch writes the rest
 * angles back itself.
 */
package velterel.nikkorihazard.client.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelHelper;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.EntityNikkoriMantis;

@OnlyIn(Dist.CLIENT)
public class ModelNikkoriMantis extends EntityModel<EntityNikkoriMantis> {
	/**
	 * The roots are body, rightarm, leftarm, the four upper leg segments and head; every other
	 * part hangs under one of them and is drawn through it.
	 */
	private final ModelRenderer body;
	private final ModelRenderer bone1;
	private final ModelRenderer bone2;
	private final ModelRenderer rightarm;
	private final ModelRenderer rightarm1;
	private final ModelRenderer rightarm2;
	private final ModelRenderer rightarm3;
	private final ModelRenderer leftarm;
	private final ModelRenderer leftarm1;
	private final ModelRenderer leftarm2;
	private final ModelRenderer leftarm3;
	private final ModelRenderer rightflontleg;
	private final ModelRenderer rightflontlegpart;
	private final ModelRenderer cube_r1;
	private final ModelRenderer rightbackleg;
	private final ModelRenderer rightbackleg2;
	private final ModelRenderer leftflontleg;
	private final ModelRenderer leftflontlegpart;
	private final ModelRenderer leftbackleg;
	private final ModelRenderer leftbacklegpart;
	private final ModelRenderer cube_r2;
	private final ModelRenderer head;
	public float swimAnimation;


	public ModelNikkoriMantis() {
		// These set the texture size in pixels, and the texture offsets passed below, such as (24,
		// 64) or (0, 80), are measured against this sheet.
		field_78090_t = 128;
		field_78089_u = 128;

		// body only holds a pivot at y=16; its visible boxes come from bone1 and bone2, whose
		// pivots are offsets from it, so bone2 at (0,-9,-7) sits at absolute y=7.
		body = new ModelRenderer(this);
		body.func_78793_a(0.0F, 16.0F, 0.0F);
		

		bone1 = new ModelRenderer(this);
		bone1.func_78793_a(0.0F, 0.0F, 0.0F);
		body.func_78792_a(bone1);
		// Angles are in radians, so -0.3927 is about -22.5 degrees of pitch; setRotationAngle
		// overwrites all three axes.
		setRotationAngle(bone1, -0.3927F, 0.0F, 0.0F);
		bone1.func_78784_a(0, 0).func_228303_a_(-4.0F, -3.0F, -3.0F, 8.0F, 6.0F, 14.0F, 0.0F, false);

		bone2 = new ModelRenderer(this);
		bone2.func_78793_a(0.0F, -9.0F, -7.0F);
		body.func_78792_a(bone2);
		setRotationAngle(bone2, -0.9599F, 0.0F, 0.0F);
		bone2.func_78784_a(44, 0).func_228303_a_(-2.5F, -2.0F, -3.0F, 5.0F, 5.0F, 14.0F, 0.0F, false);

		// The arms are separate roots, not children of body, so body's angles never move them and
		// render has to draw each one explicitly.
		rightarm = new ModelRenderer(this);
		rightarm.func_78793_a(2.5F, 10.0F, -5.5F);
		

		// Each arm is a three-segment chain: rightarm1 hangs from the shoulder, rightarm2 pivots
		// 8.5 units down it, and rightarm3 pivots 11.5 units back up rightarm2, so rotating a
		// segment carries every segment below it.
		rightarm1 = new ModelRenderer(this);
		rightarm1.func_78793_a(1.5F, -1.0F, 0.0F);
		rightarm.func_78792_a(rightarm1);
		rightarm1.func_78784_a(34, 35).func_228303_a_(-1.5F, -1.0F, -1.5F, 3.0F, 11.0F, 3.0F, 0.0F, false);

		rightarm2 = new ModelRenderer(this);
		rightarm2.func_78793_a(0.0F, 8.5F, 0.0F);
		rightarm1.func_78792_a(rightarm2);
		// The lowered-arm branch of func_225597_a_ restores these same rest angles, 0.829 and
		// -0.9163; changing one place without the other makes the arms jump when they drop.
		setRotationAngle(rightarm2, 0.829F, 0.0F, 0.0F);
		rightarm2.func_78784_a(26, 49).func_228303_a_(-1.0F, -12.5F, -1.0F, 2.0F, 13.0F, 2.0F, 0.0F, false);

		rightarm3 = new ModelRenderer(this);
		rightarm3.func_78793_a(0.0F, -11.5F, 0.0F);
		rightarm2.func_78792_a(rightarm3);
		setRotationAngle(rightarm3, -0.9163F, 0.0F, 0.0F);
		rightarm3.func_78784_a(24, 64).func_228303_a_(-0.5F, 0.0F, -1.0F, 1.0F, 14.0F, 2.0F, 0.0F, false);
		// A width of zero on x makes this box a flat 9 by 6 plane on the forearm.
		rightarm3.func_78784_a(40, 20).func_228303_a_(0.0F, 5.0F, -1.0F, 0.0F, 9.0F, 6.0F, 0.0F, false);

		// This mirrors the right arm with x negated; the texture offsets and angles are identical.
		leftarm = new ModelRenderer(this);
		leftarm.func_78793_a(-2.5F, 10.0F, -5.5F);
		

		leftarm1 = new ModelRenderer(this);
		leftarm1.func_78793_a(-1.5F, -1.0F, 0.0F);
		leftarm.func_78792_a(leftarm1);
		leftarm1.func_78784_a(34, 35).func_228303_a_(-1.5F, -1.0F, -1.5F, 3.0F, 11.0F, 3.0F, 0.0F, false);

		leftarm2 = new ModelRenderer(this);
		leftarm2.func_78793_a(0.0F, 8.5F, 0.0F);
		leftarm1.func_78792_a(leftarm2);
		setRotationAngle(leftarm2, 0.829F, 0.0F, 0.0F);
		leftarm2.func_78784_a(26, 49).func_228303_a_(-1.0F, -12.5F, -1.0F, 2.0F, 13.0F, 2.0F, 0.0F, false);

		leftarm3 = new ModelRenderer(this);
		leftarm3.func_78793_a(0.0F, -11.5F, 0.0F);
		leftarm2.func_78792_a(leftarm3);
		setRotationAngle(leftarm3, -0.9163F, 0.0F, 0.0F);
		leftarm3.func_78784_a(24, 64).func_228303_a_(-0.5F, 0.0F, -1.0F, 1.0F, 14.0F, 2.0F, 0.0F, false);
		leftarm3.func_78784_a(40, 20).func_228303_a_(0.0F, 5.0F, -1.0F, 0.0F, 9.0F, 6.0F, 0.0F, false);

		// Each leg is a two-segment root whose upper segment tilts about z by 0.3927 rad, with
		// opposite signs on the two sides; the lower segment pivots at the far end of the upper
		// box and folds by about 1.79 or 1.40 rad.
		rightflontleg = new ModelRenderer(this);
		rightflontleg.func_78793_a(4.0F, 17.0F, -1.0F);
		setRotationAngle(rightflontleg, 0.0F, 0.0F, -0.3927F);
		rightflontleg.func_78784_a(0, 72).func_228303_a_(-1.0F, -1.0F, -1.0F, 7.0F, 2.0F, 2.0F, 0.0F, false);

		rightflontlegpart = new ModelRenderer(this);
		rightflontlegpart.func_78793_a(4.0F, 0.0F, 0.0F);
		rightflontleg.func_78792_a(rightflontlegpart);
		setRotationAngle(rightflontlegpart, 0.0F, 0.0F, 1.789F);
		

		// cube_r1 adds a small extra z tilt of -0.0873 rad, about 5 degrees, to the box of the
		// lower front leg, because rightflontlegpart carries no box of its own.
		cube_r1 = new ModelRenderer(this);
		cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
		rightflontlegpart.func_78792_a(cube_r1);
		setRotationAngle(cube_r1, 0.0F, 0.0F, -0.0873F);
		cube_r1.func_78784_a(0, 39).func_228303_a_(0.0F, -2.0F, -1.0F, 9.0F, 2.0F, 2.0F, 0.0F, false);

		rightbackleg = new ModelRenderer(this);
		rightbackleg.func_78793_a(4.0F, 20.0F, 6.0F);
		setRotationAngle(rightbackleg, 0.0F, 0.0F, -0.3927F);
		rightbackleg.func_78784_a(0, 68).func_228303_a_(-1.0F, -1.0F, -1.0F, 7.0F, 2.0F, 2.0F, 0.0F, false);

		rightbackleg2 = new ModelRenderer(this);
		rightbackleg2.func_78793_a(4.0F, 0.0F, 0.0F);
		rightbackleg.func_78792_a(rightbackleg2);
		setRotationAngle(rightbackleg2, 0.0F, -0.0436F, 1.789F);
		rightbackleg2.func_78784_a(16, 80).func_228303_a_(0.0F, -2.0F, -1.0F, 6.0F, 2.0F, 2.0F, 0.0F, false);

		leftflontleg = new ModelRenderer(this);
		leftflontleg.func_78793_a(-5.0F, 17.0F, -1.0F);
		setRotationAngle(leftflontleg, 0.0F, 0.0F, 0.3927F);
		leftflontleg.func_78784_a(0, 64).func_228303_a_(-6.0F, -1.0F, -1.0F, 7.0F, 2.0F, 2.0F, 0.0F, false);

		leftflontlegpart = new ModelRenderer(this);
		leftflontlegpart.func_78793_a(-6.0F, 0.0F, 0.0F);
		leftflontleg.func_78792_a(leftflontlegpart);
		setRotationAngle(leftflontlegpart, 0.0F, 0.0F, 1.3963F);
		leftflontlegpart.func_78784_a(0, 35).func_228303_a_(0.0F, -2.0F, -1.0F, 9.0F, 2.0F, 2.0F, 0.0F, false);

		leftbackleg = new ModelRenderer(this);
		leftbackleg.func_78793_a(-4.0F, 20.0F, 6.0F);
		setRotationAngle(leftbackleg, 0.0F, 0.0F, 0.3927F);
		leftbackleg.func_78784_a(34, 49).func_228303_a_(-6.0F, -1.0F, -1.0F, 7.0F, 2.0F, 2.0F, 0.0F, false);

		leftbacklegpart = new ModelRenderer(this);
		leftbacklegpart.func_78793_a(-6.0F, 0.0F, 0.0F);
		leftbackleg.func_78792_a(leftbacklegpart);
		setRotationAngle(leftbacklegpart, 0.0F, 0.0F, 1.3963F);
		

		// cube_r2 likewise holds the box of the lower back leg and adds a -0.0436 rad turn about y
		// under leftbacklegpart.
		cube_r2 = new ModelRenderer(this);
		cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
		leftbacklegpart.func_78792_a(cube_r2);
		setRotationAngle(cube_r2, 0.0F, -0.0436F, 0.0F);
		cube_r2.func_78784_a(0, 80).func_228303_a_(0.0F, -2.0F, -1.0F, 6.0F, 2.0F, 2.0F, 0.0F, false);

		// The head is a root pivoted at (0,1,-9); its second box has zero depth, a flat 9 by 6
		// plane above the head block.
		head = new ModelRenderer(this);
		head.func_78793_a(0.0F, 1.0F, -9.0F);
		head.func_78784_a(0, 20).func_228303_a_(-4.5F, 0.0F, -3.0F, 9.0F, 6.0F, 5.0F, 0.0F, false);
		head.func_78784_a(0, 49).func_228303_a_(-4.5F, -6.0F, -3.0F, 9.0F, 6.0F, 0.0F, 0.0F, false);
	}

	@Override
	public void func_225597_a_(EntityNikkoriMantis entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The head turns on yaw only; netHeadYaw comes in degrees and is converted to radians, so
		// 90 becomes about 1.571.
		this.head.field_78796_g = netHeadYaw * ((float)Math.PI / 180F);
		float PI = (float)Math.PI;
		// Diagonal leg pairs swing in opposite pitch: right-front and left-back use -cos, while
		// right-back and left-front use +cos, all scaled by limbSwingAmount. With limbSwing 0 and
		// an amount of 0.5, the right-front pitch is -0.5 and the right-back pitch is +0.5.
		this.rightflontleg.field_78795_f = MathHelper.func_76134_b(limbSwing) * -1.0F * limbSwingAmount;
		this.rightbackleg.field_78795_f = MathHelper.func_76134_b(limbSwing) * 1.0F * limbSwingAmount;
		this.leftflontleg.field_78795_f = MathHelper.func_76134_b(limbSwing) * 1.0F * limbSwingAmount;
		this.leftbackleg.field_78795_f = MathHelper.func_76134_b(limbSwing) * -1.0F * limbSwingAmount;
		// Yaw follows sin(limbSwing) with a fixed amplitude of PI*PI/12, about 0.822 rad, which
		// does not depend on limbSwingAmount; the same diagonal pairing applies.
		this.rightflontleg.field_78796_g = MathHelper.func_76126_a(limbSwing) * -1.0F * PI * PI / 12;
		this.rightbackleg.field_78796_g = MathHelper.func_76126_a(limbSwing) * 1.0F * PI * PI / 12;
		this.leftflontleg.field_78796_g = MathHelper.func_76126_a(limbSwing) * 1.0F * PI * PI / 12;
		this.leftbackleg.field_78796_g = MathHelper.func_76126_a(limbSwing) * -1.0F * PI * PI / 12;
		// This branch sets the whole raised arm chain, then armSwing rewrites the x, y and z
		// angles of both root arms from field_217112_c; the segment angles set here stay as they
		// are.
		if (entityIn.isArmsRaised()) {
			this.rightarm.field_78796_g = -(PI / 6F);
			this.rightarm.field_78795_f = -2.70526F;
			this.rightarm2.field_78795_f = 2.879706F;
			this.rightarm3.field_78795_f = -2.57436F;
			this.rightarm3.field_78796_g = 0.867232F;
			this.leftarm.field_78796_g = PI / 6F;
			this.leftarm.field_78795_f = -2.70526F;
			this.leftarm2.field_78795_f = 2.879706F;
			this.leftarm3.field_78795_f = -2.57436F;
			this.leftarm3.field_78796_g = -0.867232F;
			armSwing(this.leftarm, this.rightarm, false, this.field_217112_c, ageInTicks);
		} else {
			// These calls write the constructor's rest angles back; the angle fields stay on the
			// model between frames, so without this the raised pose would remain after
			// isArmsRaised becomes false.
			this.setRotationAngle(this.rightarm, 0.0F, 0.0F, 0.0F);
			this.setRotationAngle(this.rightarm2, 0.829F, 0.0F, 0.0F);
			this.setRotationAngle(this.rightarm3, -0.9163F, 0.0F, 0.0F);
			this.setRotationAngle(this.leftarm, 0.0F, 0.0F, 0.0F);
			this.setRotationAngle(this.leftarm2, 0.829F, 0.0F, 0.0F);
			this.setRotationAngle(this.leftarm3, -0.9163F, 0.0F, 0.0F);
		}
	}
	// Raised-arm strike pose, driven by the attack swing progress plus idle bobbing.
	public static void armSwing(ModelRenderer leftArm, ModelRenderer rightArm, boolean isAggresive, float swingProgress, float ageInTicks) {
		float PI = (float)Math.PI;
		// f rises and falls as sin(pi*p) over the swing progress p, while f1 feeds 1-(1-p)^2 into
		// sin and peaks earlier, at about p=0.29. At p=0.5, f=1 and f1=sin(0.75pi), about 0.707.
		float f = MathHelper.func_76126_a(swingProgress * (float)Math.PI);
		float f1 = MathHelper.func_76126_a((1.0F - (1.0F - swingProgress) * (1.0F - swingProgress)) * (float)Math.PI);
		rightArm.field_78808_h = 0.0F;
		leftArm.field_78808_h = 0.0F;
		// Yaw narrows from plus or minus PI/6 toward the midline as f grows; at p=0.5 the right
		// arm's yaw is -(0.5236-0.6)=0.0764.
		rightArm.field_78796_g = -((PI / 6F) - (f) * 0.6F);
		leftArm.field_78796_g = (PI / 6F) - (f) * 0.6F;
		// Pitch is reset to the raised base before the increments so that the += below never
		// builds up across frames; at p=0.5 it ends at -2.70526+1.8-0.424, about -1.329.
		rightArm.field_78795_f = -2.70526F;
		leftArm.field_78795_f = -2.70526F;
		rightArm.field_78795_f += f * 1.8F - f1 * 0.6F;
		leftArm.field_78795_f += f * 1.8F - f1 * 0.6F;
		// The ModelHelper call adds a small time-based bob from ageInTicks on top of these angles,
		// so calling it before the assignments above would lose that bob.
		ModelHelper.func_239101_a_(rightArm, leftArm, ageInTicks);
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only the eight roots are drawn, and each one renders its children through its own
		// transform, so a root left out here disappears together with all its children.
		body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		rightarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		leftarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		rightflontleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		rightbackleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		leftflontleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		leftbackleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
	/**
	 * Overwrites all three axes at once, so passing 0 for an axis clears any angle set on it
	 * earlier.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

}
