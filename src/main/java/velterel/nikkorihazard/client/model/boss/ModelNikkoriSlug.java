/*
 * Builds a slug from two root parts that meet at one ground-level pivot: a front with two eye
 * stalks and a tail. The front turns by half the head yaw, and the tail swings with the walk
 * cycle. Since it accepts any entity type, it poses from the standard animation values alone.
 */
package velterel.nikkorihazard.client.model.boss;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Small slug summoned by Nikkoridemort: a front with two eye stalks and a tail that sways as it
 * crawls.
 */
@OnlyIn(Dist.CLIENT)
public class ModelNikkoriSlug<T extends Entity> extends EntityModel<T> {
	private final ModelRenderer front;
	private final ModelRenderer tail;

	public ModelNikkoriSlug() {
		this.field_78090_t = 32;
		this.field_78089_u = 32;

		this.front = new ModelRenderer(this);
		// The front reaches from z -6 to 0 and the tail from 0 to 6, so both turn about the joint
		// where they meet, with their bottoms at ground level y 24.
		this.front.func_78793_a(0.0F, 24.0F, 0.0F);
		this.front.func_78784_a(0, 0).func_228303_a_(-3.0F, -5.0F, -6.0F, 6.0F, 5.0F, 6.0F, 0.0F, false);
		this.front.func_78784_a(0, 20).func_228303_a_(-2.0F, -8.0F, -5.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
		this.front.func_78784_a(4, 20).func_228303_a_(1.0F, -8.0F, -5.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);

		this.tail = new ModelRenderer(this);
		this.tail.func_78793_a(0.0F, 24.0F, 0.0F);
		this.tail.func_78784_a(0, 11).func_228303_a_(-2.0F, -3.0F, 0.0F, 4.0F, 3.0F, 6.0F, 0.0F, false);
	}

	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Half the head yaw: 40 degrees turns the front 20 degrees, about 0.349 rad.
		this.front.field_78796_g = netHeadYaw * ((float) Math.PI / 180F) * 0.5F;
		// The swing is up to 0.4 rad times limbSwingAmount, so a still slug keeps its tail
		// straight.
		this.tail.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.8F) * 0.4F * limbSwingAmount;
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		this.front.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		this.tail.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
