/*
 * Builds a fixed, unmoving model from two root trees: body, holding righthand_r1 and main_r1, and
 * bb_main, holding head_r1. Each root is given the same func_78793_a values. The constructor sets
 * every angle once through setRotationAngle, and the empty func_225597_a_ changes nothing
 * afterwards, so the figure is drawn the same way every frame.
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
public class ModelNikkoriGhost<T extends Entity> extends EntityModel<T>{
	private final ModelRenderer bb_main;
	private final ModelRenderer body;
	private final ModelRenderer righthand_r1;
	private final ModelRenderer main_r1;
	private final ModelRenderer head_r1;

	public ModelNikkoriGhost() {
		field_78090_t = 64;
		field_78089_u = 64;

		body = new ModelRenderer(this);
		body.func_78793_a(0.0F, 24.0F, 0.0F);


		righthand_r1 = new ModelRenderer(this);
		righthand_r1.func_78793_a(7.0F, -14.0F, -3.0F);
		body.func_78792_a(righthand_r1);
		setRotationAngle(righthand_r1, -1.5708F, 0.0F, 0.0F);
		// Both boxes of righthand_r1 are 4 wide; starting at x 0 and x -18 from a func_78793_a x
		// of 7, they span 7 to 11 and -11 to -7, one on each side of the centre line.
		righthand_r1.func_78784_a(44, 42).func_228303_a_(0.0F, -1.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
		righthand_r1.func_78784_a(0, 46).func_228303_a_(-18.0F, -1.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);

		main_r1 = new ModelRenderer(this);
		main_r1.func_78793_a(0.0F, -2.0F, 0.0F);
		body.func_78792_a(main_r1);
		setRotationAngle(main_r1, 0.3054F, 0.0F, 0.0F);
		main_r1.func_78784_a(0, 28).func_228303_a_(-6.0F, -5.0F, -6.0F, 12.0F, 6.0F, 12.0F, 0.0F, false);

		// bb_main repeats body's 0, 24, 0, so head_r1 shares the same base as the other parts.
		bb_main = new ModelRenderer(this);
		bb_main.func_78793_a(0.0F, 24.0F, 0.0F);


		head_r1 = new ModelRenderer(this);
		head_r1.func_78793_a(0.0F, -2.0F, 0.0F);
		bb_main.func_78792_a(head_r1);
		setRotationAngle(head_r1, 0.1745F, 0.0F, 0.0F);
		head_r1.func_78784_a(0, 0).func_228303_a_(-7.0F, -18.0F, -7.0F, 14.0F, 14.0F, 14.0F, 0.0F, false);
	}
	/**
	 * Both roots must be drawn, because head_r1 hangs only from bb_main and the other parts only
	 * from body; the colour arguments are not passed on.
	 */
	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	}

	private void setRotationAngle(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}


	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}
}
