/*
 * Builds a wooden hammer from a two-box head part and a tilted child box. Each frame it turns the
 * whole head about z, driven by limbSwing, and draws it with the given colour.
 */
package velterel.nikkorihazard.client.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ModelGigantWoodHammer<T extends Entity> extends EntityModel<T> {

	private final ModelRenderer hand;
	private final ModelRenderer rightfinger;

	public ModelGigantWoodHammer() {
		this.field_78090_t = 128;
		this.field_78089_u = 128;
		this.hand = new ModelRenderer(this);
		this.hand.func_78793_a(0.0F, 14.0F, 2.0F);
		// The two head boxes meet at z 15: this one covers z 15..36 and the next covers −1..15.
		this.hand.func_78784_a(0, 0).func_228303_a_(-11.0F, -5.0F, 15.0F, 22.0F, 10.0F, 21.0F, 0.0F, true);
		this.hand.func_78784_a(0, 71).func_228303_a_(-12.0F, -7.0F, -1.0F, 24.0F, 13.0F, 16.0F, 0.0F, true);

		this.rightfinger = new ModelRenderer(this);
		// The pivot is far to the side at x −39 and the box starts at x 28, so the box lands at x
		// −11..11 relative to the hand, level with the head boxes. The −0.3927 tilt about x then
		// swings it about this pivot.
		this.rightfinger.func_78793_a(-39.0F, -1.0F, -1.0F);
		this.hand.func_78792_a(rightfinger);
		this.setRotationAngle(rightfinger, -0.3927F, 0.0F, 0.0F);
		this.rightfinger.func_78784_a(0, 35).func_228303_a_(28.0F, -9.0F, -8.0F, 22.0F, 18.0F, 16.0F, 0.0F, true);
	}

	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// limbSwing is used as the swing progress of the hammer
		final float t = limbSwing * 2.0f;
		// Replaces the z-angle each frame. Example: limbSwing 0 gives π; 0.25 gives t 0.5 and π −
		// 1.675π = −0.675π; 0.5 gives t 1 and −2.35π.
		this.hand.field_78808_h = (float) Math.PI - t * 3.35f * (float) Math.PI;
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Drawing the hand also draws the attached child box, and here the colour arguments are
		// forwarded.
		hand.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
