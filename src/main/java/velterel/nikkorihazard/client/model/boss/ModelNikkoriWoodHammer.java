/*
 * Builds and animates the client-side block model of the wood hammer boss. The constructor
 * assembles a body, a leaf canopy of four boxes, a head, two hands with fingers and four diagonal
 * legs. Each frame func_225597_a_ first runs setShowModel to hide or show parts, then repositions
 * them from the entity's arm, head and body state numbers and ageInTicks. func_225598_a_ draws
 * only root parts, so children appear through their parents. Positions and angles live on the
 * parts and carry over between frames, so any field a state branch leaves unset keeps its last
 * value.
 */
package velterel.nikkorihazard.client.model.boss;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.boss.EntityNikkoriWoodHammer;

@OnlyIn(Dist.CLIENT)
public class ModelNikkoriWoodHammer extends EntityModel<EntityNikkoriWoodHammer> {

	/**
	 * Root parts drawn directly by func_225598_a_ are body, leaf, head, both hands and the four
	 * legs; leaf1 to leaf4 and the two fingers are children, drawn only through leaf and the
	 * hands.
	 */
	private final ModelRenderer body;
	private final ModelRenderer leaf;
	private final ModelRenderer leaf1;
	private final ModelRenderer leaf2;
	private final ModelRenderer leaf3;
	private final ModelRenderer leaf4;
	private final ModelRenderer head;
	private final ModelRenderer righthand;
	private final ModelRenderer rightfinger;
	private final ModelRenderer lefthand;
	private final ModelRenderer leftfinger;
	private final ModelRenderer leg1;
	private final ModelRenderer leg2;
	private final ModelRenderer leg3;
	private final ModelRenderer leg4;

