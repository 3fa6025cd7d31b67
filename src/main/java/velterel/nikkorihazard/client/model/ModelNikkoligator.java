/*
 * Poses and draws one biped-with-jaws model shared by two entity types, EntityNikkoligator and
 * EntityWickedCaiman. The constructor builds a part tree: headtop and headbottom hang under head,
 * and tail2 and tail3 hang under tail. The pose method runs every frame before the render method.
 * It first puts every part back at its constructor pose. It then layers a gait chosen by
 * getPowered(), a head yaw chosen by getFaceRotate() and a whole-body pose chosen by
 * getChinState(). Render draws only the root parts, so the child parts are drawn with their
 * parents.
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

import velterel.nikkorihazard.entity.EntityNikkoligator;
import velterel.nikkorihazard.entity.EntityWickedCaiman;
import velterel.nikkorihazard.util.NCMotion;

/**
 * The type parameter is only Entity, so one model instance can serve both entity classes; any
 * other entity type gets no pose changes at all.
 */
@OnlyIn(Dist.CLIENT)
public class ModelNikkoligator<T extends Entity> extends EntityModel<T> {
	/**
	 * Root parts drawn directly by the render method. The fields are final, so posing only mutates
	 * them and never replaces them.
	 */
	private final ModelRenderer head;
	private final ModelRenderer headtop;
	private final ModelRenderer headbottom;
	private final ModelRenderer body;
	private final ModelRenderer rightarm;
	private final ModelRenderer leftarm;
	private final ModelRenderer rightleg;
	private final ModelRenderer leftleg;
	private final ModelRenderer righteye;
	private final ModelRenderer lefteye;
	/**
	 * Tail root; tail2 and tail3 are attached to it and move with it.
	 */
	private final ModelRenderer tail;
	private final ModelRenderer tail2;
	private final ModelRenderer tail3;


