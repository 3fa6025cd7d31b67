/*
 * Builds a six-part humanoid mesh on a 128 by 128 texture and poses it each frame before drawing.
 * The constructor fixes each part's box, pivot and starting angles. func_225597_a_ then writes
 * angles, and in one case pivots, from the entity's movement, age and type: an
 * EntityWickedSkeleton, an EntityNikkoriZombie, or any other monster. func_225598_a_ draws every
 * part with the same stack, buffer, light and overlay. Values written to the parts persist between
 * calls, so a pose that moves a part must be undone by a later branch.
 */
package velterel.nikkorihazard.client.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.EntityNikkoriZombie;
import velterel.nikkorihazard.entity.EntityWickedSkeleton;

@OnlyIn(value = Dist.CLIENT)
public class ModelNikkoriZombie<T extends MonsterEntity> extends EntityModel<T> {

	/**
	 * Package-private fields shared by the constructor and the pose method; the attack pose
	 * rewrites the arm and leg pivots, so these are not fixed after construction.
	 */
	ModelRenderer head;
	ModelRenderer body;
	ModelRenderer rightarm;
	ModelRenderer leftarm;
	ModelRenderer rightleg;
	ModelRenderer leftleg;

	public ModelNikkoriZombie() {
		// Both sheet dimensions are 128, matching the func_78787_b(128, 128) call on every part;
		// UV origins such as (33, 30) index into this sheet.
		field_78090_t = 128;
		field_78089_u = 128;

		head = new ModelRenderer(this, 0, 0);
		head.func_228300_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F);
		// Head and body share the pivot (0, -8, 0), so the head box, which spans y -8 to 0, sits
		// directly above the body box that starts at y 0.
		head.func_78793_a(0.0F, -8.0F, 0.0F);
		head.func_78787_b(128, 128);
		head.field_78809_i = true;
		setRotation(head, 0.0F, 0.0F, 0.0F);
		body = new ModelRenderer(this, 32, 0);
		body.func_228300_a_(-7.0F, 0.0F, -5.0F, 14.0F, 20.0F, 10.0F);
		body.func_78793_a(0.0F, -8.0F, 0.0F);
		body.func_78787_b(128, 128);
		body.field_78809_i = true;
		setRotation(body, 0.0F, 0.0F, 0.0F);
		rightarm = new ModelRenderer(this, 33, 30);
		rightarm.func_228300_a_(-5.0F, -2.0F, -2.0F, 6.0F, 17.0F, 6.0F);
		// These arm pivots, and the leg pivots below, are the values the non-attacking zombie
		// branch restores after the attack pose moves them.
		rightarm.func_78793_a(-8.0F, -6.0F, -1.0F);
		rightarm.func_78787_b(128, 128);
		rightarm.field_78809_i = true;
		setRotation(rightarm, 0.0F, 0.0F, 0.0F);
		leftarm = new ModelRenderer(this, 56, 30);
		leftarm.func_228300_a_(-1.0F, -2.0F, -2.0F, 6.0F, 17.0F, 6.0F);
		leftarm.func_78793_a(8.0F, -6.0F, -1.0F);
		leftarm.func_78787_b(128, 128);
		leftarm.field_78809_i = true;
		setRotation(leftarm, 0.0F, 0.0F, 0.0F);
		rightleg = new ModelRenderer(this, 0, 16);
		rightleg.func_228300_a_(-3.0F, 0.0F, -3.0F, 6.0F, 12.0F, 6.0F);
		rightleg.func_78793_a(-3.0F, 12.0F, 0.0F);
		rightleg.func_78787_b(128, 128);
		rightleg.field_78809_i = true;
		setRotation(rightleg, 0.0F, 0.0F, 0.0F);
		// Both legs use the UV origin (0, 16), so they read the same texture region.
		leftleg = new ModelRenderer(this, 0, 16);
		leftleg.func_228300_a_(-3.0F, 0.0F, -3.0F, 6.0F, 12.0F, 6.0F);
		leftleg.func_78793_a(3.0F, 12.0F, 0.0F);
		leftleg.func_78787_b(128, 128);
		leftleg.field_78809_i = true;
		setRotation(leftleg, 0.0F, 0.0F, 0.0F);
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		rightarm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		leftarm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		rightleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		leftleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	}

	/**
	 * Writes all three angle fields in one call; the constructor uses it to zero every part's
	 * angles.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	@Override
	public void func_225597_a_(MonsterEntity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

		// Dividing by 180/pi converts degrees to radians, e.g. a netHeadYaw of 90 gives about
		// 1.571.
		this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
		this.head.field_78795_f = headPitch / (180F / (float) Math.PI);

		// The legs take the same product with opposite signs, so they mirror each other; with
		// limbSwingAmount 0.4 and a term of 1 the left leg is -0.4 and the right 0.4.
		this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;

		if (entityIn instanceof EntityWickedSkeleton) {
			EntityWickedSkeleton skeleton = (EntityWickedSkeleton) entityIn;
			if (skeleton.isArmsRaised()) {
				// The arms-raised pose holds both arms near -1.462 rad with a ±0.25 wobble, half a
				// cycle apart, so each stays between about -1.712 and -1.212.
				this.leftarm.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.6662F) * 0.25F - 1.462F;
				this.rightarm.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.6662F + (float) Math.PI) * 0.25F - 1.462F;
			} else {
				// The factors 2.0 and 0.5 cancel, so each arm angle is the term times
				// limbSwingAmount; the + PI phase keeps the right arm half a cycle from the left.
				this.rightarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F;
				this.leftarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
			}
		} else if (entityIn instanceof EntityNikkoriZombie) {
			EntityNikkoriZombie entity = (EntityNikkoriZombie) entityIn;
			if (entity.getAttackState()) {
				// spin the whole body around while attacking
				float r1 = 1.0471975511965976F * ageInTicks;
				this.leftarm.field_78795_f = -r1 + (float) Math.PI;
				this.rightarm.field_78795_f = r1 + (float) Math.PI;
				// The arms take opposite z angles of -pi/2 and pi/2 and opposite offsets from pi
				// on field_78795_f, so they mirror each other across the body.
				this.leftarm.field_78808_h = -(float) Math.PI / 2F;
				this.rightarm.field_78808_h = (float) Math.PI / 2F;
				this.body.field_78796_g = r1;
				this.rightleg.field_78796_g = r1;
				this.leftleg.field_78796_g = r1;
				// Pivots move here, not just angles: the arms use -r1 and -r1 + pi at radius 8,
				// the legs the same phases at radius 3, so each left part stays half a cycle from
				// its right partner.
				rightarm.field_78800_c = MathHelper.func_76134_b(-r1) * 8.0F;
				rightarm.field_78797_d = -3.0F;
				rightarm.field_78798_e = MathHelper.func_76126_a(-r1) * 8.0F;
				leftarm.field_78800_c = MathHelper.func_76134_b(-r1 + (float) Math.PI) * 8.0F;
				leftarm.field_78797_d = -3.0F;
				leftarm.field_78798_e = MathHelper.func_76126_a(-r1 + (float) Math.PI) * 8.0F;
				rightleg.field_78800_c = MathHelper.func_76134_b(-r1) * 3.0F;
				rightleg.field_78798_e = MathHelper.func_76126_a(-r1) * 3.0F;
				leftleg.field_78800_c = MathHelper.func_76134_b(-r1 + (float) Math.PI) * 3.0F;
				leftleg.field_78798_e = MathHelper.func_76126_a(-r1 + (float) Math.PI) * 3.0F;
			} else {
				// Everything the attack pose changes is put back here: y and z angles to 0 and
				// pivots to the constructor values; without this, a zombie that stops attacking
				// would keep its last spun pose.
				this.body.field_78796_g = 0.0F;
				this.rightarm.field_78796_g = 0.0F;
				this.leftarm.field_78796_g = 0.0F;
				this.rightarm.field_78808_h = 0.0F;
				this.leftarm.field_78808_h = 0.0F;
				this.rightleg.field_78796_g = 0.0F;
				this.leftleg.field_78796_g = 0.0F;
				this.leftarm.func_78793_a(8.0F, -6.0F, -1.0F);
				this.rightarm.func_78793_a(-8.0F, -6.0F, -1.0F);
				this.leftleg.func_78793_a(3.0F, 12.0F, 0.0F);
				this.rightleg.func_78793_a(-3.0F, 12.0F, 0.0F);
				this.rightarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F;
				this.leftarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
			}
		} else {
			// Monsters of neither type get the same walking arm swing as the non-attacking
			// branches.
			this.rightarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F;
			this.leftarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
		}
	}

}
