/*
 * Builds a stacked tornado from twelve ModelRenderer parts and animates them from ageInTicks. The
 * parts form three tiers (down, middle, up), and each tier holds an outer "a" pair and a narrower
 * inner "b" pair. Within every pair, the second copy is turned 0.7854 rad (π/4) further round than
 * the first. func_225597_a_ recomputes field_78796_g, field_78800_c and field_78798_e for all
 * twelve parts on each call from ageInTicks alone, so nothing carries over between frames except
 * those fields. func_225598_a_ then draws each part with the caller's light, overlay and colour.
 */
package velterel.nikkorihazard.client.model.armor;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.boss.EntityNikkoriBlizzard;

@OnlyIn(Dist.CLIENT)
public class ModelBlizzardTornado extends EntityModel<EntityNikkoriBlizzard> {
	/**
	 * Outer shells of each tier. The ...1a and ...2a parts of a tier share a texture offset and
	 * box span, and differ only in the π/4 turn they are given.
	 */
	private final ModelRenderer down1a;
	private final ModelRenderer middle1a;
	private final ModelRenderer up1a;
	private final ModelRenderer down2a;
	private final ModelRenderer middle2a;
	private final ModelRenderer up2a;
	/**
	 * Inner parts keep the heights and pivots of the outer ones but are narrower (18, 22 and 28
	 * wide against 28, 32 and 38), so each sits inside its outer shell.
	 */
	private final ModelRenderer down1b;
	private final ModelRenderer down2b;
	private final ModelRenderer middle1b;
	private final ModelRenderer middle2b;
	private final ModelRenderer up1b;
	private final ModelRenderer up2b;