	/**
	 * The scale argument is not read. The parts' geometry and starting rotations are fixed here,
	 * and the pose method repeats many of these exact values when it resets the pose each frame.
	 */
	public ModelNikkoligator(float scale) {
		super();
		// Set to 128 by 64 before any part is created, because the parts built below take their
		// texture size from the model.
		this.field_78090_t = 128;
		this.field_78089_u = 64;

		head = new ModelRenderer(this);
		// The head's starting position (0, -8, 0) matches the reset value the pose method writes
		// each frame.
		head.func_78793_a(0.0F, -8.0F, 0.0F);
		head.func_78784_a(49, 38).func_228303_a_(0.0F, -10.0F, -6.0F, 8.0F, 10.0F, 12.0F, 0.0F, true);

		headtop = new ModelRenderer(this);
		headtop.func_78793_a(0.0F, -5.0F, 0.0F);
		// Attached as a child of head, so the upper jaw inherits the head's yaw, z spin and
		// position changes from the pose method.
		head.func_78792_a(headtop);
		// About -10 degrees of x tilt and a quarter turn of y; the pose method rewrites the same
		// values on every call.
		setRotation(headtop, -0.1745F, 1.5708F, 0.0F);
		// The -5.99 start with a width of 12 keeps this box 0.01 off centre from headbottom's
		// matching box.
		headtop.func_78784_a(0, 22).func_228303_a_(-5.99F, -5.0F, -18.0F, 12.0F, 4.0F, 18.0F, 0.0F, false);
		headtop.func_78784_a(12, 13).func_228303_a_(5.0F, -1.0F, -17.0F, 1.0F, 3.0F, 2.0F, 0.0F, false);
		headtop.func_78784_a(12, 13).func_228303_a_(-6.0F, -1.0F, -17.0F, 1.0F, 3.0F, 2.0F, 0.0F, false);
		headtop.func_78784_a(0, 0).func_228303_a_(5.0F, -1.0F, -14.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
		headtop.func_78784_a(0, 0).func_228303_a_(-6.0F, -1.0F, -14.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
		headtop.func_78784_a(0, 0).func_228303_a_(-6.0F, -1.0F, -11.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
		headtop.func_78784_a(0, 0).func_228303_a_(5.0F, -1.0F, -11.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);

		headbottom = new ModelRenderer(this);
		headbottom.func_78793_a(0.0F, -5.0F, 0.0F);
		head.func_78792_a(headbottom);
		// Mirror of headtop's tilt (+0.1745 rad, about 10 degrees). The pose method later
		// overwrites only the x angle to open or close the jaws.
		setRotation(headbottom, 0.1745F, 1.5708F, 0.0F);
		headbottom.func_78784_a(0, 0).func_228303_a_(-5.99F, 1.0F, -18.0F, 12.0F, 4.0F, 18.0F, 0.0F, false);
		headbottom.func_78784_a(0, 44).func_228303_a_(3.0F, -2.0F, -17.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
		headbottom.func_78784_a(0, 44).func_228303_a_(-5.0F, -2.0F, -17.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
		headbottom.func_78784_a(0, 0).func_228303_a_(5.0F, -1.0F, -13.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
		headbottom.func_78784_a(0, 0).func_228303_a_(-6.0F, -1.0F, -13.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
		headbottom.func_78784_a(0, 0).func_228303_a_(5.0F, -1.0F, -10.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
		headbottom.func_78784_a(0, 0).func_228303_a_(-6.0F, -1.0F, -10.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);

		body = new ModelRenderer(this);
		body.func_78793_a(0.0F, 8.0F, 0.0F);
		body.func_78784_a(82, 0).func_228303_a_(-5.0F, -16.0F, -4.0F, 10.0F, 20.0F, 8.0F, 0.0F, false);

		rightarm = new ModelRenderer(this);
		rightarm.func_78793_a(-5.0F, -6.0F, 0.0F);
		rightarm.func_78784_a(108, 28).func_228303_a_(-5.0F, -2.0F, -2.5F, 5.0F, 15.0F, 5.0F, 0.0F, false);

		leftarm = new ModelRenderer(this);
		leftarm.func_78793_a(5.0F, -6.0F, 0.0F);
		leftarm.func_78784_a(55, 17).func_228303_a_(0.0F, -2.0F, -2.5F, 5.0F, 15.0F, 5.0F, 0.0F, false);

		rightleg = new ModelRenderer(this);
		rightleg.func_78793_a(-2.5F, 12.0F, 0.0F);
		rightleg.func_78784_a(62, 0).func_228303_a_(-2.5F, 0.0F, -2.5F, 5.0F, 12.0F, 5.0F, 0.0F, false);
		rightleg.func_78784_a(0, 33).func_228303_a_(-2.5F, 10.0F, -4.5F, 5.0F, 2.0F, 2.0F, 0.0F, false);

		leftleg = new ModelRenderer(this);
		leftleg.func_78793_a(2.5F, 12.0F, 0.0F);
		leftleg.func_78784_a(42, 0).func_228303_a_(-2.5F, 0.0F, -2.5F, 5.0F, 12.0F, 5.0F, 0.0F, false);
		leftleg.func_78784_a(0, 11).func_228303_a_(-2.5F, 10.0F, -4.5F, 5.0F, 2.0F, 2.0F, 0.0F, false);

		righteye = new ModelRenderer(this);
		righteye.func_78793_a(0.0F, -13.0F, 0.0F);
		// Each eye is a root part rather than a child of head. The pose method therefore has to
		// copy the head's yaw, spin and position onto the eyes by hand.
		setRotation(righteye, -0.1745F, 1.5708F, 0.0F);
		righteye.func_78784_a(0, 0).func_228303_a_(-2.1F, -11.0F, -6.0F, 4.0F, 6.0F, 5.0F, 0.0F, true);

		lefteye = new ModelRenderer(this);
		lefteye.func_78793_a(0.0F, -14.0F, 0.0F);
		setRotation(lefteye, 0.0F, 1.5708F, 0.0F);
		lefteye.func_78784_a(0, 22).func_228303_a_(-2.0F, -10.0F, 0.0F, 4.0F, 6.0F, 5.0F, 0.0F, true);

		tail = new ModelRenderer(this);
		tail.func_78793_a(0.0F, 7.0F, 2.0F);
		// About 0.9076 rad (roughly 52 degrees) of x tilt at rest. Chin states 1 to 4 swap this
		// for 2.26893 rad.
		setRotation(tail, 0.9076F, 0.0F, 0.0F);
		tail.func_78784_a(0, 37).func_228303_a_(-0.5F, 2.0F, 2.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
		tail.func_78784_a(0, 37).func_228303_a_(-0.5F, 5.0F, 2.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
		tail.func_78784_a(92, 28).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 8.0F, 4.0F, 0.0F, false);

		tail2 = new ModelRenderer(this);
		tail2.func_78793_a(0.0F, 7.0F, 0.0F);
		// tail2 is a child of tail, so it rotates with the tail and adds its own 0.3491 rad (about
		// 20 degrees) tilt on top.
		tail.func_78792_a(tail2);
		setRotation(tail2, 0.3491F, 0.0F, 0.0F);
		tail2.func_78784_a(42, 22).func_228303_a_(-1.5F, 0.0F, -1.5F, 3.0F, 8.0F, 3.0F, 0.0F, false);
		tail2.func_78784_a(0, 37).func_228303_a_(-0.5F, 2.0F, 1.5F, 1.0F, 1.0F, 2.0F, 0.0F, false);

		tail3 = new ModelRenderer(this);
		tail3.func_78793_a(0.0F, 2.4259F, 0.5714F);
		// tail3 is also attached to tail, not to tail2, so it follows only the tail's rotation.
		tail.func_78792_a(tail3);
		tail3.func_78784_a(9, 44).func_228303_a_(-1.0F, -1.847F, -0.636F, 2.0F, 8.0F, 2.0F, 0.0F, false);
	}

	/**
	 * Draws the root parts in order. The red, green, blue and alpha arguments are not passed on,
	 * so no tint is applied here.
	 */
	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		rightarm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		leftarm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		rightleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		leftleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		righteye.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		lefteye.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		// Drawing tail also draws tail2 and tail3. Drawing head likewise draws headtop and
		// headbottom.
		tail.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	}

	/**
	 * Writes the three angles in radians into field_78795_f, field_78796_g and field_78808_h, in
	 * x, y, z order. Callers elsewhere in this class write those fields directly with the same
	 * meaning.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}


	/**
	 * Both entity branches follow the same steps: compute a damping factor from motion, reset the
	 * pose, then apply the gait, face and chin-state layers. Each later step overwrites what the
	 * reset wrote, so the reset must come first.
	 */
	@Override
	public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Only this class and EntityWickedCaiman are posed. For any other entity the parts keep
		// whatever pose was left from the last call.
		if (entityIn instanceof EntityNikkoligator) {
			EntityNikkoligator wani = (EntityNikkoligator) entityIn;
			float PI = (float) Math.PI;
			float speed = 1;
			// This is the squared motion length, not the length. For example, motion (0.3, 0, 0.4)
			// gives 0.25.
			speed = (float) (
					NCMotion.getMotionX(entityIn) * NCMotion.getMotionX(entityIn) +
							NCMotion.getMotionY(entityIn) * NCMotion.getMotionY(entityIn) +
							NCMotion.getMotionZ(entityIn) * NCMotion.getMotionZ(entityIn));
			// Divided by 0.2 and then cubed, so 0.25 becomes 1.25 and then about 1.95. That
			// divides the leg swing below by about 1.95.
			speed = speed / 0.2f;
			speed = speed * speed * speed;
			// Slow movement would otherwise give a divisor under 1 and inflate the swing. For
			// example, motion (0.1, 0, 0.1) gives 0.02, then 0.1, then 0.001, which is clamped to
			// 1 so the swing is unchanged.
			if (speed < 1) speed = 1;
			// Puts positions and rotations back to their constructor values. A chin state moves
			// head, eyes and arms on one frame, and without this reset those moves would persist
			// after the state changes back.
			this.body.func_78793_a(0.0F, 8.0F, 0.0F);
			this.head.field_78808_h = 0.0F;
			this.lefteye.field_78808_h = 0.0F;
			this.righteye.field_78808_h = 0.0F;
			this.head.func_78793_a(0.0F, -8.0F, 0.0F);
			this.tail.func_78793_a(0.0F, 7.0F, 2.0F);
			this.righteye.func_78793_a(0.0F, -13.0F, 0.0F);
			this.lefteye.func_78793_a(0.0F, -14.0F, 0.0F);
			this.leftarm.func_78793_a(5.0F, -6.0F, 0.0F);
			this.rightarm.func_78793_a(-5.0F, -6.0F, 0.0F);
			this.righteye.field_78798_e = 0.0F;
			this.lefteye.field_78798_e = 0.0F;
			setRotation(headtop, -0.1745F, 1.5708F, 0.0F);
			setRotation(headbottom, 0.1745F, 1.5708F, 0.0F);
			setRotation(body, 0.0F, 0.0F, 0.0F);
			setRotation(tail, 0.9076F, 0.0F, 0.0F);
			// The powered gait keeps the legs pointing forward, with y rotation 0. The two leg
			// arguments differ by PI, putting the legs half a cycle apart. Only the legs are
			// divided by speed; the arms use a fixed amplitude of 2.0 * 0.5 times limbSwingAmount.
			if (wani.getPowered()) {
				this.rightleg.field_78795_f =
						MathHelper.func_76134_b(limbSwing * 0.6662F) * 3.4F * limbSwingAmount / speed;
				this.leftleg.field_78795_f =
						MathHelper.func_76134_b(limbSwing * 0.6662F + PI) * 3.4F * limbSwingAmount / speed;
				this.rightleg.field_78796_g = 0.0F;
				this.leftleg.field_78796_g = 0.0F;
				this.rightarm.field_78795_f =
						MathHelper.func_76134_b(limbSwing * 1.6662F + PI) * 2.0F * limbSwingAmount * 0.5F;
				this.leftarm.field_78795_f =
						MathHelper.func_76134_b(limbSwing * 1.6662F) * 2.0F * limbSwingAmount * 0.5F;
			} else {
				// The unpowered gait turns the legs a quarter turn outward in opposite directions.
				// It swings them at 1.5662 rather than 0.6662 per unit of limbSwing, with a 3*PI/2
				// phase offset between the legs.
				this.rightleg.field_78796_g = PI / 2.0F;
				this.leftleg.field_78796_g = -PI / 2.0F;
				this.rightleg.field_78795_f =
						MathHelper.func_76134_b(limbSwing * 1.5662F) * 3.4F * limbSwingAmount / speed;
				this.leftleg.field_78795_f =
						MathHelper.func_76134_b(limbSwing * 1.5662F - 3.0F * PI / 2.0F) * 3.4F * limbSwingAmount / speed;
				this.rightarm.field_78795_f =
						MathHelper.func_76134_b(limbSwing * 1.6662F + PI) * 2.0F * limbSwingAmount * 0.5F;
				this.leftarm.field_78795_f =
						MathHelper.func_76134_b(limbSwing * 1.6662F) * 2.0F * limbSwingAmount * 0.5F;
			}
			// netHeadYaw is in degrees and is converted to radians, so 30 becomes about 0.5236.
			// The eyes add 1.570796 (PI/2) to match their constructor quarter turn. Values other
			// than 0 and 1 leave the head's yaw from the previous frame.
			if (wani.getFaceRotate() == 0) {
				this.head.field_78796_g =
						netHeadYaw * ((float) Math.PI / 180F);
				this.righteye.field_78796_g =
						netHeadYaw * ((float) Math.PI / 180F) + 1.570796F;
				this.lefteye.field_78796_g =
						netHeadYaw * ((float) Math.PI / 180F) + 1.570796F;
				this.righteye.field_78795_f = 0;
				this.righteye.field_78795_f = -0.1745329F;
				this.righteye.field_78800_c = 0.0F;
			} else if (wani.getFaceRotate() == 1) {
				this.head.field_78796_g =
						netHeadYaw * ((float) Math.PI / 180F) - 1.570796F;
				this.righteye.field_78796_g =
						netHeadYaw * ((float) Math.PI / 180F) + 1.570796F;
				this.lefteye.field_78796_g =
						netHeadYaw * ((float) Math.PI / 180F) + 1.570796F;
				this.righteye.field_78795_f = 0;
				this.righteye.field_78795_f = 0;
				this.righteye.field_78800_c = 1 + 0.0F;
			}
			// Chin state 0 restores the resting jaw gap of about plus and minus 10 degrees. States
			// 1 to 4 also tip the body to 1.22173 rad (about 70 degrees) and the tail to 2.26893
			// rad. They also move head, eyes and arms to z = -17 or -5 so they line up with the
			// tipped body.
			if (wani.getChinState() == 0) {
				headtop.field_78795_f = -0.1745329F;
				headbottom.field_78795_f = 0.1745329F;
			} else if (wani.getChinState() == 1) {
				// Chin state 1 keeps the resting jaw gap but tips the body and moves the parts
				// forward.
				headtop.field_78795_f = -0.1745329F;
				headbottom.field_78795_f = 0.1745329F;
				setRotation(body, 1.22173F, 0.0F, 0.0F);
				setRotation(tail, 2.26893F, 0.0F, 0.0F);
				this.head.func_78793_a(0.0F, 7.0F, -17.0F);
				this.lefteye.func_78793_a(0.0F, 1.0F, -17.0F);
				this.righteye.func_78793_a(0.0F, 2.0F, -17.0F);
				this.rightarm.func_78793_a(-5.0F, 4.0F, -5.0F);
				this.leftarm.func_78793_a(5.0F, 4.0F, -5.0F);
			} else if (wani.getChinState() == 2) {
				// The jaws move in opposite directions around a wider opening of plus and minus
				// 0.349065 rad (about 20 degrees). The func_76126_a term is scaled by PI/30, about
				// 0.105 rad, and its argument advances 4*PI per tick.
				headtop.field_78795_f =
						MathHelper.func_76126_a(ageInTicks * PI * 4) * PI / 30.0F - 0.349065F;
				headbottom.field_78795_f =
						-MathHelper.func_76126_a(ageInTicks * PI * 4) * PI / 30.0F + 0.349065F;
				setRotation(body, 1.22173F, 0.0F, 0.0F);
				setRotation(tail, 2.26893F, 0.0F, 0.0F);
				this.head.func_78793_a(0.0F, 7.0F, -17.0F);
				this.lefteye.func_78793_a(0.0F, 1.0F, -17.0F);
				this.righteye.func_78793_a(0.0F, 2.0F, -17.0F);
				this.rightarm.func_78793_a(-5.0F, 4.0F, -5.0F);
				this.leftarm.func_78793_a(5.0F, 4.0F, -5.0F);
			}  else if (wani.getChinState() == 3) {
				// Same centre as state 2, but the jaw term is scaled by PI/6 (about 0.52 rad) and
				// its argument advances only 0.8*PI per tick. This gives a larger, slower
				// movement.
				headtop.field_78795_f =
						MathHelper.func_76126_a(ageInTicks * 0.8F * PI) * PI / 6.0F - 0.349065F;
				headbottom.field_78795_f =
						-MathHelper.func_76126_a(ageInTicks * 0.8F * PI) * PI / 6.0F + 0.349065F;
				setRotation(body, 1.22173F, 0.0F, 0.0F);
				setRotation(tail, 2.26893F, 0.0F, 0.0F);
				this.head.func_78793_a(0.0F, 7.0F, -17.0F);
				this.lefteye.func_78793_a(0.0F, 1.0F, -17.0F);
				this.righteye.func_78793_a(0.0F, 2.0F, -17.0F);
				this.rightarm.func_78793_a(-5.0F, 4.0F, -5.0F);
				this.leftarm.func_78793_a(5.0F, 4.0F, -5.0F);
			} else if (wani.getChinState() == 4) {
				headtop.field_78795_f =
						MathHelper.func_76126_a(ageInTicks * 0.8F * PI) * PI / 6.0F - 0.349065F;
				headbottom.field_78795_f =
						-MathHelper.func_76126_a(ageInTicks * 0.8F * PI) * PI / 6.0F + 0.349065F;
				setRotation(body, 1.22173F, 0.0F, 0.0F);
				setRotation(tail, 2.26893F, 0.0F, 0.0F);
				// The z angle grows without bound with ageInTicks, by 0.75*PI per tick. It is
				// applied to the eyes as well as the head, because the eyes are not children of
				// head. The reset at the top of this branch zeroes it again on the next frame.
				this.head.field_78808_h = ageInTicks * 0.75F * PI;
				this.lefteye.field_78808_h = ageInTicks * 0.75F * PI;
				this.righteye.field_78808_h = ageInTicks * 0.75F * PI;
				this.head.func_78793_a(0.0F, 7.0F, -17.0F);
				this.lefteye.func_78793_a(0.0F, 1.0F, -17.0F);
				this.righteye.func_78793_a(0.0F, 2.0F, -17.0F);
				this.rightarm.func_78793_a(-5.0F, 4.0F, -5.0F);
				this.leftarm.func_78793_a(5.0F, 4.0F, -5.0F);
			} else if (wani.getChinState() == 5) {
				// Chin state 5 leaves the upright body and reset positions but pushes the head to
				// z = -10. The eyes stay at z 0. The jaws make a small movement of 0.05 rad around
				// plus and minus 0.1445329.
				this.head.field_78798_e = -10.0f;
				headtop.field_78795_f =
						MathHelper.func_76126_a(ageInTicks * PI / 4.0F) * 0.05F - 0.1445329F;
				headbottom.field_78795_f =
						-MathHelper.func_76126_a(ageInTicks * PI / 4.0F) * 0.05F + 0.1445329F;
			}
			// Returns early so the EntityWickedCaiman branch is never tested for this entity.
			return;
		}else if (entityIn instanceof EntityWickedCaiman) {
			// This branch mirrors the one above, apart from where the z spin is cleared and what
			// chin state 4 does to the jaws.
			EntityWickedCaiman wani = (EntityWickedCaiman) entityIn;
			float PI = (float) Math.PI;
			float speed = 1;
			speed = (float) (
					NCMotion.getMotionX(entityIn) * NCMotion.getMotionX(entityIn) +
							NCMotion.getMotionY(entityIn) * NCMotion.getMotionY(entityIn) +
							NCMotion.getMotionZ(entityIn) * NCMotion.getMotionZ(entityIn));
			speed = speed / 0.2f;
			speed = speed * speed * speed;
			if (speed < 1) speed = 1;
			// Unlike the branch above, this reset does not zero the z rotation of head and eyes.
			// Only chin state 0 below sets those to 0.
			this.body.func_78793_a(0.0F, 8.0F, 0.0F);
			this.head.func_78793_a(0.0F, -8.0F, 0.0F);
			this.tail.func_78793_a(0.0F, 7.0F, 2.0F);
			this.righteye.func_78793_a(0.0F, -13.0F, 0.0F);
			this.lefteye.func_78793_a(0.0F, -14.0F, 0.0F);
			this.leftarm.func_78793_a(5.0F, -6.0F, 0.0F);
			this.rightarm.func_78793_a(-5.0F, -6.0F, 0.0F);
			this.righteye.field_78798_e = 0.0F;
			this.lefteye.field_78798_e = 0.0F;
			setRotation(headtop, -0.1745F, 1.5708F, 0.0F);
			setRotation(headbottom, 0.1745F, 1.5708F, 0.0F);
			setRotation(body, 0.0F, 0.0F, 0.0F);
			setRotation(tail, 0.9076F, 0.0F, 0.0F);
			// Same gait formulas as above: the powered legs point forward, and the unpowered legs
			// are turned out a quarter turn. Leg swing is divided by the clamped speed factor.
			if (wani.getPowered()) {
				this.rightleg.field_78795_f =
						MathHelper.func_76134_b(limbSwing * 0.6662F) * 3.4F * limbSwingAmount / speed;
				this.leftleg.field_78795_f =
						MathHelper.func_76134_b(limbSwing * 0.6662F + PI) * 3.4F * limbSwingAmount / speed;
				this.rightleg.field_78796_g = 0.0F;
				this.leftleg.field_78796_g = 0.0F;
				this.rightarm.field_78795_f =
						MathHelper.func_76134_b(limbSwing * 1.6662F + PI) * 2.0F * limbSwingAmount * 0.5F;
				this.leftarm.field_78795_f =
						MathHelper.func_76134_b(limbSwing * 1.6662F) * 2.0F * limbSwingAmount * 0.5F;
			} else {
				this.rightleg.field_78796_g = PI / 2.0F;
				this.leftleg.field_78796_g = -PI / 2.0F;
				this.rightleg.field_78795_f =
						MathHelper.func_76134_b(limbSwing * 1.5662F) * 3.4F * limbSwingAmount / speed;
				this.leftleg.field_78795_f =
						MathHelper.func_76134_b(limbSwing * 1.5662F - 3.0F * PI / 2.0F) * 3.4F * limbSwingAmount / speed;
				this.rightarm.field_78795_f =
						MathHelper.func_76134_b(limbSwing * 1.6662F + PI) * 2.0F * limbSwingAmount * 0.5F;
				this.leftarm.field_78795_f =
						MathHelper.func_76134_b(limbSwing * 1.6662F) * 2.0F * limbSwingAmount * 0.5F;
			}
			// Same face-state handling as above: netHeadYaw in degrees is converted to radians,
			// and state 1 subtracts PI/2 from the head only.
			if (wani.getFaceRotate() == 0) {
				this.head.field_78796_g =
						netHeadYaw * ((float) Math.PI / 180F);
				this.righteye.field_78796_g =
						netHeadYaw * ((float) Math.PI / 180F) + 1.570796F;
				this.lefteye.field_78796_g =
						netHeadYaw * ((float) Math.PI / 180F) + 1.570796F;
				this.righteye.field_78795_f = 0;
				this.righteye.field_78795_f = -0.1745329F;
				this.righteye.field_78800_c = 0.0F;
			} else if (wani.getFaceRotate() == 1) {
				this.head.field_78796_g =
						netHeadYaw * ((float) Math.PI / 180F) - 1.570796F;
				this.righteye.field_78796_g =
						netHeadYaw * ((float) Math.PI / 180F) + 1.570796F;
				this.lefteye.field_78796_g =
						netHeadYaw * ((float) Math.PI / 180F) + 1.570796F;
				this.righteye.field_78795_f = 0;
				this.righteye.field_78795_f = 0;
				this.righteye.field_78800_c = 1 + 0.0F;
			}
			if (wani.getChinState() == 0) {
				headtop.field_78795_f = -0.1745329F;
				headbottom.field_78795_f = 0.1745329F;
				// This is the only place in this branch that zeroes the head and eye z spin
				// written by chin state 4.
				lefteye.field_78808_h = 0.0F;
				righteye.field_78808_h = 0.0F;
				head.field_78808_h = 0.0F;
			} else if (wani.getChinState() == 1) {
				headtop.field_78795_f = -0.1745329F;
				headbottom.field_78795_f = 0.1745329F;
				setRotation(body, 1.22173F, 0.0F, 0.0F);
				setRotation(tail, 2.26893F, 0.0F, 0.0F);
				this.head.func_78793_a(0.0F, 7.0F, -17.0F);
				this.lefteye.func_78793_a(0.0F, 1.0F, -17.0F);
				this.righteye.func_78793_a(0.0F, 2.0F, -17.0F);
				this.rightarm.func_78793_a(-5.0F, 4.0F, -5.0F);
				this.leftarm.func_78793_a(5.0F, 4.0F, -5.0F);
			} else if (wani.getChinState() == 2) {
				headtop.field_78795_f =
						MathHelper.func_76126_a(ageInTicks * PI * 4) * PI / 30.0F - 0.349065F;
				headbottom.field_78795_f =
						-MathHelper.func_76126_a(ageInTicks * PI * 4) * PI / 30.0F + 0.349065F;
				setRotation(body, 1.22173F, 0.0F, 0.0F);
				setRotation(tail, 2.26893F, 0.0F, 0.0F);
				this.head.func_78793_a(0.0F, 7.0F, -17.0F);
				this.lefteye.func_78793_a(0.0F, 1.0F, -17.0F);
				this.righteye.func_78793_a(0.0F, 2.0F, -17.0F);
				this.rightarm.func_78793_a(-5.0F, 4.0F, -5.0F);
				this.leftarm.func_78793_a(5.0F, 4.0F, -5.0F);
			}  else if (wani.getChinState() == 3) {
				headtop.field_78795_f =
						MathHelper.func_76126_a(ageInTicks * 0.8F * PI) * PI / 6.0F - 0.349065F;
				headbottom.field_78795_f =
						-MathHelper.func_76126_a(ageInTicks * 0.8F * PI) * PI / 6.0F + 0.349065F;
				setRotation(body, 1.22173F, 0.0F, 0.0F);
				setRotation(tail, 2.26893F, 0.0F, 0.0F);
				this.head.func_78793_a(0.0F, 7.0F, -17.0F);
				this.lefteye.func_78793_a(0.0F, 1.0F, -17.0F);
				this.righteye.func_78793_a(0.0F, 2.0F, -17.0F);
				this.rightarm.func_78793_a(-5.0F, 4.0F, -5.0F);
				this.leftarm.func_78793_a(5.0F, 4.0F, -5.0F);
			} else if (wani.getChinState() == 4) {
				// In this branch, chin state 4 holds the jaws at a fixed gap of plus and minus
				// 0.1345329 rad instead of moving them.
				headtop.field_78795_f = -0.1345329F;
				headbottom.field_78795_f = 0.1345329F;
				setRotation(body, 1.22173F, 0.0F, 0.0F);
				setRotation(tail, 2.26893F, 0.0F, 0.0F);
				// The spin is the same as in the branch above: 0.75*PI per tick on head and both
				// eyes, so for example 0.75*PI*10 after 10 ticks.
				this.head.field_78808_h = ageInTicks * 0.75F * PI;
				this.lefteye.field_78808_h = ageInTicks * 0.75F * PI;
				this.righteye.field_78808_h = ageInTicks * 0.75F * PI;
				this.head.func_78793_a(0.0F, 7.0F, -17.0F);
				this.lefteye.func_78793_a(0.0F, 1.0F, -17.0F);
				this.righteye.func_78793_a(0.0F, 2.0F, -17.0F);
				this.rightarm.func_78793_a(-5.0F, 4.0F, -5.0F);
				this.leftarm.func_78793_a(5.0F, 4.0F, -5.0F);
			} else if (wani.getChinState() == 5) {
				// Same as state 5 above: the head is pushed to z = -10 with a small jaw movement,
				// and the body stays upright.
				this.head.field_78798_e = -10.0f;
				headtop.field_78795_f =
						MathHelper.func_76126_a(ageInTicks * PI / 4.0F) * 0.05F - 0.1445329F;
				headbottom.field_78795_f =
						-MathHelper.func_76126_a(ageInTicks * PI / 4.0F) * 0.05F + 0.1445329F;
			}
			// Nothing follows the type checks, so this return only ends the caiman branch
			// explicitly.
			return;
		}
	}
}
