/*
 * Draws the needle canon entity at a fixed double size, turned by two interpolated angles. It
 * swaps to a second texture while the entity's getPoisoness flag is true. Nothing is drawn, not
 * even the superclass pass, while animation progress is zero. All the model transforms are pushed
 * before the model draw and popped before the superclass render.
 */
package velterel.nikkorihazard.client.render;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.ModelNeedleCanon;
import velterel.nikkorihazard.entity.boss.EntityNeedleCanon;

@OnlyIn(Dist.CLIENT)
public class RenderNeedleCanon extends EntityRenderer<EntityNeedleCanon> {
	private static final ResourceLocation TEXTURE_1 = new ResourceLocation(
			"nikkorihazard:textures/mob/needlecanon_1.png");
	private static final ResourceLocation TEXTURE_2 = new ResourceLocation(
			"nikkorihazard:textures/mob/needlecanon_2.png");
	private final ModelNeedleCanon<EntityNeedleCanon> model = new ModelNeedleCanon<EntityNeedleCanon>();

	public RenderNeedleCanon(EntityRendererManager renderManager) {
		super(renderManager);
	}

	@Override
	public void func_225623_a_(EntityNeedleCanon entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn,
			IRenderTypeBuffer bufferIn, int packedLightIn) {
		float animationProgress = entityIn.getAnimationProgress(partialTicks);
		if (animationProgress != 0) {
			float scale = 2.0F;
			matrixStackIn.func_227860_a_();
			// The first turn is 180 degrees plus field_70126_B interpolated toward field_70177_z.
			// For example, 0 and 40 at partialTicks 0.25 give 190 degrees.
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(
					180F + MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z)));
			// The second turn interpolates field_70127_C toward field_70125_A in the same way. It
			// comes after the first turn, so it tilts the model within the already turned frame.
			matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(
					MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
			matrixStackIn.func_227862_a_(-scale, -scale, scale);
			// The shift is smaller than the tornado renderers' 1.5. It still comes after the
			// flipped scale, so it scales with it.
			matrixStackIn.func_227861_a_(0, -1.15F, 0);
			model.func_225597_a_(entityIn, animationProgress, 0F, 0F, entityIn.field_70177_z,
					entityIn.field_70125_A);
			IVertexBuilder ivertexbuilder = null;
			// Uses the same test as func_110775_a, so the drawn texture and the reported texture
			// always agree.
			ivertexbuilder = bufferIn.getBuffer(model.func_228282_a_(entityIn.getPoisoness() ? TEXTURE_2 : TEXTURE_1));
			model.func_225598_a_(matrixStackIn, ivertexbuilder, packedLightIn, OverlayTexture.field_229196_a_, 1F, 1F,
					1F, 1F);
			matrixStackIn.func_227865_b_();
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}
	}

	@Override
	public ResourceLocation func_110775_a(EntityNeedleCanon entity) {
		if (entity.getPoisoness()) {
			return TEXTURE_2;
		}
		return TEXTURE_1;
	}
}
