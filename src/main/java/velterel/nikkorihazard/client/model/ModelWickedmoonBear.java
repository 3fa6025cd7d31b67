/*
 * Builds a four-legged bear model and poses it each frame from the walk cycle and the entity's
 * standing scale. func_212843_a_ stores the interpolated scale in a field that func_225597_a_ then
 * reads, so it must run first for the frame. The head and both front legs are attached to the
 * body, so one body render draws them too. Rearing tilts that whole group while the hind legs,
 * which are separate root parts, keep walking.
 */
package velterel.nikkorihazard.client.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.EntityWickedmoonBear;

/**
 * Four-legged bear. The head and front legs hang from the body, which turns about its rear end,
 * so rearing up lifts them together while the hind legs stay on the ground.
 */
@OnlyIn(Dist.CLIENT)
public class ModelWickedmoonBear extends EntityModel<EntityWickedmoonBear> {
	private final ModelRenderer body;
	private final ModelRenderer head;
	private final ModelRenderer legFrontRight;
	private final ModelRenderer legFrontLeft;
	private final ModelRenderer legBackRight;
	private final ModelRenderer legBackLeft;
	/**
	 * 0 on four legs to 1 fully standing, taken in func_212843_a_ where the partial tick is known.
	 */
	private float standScale;

	public ModelWickedmoonBear() {
		this.field_78090_t = 128;
		this.field_78089_u = 64;

		this.body = new ModelRenderer(this);
		// The box runs from z -10 to 10 with its pivot at z 8, 2 units in from the rear face, and
		// spans y 8 to 18.
		this.body.func_78793_a(0.0F, 13.0F, 8.0F);
		this.body.func_78784_a(0, 0).func_228303_a_(-6.0F, -5.0F, -18.0F, 12.0F, 10.0F, 20.0F, 0.0F, false);

		this.head = new ModelRenderer(this);
		this.head.func_78793_a(0.0F, -2.0F, -18.0F);
		// As a child of the body, the head moves with every body rotation before its own rotation
		// is applied.
		this.body.func_78792_a(this.head);
		this.head.func_78784_a(64, 0).func_228303_a_(-4.0F, -4.0F, -7.0F, 8.0F, 7.0F, 7.0F, 0.0F, false);
		this.head.func_78784_a(64, 14).func_228303_a_(-2.0F, -1.0F, -10.0F, 4.0F, 3.0F, 3.0F, 0.0F, false);
		this.head.func_78784_a(80, 14).func_228303_a_(-4.5F, -6.0F, -4.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
		this.head.func_78784_a(80, 14).func_228303_a_(2.5F, -6.0F, -4.0F, 2.0F, 2.0F, 1.0F, 0.0F, true);

		this.legFrontRight = new ModelRenderer(this);
		// In body space the pivot is 5 down and 15 forward: at rest that is y 18, so the 6-long
		// leg reaches the ground at y 24.
		this.legFrontRight.func_78793_a(-4.0F, 5.0F, -15.0F);
		this.body.func_78792_a(this.legFrontRight);
		this.legFrontRight.func_78784_a(0, 32).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, 0.0F, false);

		this.legFrontLeft = new ModelRenderer(this);
		this.legFrontLeft.func_78793_a(4.0F, 5.0F, -15.0F);
		this.body.func_78792_a(this.legFrontLeft);
		this.legFrontLeft.func_78784_a(16, 32).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, 0.0F, true);

		this.legBackRight = new ModelRenderer(this);
		// The hind legs are root parts at y 18, like the front legs at rest, so body rotation
		// never moves them.
		this.legBackRight.func_78793_a(-4.0F, 18.0F, 6.0F);
		this.legBackRight.func_78784_a(32, 32).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, 0.0F, false);

		this.legBackLeft = new ModelRenderer(this);
		this.legBackLeft.func_78793_a(4.0F, 18.0F, 6.0F);
		this.legBackLeft.func_78784_a(48, 32).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, 0.0F, true);
	}

	@Override
	public void func_212843_a_(EntityWickedmoonBear entityIn, float limbSwing, float limbSwingAmount, float partialTick) {
		this.standScale = entityIn.getStandingAnimationScale(partialTick);
	}

	@Override
	public void func_225597_a_(EntityWickedmoonBear entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Rearing turns the body up to 60 degrees; head and front legs turn back by the same
		// amount, so the head stays level and the front legs hang down.
		float rear = this.standScale * (float) Math.PI / 3.0F;
		// A cosine walk cycle scaled by limbSwingAmount, zero when still; the second value is
		// shifted by PI, so diagonal legs pair up (front right with back left).
		float swing = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		float swingOpposite = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		// At full standing rear is PI / 3, about 1.047 rad; at a scale of 0.5 it is 30 degrees.
		this.body.field_78795_f = -rear;
		this.head.field_78795_f = headPitch * ((float) Math.PI / 180F) + rear;
		this.head.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
		// The front legs add rear to undo the body tilt and stay upright, while their walk swing
		// fades: at a scale of 0.25 it keeps 75 percent, and at 1 none.
		this.legFrontRight.field_78795_f = rear + swingOpposite * (1.0F - this.standScale);
		this.legFrontLeft.field_78795_f = rear + swing * (1.0F - this.standScale);
		this.legBackRight.field_78795_f = swing;
		this.legBackLeft.field_78795_f = swingOpposite;
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// The head and front legs are drawn through the body, so rendering them here as well would
		// draw them twice.
		this.body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		this.legBackRight.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		this.legBackLeft.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
