package velterel.nikkorihazard.client.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.EntityWickedPhantasma;

/**
 * Flying chest with two arms. The lid turns about its back edge by the entity's chest-open amount.
 */
@OnlyIn(Dist.CLIENT)
public class ModelWickedPhantasma extends EntityModel<EntityWickedPhantasma> {
	private final ModelRenderer chest;
	private final ModelRenderer lid;
	private final ModelRenderer armRight;
	private final ModelRenderer armLeft;
	/**
	 * Lid angle taken in func_212843_a_, where the partial tick is known, and set in
	 * func_225597_a_.
	 */
	private float lidAngle;

	public ModelWickedPhantasma() {
		this.field_78090_t = 64;
		this.field_78089_u = 64;

		this.chest = new ModelRenderer(this);
		this.chest.func_78793_a(0.0F, 14.0F, 0.0F);
		this.chest.func_78784_a(0, 28).func_228303_a_(-8.0F, 0.0F, -8.0F, 16.0F, 8.0F, 16.0F, 0.0F, false);

		// The pivot is the lid's back edge; the box reaches forward from it to z -8.
		this.lid = new ModelRenderer(this);
		this.lid.func_78793_a(0.0F, 14.0F, 8.0F);
		this.lid.func_78784_a(0, 0).func_228303_a_(-8.0F, -6.0F, -16.0F, 16.0F, 6.0F, 16.0F, 0.0F, false);

		this.armRight = new ModelRenderer(this);
		this.armRight.func_78793_a(-8.0F, 16.0F, 0.0F);
		this.armRight.func_78784_a(0, 52).func_228303_a_(-3.0F, -1.0F, -1.0F, 3.0F, 10.0F, 2.0F, 0.0F, false);

		this.armLeft = new ModelRenderer(this);
		this.armLeft.func_78793_a(8.0F, 16.0F, 0.0F);
		this.armLeft.func_78784_a(10, 52).func_228303_a_(0.0F, -1.0F, -1.0F, 3.0F, 10.0F, 2.0F, 0.0F, true);
	}

	@Override
	public void func_212843_a_(EntityWickedPhantasma entityIn, float limbSwing, float limbSwingAmount, float partialTick) {
		// The amount runs 0 to PI while opening and PI to 2 PI while snapping shut, so the sine of
		// its half opens the lid to 1.2 rad and closes it again.
		this.lidAngle = -MathHelper.func_76126_a(entityIn.getChestOpenAmount(partialTick) / 2.0F) * 1.2F;
	}

	@Override
	public void func_225597_a_(EntityWickedPhantasma entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		this.lid.field_78795_f = this.lidAngle;
		// The arms hang out to the sides and sway slowly.
		float sway = MathHelper.func_76126_a(ageInTicks * 0.1F) * 0.15F;
		this.armRight.field_78808_h = 0.3F + sway;
		this.armLeft.field_78808_h = -0.3F - sway;
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		this.chest.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		this.lid.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		this.armRight.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		this.armLeft.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
