/*
 * Builds a client model for EntityMrNikkoriWasp from parent-child ModelRenderer trees on a 128 by
 * 128 texture and animates it every frame. The sting and both wings are children of body, and arms
 * holds arms_rotation, which holds arms_flipped. Because of this, func_225598_a_ draws only the
 * seven roots, and each root draws its children with it. func_225597_a_ uses entity.isArmsRaised()
 * to choose between the folded arms group and the two separate arms. It also swings the arms and
 * legs from limbSwing, turns the head from the look angles, and flaps the wings from ageInTicks,
 * faster when entity.func_233570_aj_() is false.
 */
package velterel.nikkorihazard.client.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.EntityMrNikkoriWasp;

@OnlyIn(Dist.CLIENT)
public class ModelMrNikkoriWasp extends EntityModel<EntityMrNikkoriWasp> {
	
	/**
	 * The seven roots are head, body, arms, left_arm, right_arm, left_leg and right_leg; the other
	 * five are reached only through their parents.
	 */
	private final ModelRenderer head;
	private final ModelRenderer body;
	private final ModelRenderer sting;
	private final ModelRenderer rightwing;
	private final ModelRenderer leftwing;
	private final ModelRenderer arms;
	private final ModelRenderer arms_rotation;
	private final ModelRenderer arms_flipped;
	private final ModelRenderer left_arm;
	private final ModelRenderer right_arm;
	private final ModelRenderer left_leg;
	private final ModelRenderer right_leg;

	public ModelMrNikkoriWasp() {
		this.field_78090_t = 128;
		this.field_78089_u = 128;

		this.head = new ModelRenderer(this);
		this.head.func_78793_a(0.0F, 0.0F, 0.0F);
		// The head box spans y -10 to 0 above its pivot, so its base meets the top of the body at
		// y 0.
		this.head.func_78784_a(28, 39).func_228303_a_(-4.0F, -10.0F, -4.0F, 8.0F, 10.0F, 8.0F, 0.0F, false);

		this.body = new ModelRenderer(this);
		this.body.func_78793_a(0.0F, 18.0F, 0.0F);
		// The body pivot is 18 down and its box spans -18 to 0 from there, so it covers model y 0
		// to 18. The 0.25 grows each face outward.
		this.body.func_78784_a(0, 39).func_228303_a_(-4.0F, -18.0F, -3.0F, 8.0F, 18.0F, 6.0F, 0.25F, false);

		this.sting = new ModelRenderer(this);
		// Relative to body, this pivot lies at model y 10. The -0.5236 pitch (about -30 degrees)
		// tilts the whole sting.
		this.sting.func_78793_a(0.0F, -8.0F, 1.0F);
		this.body.func_78792_a(this.sting);
		this.setRotationAngle(this.sting, -0.5236F, 0.0F, 0.0F);
		this.sting.func_78784_a(0, 0).func_228303_a_(-4.0F, -3.0F, 1.0F, 8.0F, 8.0F, 15.0F, 0.0F, false);
		// The 2 by 2 by 6 tip starts at z 16, where the 15-deep main box (z 1 to 16) ends. It is
		// centred on the main box: both span x around 0, and in y the main box runs -3 to 5 and
		// the tip 0 to 2, both centred on 1.
		this.sting.func_78784_a(66, 63).func_228303_a_(-1.0F, 0.0F, 16.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);

		this.rightwing = new ModelRenderer(this);
		// Both wings pivot at (0,-14,2) on body. Each box has zero depth, giving a flat 24 by 8
		// plane; the right spans x -3 to 21 and the left x -21 to 3, mirroring each other.
		this.rightwing.func_78793_a(0.0F, -14.0F, 2.0F);
		this.body.func_78792_a(this.rightwing);
		// The ±0.2618 yaw (15 degrees) is overwritten every frame in func_225597_a_; only the
		// ±0.5236 roll set here carries through.
		this.setRotationAngle(this.rightwing, 0.0F, -0.2618F, -0.5236F);
		this.rightwing.func_78784_a(0, 31).func_228303_a_(-3.0F, -4.0F, 1.0F, 24.0F, 8.0F, 0.0F, 0.0F, false);

		this.leftwing = new ModelRenderer(this);
		this.leftwing.func_78793_a(0.0F, -14.0F, 2.0F);
		this.body.func_78792_a(this.leftwing);
		this.setRotationAngle(this.leftwing, 0.0F, 0.2618F, 0.5236F);
		this.leftwing.func_78784_a(0, 23).func_228303_a_(-21.0F, -4.0F, 1.0F, 24.0F, 8.0F, 0.0F, 0.0F, false);

		this.arms = new ModelRenderer(this);
		this.arms.func_78793_a(0.0F, 3.5F, 0.0F);


		this.arms_rotation = new ModelRenderer(this);
		// arms_rotation pivots 8.65 units forward of arms and is pitched -0.7505 radians (about
		// -43 degrees), which tilts the whole folded group.
		this.arms_rotation.func_78793_a(0.0F, -2.0F, -8.65F);
		this.arms.func_78792_a(this.arms_rotation);
		this.setRotationAngle(this.arms_rotation, -0.7505F, 0.0F, 0.0F);
		this.arms_rotation.func_78784_a(44, 65).func_228303_a_(-8.0F, -6.0F, 3.95F, 4.0F, 8.0F, 4.0F, 0.0F, false);
		// The middle box spans x -4 to 4 and joins the forearm box at x -8 to -4 to the one in
		// arms_flipped at x 4 to 8.
		this.arms_rotation.func_78784_a(0, 63).func_228303_a_(-4.0F, -2.0F, 3.95F, 8.0F, 4.0F, 4.0F, 0.0F, false);

		this.arms_flipped = new ModelRenderer(this);
		// The pivot 24 down offsets the box's y of -30 to -22, placing it at -6 to 2 inside
		// arms_rotation. That is the same span as the first forearm box, but at x 4 to 8 instead
		// of -8 to -4.
		this.arms_flipped.func_78793_a(0.0F, 24.0F, 0.0F);
		this.arms_rotation.func_78792_a(this.arms_flipped);
		this.arms_flipped.func_78784_a(64, 18).func_228303_a_(4.0F, -30.0F, 3.95F, 4.0F, 8.0F, 4.0F, 0.0F, false);

		this.left_arm = new ModelRenderer(this);
		this.left_arm.func_78793_a(5.0F, 2.0F, 0.0F);
		this.left_arm.func_78784_a(60, 30).func_228303_a_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);