	public ModelNikkoriWoodHammer() {
		// The texture sheet is 256 by 512, and every func_78784_a offset below must fit inside it:
		// the head box at (0, 480), 20 wide, 20 tall and 10 deep, unwraps to 2*(20+10) = 60 by
		// 10+20 = 30, ending at row 510.
		field_78090_t = 256;
		field_78089_u = 512;

		body = new ModelRenderer(this);
		// Pivot (0, -6, 0) is the rest position that body state 0 writes back each frame.
		body.func_78793_a(0.0F, -6.0F, 0.0F);
		body.func_78784_a(0, 0).func_228303_a_(-14.0F, -30.0F, -14.0F, 28.0F, 60.0F, 28.0F, 0.0F, true);

		leaf = new ModelRenderer(this);
		// leaf has no box of its own; it only gives the four layers a shared pivot at y -35, so
		// moving leaf1 to leaf4 in func_225597_a_ shifts each layer relative to this point without
		// moving the others.
		leaf.func_78793_a(0.0F, -35.0F, 0.0F);


		leaf1 = new ModelRenderer(this);
		leaf1.func_78793_a(0.0F, 0.0F, 0.0F);
		leaf.func_78792_a(leaf1);
		leaf1.func_78784_a(0, 92).func_228303_a_(-30.0F, -40.0F, -30.0F, 60.0F, 48.0F, 60.0F, 0.0F, true);

		leaf2 = new ModelRenderer(this);
		leaf2.func_78793_a(0.0F, 0.0F, 0.0F);
		leaf.func_78792_a(leaf2);
		// leaf2 is long along z and leaf3 long along x, so together they form a cross under leaf1.
		leaf2.func_78784_a(0, 202).func_228303_a_(-20.0F, -34.0F, -40.0F, 40.0F, 34.0F, 80.0F, 0.0F, true);

		leaf3 = new ModelRenderer(this);
		leaf3.func_78793_a(0.0F, 0.0F, 0.0F);
		leaf.func_78792_a(leaf3);
		leaf3.func_78784_a(0, 320).func_228303_a_(-40.0F, -34.0F, -20.0F, 80.0F, 34.0F, 40.0F, 0.0F, true);

		leaf4 = new ModelRenderer(this);
		leaf4.func_78793_a(0.0F, 0.0F, 0.0F);
		leaf.func_78792_a(leaf4);
		// leaf4 spans y -50 to -40, sitting directly on top of leaf1, whose box ends at -40.
		leaf4.func_78784_a(112, 0).func_228303_a_(-18.0F, -50.0F, -18.0F, 36.0F, 10.0F, 36.0F, 0.0F, true);

		head = new ModelRenderer(this);
		// The head box runs from z -20 to -10, past the body's front face at -14, and turns about
		// this pivot with the yaw set each frame.
		head.func_78793_a(0.0F, -21.0F, 0.0F);
		head.func_78784_a(0, 480).func_228303_a_(-10.0F, 0.0F, -20.0F, 20.0F, 20.0F, 10.0F, 0.0F, true);

		righthand = new ModelRenderer(this);
		// Both hand boxes extend toward -z from the pivot, the forearm from 0 to -21 and the fist
		// from -21 to -37; the starting tilt of 0.1309 rad is replaced by 0.1396263 once arm state
		// 0 runs.
		righthand.func_78793_a(-48.0F, -10.0F, 0.0F);
		setRotation(righthand, 0.1309F, -0.1309F, 0.0F);
		righthand.func_78784_a(0, 400).func_228303_a_(-11.0F, -5.0F, -21.0F, 22.0F, 10.0F, 21.0F, 0.0F, true);
		righthand.func_78784_a(89, 400).func_228303_a_(-12.0F, -7.0F, -37.0F, 24.0F, 13.0F, 16.0F, 0.0F, true);

		rightfinger = new ModelRenderer(this);
		// The finger pivot sits at z -37, the far end of the fist, so its -0.3927 rad pitch bends
		// it at the tip, and as a child it follows every move of the hand.
		rightfinger.func_78793_a(0.0F, -1.0F, -37.0F);
		righthand.func_78792_a(rightfinger);
		setRotation(rightfinger, -0.3927F, 0.0F, 0.0F);
		rightfinger.func_78784_a(0, 435).func_228303_a_(-11.0F, -9.0F, -8.0F, 22.0F, 18.0F, 16.0F, 0.0F, true);

		lefthand = new ModelRenderer(this);
		// Mirrors the right hand: the same boxes and texture offsets, with x and the Y angle
		// negated.
		lefthand.func_78793_a(48.0F, -10.0F, 0.0F);
		setRotation(lefthand, 0.1309F, 0.1309F, 0.0F);
		lefthand.func_78784_a(0, 400).func_228303_a_(-11.0F, -5.0F, -21.0F, 22.0F, 10.0F, 21.0F, 0.0F, true);
		lefthand.func_78784_a(89, 400).func_228303_a_(-12.0F, -7.0F, -37.0F, 24.0F, 13.0F, 16.0F, 0.0F, true);

		leftfinger = new ModelRenderer(this);
		leftfinger.func_78793_a(0.0F, -1.0F, -37.0F);
		lefthand.func_78792_a(leftfinger);
		setRotation(leftfinger, -0.3927F, 0.0F, 0.0F);
		leftfinger.func_78784_a(0, 435).func_228303_a_(-11.0F, -9.0F, -8.0F, 22.0F, 18.0F, 16.0F, 0.0F, true);

		leg1 = new ModelRenderer(this);
		// The legs sit at the four corners (±9, 21, ±9). Y angles of 45°, -45°, 135° and -135° aim
		// each leg outward along a diagonal, and the X and Z signs flip per corner so the four
		// mirror each other; all share one texture offset.
		leg1.func_78793_a(-9.0F, 21.0F, 9.0F);
		setRotation(leg1, 0.6981F, 0.7854F, 0.8727F);
		leg1.func_78784_a(118, 66).func_228303_a_(-18.0F, -6.0F, -5.0F, 18.0F, 10.0F, 10.0F, 0.0F, true);
		leg1.func_78784_a(180, 59).func_228303_a_(-17.0F, -5.0F, -4.0F, 8.0F, 20.0F, 8.0F, 0.0F, true);

		leg2 = new ModelRenderer(this);
		leg2.func_78793_a(-9.0F, 21.0F, -9.0F);
		setRotation(leg2, -0.6981F, -0.7854F, 0.8727F);
		leg2.func_78784_a(118, 66).func_228303_a_(-18.0F, -6.0F, -5.0F, 18.0F, 10.0F, 10.0F, 0.0F, true);
		leg2.func_78784_a(180, 59).func_228303_a_(-17.0F, -5.0F, -4.0F, 8.0F, 20.0F, 8.0F, 0.0F, true);

		leg3 = new ModelRenderer(this);
		leg3.func_78793_a(9.0F, 21.0F, 9.0F);
		setRotation(leg3, -0.6981F, 2.3562F, -0.8727F);
		leg3.func_78784_a(118, 66).func_228303_a_(-18.0F, -6.0F, -5.0F, 18.0F, 10.0F, 10.0F, 0.0F, true);
		leg3.func_78784_a(180, 59).func_228303_a_(-17.0F, -5.0F, -4.0F, 8.0F, 20.0F, 8.0F, 0.0F, true);

		leg4 = new ModelRenderer(this);
		leg4.func_78793_a(9.0F, 21.0F, -9.0F);
		setRotation(leg4, 0.6981F, -2.3562F, -0.8727F);
		leg4.func_78784_a(118, 66).func_228303_a_(-18.0F, -6.0F, -5.0F, 18.0F, 10.0F, 10.0F, 0.0F, true);
		leg4.func_78784_a(180, 59).func_228303_a_(-17.0F, -5.0F, -4.0F, 8.0F, 20.0F, 8.0F, 0.0F, true);
	}

