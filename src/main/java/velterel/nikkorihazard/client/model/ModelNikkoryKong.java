/*
 * Builds an eight-part mesh on a 128 by 64 texture and poses it each frame from an
 * EntityNikkoryKong's movement, age and arm state. The constructor sets each box, pivot and
 * starting angle, tilting body and sholder forward. func_225597_a_ turns both head parts together,
 * swings the legs, and picks an arm pose for getArmState values 0 to 3. func_225598_a_ then draws
 * every part with the same stack, buffer, light and overlay.
 */
package velterel.nikkorihazard.client.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.EntityNikkoryKong;

@OnlyIn(value = Dist.CLIENT)
public class ModelNikkoryKong extends EntityModel<EntityNikkoryKong> {
	/**
	 * head2 shares head's pivot and gets identical angles and pivots in the pose method, so the
	 * two boxes move as one.
	 */
	ModelRenderer head2;
	ModelRenderer head;
	ModelRenderer body;
	ModelRenderer rightarm;
	ModelRenderer leftarm;
	ModelRenderer rightleg;
	ModelRenderer leftleg;
	ModelRenderer sholder;

	public ModelNikkoryKong() {
		field_78090_t = 128;
		field_78089_u = 64;

		head2 = new ModelRenderer(this, 76, 0);
		// The head2 box spans y -10 to -8 against the head's -8 to 0, so it sits as a thin 6 by 6
		// layer on top of the head.
		head2.func_228300_a_(-3.0F, -10.0F, -3.0F, 6.0F, 2.0F, 6.0F);
		head2.func_78793_a(0.0F, 10.0F, -6.0F);
		head2.func_78787_b(128, 64);
		head2.field_78809_i = true;
		setRotation(head2, 0.0F, 0.0F, 0.0F);
		head = new ModelRenderer(this, 0, 0);
		head.func_228300_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F);
		head.func_78793_a(0.0F, 10.0F, -6.0F);
		head.func_78787_b(128, 64);
		head.field_78809_i = true;
		setRotation(head, 0.0F, 0.0F, 0.0F);
		body = new ModelRenderer(this, 0, 16);
		body.func_228300_a_(-4.0F, -12.0F, -2.0F, 8.0F, 12.0F, 4.0F);
		// Body and sholder share pivot (0, 17, 3) and the same pi/4 (45 degree) tilt, so the
		// shoulder block stays fixed to the body; the pose method never changes either part.
		body.func_78793_a(0.0F, 17.0F, 3.0F);
		body.func_78787_b(128, 64);
		body.field_78809_i = true;
		setRotation(body, 0.7853981633974483F, 0.0F, 0.0F);
		rightarm = new ModelRenderer(this, 35, 0);
		rightarm.func_228300_a_(-5.0F, -2.0F, -2.5F, 5.0F, 18.0F, 5.0F);
		// Arm pivots stay at (-6, 8, -3) and (6, 8, -3); the pose method moves only the head
		// pivots.
		rightarm.func_78793_a(-6.0F, 8.0F, -3.0F);
		rightarm.func_78787_b(128, 64);
		rightarm.field_78809_i = true;
		setRotation(rightarm, 0.0F, 0.0F, 0.0F);
		leftarm = new ModelRenderer(this, 55, 0);
		leftarm.func_228300_a_(0.0F, -2.0F, -2.5F, 5.0F, 18.0F, 5.0F);
		leftarm.func_78793_a(6.0F, 8.0F, -3.0F);
		leftarm.func_78787_b(128, 64);
		leftarm.field_78809_i = true;
		setRotation(leftarm, 0.0F, 0.0F, 0.0F);
		rightleg = new ModelRenderer(this, 0, 41);
		rightleg.func_228300_a_(-2.0F, 0.0F, -2.0F, 4.0F, 7.0F, 4.0F);
		rightleg.func_78793_a(-3.0F, 17.0F, 4.0F);
		rightleg.func_78787_b(128, 64);
		rightleg.field_78809_i = true;
		setRotation(rightleg, 0.0F, 0.0F, 0.0F);
		leftleg = new ModelRenderer(this, 16, 41);
		leftleg.func_228300_a_(-2.0F, 0.0F, -2.0F, 4.0F, 7.0F, 4.0F);
		leftleg.func_78793_a(3.0F, 17.0F, 4.0F);
		leftleg.func_78787_b(128, 64);
		leftleg.field_78809_i = true;
		setRotation(leftleg, 0.0F, 0.0F, 0.0F);
		sholder = new ModelRenderer(this, 35, 38);
		sholder.func_228300_a_(-6.0F, -12.0F, -1.0F, 12.0F, 9.0F, 5.0F);
		sholder.func_78793_a(0.0F, 17.0F, 3.0F);
		sholder.func_78787_b(128, 64);
		sholder.field_78809_i = true;
		setRotation(sholder, 0.7853981633974483F, 0.0F, 0.0F);
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		head2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		rightarm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		leftarm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		rightleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		leftleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		sholder.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	}

	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	@Override
	public void func_225597_a_(EntityNikkoryKong entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

		// 0.017453292 is pi/180, converting degrees to radians; a headPitch of 30 gives about
		// 0.524.
		this.head.field_78795_f = headPitch * 0.017453292F;
		this.head.field_78796_g = netHeadYaw * 0.017453292F;
		this.head2.field_78795_f = headPitch * 0.017453292F;
		this.head2.field_78796_g = netHeadYaw * 0.017453292F;

		// Legs mirror each other through opposite signs; multiplying by 1.0 leaves the value
		// unchanged.
		this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing) * -1.0F * limbSwingAmount;
		this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing) * 1.0F * limbSwingAmount;
		EntityNikkoryKong entity = entityIn;
		// An arm state outside 0 to 3 matches no branch, so the arms and head keep whatever values
		// the last matching call left.
		if (entity.getArmState() == 0) {
			// In state 0 each arm takes the sign opposite the leg on its side, e.g. left leg -0.3
			// and left arm 0.3 for the same term and amount; z angles and head pivots are reset
			// because states 1 to 3 change them.
			this.leftarm.field_78795_f = MathHelper.func_76134_b(limbSwing) * 1.0F * limbSwingAmount;
			this.rightarm.field_78795_f = MathHelper.func_76134_b(limbSwing) * -1.0F * limbSwingAmount;
			this.leftarm.field_78808_h = 0.0F;
			this.rightarm.field_78808_h = 0.0F;
			this.head.func_78793_a(0.0F, 10.0F, -6.0F);
			this.head2.func_78793_a(0.0F, 10.0F, -6.0F);

		} else if (entity.getArmState() == 1) {
			// State 1 holds the arms still at about 150 degrees (2.61799 rad), spread 15 degrees
			// (0.261799 rad) apart in z with opposite signs.
			this.leftarm.field_78795_f = 2.61799F;
			this.rightarm.field_78795_f = 2.61799F;
			this.leftarm.field_78808_h = -0.261799F;
			this.rightarm.field_78808_h = 0.261799F;
			this.head.func_78793_a(0.0F, 10.0F, -6.0F);
			this.head2.func_78793_a(0.0F, 10.0F, -6.0F);

		} else if (entity.getArmState() == 2) {
			// States 2 and 3 hold the arms at pi and wobble their z angles by up to 0.406333 in
			// opposite directions; state 3 runs the wobble three times as fast.
			this.leftarm.field_78795_f = (float) Math.PI;
			this.rightarm.field_78795_f = (float) Math.PI;
			this.leftarm.field_78808_h = -MathHelper.func_76134_b(ageInTicks) * 0.406333F;
			this.rightarm.field_78808_h = MathHelper.func_76134_b(ageInTicks) * 0.406333F;
			this.head.func_78793_a(0.0F, 10.0F, -6.0F);
			this.head2.func_78793_a(0.0F, 10.0F, -6.0F);

		} else if (entity.getArmState() == 3) {
			this.leftarm.field_78795_f = (float) Math.PI;
			this.rightarm.field_78795_f = (float) Math.PI;
			this.leftarm.field_78808_h = -MathHelper.func_76134_b(ageInTicks * 3.0F) * 0.406333F;
			this.rightarm.field_78808_h = MathHelper.func_76134_b(ageInTicks * 3.0F) * 0.406333F;
			// State 3 also moves the head pivot around its rest point (0, 10, -6) by up to 3 in x,
			// 3 in y and 4 in z, each at its own rate. head2 gets the same point so the pair stays
			// stacked, and the other states put it back.
			this.head.func_78793_a(MathHelper.func_76134_b(ageInTicks * 1.2F) * 3.0F, MathHelper.func_76126_a(ageInTicks * 1.8F) * 3.0F + 10.0F, MathHelper.func_76134_b(ageInTicks * 3.5F) * 4.0F - 6.0F);
			this.head2.func_78793_a(MathHelper.func_76134_b(ageInTicks * 1.2F) * 3.0F, MathHelper.func_76126_a(ageInTicks * 1.8F) * 3.0F + 10.0F, MathHelper.func_76134_b(ageInTicks * 3.5F) * 4.0F - 6.0F);
		}
	}
}
