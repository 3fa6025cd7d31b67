package velterel.nikkorihazard.client.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.item.bullet.EntityWoodBoomerang;

/**
 * Wooden hammer thrown by the Wood Hammer boss: a head on a short handle, turning end over end
 * about its middle.
 */
@OnlyIn(Dist.CLIENT)
public class ModelWoodBoomerang extends EntityModel<EntityWoodBoomerang> {
	private final ModelRenderer hammer;

	public ModelWoodBoomerang() {
		this.field_78090_t = 64;
		this.field_78089_u = 64;
		this.hammer = new ModelRenderer(this);
		this.hammer.func_78793_a(0.0F, 8.0F, 0.0F);
		this.hammer.func_78784_a(0, 0).func_228303_a_(-6.0F, -10.0F, -4.0F, 12.0F, 8.0F, 8.0F, 0.0F, false);
		this.hammer.func_78784_a(0, 16).func_228303_a_(-1.5F, -2.0F, -1.5F, 3.0F, 12.0F, 3.0F, 0.0F, false);
	}

	@Override
	public void func_225597_a_(EntityWoodBoomerang entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// limbSwing is the flight progress, falling from 1; every 0.25 of it is one full turn.
		this.hammer.field_78795_f = limbSwing * 8.0F * (float) Math.PI;
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		this.hammer.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