	public ModelBlizzardTornado() {
		field_78090_t = 256;
		field_78089_u = 256;

		down1a = new ModelRenderer(this);
		down1a.func_78793_a(0.0F, 12.0F, 0.0F);
		// The tiers stack without gaps. down pivots at y 12 with a box from −12 to 12, covering 0
		// to 24. middle pivots at −15 and covers −30 to 0. Both up boxes cover −62 to −30.
		down1a.func_78784_a(0, 136).func_228303_a_(-14.0F, -12.0F, -14.0F, 28.0F, 24.0F, 28.0F, 0.0F, true);

		middle1a = new ModelRenderer(this);
		middle1a.func_78793_a(0.0F, -15.0F, 0.0F);
		// The 0.7854 set here is replaced, because func_225597_a_ writes field_78796_g for every
		// part.
		setRotationAngle(middle1a, 0.0F, 0.7854F, 0.0F);
		middle1a.func_78784_a(0, 72).func_228303_a_(-16.0F, -15.0F, -16.0F, 32.0F, 30.0F, 32.0F, 0.0F, true);

		up1a = new ModelRenderer(this);
		up1a.func_78793_a(0.0F, -42.0F, 0.0F);
		up1a.func_78784_a(0, 0).func_228303_a_(-19.0F, -20.0F, -19.0F, 38.0F, 32.0F, 38.0F, 0.0F, true);

		down2a = new ModelRenderer(this);
		down2a.func_78793_a(0.0F, 12.0F, 0.0F);
		setRotationAngle(down2a, 0.0F, 0.7854F, 0.0F);
		down2a.func_78784_a(0, 136).func_228303_a_(-14.0F, -12.0F, -14.0F, 28.0F, 24.0F, 28.0F, 0.0F, true);

		middle2a = new ModelRenderer(this);
		middle2a.func_78793_a(0.0F, -15.0F, 0.0F);
		middle2a.func_78784_a(0, 72).func_228303_a_(-16.0F, -15.0F, -16.0F, 32.0F, 30.0F, 32.0F, 0.0F, true);

		up2a = new ModelRenderer(this);
		// up2a pivots 4 higher than up1a (−46 against −42), and its box starts 4 lower (−16
		// against −20), so both still span y −62 to −30.
		up2a.func_78793_a(0.0F, -46.0F, 0.0F);
		setRotationAngle(up2a, 0.0F, 0.7854F, 0.0F);
		up2a.func_78784_a(0, 0).func_228303_a_(-19.0F, -16.0F, -19.0F, 38.0F, 32.0F, 38.0F, 0.0F, true);

		down1b = new ModelRenderer(this);
		down1b.func_78793_a(0.0F, 12.0F, 0.0F);
		down1b.func_78784_a(182, 0).func_228303_a_(-9.0F, -12.0F, -9.0F, 18.0F, 24.0F, 18.0F, 0.0F, true);

		down2b = new ModelRenderer(this);
		down2b.func_78793_a(0.0F, 12.0F, 0.0F);
		setRotationAngle(down2b, 0.0F, 0.7854F, 0.0F);
		down2b.func_78784_a(182, 0).func_228303_a_(-9.0F, -12.0F, -9.0F, 18.0F, 24.0F, 18.0F, 0.0F, true);

		middle1b = new ModelRenderer(this);
		middle1b.func_78793_a(0.0F, -15.0F, 0.0F);
		setRotationAngle(middle1b, 0.0F, 0.7854F, 0.0F);
		middle1b.func_78784_a(162, 72).func_228303_a_(-11.0F, -15.0F, -11.0F, 22.0F, 30.0F, 22.0F, 0.0F, true);

		middle2b = new ModelRenderer(this);
		middle2b.func_78793_a(0.0F, -15.0F, 0.0F);
		middle2b.func_78784_a(162, 72).func_228303_a_(-11.0F, -15.0F, -11.0F, 22.0F, 30.0F, 22.0F, 0.0F, true);

		up1b = new ModelRenderer(this);
		up1b.func_78793_a(0.0F, -42.0F, 0.0F);
		up1b.func_78784_a(138, 136).func_228303_a_(-14.0F, -20.0F, -14.0F, 28.0F, 32.0F, 28.0F, 0.0F, true);

		up2b = new ModelRenderer(this);
		up2b.func_78793_a(0.0F, -46.0F, 0.0F);
		setRotationAngle(up2b, 0.0F, 0.7854F, 0.0F);
		up2b.func_78784_a(138, 136).func_228303_a_(-14.0F, -16.0F, -14.0F, 28.0F, 32.0F, 28.0F, 0.0F, true);
	}

