/*
 * Renders the magic tornado entity with the same tornado model as the ice tornado but with its own
 * texture. It draws only while the entity's animation progress is non-zero. That progress poses
 * the model and, past 0.9, shrinks it linearly to zero. The model's transforms are pushed and
 * popped around the model draw, so the superclass render that follows sees the untouched stack.
 */
package velterel.nikkorihazard.client.render;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.ModelMagicTornado;
import velterel.nikkorihazard.entity.item.magic.EntityMagicTornado;

@OnlyIn(Dist.CLIENT)
public class RenderMagicTornado extends EntityRenderer<EntityMagicTornado> {
	private static final ResourceLocation TEXTURE = new ResourceLocation(
			"nikkorihazard:textures/mob/nikkoritornado.png");
	private final ModelMagicTornado<EntityMagicTornado> model = new ModelMagicTornado<EntityMagicTornado>();

	public RenderMagicTornado(EntityRendererManager renderManager) {
		super(renderManager);
	}

	@Override
	public void func_225623_a_(EntityMagicTornado entityIn, float entityYaw, float partialTicks,
			MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
		float animationProgress = entityIn.getAnimationProgress(partialTicks);
		// Zero progress skips the model and the superclass pass alike.
		if (animationProgress != 0) {
			float scale = 1.2F;
			// Past 0.9 the scale is 1.2 times the fraction of the last tenth still left. At
			// progress 0.92 that is 1.2 * 0.08 / 0.1 = 0.96, and at progress 1.0 it is 0.
			if (animationProgress > 0.9F) {
				scale *= (1D - animationProgress) / 0.1F;
			}
			matrixStackIn.func_227860_a_();
			// The turn is 90 degrees minus field_70177_z, so a value of 120 gives -30 degrees.
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_
					.func_229187_a_(90F - entityIn.field_70177_z));
			matrixStackIn.func_227862_a_(-scale, -scale, scale);
			// This shift is applied after the flipped scale, so it is scaled and its y direction
			// is flipped with it.
			matrixStackIn.func_227861_a_(0, -1.5, 0);
			model.func_225597_a_(entityIn, animationProgress, 0F, 0F, entityIn.field_70177_z,
					entityIn.field_70125_A);
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(model.func_228282_a_(TEXTURE));
			model.func_225598_a_(matrixStackIn, ivertexbuilder, packedLightIn, OverlayTexture.field_229196_a_, 1F, 1F,
					1F, 1F);
			matrixStackIn.func_227865_b_();
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}
	}

	@Override
	public ResourceLocation func_110775_a(EntityMagicTornado entity) {
		return TEXTURE;
	}
}
