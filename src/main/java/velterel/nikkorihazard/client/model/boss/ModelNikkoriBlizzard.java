/*
 * Builds and animates a client-only boss model out of box parts. Small integer states read from
 * the entity pick which arm set and lower body are shown and where each part sits. The constructor
 * lays out every part once. func_225597_a_ first calls setShowModel to switch the part flags, then
 * rewrites pivots and angles through separate arm, body, hat and head chains. func_225598_a_ draws
 * the top-level parts with whatever values those fields hold. All pose data lives in the
 * ModelRenderer fields and persists between frames, so any value a branch does not write keeps
 * what an earlier frame set.
 */
package velterel.nikkorihazard.client.model.boss;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.boss.EntityNikkoriBlizzard;

@OnlyIn(Dist.CLIENT)
public class ModelNikkoriBlizzard extends EntityModel<EntityNikkoriBlizzard> {
	private final ModelRenderer head;
	private final ModelRenderer hat;
	private final ModelRenderer leftarm1;
	private final ModelRenderer rightarm1;
	private final ModelRenderer rightarmcurve;
	/**
	 * Child of rightarmcurve and not among the parts func_225598_a_ draws itself, so it follows
	 * the curve's pivot, angles and show flag.
	 */
	private final ModelRenderer rightarmpiece2;
	private final ModelRenderer leftarmcurve;
	/**
	 * Child of leftarmcurve, drawn only through it, in the same way as rightarmpiece2 on the right
	 * side.
	 */
	private final ModelRenderer leftarmpiece2;
	private final ModelRenderer leftarm2;
	private final ModelRenderer rightarm2;
	/**
	 * Parent of body1 to body4: its pivot is added to theirs, and its flag in setShowModel hides
	 * or shows all four at once.
	 */
	private final ModelRenderer body;
	private final ModelRenderer body1;
	private final ModelRenderer body3;
	private final ModelRenderer body2;
	private final ModelRenderer body4;