	@Override
	public void func_225597_a_(EntityNikkoriBlizzard entityIn, float limbSwing, float limbSwingAmount, float ageInTicks,
			float netHeadYaw, float headPitch) {
		// Every angle below grows linearly with ageInTicks; the entity and limb arguments are not
		// read. At ageInTicks 1, slow is 1.2 and crockwise is π − 2.82π = −1.82π.
		float slow = ageInTicks * 1.2F;
		float crockwise = 3.1415927F - slow * 2.35F * 3.1415927F;
		up1a.field_78796_g = crockwise;
		// Adding π/4 keeps the same gap between the two copies that the constructor set up.
		up2a.field_78796_g = crockwise + 0.7853982F;
		middle1a.field_78796_g = crockwise;
		middle2a.field_78796_g = crockwise + 0.7853982F;
		down1a.field_78796_g = crockwise;
		down2a.field_78796_g = crockwise + 0.7853982F;

		// The inner parts scale slow by 3.35, so per tick their angle falls by 1.2 × 3.35π =
		// 4.02π, against 2.82π for the outer parts. Both angles decrease, so the two groups turn
		// the same way at different rates. At ageInTicks 1, clockwiseFast is π − 4.02π = −3.02π.
		float fast = slow * 3.35F;
		float clockwiseFast = 3.1415927F - fast * 3.1415927F;
		up1b.field_78796_g = clockwiseFast;
		up2b.field_78796_g = clockwiseFast + 0.7853982F;
		middle1b.field_78796_g = clockwiseFast;
		middle2b.field_78796_g = clockwiseFast + 0.7853982F;
		down1b.field_78796_g = clockwiseFast;
		down2b.field_78796_g = clockwiseFast + 0.7853982F;

		// Each layer sways on its own small circle
		float upAngle = 0.7853982F + ageInTicks * 3.1415927F * 0.15F;
		// All four parts of a tier get identical offsets, so a tier moves as one block. The up
		// tier uses radius 4 and advances 0.15π per tick; at ageInTicks 10, upAngle is π/4 + 1.5π.
		up1a.field_78800_c = MathHelper.func_76134_b(upAngle) * 4.0f;
		up1a.field_78798_e = MathHelper.func_76126_a(upAngle) * 4.0f;

		up2a.field_78800_c = MathHelper.func_76134_b(upAngle) * 4.0f;
		up2a.field_78798_e = MathHelper.func_76126_a(upAngle) * 4.0f;

		up1b.field_78800_c = MathHelper.func_76134_b(upAngle) * 4.0f;
		up1b.field_78798_e = MathHelper.func_76126_a(upAngle) * 4.0f;

		up2b.field_78800_c = MathHelper.func_76134_b(upAngle) * 4.0f;
		up2b.field_78798_e = MathHelper.func_76126_a(upAngle) * 4.0f;

		float midAngle = 0.7853982F + ageInTicks * 3.1415927F * 0.12F;
		// The middle tier negates both terms, which puts it on the opposite side of its circle for
		// the same phase. It uses radius 3 and advances 0.12π per tick.
		middle1a.field_78800_c = -MathHelper.func_76134_b(midAngle) * 3.0f;
		middle1a.field_78798_e = -MathHelper.func_76126_a(midAngle) * 3.0f;

		middle2a.field_78800_c = -MathHelper.func_76134_b(midAngle) * 3.0f;
		middle2a.field_78798_e = -MathHelper.func_76126_a(midAngle) * 3.0f;

		middle1b.field_78800_c = -MathHelper.func_76134_b(midAngle) * 3.0f;
		middle1b.field_78798_e = -MathHelper.func_76126_a(midAngle) * 3.0f;

		middle2b.field_78800_c = -MathHelper.func_76134_b(midAngle) * 3.0f;
		middle2b.field_78798_e = -MathHelper.func_76126_a(midAngle) * 3.0f;

		// The bottom tier has the smallest radius, 2, but the quickest phase, 0.7π per tick; at
		// ageInTicks 10, downAngle is π/4 + 7π.
		float downAngle = 0.7853982F + ageInTicks * 3.1415927F * 0.7F;
		down1a.field_78800_c = -MathHelper.func_76134_b(downAngle) * 2.0f;
		down1a.field_78798_e = -MathHelper.func_76126_a(downAngle) * 2.0f;

		down2a.field_78800_c = -MathHelper.func_76134_b(downAngle) * 2.0f;
		down2a.field_78798_e = -MathHelper.func_76126_a(downAngle) * 2.0f;

		down1b.field_78800_c = -MathHelper.func_76134_b(downAngle) * 2.0f;
		down1b.field_78798_e = -MathHelper.func_76126_a(downAngle) * 2.0f;

		down2b.field_78800_c = -MathHelper.func_76134_b(downAngle) * 2.0f;
		down2b.field_78798_e = -MathHelper.func_76126_a(downAngle) * 2.0f;

	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
		// Each part is drawn directly, with no part attached to another, so the angle and offsets
		// of each part set in func_225597_a_ act on it alone.
		down1a.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		middle1a.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		up1a.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		down2a.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		middle2a.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		up2a.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);

		down1b.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		down2b.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		middle1b.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		middle2b.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		up1b.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		up2b.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
	}

	/**
	 * Sets all three angle fields of a part in one call; the constructor uses it for the initial
	 * π/4 turn.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