	public void setShowModel(EntityNikkoriWoodHammer woodhammer, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Sleeping hides head, legs and hands and returns early; body and leaf are never changed
		// here, so they stay as they are.
		if (woodhammer.getSleepingState()) {
			head.field_78806_j = false;
			leg1.field_78806_j = false;
			leg2.field_78806_j = false;
			leg3.field_78806_j = false;
			leg4.field_78806_j = false;
			lefthand.field_78806_j = false;
			righthand.field_78806_j = false;
			head.field_78806_j = false;
			return;
		}
		else {
			// Both hands are reset each frame before arm state 6 hides the left and state 7 hides
			// both, so a hidden hand reappears on the first frame the state changes.
			lefthand.field_78806_j = true;
			righthand.field_78806_j = true;

			if (woodhammer.getArmState() == 6) {
				lefthand.field_78806_j = false;
			}
			else if (woodhammer.getArmState() == 7) {
				lefthand.field_78806_j = false;
				righthand.field_78806_j = false;
			}
		}
		// Reached only when not sleeping, this undoes the sleeping branch's hiding of head and
		// legs.
		head.field_78806_j = true;
		leg1.field_78806_j = true;
		leg2.field_78806_j = true;
		leg3.field_78806_j = true;
		leg4.field_78806_j = true;
	}

