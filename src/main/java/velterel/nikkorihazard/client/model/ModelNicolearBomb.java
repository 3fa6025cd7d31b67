package velterel.nikkorihazard.client.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.item.EntityNicolearBomb;

/**
 * Static bomb block, 32 units (two blocks) on each side to match the 2.0 entity, with a fuse on
 * top. The renderer does not flip it and lifts it by half a block (8 units), so the box starts at
 * y -8 to sit on the ground.
 */
@OnlyIn(Dist.CLIENT)
public class ModelNicolearBomb extends EntityModel<EntityNicolearBomb> {
	private final ModelRenderer bomb;

	public ModelNicolearBomb() {
		this.field_78090_t = 128;
		this.field_78089_u = 128;
		this.bomb = new ModelRenderer(this);
		this.bomb.func_78793_a(0.0F, 0.0F, 0.0F);
		this.bomb.func_78784_a(0, 0).func_228303_a_(-16.0F, -8.0F, -16.0F, 32.0F, 32.0F, 32.0F, 0.0F, false);
		this.bomb.func_78784_a(0, 64).func_228303_a_(-1.0F, 24.0F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);
	}

	/**
	 * Nothing moves; the renderer does the swelling.
	 */
	@Override
	public void func_225597_a_(EntityNicolearBomb entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		this.bomb.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	}
}
