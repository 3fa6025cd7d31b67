/*
 * Builds a two-box hat model and, each frame, poses it from the trap hat entity's state number.
 * The hat can be still, spinning through the y argument, spinning while also tilting by an amount
 * the entity supplies, or turned over half a turn. The pose is written into the one hat part
 * through setRotation, and the render method then draws that part with the caller's colour.
 */
package velterel.nikkorihazard.client.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.boss.EntityTrapHat;

@OnlyIn(Dist.CLIENT)
public class ModelTrapHat extends EntityModel<EntityTrapHat> {
	private final ModelRenderer hat;

	public ModelTrapHat() {
		field_78090_t = 128;
		field_78089_u = 128;

		hat = new ModelRenderer(this);
		hat.func_78793_a(0.0F, 13.0F, 0.0F);
		hat.func_78784_a(0, 28).func_228303_a_(-7.0F, -7.0F, -7.0F, 14.0F, 14.0F, 14.0F, 0.0F, false);
		// The 14-wide cube spans -7 to 7 on each axis. This 24-wide, 4-tall slab starts at y 7,
		// the cube's lower face, so the two boxes meet without overlapping.
		hat.func_78784_a(0, 0).func_228303_a_(-12.0F, 7.0F, -12.0F, 24.0F, 4.0F, 24.0F, 0.0F, false);
	}

	@Override
	public void func_225597_a_(EntityTrapHat traphat, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {


		// A state outside 0 to 3 matches no branch, so the hat keeps whatever angles the previous
		// call set.
		if (traphat.getHatState() == 0) {
			this.setRotation(hat, 0.0f, 0.0f, 0.0f);
		}
		else if (traphat.getHatState() == 1) {
			// The angle grows without limit at 0.6 per tick. At 10 ticks it is 6.0, just under one
			// full turn of 2π ≈ 6.28.
			this.setRotation(hat, 0.0f, ageInTicks * 0.6f, 0.0f);
		}
		else if (traphat.getHatState() == 2) {
			this.setRotation(hat, 0.0f, ageInTicks * 0.6f, traphat.getHatSpinAmount(ageInTicks));
		}
		else if (traphat.getHatState() == 3) {
			// π as the z argument is a half turn, which leaves the hat upside down.
			this.setRotation(hat, 0.0f, 0.0f, (float)Math.PI);
		}
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		hat.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	public void setRotation(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
