package velterel.nikkorihazard.client.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Flat target mark on the ground where the giant wood hammer will land. With the renderer's 3.8
 * scale and 1.4 lift, y 22.4 is the ground, so the mark is a square frame around a centre plate
 * lying there.
 */
@OnlyIn(Dist.CLIENT)
public class ModelHammerTarget<T extends Entity> extends EntityModel<T> {
	private final ModelRenderer mark;

	public ModelHammerTarget() {
		this.field_78090_t = 64;
		this.field_78089_u = 64;
		this.mark = new ModelRenderer(this);
		this.mark.func_78793_a(0.0F, 22.4F, 0.0F);
		this.mark.func_78784_a(0, 0).func_228303_a_(-4.0F, -0.5F, -4.0F, 8.0F, 1.0F, 8.0F, 0.0F, false);
		this.mark.func_78784_a(0, 10).func_228303_a_(-8.0F, -0.5F, -8.0F, 16.0F, 1.0F, 2.0F, 0.0F, false);
		this.mark.func_78784_a(0, 14).func_228303_a_(-8.0F, -0.5F, 6.0F, 16.0F, 1.0F, 2.0F, 0.0F, false);
		this.mark.func_78784_a(0, 18).func_228303_a_(-8.0F, -0.5F, -6.0F, 2.0F, 1.0F, 12.0F, 0.0F, false);
		this.mark.func_78784_a(0, 32).func_228303_a_(6.0F, -0.5F, -6.0F, 2.0F, 1.0F, 12.0F, 0.0F, false);
	}

	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// limbSwing is the progress from 0 to 1; the mark makes half a turn over it.
		this.mark.field_78796_g = limbSwing * (float) Math.PI;
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		this.mark.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