		this.right_arm = new ModelRenderer(this);
		this.right_arm.func_78793_a(-5.0F, 2.0F, 0.0F);
		this.right_arm.func_78784_a(28, 57).func_228303_a_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);

		this.left_leg = new ModelRenderer(this);
		// Leg pivots at y 16 with 8-tall boxes reach y 24, overlapping the body's bottom (16 to
		// 18).
		this.left_leg.func_78793_a(2.0F, 16.0F, 0.0F);
		this.left_leg.func_78784_a(56, 53).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 8.0F, 4.0F, 0.0F, false);

		this.right_leg = new ModelRenderer(this);
		this.right_leg.func_78793_a(-2.0F, 16.0F, 0.0F);
		this.right_leg.func_78784_a(48, 18).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 8.0F, 4.0F, 0.0F, false);
	}

	@Override
	public void func_225597_a_(EntityMrNikkoriWasp entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Defaults show the folded group and hide the separate arms. Both are set every frame, so
		// a change in isArmsRaised() in either direction takes effect on the next frame.
		this.arms.field_78806_j = true;
		this.left_arm.field_78806_j = false;
		this.right_arm.field_78806_j = false;

		if(entity.isArmsRaised()) {
			this.arms.field_78806_j = false;
			this.left_arm.field_78806_j = true;
			this.right_arm.field_78806_j = true;
		}
		float PI = (float) Math.PI;
		if(entity.isArmsRaised()) {
			// Pitch is zeroed so no walking swing carries into the raised pose. Roll waves around
			// -π/2 for the left arm and +π/2 for the right, with amplitude π/6. At ageInTicks 0,
			// cos is 1, so the left roll is π/6 - π/2 = -π/3 (about -1.047) and the right is +π/3.
			// The left ranges over -2π/3 to -π/3. cos(ageInTicks × 2) repeats every π ticks.
			this.left_arm.field_78795_f = 0.0F;
			this.right_arm.field_78795_f = 0.0F;
			this.left_arm.field_78808_h = MathHelper.func_76134_b(ageInTicks * 2.0F) * (PI / 6.0F) - PI / 2;
			this.right_arm.field_78808_h = -MathHelper.func_76134_b(ageInTicks * 2.0F) * (PI / 6.0F) + PI / 2;
		} else {
			// Roll is cleared so a raised pose does not linger. The factor 2.0 × 0.5 makes the arm
			// swing amplitude equal to limbSwingAmount radians, and the +π on the left arm puts it
			// opposite the right.
			this.left_arm.field_78808_h = 0.0F;
			this.right_arm.field_78808_h = 0.0F;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
		}

		// π/180 turns degrees into radians, the same factor ModelMaskedMerchant writes as
		// 0.017453292.
		this.head.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
		this.head.field_78795_f = headPitch * ((float) Math.PI / 180F);

		// 1.4 × 0.5 gives a leg amplitude of 0.7 × limbSwingAmount. The left leg has no π shift
		// but the left arm does, so each arm swings against the leg on its side. With limbSwing 0
		// and amount 1: left leg 0.7, right leg -0.7, left arm -1, right arm 1.
		this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;
		this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount * 0.5F;

		// Adding 0.4245329 to the scaled cosine keeps the left yaw between 0 and about 0.849
		// radians and the right between about -0.849 and 0; both close to 0 when cos is -1. When
		// func_233570_aj_() is false the phase advances 4 per tick (period about 1.57 ticks);
		// otherwise it advances 0.7 (about 8.98 ticks).
		if(!entity.func_233570_aj_()) {
			this.leftwing.field_78796_g = MathHelper.func_76134_b(ageInTicks * 4) * 0.4245329F + 0.4245329F;
			this.rightwing.field_78796_g = -MathHelper.func_76134_b(ageInTicks * 4) * 0.4245329F - 0.4245329F;
		} else {
			this.leftwing.field_78796_g = MathHelper.func_76134_b(ageInTicks * 0.7F) * 0.4245329F + 0.4245329F;
			this.rightwing.field_78796_g = -MathHelper.func_76134_b(ageInTicks * 0.7F) * 0.4245329F - 0.4245329F;
		}
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Colour and alpha are passed through to every root, unlike the other two models. Children
		// are drawn through their roots, so any new root part needs its own line here or it will
		// not appear.
		this.head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		this.body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		this.arms.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		this.left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		this.right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		this.left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		this.right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);}

	/**
	 * The constructor uses it for the fixed angles; func_225597_a_ writes the angle fields
	 * directly.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
