/*
 * Builds one compound shape from four 12-unit cubes that all hang under a single root part, then
 * tumbles that root as time passes. The constructor lays out the parts once. The per-frame angle
 * method spins only the root, on all three axes. The render method draws only the root, which
 * carries its children and their offsets with it, and passes the given color and alpha on to every
 * cube.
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
public class ModelPoisonBomb<T extends Entity> extends EntityModel<T> {
	/**
	 * Root part with its pivot at y=18; the four cubes are its children, so turning it turns them
	 * all together.
	 */
	private final ModelRenderer all;
	private final ModelRenderer Shape1;
	private final ModelRenderer Shape2;
	private final ModelRenderer Shape3;
	private final ModelRenderer Shape4;

	public ModelPoisonBomb() {
		field_78090_t = 64;
		field_78089_u = 64;

		all = new ModelRenderer(this);
		all.func_78793_a(0.0F, 18.0F, 0.0F);


		Shape1 = new ModelRenderer(this);
		Shape1.func_78793_a(0.0F, 6.0F, 0.0F);
		all.func_78792_a(Shape1);
		Shape1.func_78784_a(0, 0).func_228303_a_(-6.0F, -12.0F, -6.0F, 12.0F, 12.0F, 12.0F, 0.0F, true);

		Shape2 = new ModelRenderer(this);
		Shape2.func_78793_a(0.0F, 6.0F, -6.0F);
		all.func_78792_a(Shape2);
		Shape2.func_78784_a(0, 0).func_228303_a_(-6.0F, -12.0F, 0.0F, 12.0F, 12.0F, 12.0F, 0.0F, true);

		Shape3 = new ModelRenderer(this);
		Shape3.func_78793_a(0.0F, 6.0F, 0.0F);
		all.func_78792_a(Shape3);
		// 0.7854 rad is a quarter of pi, a 45-degree yaw, so this copy of the first cube's box is
		// turned about the vertical axis.
		setRotationAngle(Shape3, 0.0F, 0.7854F, 0.0F);
		Shape3.func_78784_a(0, 0).func_228303_a_(-6.0F, -12.0F, -6.0F, 12.0F, 12.0F, 12.0F, 0.0F, true);

		Shape4 = new ModelRenderer(this);
		Shape4.func_78793_a(6.0F, 5.0F, 1.0F);
		all.func_78792_a(Shape4);
		// Tilted 45 degrees on X and turned 90 degrees (1.5708 rad) on Y, with its pivot moved to
		// x=6, y=5, z=1, so it crosses the other cubes at an angle.
		setRotationAngle(Shape4, 0.7854F, 1.5708F, 0.0F);
		Shape4.func_78784_a(0, 0).func_228303_a_(-5.0F, -14.0F, -6.0F, 12.0F, 12.0F, 12.0F, 0.0F, true);
	}

	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// tumble the whole bomb on all three axes over time
		float rot = ageInTicks * 0.31415927F;
		all.field_78796_g = -rot;
		all.field_78795_f = -rot;
		all.field_78808_h = -rot;
	}
	
	@Override
	public void func_225598_a_(MatrixStack ms, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		all.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
	
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