	@Override
	public void func_225597_a_(EntityNikkoriWoodHammer woodhammer, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Visibility is settled first; the positions below are still written for hidden parts.
		setShowModel(woodhammer, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

		// 0.017453292 is π/180, turning the degree yaw into radians for the head's Y angle.
		this.head.field_78796_g = netHeadYaw * 0.017453292F;

		if (woodhammer.getArmState() == 0) {
			// Idle bob: each coordinate swings 1.5 around the constructor pivot with its own
			// period, x every 60 ticks (π/30 per tick), y every 40 and z every 30, so the combined
			// path repeats only every 120 ticks.
			righthand.field_78800_c = MathHelper.func_76134_b(ageInTicks * (float) Math.PI / 30.0F) * 1.5F - 48.0F;
			righthand.field_78797_d = MathHelper.func_76126_a(ageInTicks * (float) Math.PI / 20.0F) * 1.5F - 10.0F;
			righthand.field_78798_e = MathHelper.func_76134_b(ageInTicks * (float) Math.PI / 15.0F) * 1.5F;
			lefthand.field_78800_c = MathHelper.func_76134_b(ageInTicks * (float) Math.PI / 28.0F) * 1.5F + 48.0F;
			lefthand.field_78797_d = MathHelper.func_76126_a(ageInTicks * (float) Math.PI / 15.0F) * 1.5F - 10.0F;
			lefthand.field_78798_e = MathHelper.func_76134_b(ageInTicks * (float) Math.PI / 20.0F) * 1.5F;

			// setRotation rewrites all three angles, clearing whatever angles states 1 to 3 or 8
			// left behind.
			setRotation(lefthand, 0.1396263F, 0.1396263F, 0.0F);
			setRotation(righthand, 0.1396263F, -0.1396263F, 0.0F);
		}
		else if (woodhammer.getArmState() == 1) {
			// Hands move in to x ±30 at pivot height 0 and turn a quarter turn (1.5708 rad) in X
			// and Z, with Z opposite per side; the Y angle is not written and keeps its earlier
			// value.
			righthand.field_78800_c = -30.0F;
			righthand.field_78797_d = 0.0F;
			righthand.field_78798_e = 0.0F;
			righthand.field_78795_f = -1.5708F;
			righthand.field_78808_h = -1.5708F;

			lefthand.field_78800_c = 30.0F;
			lefthand.field_78797_d = 0.0F;
			lefthand.field_78798_e = 0.0F;
			lefthand.field_78795_f = -1.5708F;
			lefthand.field_78808_h = 1.5708F;
		}
		else if (woodhammer.getArmState() == 2) {
			// The same pose as state 1 plus a 1.5 jitter; at 5π/10 per tick x repeats every 4
			// ticks, y every 1.6 and z every 2.4, far faster than idle, and both hands share one
			// phase so they shake together.
			righthand.field_78800_c = MathHelper.func_76134_b(ageInTicks * 5.0f * (float) Math.PI / 10.0F) * 1.5F - 30.0F;
			righthand.field_78797_d = MathHelper.func_76126_a(ageInTicks * 5.0f * (float) Math.PI / 4.0F) * 1.5F;
			righthand.field_78798_e = MathHelper.func_76134_b(ageInTicks * 5.0f * (float) Math.PI / 6.0F) * 1.5F;
			righthand.field_78795_f = -1.5708F;
			righthand.field_78808_h = -1.5708F;

			lefthand.field_78800_c = MathHelper.func_76134_b(ageInTicks * 5.0f * (float) Math.PI / 10.0F) * 1.5F + 30.0F;
			lefthand.field_78797_d = MathHelper.func_76126_a(ageInTicks * 5.0f * (float) Math.PI / 4.0F) * 1.5F;
			lefthand.field_78798_e = MathHelper.func_76134_b(ageInTicks * 5.0f * (float) Math.PI / 6.0F) * 1.5F;
			lefthand.field_78795_f = -1.5708F;
			lefthand.field_78808_h = 1.5708F;
		}
		else if (woodhammer.getArmState() == 3) {
			// Hands circle around the body on opposite sides
			lefthand.field_78800_c = MathHelper.func_76134_b((float) (0.5D * Math.PI * ageInTicks)) * 30.0F;
			// The orbit angle advances 0.5π per tick, so a full circle of radius 30 takes 4 ticks;
			// y swings 20 around -10, from -30 to 10, every 15 ticks (2π/15 per tick).
			lefthand.field_78797_d = MathHelper.func_76134_b((float) (Math.PI / 30.0D * ageInTicks * 4.0D)) * 20.0F - 10.0F;
			lefthand.field_78798_e = -MathHelper.func_76126_a((float) (0.5D * Math.PI * ageInTicks)) * 30.0F;
			// Pitch grows with the orbit angle and is not wrapped; it is offset by -π/2 here and
			// +π/2 on the right, so at ageInTicks 1 the left angle is 0 and the right is π.
			lefthand.field_78795_f = (float) (0.5D * Math.PI * ageInTicks - 0.5D * Math.PI);
			lefthand.field_78808_h = 1.5708F;

			// Adding π to every phase puts the right hand opposite the left: at ageInTicks 0 the
			// left is at x 30, y 10 and the right at x -30, y -30.
			righthand.field_78800_c = MathHelper.func_76134_b((float) (Math.PI + 0.5D * Math.PI * ageInTicks)) * 30.0F;
			righthand.field_78797_d = MathHelper.func_76134_b((float) (Math.PI + Math.PI / 30.0D * ageInTicks * 4.0D)) * 20.0F - 10.0F;
			righthand.field_78798_e = -MathHelper.func_76126_a((float) (Math.PI + 0.5D * Math.PI * ageInTicks)) * 30.0F;
			righthand.field_78795_f = (float) (0.5D * Math.PI * ageInTicks + 0.5D * Math.PI);
			righthand.field_78808_h = 1.5708F;
		}
		else if (woodhammer.getArmState() == 4) {
			// Static version of the state 1 position; only the Z angle is written, so X and Y keep
			// earlier values, e.g. the last spinning pitch if state 3 came before.
			righthand.field_78800_c = -30.0F;
			righthand.field_78797_d = 0.0F;
			righthand.field_78798_e = 0.0F;
			righthand.field_78808_h = -1.5708F;

			lefthand.field_78800_c = 30.0F;
			lefthand.field_78797_d = 0.0F;
			lefthand.field_78798_e = 0.0F;
			lefthand.field_78808_h = 1.5708F;
		}
		else if (woodhammer.getArmState() == 5 || woodhammer.getArmState() == 6 || woodhammer.getArmState() == 7) {
			// States 5 to 7 share one motion and differ only in the hands setShowModel hides. Each
			// hand has its own periods (right x every 2.4 ticks, left x every 3.2), so they jitter
			// out of step, with z pinned to 0.
			righthand.field_78800_c = MathHelper.func_76134_b(ageInTicks * 5.0f * (float) Math.PI / 6.0F) * 1.5F - 30.0F;
			righthand.field_78797_d = MathHelper.func_76126_a(ageInTicks * 5.0f * (float) Math.PI / 4.0F) * 1.5F;
			righthand.field_78798_e = 0.0F;
			righthand.field_78808_h = -1.5708F;

			lefthand.field_78800_c = MathHelper.func_76134_b(ageInTicks * 5.0f * (float) Math.PI / 8.0F) * 1.5F + 30.0F;
			lefthand.field_78797_d = MathHelper.func_76126_a(ageInTicks * 5.0f * (float) Math.PI / 7.0F) * 1.5F;
			lefthand.field_78798_e = 0.0F;
			lefthand.field_78808_h = 1.5708F;
		}
		else if (woodhammer.getArmState() == 8) {
			righthand.field_78800_c = -48.0F;
			// y runs from -39 to 13, and the left hand negates the sine, so when the right is at
			// 13 the left is at -39; one cycle takes 16/5.5 ≈ 2.9 ticks.
			righthand.field_78797_d = MathHelper.func_76126_a(ageInTicks * 5.5f * (float) Math.PI / 8.0F) * 26.0F - 13.0F;
			righthand.field_78798_e = 0.0F;

			lefthand.field_78800_c = 48.0F;
			lefthand.field_78797_d = -MathHelper.func_76126_a(ageInTicks * 5.5f * (float) Math.PI / 8.0F) * 26.0F - 13.0F;
			lefthand.field_78798_e = 0.0F;

			// Unlike states 4 to 7, this sets all three angles, with a quarter turn in Z opposite
			// per side.
			setRotation(righthand, 0.1396263F, -0.1396263F, -1.5708F);
			setRotation(lefthand, 0.1396263F, 0.1396263F, 1.5708F);
		}

		// The head state moves the leaf layers, not the head part; state 0 snaps all four back to
		// leaf's pivot, and any value other than 0 to 2 leaves the last offsets in place.
		if (woodhammer.getHeadState() == 0) {
			this.leaf1.func_78793_a(0.0F, 0.0F, 0.0F);
			this.leaf2.func_78793_a(0.0F, 0.0F, 0.0F);
			this.leaf3.func_78793_a(0.0F, 0.0F, 0.0F);
			this.leaf4.func_78793_a(0.0F, 0.0F, 0.0F);
		}
		else if (woodhammer.getHeadState() == 1) {
			// Each layer wobbles by 1.5 on every axis with its own period; leaf1's x, for
			// instance, advances π per tick and repeats every 2 ticks.
			float amount = 1.5F;

			this.leaf1.func_78793_a(MathHelper.func_76134_b(ageInTicks * 5.0f * (float) Math.PI / 5.0F) * amount, MathHelper.func_76134_b(ageInTicks * 5.0f * (float) Math.PI / 9.0F) * amount, MathHelper.func_76134_b(ageInTicks * 5.0f * (float) Math.PI / 11.0F) * amount);
			this.leaf2.func_78793_a(MathHelper.func_76134_b(ageInTicks * 5.0f * (float) Math.PI / 10.0F) * amount, MathHelper.func_76134_b(ageInTicks * 5.0f * (float) Math.PI / 7.0F) * amount, MathHelper.func_76134_b(ageInTicks * 5.0f * (float) Math.PI / 6.0F) * amount);
			this.leaf3.func_78793_a(MathHelper.func_76126_a(ageInTicks * 5.0f * (float) Math.PI / 9.0F) * amount, MathHelper.func_76126_a(ageInTicks * 5.0f * (float) Math.PI / 4.0F) * amount, MathHelper.func_76126_a(ageInTicks * 5.0f * (float) Math.PI / 7.0F) * amount);
			this.leaf4.func_78793_a(MathHelper.func_76126_a(ageInTicks * 5.0f * (float) Math.PI / 8.0F) * amount, MathHelper.func_76126_a(ageInTicks * 5.0f * (float) Math.PI / 12.0F) * amount, MathHelper.func_76126_a(ageInTicks * 5.0f * (float) Math.PI / 9.0F) * amount);
		}
		else if (woodhammer.getHeadState() == 2) {
			// Offsets of ±20 sideways but only ±4 vertically (amount / 5) spread the layers apart
			// while keeping them near their heights.
			float amount = 20.0F;

			this.leaf1.func_78793_a(MathHelper.func_76134_b(ageInTicks * 5.0f * (float) Math.PI / 5.0F) * amount, MathHelper.func_76134_b(ageInTicks * 5.0f * (float) Math.PI / 9.0F) * amount / 5.0F, MathHelper.func_76134_b(ageInTicks * 5.0f * (float) Math.PI / 11.0F) * amount);
			this.leaf2.func_78793_a(MathHelper.func_76134_b(ageInTicks * 5.0f * (float) Math.PI / 10.0F) * amount, MathHelper.func_76134_b(ageInTicks * 5.0f * (float) Math.PI / 7.0F) * amount / 5.0F, MathHelper.func_76134_b(ageInTicks * 5.0f * (float) Math.PI / 6.0F) * amount);
			this.leaf3.func_78793_a(MathHelper.func_76126_a(ageInTicks * 5.0f * (float) Math.PI / 9.0F) * amount, MathHelper.func_76126_a(ageInTicks * 5.0f * (float) Math.PI / 4.0F) * amount / 5.0F, MathHelper.func_76126_a(ageInTicks * 5.0f * (float) Math.PI / 7.0F) * amount);
			this.leaf4.func_78793_a(MathHelper.func_76126_a(ageInTicks * 5.0f * (float) Math.PI / 8.0F) * amount, MathHelper.func_76126_a(ageInTicks * 5.0f * (float) Math.PI / 12.0F) * amount / 5.0F, MathHelper.func_76126_a(ageInTicks * 5.0f * (float) Math.PI / 9.0F) * amount);
		}

		// Body shake
		if (woodhammer.getBodyState() == 0) {
			body.func_78793_a(0.0F, -6.0F, 0.0F);
		}

		else if (woodhammer.getBodyState() == 1) {
			float amount = 1.5F;

			// Writes y as 0 rather than the -6 used by state 0, so while shaking the body also
			// sits 6 units further along +y; body states other than 0 and 1 keep the last
			// position.
			body.func_78793_a(MathHelper.func_76134_b(ageInTicks * 5.0f * (float) Math.PI / 8.0F) * amount, 0.0F, MathHelper.func_76134_b(ageInTicks * 5.0f * (float) Math.PI / 12.0F) * amount);
		}
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// leaf draws nothing itself, so the leaf layers and fingers appear only because the
		// constructor attached them to leaf and the hands.
		body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		leaf.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		righthand.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		lefthand.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		leg3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		leg4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Writes all three angles at once; states 0 and 8 use it to overwrite every angle, unlike
	 * branches that assign single angle fields.
	 */
	public void setRotation(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