	public ModelNikkoriBlizzard() {
		field_78090_t = 256;
		field_78089_u = 256;

		head = new ModelRenderer(this);
		head.func_78793_a(0.0F, -12.0F, 0.0F);
		// With the pivot at -12, the box's y range of -30 to -14 lands at -42 to -26 in model
		// space, meeting the hat brim above and body1 below.
		head.func_78784_a(108, 0).func_228303_a_(-8.0F, -30.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

		hat = new ModelRenderer(this);
		hat.func_78793_a(0.0F, -46.0F, 0.0F);
		// The brim spans 0 to 4 below the -46 pivot, so it covers -46 to -42 and rests on the head
		// top at -42.
		hat.func_78784_a(90, 43).func_228303_a_(-12.0F, 0.0F, -12.0F, 24.0F, 4.0F, 24.0F, 0.0F, false);
		// The second box on the same part sits above the brim, from -60 to -46, and moves and
		// turns with it.
		hat.func_78784_a(0, 136).func_228303_a_(-7.0F, -14.0F, -7.0F, 14.0F, 14.0F, 14.0F, 0.0F, false);

		leftarm1 = new ModelRenderer(this);
		leftarm1.func_78793_a(-6.0F, -18.0F, 0.0F);
		// The box runs 30 units toward negative x from a shoulder pivot at x -6, so any angle set
		// later swings it about that shoulder point.
		leftarm1.func_78784_a(80, 128).func_228303_a_(-30.0F, -4.0F, -4.0F, 30.0F, 8.0F, 8.0F, 0.0F, false);

		rightarm1 = new ModelRenderer(this);
		rightarm1.func_78793_a(6.0F, -18.0F, 0.0F);
		// The mirror of leftarm1: the box runs 30 units toward positive x from x 6.
		rightarm1.func_78784_a(120, 71).func_228303_a_(0.0F, -4.0F, -4.0F, 30.0F, 8.0F, 8.0F, 0.0F, false);

		rightarmcurve = new ModelRenderer(this);
		rightarmcurve.func_78793_a(6.0F, -18.0F, 0.0F);
		// Same shoulder pivot as rightarm1 but 22 long, leaving room for rightarmpiece2 near its
		// end.
		rightarmcurve.func_78784_a(142, 87).func_228303_a_(0.0F, -4.0F, -4.0F, 22.0F, 8.0F, 8.0F, 0.0F, false);

		rightarmpiece2 = new ModelRenderer(this);
		rightarmpiece2.func_78793_a(18.0F, 0.0F, 0.0F);
		// Its pivot is 18 along the curve, 4 short of the 22-unit end, and is measured in the
		// curve's frame, so turning the curve carries this block with it.
		rightarmcurve.func_78792_a(rightarmpiece2);
		// The 12-unit box rises from -16 to -4 above that pivot, at right angles to the curve's
		// length.
		rightarmpiece2.func_78784_a(0, 0).func_228303_a_(-4.0F, -16.0F, -4.0F, 8.0F, 12.0F, 8.0F, 0.0F, false);

		leftarmcurve = new ModelRenderer(this);
		leftarmcurve.func_78793_a(-6.0F, -18.0F, 0.0F);
		leftarmcurve.func_78784_a(56, 144).func_228303_a_(-22.0F, -4.0F, -4.0F, 22.0F, 8.0F, 8.0F, 0.0F, false);

		leftarmpiece2 = new ModelRenderer(this);
		leftarmpiece2.func_78793_a(-18.0F, 0.0F, 0.0F);
		// Same layout as the right side with x negated: the pivot is 18 toward negative x inside
		// leftarmcurve.
		leftarmcurve.func_78792_a(leftarmpiece2);
		leftarmpiece2.func_78784_a(48, 160).func_228303_a_(-4.0F, -16.0F, -4.0F, 8.0F, 12.0F, 8.0F, 0.0F, false);

		leftarm2 = new ModelRenderer(this);
		leftarm2.func_78793_a(-6.0F, -18.0F, 0.0F);
		// The box hangs 30 units down, y -4 to 26, and its x range of -10 to -2 places it at -16
		// to -8 in model space, outside the 12-wide shoulder span.
		leftarm2.func_78784_a(148, 136).func_228303_a_(-10.0F, -4.0F, -4.0F, 8.0F, 30.0F, 8.0F, 0.0F, false);

		rightarm2 = new ModelRenderer(this);
		rightarm2.func_78793_a(6.0F, -18.0F, 0.0F);
		// The mirror of leftarm2, at 8 to 16 in model space.
		rightarm2.func_78784_a(116, 144).func_228303_a_(2.0F, -4.0F, -4.0F, 8.0F, 30.0F, 8.0F, 0.0F, false);

		body = new ModelRenderer(this);
		// Has no box of its own; it only offsets its children, so body1's -36 below ends up at -12
		// in model space.
		body.func_78793_a(0.0F, 24.0F, 0.0F);


		body1 = new ModelRenderer(this);
		body1.func_78793_a(0.0F, -36.0F, 0.0F);
		body.func_78792_a(body1);
		// The pivot is at -12 in model space and the box spans -14 to 6 around it, so it fills -26
		// to -6, directly under the head.
		body1.func_78784_a(88, 90).func_228303_a_(-9.0F, -14.0F, -9.0F, 18.0F, 20.0F, 18.0F, 0.0F, false);

		body3 = new ModelRenderer(this);
		body3.func_78793_a(0.0F, -21.0F, 0.0F);
		body.func_78792_a(body3);
		// The pivot is at 3 in model space and the 17-tall box fills 3 to 20, ending just above
		// body4's top at 17.
		body3.func_78784_a(0, 43).func_228303_a_(-15.0F, 0.0F, -15.0F, 30.0F, 17.0F, 30.0F, 0.0F, false);

		body2 = new ModelRenderer(this);
		body2.func_78793_a(0.0F, -37.0F, 0.0F);
		body.func_78792_a(body2);
		// The pivot is at -13 in model space and the box fills -13 to 11, overlapping body1 and
		// body3 as a middle layer.
		body2.func_78784_a(0, 90).func_228303_a_(-11.0F, 0.0F, -11.0F, 22.0F, 24.0F, 22.0F, 0.0F, false);

		body4 = new ModelRenderer(this);
		body4.func_78793_a(0.0F, 0.0F, 0.0F);
		body.func_78792_a(body4);
		// The widest layer, 36 across, fills 17 to 24, the bottom of the stack.
		body4.func_78784_a(0, 0).func_228303_a_(-18.0F, -7.0F, -18.0F, 36.0F, 7.0F, 36.0F, 0.0F, false);
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		hat.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		leftarm1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		rightarm1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		rightarmcurve.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		leftarmcurve.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		leftarm2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		rightarm2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * One call replaces all three angle fields, in radians, so passing 0 for an axis also clears
	 * any angle an earlier state left on it.
	 */
	public void setRotation(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * Resets every flag first, with head and hat on and all else off, so each state only needs to
	 * turn on what it shows. An arm state outside 0 to 19 leaves every arm off. The five float
	 * parameters are not read.
	 */
	public void setShowModel(EntityNikkoriBlizzard entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		head.field_78806_j = true;
		hat.field_78806_j = true;
		body.field_78806_j = false;
		leftarmcurve.field_78806_j = false;
		rightarmcurve.field_78806_j = false;
		leftarm1.field_78806_j = false;
		rightarm1.field_78806_j = false;
		leftarm2.field_78806_j = false;
		rightarm2.field_78806_j = false;
		// Any tornado state other than 0 or 99 hides body and with it body1 to body4, while head
		// and hat stay shown.
		if ((entity.getTornadoState() == 0) || (entity.getTornadoState() == 99)) {
			body.field_78806_j = true;
		}
		// Each arm state turns on exactly two parts: both curves, both long arms or both vertical
		// arms. The getter is called once per branch tested, so state 19 is reached after twenty
		// calls.
		if (entity.getArmState() == 0) {
			leftarmcurve.field_78806_j = true;
			rightarmcurve.field_78806_j = true;
		} else if (entity.getArmState() == 1) {
			leftarm1.field_78806_j = true;
			rightarm1.field_78806_j = true;
		} else if (entity.getArmState() == 2) {
			leftarm1.field_78806_j = true;
			// State 2 is the only mixed pair: the left long arm together with the right curve.
			rightarmcurve.field_78806_j = true;
		} else if (entity.getArmState() == 3) {
			leftarm1.field_78806_j = true;
			rightarm1.field_78806_j = true;
		} else if (entity.getArmState() == 4) {
			leftarm2.field_78806_j = true;
			rightarm2.field_78806_j = true;
		} else if (entity.getArmState() == 5) {
			leftarm1.field_78806_j = true;
			rightarm1.field_78806_j = true;
		} else if (entity.getArmState() == 6) {
			leftarm1.field_78806_j = true;
			rightarm1.field_78806_j = true;
		} else if (entity.getArmState() == 7) {
			leftarmcurve.field_78806_j = true;
			rightarmcurve.field_78806_j = true;
		} else if (entity.getArmState() == 8) {
			leftarm2.field_78806_j = true;
			rightarm2.field_78806_j = true;
		} else if (entity.getArmState() == 9) {
			leftarmcurve.field_78806_j = true;
			rightarmcurve.field_78806_j = true;
		} else if (entity.getArmState() == 10) {
			leftarmcurve.field_78806_j = true;
			rightarmcurve.field_78806_j = true;
		} else if (entity.getArmState() == 11) {
			leftarm1.field_78806_j = true;
			rightarm1.field_78806_j = true;
		} else if (entity.getArmState() == 12) {
			leftarm1.field_78806_j = true;
			rightarm1.field_78806_j = true;
		} else if (entity.getArmState() == 13) {
			leftarm1.field_78806_j = true;
			rightarm1.field_78806_j = true;
		} else if (entity.getArmState() == 14) {
			leftarmcurve.field_78806_j = true;
			rightarmcurve.field_78806_j = true;
		} else if (entity.getArmState() == 15) {
			leftarm2.field_78806_j = true;
			rightarm2.field_78806_j = true;
		} else if (entity.getArmState() == 16) {
			leftarm1.field_78806_j = true;
			rightarm1.field_78806_j = true;
		} else if (entity.getArmState() == 17) {
			leftarmcurve.field_78806_j = true;
			rightarmcurve.field_78806_j = true;
		} else if (entity.getArmState() == 18) {
			leftarmcurve.field_78806_j = true;
			rightarmcurve.field_78806_j = true;
		} else if (entity.getArmState() == 19) {
			leftarm1.field_78806_j = true;
			rightarm1.field_78806_j = true;
		}
	}

	@Override
	public void func_225597_a_(EntityNikkoriBlizzard entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Must run before the pose writes so the flags come from the same frame's states. The arm,
		// body, hat and head chains below are independent, each keyed on its own getter.
		setShowModel(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

		// The argument grows by PI/15 per tick. Only hat state 2 and head state 2 read limb, as a
		// yaw of limb * PI.
		float limb = MathHelper.func_76134_b((float)(((Math.PI / 15D)) * ageInTicks));

		// Holds limb within ±0.3, so that yaw never exceeds 0.3 * PI, about 0.94 rad, either way
		// and stalls at each bound.
		if (limb >= 0.3f) {
			limb = 0.3f;
		} else if (limb <= -0.3f) {
			limb = -0.3f;
		}

		// Arm states outside 0 to 19 write nothing, so the arms keep the previous frame's pose.
		if (entity.getArmState() == 0) {
			// The curves' z is zeroed here because state 10 moves them to z 4, and this branch
			// sets only their x and y.
			leftarmcurve.field_78798_e = 0;
			rightarmcurve.field_78798_e = 0;
			// x is 6.0 plus a term scaled 0.15. y is -18 plus a term scaled 0.2 on twice the
			// argument. Both use the 0.2 and 0.4 rates of body, hat and head state 0, so the parts
			// move in step.
			rightarmcurve.field_78800_c = MathHelper.func_76126_a((ageInTicks) * 0.2f) * 0.15f + 6.0f;
			rightarmcurve.field_78797_d = MathHelper.func_76126_a((ageInTicks) * 0.4f) * 0.2f - 18.0f;
			leftarmcurve.field_78800_c = MathHelper.func_76126_a((ageInTicks) * 0.2f) * 0.15f - 6.0f;
			leftarmcurve.field_78797_d = MathHelper.func_76126_a((ageInTicks) * 0.4f) * 0.2f - 18.0f;
			// The hidden arms are parked back at their shoulder pivots, so a later state that
			// shows them without setting pivots starts from the constructor's place.
			leftarm1.func_78793_a(-6.0F, -18.0F, 0.0F);
			rightarm1.func_78793_a(6.0F, -18.0F, 0.0F);
			leftarm2.func_78793_a(-6.0F, -18.0F, 0.0F);
			rightarm2.func_78793_a(6.0F, -18.0F, 0.0F);
			// PI about x flips each curve over, and 0.558505 rad, about 32 degrees, about z tilts
			// it. The opposite z signs mirror the two sides.
			setRotation(rightarmcurve, (float) Math.PI, 0.0F, 0.558505f);
			setRotation(leftarmcurve, (float) Math.PI, 0.0F, -0.558505f);
			setRotation(leftarm1, 0.0F, 0.0F, 0.0F);
			setRotation(rightarm1, 0.0F, 0.0F, 0.0F);
		} else if (entity.getArmState() == 1) {
			// Nested calls: the inner result times PI feeds the outer call, and the outer result
			// times 0.5 gives the z angle. The left arm negates it so the two flap as mirror
			// images.
			setRotation(rightarm1, 0.0F, 0.0F, MathHelper.func_76134_b((float) (MathHelper.func_76134_b(ageInTicks * 1.2f) * Math.PI)) * 0.5f);
			setRotation(leftarm1, 0.0F, 0.0F, -MathHelper.func_76134_b((float) (MathHelper.func_76134_b(ageInTicks * 1.2f) * Math.PI)) * 0.5f);
			leftarm1.func_78793_a(-6.0F, -18.0F, 0.0F);
			rightarm1.func_78793_a(6.0F, -18.0F, 0.0F);
			leftarm2.func_78793_a(-6.0F, -18, 0.0F);
			rightarm2.func_78793_a(6.0F, -18, 0.0F);
		} else if (entity.getArmState() == 2) {
            // Every arm pivot is reset here, since this state shows a mixed pair whose pivots
            // other states may have moved.
            leftarm1.func_78793_a(-6.0F, -18.0F, 0.0F);
            rightarm1.func_78793_a(6.0F, -18.0F, 0.0F);
            leftarm2.func_78793_a(-6.0F, -18, 0.0F);
            rightarm2.func_78793_a(6.0F, -18, 0.0F);
            leftarmcurve.func_78793_a(-6.0F, -18.0F, 0.0F);
            rightarmcurve.func_78793_a(6.0F, -18.0F, 0.0F);
            // 0.872664 rad is 50 degrees. The right side shows its curve at x PI and z 0.610864,
            // 35 degrees.
            setRotation(leftarm1, 0.0F, 0.0F, 0.872664f);
            setRotation(rightarm1, 0.0F, 0.0F, 0.0F);
            setRotation(rightarmcurve, (float) Math.PI, 0.0F, 0.610864f);
        } else if (entity.getArmState() == 3) {
            // Yaw grows by PI/2 per tick from -PI/2: it is 0 at ageInTicks 1 and PI at ageInTicks
            // 3.
            setRotation(leftarm1, 0.0F, (float)(((Math.PI / 2D) * ageInTicks) - (Math.PI / 2D)), 0.0F);
            setRotation(rightarm1, 0.0F, (float)(((Math.PI / 2D) * ageInTicks) - (Math.PI / 2D)), 0.0F);
            // Pivot x and z come from the two MathHelper calls on one argument, each scaled by 6.
            // rightarm1 adds PI to that argument, putting it half a turn from the left arm.
            leftarm1.func_78793_a(MathHelper.func_76134_b((float) (((Math.PI / 2D) * ageInTicks))) * 6.0f, -18.0F, -MathHelper.func_76126_a((float) (((Math.PI / 2D) * ageInTicks))) * 6.0f);
            rightarm1.func_78793_a(MathHelper.func_76134_b((float) (((Math.PI) + ((Math.PI / 2D) * ageInTicks)))) * 6.0f, -18.0F, -MathHelper.func_76126_a((float) (((Math.PI) + ((Math.PI / 2D) * ageInTicks))) * 6.0f));
            leftarm2.func_78793_a(-6.0F, -18, 0.0F);
            rightarm2.func_78793_a(6.0F, -18, 0.0F);
        } else if (entity.getArmState() == 4) {
            // Both x angles are centred on -1.578 with a term scaled 1.2. The left side negates
            // the term, so the vertical arms swing in opposite directions.
            setRotation(leftarm2,-(MathHelper.func_76126_a(ageInTicks * ((float) Math.PI / 4)) * 1.2f) - 1.578f,0.0F, 0.0F);
            setRotation(rightarm2,(MathHelper.func_76126_a(ageInTicks * ((float) Math.PI / 4)) * 1.2f) - 1.578f,0.0F, 0.0F);
            // Pivots move around ±6, -18 with scales of 2.0 for x and 1.5 for y at a PI/3.5 rate,
            // the same rate body state 3 uses.
            leftarm2.func_78793_a((MathHelper.func_76134_b(ageInTicks * ((float) Math.PI / 3.5f)) * 2.0f) - 6.0f, (MathHelper.func_76126_a(ageInTicks * ((float) Math.PI / 3.5f)) * 1.5f) - 18, 0.0F);
            rightarm2.func_78793_a((MathHelper.func_76134_b(ageInTicks * ((float) Math.PI / 3.5f)) * 2.0f) + 6.0f, (MathHelper.func_76126_a(ageInTicks * ((float) Math.PI / 3.5f)) * 1.5f) - 18, 0.0F);
        } else if (entity.getArmState() == 5) {
            // State 3's spin and pivot motion with a fixed ±0.610864 rad z tilt added, negative on
            // the left.
            setRotation(leftarm1, 0.0F, (float)(((Math.PI / 2D) * ageInTicks) - (Math.PI / 2D)), -0.610864f);
            setRotation(rightarm1, 0.0F, (float)(((Math.PI / 2D) * ageInTicks) - (Math.PI / 2D)), 0.610864f);
            leftarm1.func_78793_a(MathHelper.func_76134_b((float) (((Math.PI / 2D) * ageInTicks))) * 6.0f, -18.0F, -MathHelper.func_76126_a((float) (((Math.PI / 2D) * ageInTicks))) * 6.0f);
            rightarm1.func_78793_a(MathHelper.func_76134_b((float) (((Math.PI) + ((Math.PI / 2D) * ageInTicks)))) * 6.0f, -18.0F, -MathHelper.func_76126_a((float) (((Math.PI) + ((Math.PI / 2D) * ageInTicks))) * 6.0f));
            leftarm2.func_78793_a(-6.0F, -18, 0.0F);
            rightarm2.func_78793_a(6.0F, -18, 0.0F);
        } else if (entity.getArmState() == 6) {
            // Mirror of state 3: the yaw is negated and the z terms change sign, so the pair turns
            // the other way.
            setRotation(leftarm1, 0.0F, (float)-(((Math.PI / 2D) * ageInTicks) - (Math.PI / 2D)), 0.0F);
            setRotation(rightarm1, 0.0F, (float)-(((Math.PI / 2D) * ageInTicks) - (Math.PI / 2D)), 0.0F);
            leftarm1.func_78793_a(MathHelper.func_76134_b((float) (((Math.PI / 2D) * ageInTicks))) * 6.0f, -18.0F, MathHelper.func_76126_a((float) (((Math.PI / 2D) * ageInTicks))) * 6.0f);
            rightarm1.func_78793_a(MathHelper.func_76134_b((float) (((Math.PI) + ((Math.PI / 2D) * ageInTicks)))) * 6.0f, -18.0F, MathHelper.func_76126_a((float) (((Math.PI) + ((Math.PI / 2D) * ageInTicks))) * 6.0f));
            leftarm2.func_78793_a(-6.0F, -18, 0.0F);
            rightarm2.func_78793_a(6.0F, -18, 0.0F);
        } else if (entity.getArmState() == 7) {
            // Curves turn about x around 1.578 with a term scaled 1.5. The left side again negates
            // the term.
            setRotation(leftarmcurve, -(MathHelper.func_76126_a(ageInTicks * ((float) Math.PI / 10.5f)) * 1.5f) + 1.578f, 0.0F, 0.0F);
            setRotation(rightarmcurve, (MathHelper.func_76126_a(ageInTicks * ((float) Math.PI / 10.5f)) * 1.5f) + 1.578f, 0.0F, 0.0F);
            // Pivot x swings 22 around ±6 and y swings 18 around -30. The y argument runs twice as
            // fast, PI/5.25 against PI/10.5. Body state 5, hat 6 and head 6 reuse these rates.
            leftarmcurve.func_78793_a((MathHelper.func_76134_b(ageInTicks * ((float) Math.PI / 10.5f)) * 22.0f) - 6.0f, (MathHelper.func_76126_a(ageInTicks * ((float) Math.PI / 5.25f)) * 18.0f) - 30, 0.0F);
            rightarmcurve.func_78793_a((MathHelper.func_76134_b(ageInTicks * ((float) Math.PI / 10.5f)) * 22.0f) + 6.0f, (MathHelper.func_76126_a(ageInTicks * ((float) Math.PI / 5.25f)) * 18.0f) - 30, 0.0F);
            leftarm2.func_78793_a(-6.0F, -18.0F, 0.0F);
            rightarm2.func_78793_a(6.0F, -18.0F, 0.0F);
        } else if (entity.getArmState() == 8) {
            // The x angle grows without bound at PI/4 * 1.9, about 1.49 rad per tick. The right
            // arm adds PI, staying half a turn ahead.
            setRotation(leftarm2, (float)((Math.PI / 4D) * ageInTicks * 1.9f), 0.0F, 0.0F);
            setRotation(rightarm2, (float)((Math.PI / 4D) * ageInTicks * 1.9f) + (float) Math.PI, 0.0F, 0.0F);
            leftarm2.func_78793_a(-6.0F, -18, 0.0F);
            rightarm2.func_78793_a(6.0F, -18, 0.0F);
        } else if (entity.getArmState() == 9) {
            // Resets all six arm pivots, which also clears the z of 4 that state 10 leaves on the
            // curves.
            leftarm1.func_78793_a(-6.0F, -18.0F, 0.0F);
            rightarm1.func_78793_a(6.0F, -18.0F, 0.0F);
            leftarm2.func_78793_a(-6.0F, -18, 0.0F);
            rightarm2.func_78793_a(6.0F, -18, 0.0F);
            leftarmcurve.func_78793_a(-6.0F, -18.0F, 0.0F);
            rightarmcurve.func_78793_a(6.0F, -18.0F, 0.0F);
            setRotation(leftarm1, 0.0F, 0.0F, 0.0F);
            setRotation(rightarm1, 0.0F, 0.0F, 0.0F);
            // The left curve gets a yaw wobble scaled 0.3 at a PI/4.5 rate. Its x stays 0 while
            // the right curve keeps x PI, so the two are not mirrored here.
            setRotation(leftarmcurve, 0.0F, MathHelper.func_76126_a(ageInTicks * ((float) Math.PI / 4.5f)) * 0.3f, 0.610864f);
            setRotation(rightarmcurve, (float) Math.PI, 0.0F, 0.610864f);
        } else if (entity.getArmState() == 10) {
            // Curves move forward to z 4 and tilt only 0.174533 rad, 10 degrees. That z stays
            // until a state writes the curve pivots again.
            leftarmcurve.func_78793_a(-6.0F, -18.0F, 4.0F);
            rightarmcurve.func_78793_a(6.0F, -18.0F, 4.0F);
            leftarm1.func_78793_a(-6.0F, -18.0F, 0.0F);
            rightarm1.func_78793_a(6.0F, -18.0F, 0.0F);
            leftarm2.func_78793_a(-6.0F, -18, 0.0F);
            rightarm2.func_78793_a(6.0F, -18, 0.0F);
            setRotation(rightarmcurve, (float) Math.PI, 0.0F, 0.174533f);
            setRotation(leftarmcurve, (float) Math.PI, 0.0F, -0.174533f);
            setRotation(leftarm1, 0.0F, 0.0F, 0.0F);
            setRotation(rightarm1, 0.0F, 0.0F, 0.0F);
        } else if (entity.getArmState() == 11) {
            // State 1's flap at rate 1.1 and scale 0.9, with the long-arm pivots moved to z -12.
            setRotation(rightarm1, 0.0F, 0.0F, MathHelper.func_76134_b((float) (MathHelper.func_76134_b(ageInTicks * 1.1f) * Math.PI)) * 0.9f);
            setRotation(leftarm1, 0.0F, 0.0F, -MathHelper.func_76134_b((float) (MathHelper.func_76134_b(ageInTicks * 1.1f) * Math.PI)) * 0.9f);
            leftarm1.func_78793_a(-6.0F, -18.0F, -12.0F);
            rightarm1.func_78793_a(6.0F, -18.0F, -12.0F);
            leftarm2.func_78793_a(-6.0F, -18.0F, 0.0F);
            rightarm2.func_78793_a(6.0F, -18.0F, 0.0F);
        } else if (entity.getArmState() == 12) {
            // A fixed pose with the long arms tilted 0.436333 rad, 25 degrees, the left one
            // negative.
            setRotation(rightarm1, 0.0F, 0.0F, 0.436333f);
            setRotation(leftarm1, 0.0F, 0.0F, -0.436333f);
            leftarm1.func_78793_a(-6.0F, -18.0F, 0.0F);
            rightarm1.func_78793_a(6.0F, -18.0F, 0.0F);
            leftarm2.func_78793_a(-6.0F, -18, 0.0F);
            rightarm2.func_78793_a(6.0F, -18, 0.0F);
        } else if (entity.getArmState() == 13) {
            setRotation(rightarm1, 0.0F, 0.0F, 0.436333f);
            setRotation(leftarm1, 0.0F, 0.0F, -0.436333f);
            // Each pivot axis has its own rate, 5*PI over 8, 7 or 6, all scaled 1.2. The right arm
            // permutes those rates among its axes, so the two jitter out of step around the
            // shoulders.
            leftarm1.func_78793_a((MathHelper.func_76126_a(ageInTicks * 5 * (float) Math.PI / 8) * 1.2f) - 6.0f, (MathHelper.func_76126_a(ageInTicks * 5 * (float) Math.PI / 7) * 1.2f) - 18.0f, MathHelper.func_76126_a(ageInTicks * 5 * (float) Math.PI / 6) * 1.2f);
            rightarm1.func_78793_a((MathHelper.func_76126_a(ageInTicks * 5 * (float) Math.PI / 6) * 1.2f) + 6.0f, (MathHelper.func_76126_a(ageInTicks * 5 * (float) Math.PI / 8) * 1.2f) - 18.0f, MathHelper.func_76126_a(ageInTicks * 5 * (float) Math.PI / 7) * 1.2f);
            leftarm2.func_78793_a(-6.0F, -18, 0.0F);
            rightarm2.func_78793_a(6.0F, -18, 0.0F);
        } else if (entity.getArmState() == 14) {
            leftarmcurve.func_78793_a(-6.0F, -18.0F, 0.0F);
            rightarmcurve.func_78793_a(6.0F, -18.0F, 0.0F);
            leftarm1.func_78793_a(-6.0F, -18.0F, 0.0F);
            rightarm1.func_78793_a(6.0F, -18.0F, 0.0F);
            leftarm2.func_78793_a(-6.0F, -18, 0.0F);
            rightarm2.func_78793_a(6.0F, -18, 0.0F);
            // 1.5708 is a quarter turn about x and 1.0472 is 60 degrees about y, with opposite y
            // signs on the two sides.
            setRotation(rightarmcurve, 1.5708f, 1.0472f, 0.0f);
            setRotation(leftarmcurve, 1.5708f, -1.0472f, 0.0f);
            setRotation(leftarm1, 0.0F, 0.0F, 0.0F);
            setRotation(rightarm1, 0.0F, 0.0F, 0.0F);
        } else if (entity.getArmState() == 15) {
            // State 4's pattern with the swing term cut to 0.4 and its rate doubled to PI/2.
            setRotation(leftarm2,-(MathHelper.func_76126_a(ageInTicks * ((float) Math.PI / 2)) * 0.4f) - 1.578f,0.0F, 0.0F);
            setRotation(rightarm2,(MathHelper.func_76126_a(ageInTicks * ((float) Math.PI / 2)) * 0.4f) - 1.578f,0.0F, 0.0F);
            leftarm2.func_78793_a((MathHelper.func_76134_b(ageInTicks * ((float) Math.PI / 3.5f)) * 2.0f) - 6.0f, (MathHelper.func_76126_a(ageInTicks * ((float) Math.PI / 3.5f)) * 1.5f) - 18, 0.0F);
            rightarm2.func_78793_a((MathHelper.func_76134_b(ageInTicks * ((float) Math.PI / 3.5f)) * 2.0f) + 6.0f, (MathHelper.func_76126_a(ageInTicks * ((float) Math.PI / 3.5f)) * 1.5f) - 18, 0.0F);
        } else if (entity.getArmState() == 16) {
			// Only the long arms are written. The curves and vertical arms keep what an earlier
			// state left until another state writes them.
			leftarm1.func_78793_a(-6.0F, -18.0F, 0.0F);
			rightarm1.func_78793_a(6.0F, -18.0F, 0.0F);
			setRotation(leftarm1, 0.0F, 0.0F, 0.872664f);
			setRotation(rightarm1, 0.0F, 0.0F, -0.872664f);
		} else if (entity.getArmState() == 17) {
			leftarm1.func_78793_a(-6.0F, -18.0F, 0.0F);
			rightarm1.func_78793_a(6.0F, -18.0F, 0.0F);
			leftarm2.func_78793_a(-6.0F, -18, 0.0F);
			rightarm2.func_78793_a(6.0F, -18, 0.0F);
			leftarmcurve.func_78793_a(-6.0F, -18.0F, 0.0F);
			rightarmcurve.func_78793_a(6.0F, -18.0F, 0.0F);
			// Every arm angle is zeroed, so the curves show in the constructor's orientation,
			// without state 0's x flip.
			setRotation(leftarm1, 0.0F, 0.0F, 0.0F);
			setRotation(rightarm1, 0.0F, 0.0F, 0.0F);
			setRotation(rightarmcurve, 0.0F, 0.0F, 0.0f);
			setRotation(leftarmcurve, 0.0F, 0.0F, 0.0f);
		} else if (entity.getArmState() == 18) {
			leftarm1.func_78793_a(-6.0F, -18.0F, 0.0F);
			rightarm1.func_78793_a(6.0F, -18.0F, 0.0F);
			leftarm2.func_78793_a(-6.0F, -18, 0.0F);
			rightarm2.func_78793_a(6.0F, -18, 0.0F);
			leftarmcurve.func_78793_a(-6.0F, -18.0F, 0.0F);
			rightarmcurve.func_78793_a(6.0F, -18.0F, 0.0F);
			// The long arms get angles here but are hidden in this state. The shown curves take z
			// ∓0.610864 with no x flip.
			setRotation(leftarm1, 0.0F, 0.0F, 0.872664f);
			setRotation(rightarm1, 0.0F, 0.0F, 0.0F);
			setRotation(rightarmcurve, 0.0F, 0.0F, -0.610864f);
			setRotation(leftarmcurve, 0.0F, 0.0F, 0.610864f);
		} else if (entity.getArmState() == 19) {
			// The same PI/2-per-tick yaw as state 3, but the pivots use a PI/5 argument scaled 100
			// at height -100, placing the long arms far from the body. The vertical arms are
			// parked at -100 too.
			setRotation(leftarm1, 0.0F, (float)(((Math.PI / 2D) * ageInTicks) - (Math.PI / 2D)), 0.0F);
			setRotation(rightarm1, 0.0F, (float)(((Math.PI / 2D) * ageInTicks) - (Math.PI / 2D)), 0.0F);
			leftarm1.func_78793_a(MathHelper.func_76134_b((float) (((Math.PI / 5D) * ageInTicks))) * 100.0f, -100.0F, -MathHelper.func_76126_a((float) (((Math.PI / 5D) * ageInTicks))) * 100.0f);
			rightarm1.func_78793_a(MathHelper.func_76134_b((float) (((Math.PI) + ((Math.PI / 5D) * ageInTicks)))) * 100.0f, -100.0F, -MathHelper.func_76126_a((float) (((Math.PI) + ((Math.PI / 5D) * ageInTicks))) * 100.0f));
			leftarm2.func_78793_a(-6.0F, -100, 0.0F);
			rightarm2.func_78793_a(6.0F, -100, 0.0F);
		}

		// Body states outside 0 to 8 leave body1 to body4 as they were. Here body1 to body3 get
		// identical terms added to their base heights of -36, -37 and -21, so those three move
		// together while body4 holds still.
		if (entity.getBodyState() == 0) {
			body1.func_78793_a(MathHelper.func_76126_a(ageInTicks * 0.2f) * 0.3f, MathHelper.func_76126_a(ageInTicks * 0.4f) * 0.4f - 36.0f, 0);
			body2.func_78793_a(MathHelper.func_76126_a(ageInTicks * 0.2f) * 0.3f, MathHelper.func_76126_a(ageInTicks * 0.4f) * 0.4f - 37.0f, 0);
			body3.func_78793_a(MathHelper.func_76126_a(ageInTicks * 0.2f) * 0.3f, MathHelper.func_76126_a(ageInTicks * 0.4f) * 0.4f - 21.0f, 0);
			body4.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotation(body1, 0.0F, 0.0F, 0.0F);
			setRotation(body2, 0.0F, 0.0F, 0.0F);
			setRotation(body3, 0.0F, 0.0F, 0.0F);
			setRotation(body4, 0.0F, 0.0F, 0.0F);
		} else if (entity.getBodyState() == 1) {
		    // Restores the constructor pivots and clears all angles.
		    body1.func_78793_a(0.0F, -36.0F, 0.0F);
		    body2.func_78793_a(0.0F, -37.0F, 0.0F);
		    body3.func_78793_a(0.0F, -21.0F, 0.0F);
            body4.func_78793_a(0.0F, 0.0F, 0.0F);
            setRotation(body1, 0.0F, 0.0F, 0.0F);
            setRotation(body2, 0.0F, 0.0F, 0.0F);
            setRotation(body3, 0.0F, 0.0F, 0.0F);
            setRotation(body4, 0.0F, 0.0F, 0.0F);
		} else if (entity.getBodyState() == 2) {
		    // All four layers turn at PI/2 per tick from a PI/2 phase: the yaw is PI/2 at
		    // ageInTicks 0 and PI at 1.
		    setRotation(body1, 0.0F, (float)(((Math.PI / 2D) * ageInTicks) + (Math.PI / 2D)), 0.0F);
		    setRotation(body2, 0.0F, (float)(((Math.PI / 2D) * ageInTicks) + (Math.PI / 2D)), 0.0F);
			setRotation(body3, 0.0F, (float)(((Math.PI / 2D) * ageInTicks) + (Math.PI / 2D)), 0.0F);
			setRotation(body4, 0.0F, (float)(((Math.PI / 2D) * ageInTicks) + (Math.PI / 2D)), 0.0F);
			body1.func_78793_a(0.0F, -36.0F, 0.0F);
			body2.func_78793_a(0.0F, -37.0F, 0.0F);
			body3.func_78793_a(0.0F, -21.0F, 0.0F);
			body4.func_78793_a(0.0F, 0.0F, 0.0F);
		} else if (entity.getBodyState() == 3) {
			setRotation(body1, 0.0F, 0.0F, 0.0F);
			setRotation(body2, 0.0F, 0.0F, 0.0F);
			setRotation(body3, 0.0F, 0.0F, 0.0F);
			setRotation(body4, 0.0F, 0.0F, 0.0F);
		    // Scales shrink down the stack. x goes 2.0, 1.5, 1.0, 0.2 and y goes 1.5, 1.15, 0.9,
		    // 0.2; for example body2's 2.3/2.0 gives 1.15. Upper layers therefore move more than
		    // the base.
		    body1.func_78793_a(MathHelper.func_76134_b(ageInTicks * ((float) Math.PI / 3.5f)) * 2.0f, MathHelper.func_76126_a(ageInTicks * ((float) Math.PI / 3.5f)) * 3.0f/2.0f - 36.0f, 0.0F);
		    body2.func_78793_a(MathHelper.func_76134_b(ageInTicks * ((float) Math.PI / 3.5f)) * 1.5f, MathHelper.func_76126_a(ageInTicks * ((float) Math.PI / 3.5f)) * 2.3f/2.0f - 37.0f, 0.0F);
		    body3.func_78793_a(MathHelper.func_76134_b(ageInTicks * ((float) Math.PI / 3.5f)) * 1.0f, MathHelper.func_76126_a(ageInTicks * ((float) Math.PI / 3.5f)) * 1.8f/2.0f - 21.0f, 0.0F);
		    body4.func_78793_a(MathHelper.func_76134_b(ageInTicks * ((float) Math.PI / 3.5f)) * 0.2f, MathHelper.func_76126_a(ageInTicks * ((float) Math.PI / 3.5f)) * 0.4f/2.0f, 0.0F);
		} else if (entity.getBodyState() == 4) {
		    // Body state 2 negated, so the stack spins the other way.
		    setRotation(body1, 0.0F, (float)-(((Math.PI / 2D) * ageInTicks) + (Math.PI / 2D)), 0.0F);
			setRotation(body2, 0.0F, (float)-(((Math.PI / 2D) * ageInTicks) + (Math.PI / 2D)), 0.0F);
			setRotation(body3, 0.0F, (float)-(((Math.PI / 2D) * ageInTicks) + (Math.PI / 2D)), 0.0F);
			setRotation(body4, 0.0F, (float)-(((Math.PI / 2D) * ageInTicks) + (Math.PI / 2D)), 0.0F);
			body1.func_78793_a(0.0F, -36.0F, 0.0F);
			body2.func_78793_a(0.0F, -37.0F, 0.0F);
			body3.func_78793_a(0.0F, -21.0F, 0.0F);
			body4.func_78793_a(0.0F, 0.0F, 0.0F);
		} else if (entity.getBodyState() == 5) {
		    setRotation(body1, 0.0F, 0.0F, 0.0F);
			setRotation(body2, 0.0F, 0.0F, 0.0F);
			setRotation(body3, 0.0F, 0.0F, 0.0F);
			setRotation(body4, 0.0F, 0.0F, 0.0F);
		    // Arm state 7's two rates. Amplitudes fall from 22 and 18 for body1 to 0.5 and 0.4 for
		    // body4, and centres are raised, body1 from -36 to -54, so the top layers rise and
		    // swing widest.
		    body1.func_78793_a(MathHelper.func_76134_b(ageInTicks * ((float) Math.PI / 10.5f)) * 22.0f, MathHelper.func_76126_a(ageInTicks * ((float) Math.PI / 5.25f)) * 18.0f - 54.0F, 0.0F);
		    body2.func_78793_a(MathHelper.func_76134_b(ageInTicks * ((float) Math.PI / 10.5f)) * 12.0f, MathHelper.func_76126_a(ageInTicks * ((float) Math.PI / 5.25f)) * 9.0f - 41.0F, 0.0F);
		    body3.func_78793_a(MathHelper.func_76134_b(ageInTicks * ((float) Math.PI / 10.5f)) * 4.0f, MathHelper.func_76126_a(ageInTicks * ((float) Math.PI / 5.25f)) * 3.0f - 24.0F, 0.0F);
		    body4.func_78793_a(MathHelper.func_76134_b(ageInTicks * ((float) Math.PI / 10.5f)) * 0.5f, MathHelper.func_76126_a(ageInTicks * ((float) Math.PI / 5.25f)) * 0.4f - 0.4F, 0.0F);
		} else if (entity.getBodyState() == 6) {
		    // body1 moves 3 up and 4 forward with a -10 degree tilt. body2 jitters by 1.2 around
		    // (0, -41, 3) with an 0.139626 rad, 8 degree, tilt.
		    body1.func_78793_a(0.0F, -39.0F, 4.0F);
		    body2.func_78793_a((MathHelper.func_76134_b(ageInTicks * 5 * (float) Math.PI / 11) * 1.2f), (MathHelper.func_76126_a(ageInTicks * 5 * (float) Math.PI / 9) * 1.2f) - 41.0F, (MathHelper.func_76126_a(ageInTicks * 5 * (float) Math.PI / 6) * 1.2f) + 3.0F);
            body3.func_78793_a(0.0F, -21.0F, 0.0F);
            body4.func_78793_a(0.0F, 0.0F, 0.0F);
            setRotation(body1, -0.174533f, 0.0F, 0.0F);
            setRotation(body2, -0.139626f, 0.0F, 0.0F);
            setRotation(body3, 0.0F, 0.0F, 0.0F);
            setRotation(body4, 0.0F, 0.0F, 0.0F);
		} else if (entity.getBodyState() == 7) {
		    // Upper layers shift back to z -9 and -8, with x tilts of 25, 15 and 5 degrees from
		    // the top down.
		    body1.func_78793_a(0.0F, -36.0F, -9.0F);
		    body2.func_78793_a(0.0F, -37.0F, -8.0F);
		    body3.func_78793_a(0.0F, -21.0F, 0.0F);
		    body4.func_78793_a(0.0F, 0.0F, 0.0F);
		    setRotation(body1, 0.436333f, 0.0F, 0.0F);
            setRotation(body2, 0.261799f, 0.0F, 0.0F);
            setRotation(body3, 0.0872664f, 0.0F, 0.0F);
            setRotation(body4, 0.0F, 0.0F, 0.0F);
		} else if (entity.getBodyState() == 8) {
		    // Three layers jitter by 1.2 on unrelated rates. body1's z argument, 5*PI per tick, is
		    // the fastest.
		    body1.func_78793_a((MathHelper.func_76134_b(ageInTicks * 5 * (float) Math.PI / 6) * 1.2f), (MathHelper.func_76126_a(ageInTicks * 5 * (float) Math.PI / 3) * 1.2f) - 39.0F, (MathHelper.func_76126_a(ageInTicks * 5 * (float) Math.PI / 1) * 1.2f) + 4.0F);
            body2.func_78793_a((MathHelper.func_76134_b(ageInTicks * 3 * (float) Math.PI / 11) * 1.2f), (MathHelper.func_76126_a(ageInTicks * 5 * (float) Math.PI / 4) * 1.2f) - 41.0F, (MathHelper.func_76126_a(ageInTicks * 5 * (float) Math.PI / 6) * 1.2f) + 3.0F);
            body3.func_78793_a((MathHelper.func_76134_b(ageInTicks * 5 * (float) Math.PI / 3) * 1.2f), (MathHelper.func_76126_a(ageInTicks * 5 * (float) Math.PI / 5) * 1.2f) - 21.0F, MathHelper.func_76134_b(ageInTicks * 5 * (float) Math.PI / 4) * 1.2f);
            body4.func_78793_a(0.0F, 0.0F, 0.0F);
            setRotation(body1, 0.0F, 0.0F, 0.0F);
            setRotation(body2, 0.0F, 0.0F, 0.0F);
            setRotation(body3, 0.0F, 0.0F, 0.0F);
            setRotation(body4, 0.0F, 0.0F, 0.0F);
		}

		// Hat states outside 0 to 9 leave the hat as it was. State 0 uses the same sway terms as
		// body and head state 0 around its base of -46.
		if (entity.getHatState() == 0) {
			setRotation(hat, 0.0F, 0.0F, 0.0F);
			hat.func_78793_a(MathHelper.func_76126_a(ageInTicks * 0.2f) * 0.3f, MathHelper.func_76126_a(ageInTicks * 0.4f) * 0.4f - 46.0f, 0);
		} else if (entity.getHatState() == 1) {
		    setRotation(hat, 0.0F, 0.0F, 0.0F);
		    hat.func_78793_a(0.0F, -46.0F, 0.0F);
		} else if (entity.getHatState() == 2) {
		    // Yaw follows the clamped limb, within ±0.94 rad. Head state 2 uses the same value.
		    setRotation(hat, 0.0F, (float)(limb * Math.PI), 0.0F);
		    hat.func_78793_a(0, -46, 0.0F);
		} else if (entity.getHatState() == 3) {
		    // Same spin formula as body state 2. State 5 below negates it.
		    setRotation(hat, 0.0F, (float)(((Math.PI / 2D) * ageInTicks) + (Math.PI / 2D)), 0.0F);
		    hat.func_78793_a(0, -46, 0.0F);
		} else if (entity.getHatState() == 4) {
		    setRotation(hat, 0.0F, 0.0F, 0.0F);
            // Sways 2.0 in x and 1.5 in y at a PI/5 rate around the base, matching head state 4.
            hat.func_78793_a(MathHelper.func_76134_b(ageInTicks * ((float) Math.PI / 5)) * 2.0f, MathHelper.func_76126_a(ageInTicks * ((float) Math.PI / 5)) * 1.5f - 46.0F, 0.0F);
        } else if (entity.getHatState() == 5) {
            setRotation(hat, 0.0F, -(float)(((Math.PI / 2D) * ageInTicks) + (Math.PI / 2D)), 0.0F);
            hat.func_78793_a(0.0F, -46.0F, 0.0F);
        } else if (entity.getHatState() == 6) {
            setRotation(hat, 0.0F, 0.0F, 0.0F);
            // Swings 30 wide and 28 tall on arm state 7's rates, around a centre at -74, 28 above
            // its usual -46.
            hat.func_78793_a((MathHelper.func_76134_b(ageInTicks * ((float) Math.PI / 10.5f)) * 30.0f), (MathHelper.func_76126_a(ageInTicks * ((float) Math.PI / 5.25f)) * 28.0f) - 74.0F, 0.0F);
        } else if (entity.getHatState() == 7) {
            setRotation(hat, -0.174533f, 0.0F, 0.0F);
            // Tilted -10 degrees and moved to y -48, z 10, alongside head state 7's -15 and z 4.
            hat.func_78793_a(0.0F, -48.0F, 10.0F);
        } else if (entity.getHatState() == 8) {
            setRotation(hat, 0.174533f, 0.0F, 0.0F);
            // A +10 degree tilt with 1.2 jitter around (0, -42, -18), near head state 8's centre
            // of (0, -9, -12).
            hat.func_78793_a((MathHelper.func_76134_b(ageInTicks * 5 * (float) Math.PI / 10) * 1.2f), (MathHelper.func_76126_a(ageInTicks * 5 * (float) Math.PI / 4) * 1.2f) - 42.0F, (MathHelper.func_76134_b(ageInTicks * 5 * (float) Math.PI / 6) * 1.2f) - 18.0F);
        } else if (entity.getHatState() == 9) {
            // Yaw advances PI/20 per tick from PI/2. The pivot's x and z use a separate PI/7
            // argument scaled 110 at height -76, placing the hat far from the body.
            setRotation(hat, 0.0F, (float)(((Math.PI / 10D) * ageInTicks / 2D) + (Math.PI / 2D)), 0.0F);
            hat.func_78793_a(MathHelper.func_76134_b((float)((Math.PI / 7.0f) * ageInTicks)) * 110.0F, -76.0F, -MathHelper.func_76126_a((float)((Math.PI / 7.0f) * ageInTicks)) * 110.0F);
        }

		// Head states outside 0 to 10 leave the head as it was. State 0 shares the sway terms of
		// body and hat state 0 around -12.
		if (entity.getHeadState() == 0) {
            head.func_78793_a(MathHelper.func_76126_a(ageInTicks * 0.2f) * 0.3f, MathHelper.func_76126_a(ageInTicks * 0.4f) * 0.4f - 12.0f, 0);
            setRotation(head, 0.0F, 0.0F, 0.0F);
        } else if (entity.getHeadState() == 1) {
            head.func_78793_a(0.0F, -12.0F, 0.0F);
            setRotation(head, 0.0F, 0.0F, 0.0F);
        } else if (entity.getHeadState() == 2) {
            head.func_78793_a(0.0F, -12.0F, 0.0F);
            setRotation(head, 0.0F, (float)(limb * Math.PI), 0.0F);
        } else if (entity.getHeadState() == 3) {
            head.func_78793_a(0.0F, -12.0F, 0.0F);
            // Same spin as body state 2 and hat state 3. State 5 below negates it.
            setRotation(head, 0.0F, (float)(((Math.PI / 2D) * ageInTicks) + (Math.PI / 2D)), 0.0F);
        } else if (entity.getHeadState() == 4) {
            setRotation(head, 0.0F, 0.0F, 0.0F);
            head.func_78793_a(MathHelper.func_76134_b(ageInTicks * ((float) Math.PI / 5)) * 2.0f, MathHelper.func_76126_a(ageInTicks * ((float) Math.PI / 5)) * 1.5f - 12.0F, 0.0F);
        } else if (entity.getHeadState() == 5) {
            head.func_78793_a(0.0F, -12.0F, 0.0F);
            setRotation(head, 0.0F, -(float)(((Math.PI / 2D) * ageInTicks) + (Math.PI / 2D)), 0.0F);
        } else if (entity.getHeadState() == 6) {
            // The hat's state 6 path centred lower, at -40, keeping the head below the hat.
            head.func_78793_a((MathHelper.func_76134_b(ageInTicks * ((float) Math.PI / 10.5f)) * 30.0f), (MathHelper.func_76126_a(ageInTicks * ((float) Math.PI / 5.25f)) * 28.0f) - 40.0F, 0.0F);
            setRotation(head, 0.0F, 0.0F, 0.0F);
        } else if (entity.getHeadState() == 7) {
            head.func_78793_a(0.0F, -15.0F, 4.0F);
            // A -10 degree tilt about x, 3 up and 4 forward, matching body state 6's body1 offset.
            setRotation(head, -0.174533f, 0.0F, 0.0F);
        } else if (entity.getHeadState() == 8) {
            // A +10 degree tilt with 1.2 jitter around (0, -9, -12), the same rates as hat state
            // 8.
            head.func_78793_a((MathHelper.func_76134_b(ageInTicks * 5 * (float) Math.PI / 10) * 1.2f), (MathHelper.func_76126_a(ageInTicks * 5 * (float) Math.PI / 4) * 1.2f) - 9.0F, (MathHelper.func_76134_b(ageInTicks * 5 * (float) Math.PI / 6) * 1.2f) - 12.0F);
            setRotation(head, 0.174533f, 0.0F, 0.0F);
        } else if (entity.getHeadState() == 9) {
            head.func_78793_a(0.0F, -12.0F, 0.0F);
            // Yaw rate is PI/4 * 3.5 = 0.875 PI, about 2.75 rad per tick, the fastest steady spin
            // here, starting at PI/2.
            setRotation(head, 0.0F, (float)(((Math.PI / 4D) * ageInTicks * (3.5F)) + (Math.PI / 2D)), 0.0F);
        } else if (entity.getHeadState() == 10) {
            // Yaw grows by PI/6 per tick from PI/2. The pivot's x and z use a PI/10 argument
            // scaled 80 at height -26.
            setRotation(head, 0.0F, (float)(((Math.PI / 3D) * ageInTicks / 2F) + (Math.PI / 2D)), 0.0F);
            head.func_78793_a(MathHelper.func_76134_b((float) (((Math.PI / 10D) * ageInTicks))) * 80.0F, -26.0F, -MathHelper.func_76126_a((float) (((Math.PI / 10D) * ageInTicks))) * 80.0F);
        }
	}
}
