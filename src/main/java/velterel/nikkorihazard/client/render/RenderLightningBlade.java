/*
 * Draws the lightning blade entity at a fixed double size and at a light value of 15. It picks one
 * of two textures from the entity's getPowered flag. Drawing happens only while animation progress
 * is non-zero. The turn is interpolated between field_70126_B and field_70177_z using
 * partialTicks, so it changes smoothly between ticks. func_110775_a applies the same flag test as
 * the render, so both name the same texture.
 */
package velterel.nikkorihazard.client.render;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.ModelLightningBlade;
import velterel.nikkorihazard.entity.item.EntityLightningBlade;

@OnlyIn(Dist.CLIENT)
public class RenderLightningBlade extends EntityRenderer<EntityLightningBlade> {
	private static final ResourceLocation TEXTURE_1 = new ResourceLocation(
			"nikkorihazard:textures/mob/lightningblade.png");
	private static final ResourceLocation TEXTURE_2 = new ResourceLocation(
			"nikkorihazard:textures/mob/lightningblade2.png");
	private final ModelLightningBlade model = new ModelLightningBlade();

	public RenderLightningBlade(EntityRendererManager renderManager) {
		super(renderManager);
	}

	@Override
	protected int func_225624_a_(EntityLightningBlade entityIn, BlockPos pos) {
		// The light value at pos is ignored and 15 is always returned, so the blade looks the same
		// in dark and bright places.
		return 15;
	}

	@Override
	public void func_225623_a_(EntityLightningBlade entityIn, float entityYaw, float partialTicks,
			MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
		float animationProgress = entityIn.getAnimationProgress(partialTicks);
		if (animationProgress != 0) {
			float scale = 2.0F;
			matrixStackIn.func_227860_a_();
			// The turn is 180 degrees plus the interpolated value. For example, field_70126_B 10,
			// field_70177_z 20 and partialTicks 0.5 give 180 + 15 = 195 degrees.
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(
					180F + MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z)));
			matrixStackIn.func_227862_a_(-scale, -scale, scale);
			matrixStackIn.func_227861_a_(0, -1.5, 0);
			// The model is posed with the current, uninterpolated field_70177_z and field_70125_A,
			// even though the turn above uses the interpolated value.
			model.func_225597_a_(entityIn, animationProgress, 0F, 0F, entityIn.field_70177_z,
					entityIn.field_70125_A);
			IVertexBuilder ivertexbuilder = null;
			// This must stay in step with func_110775_a, which tests the same flag.
			if (entityIn.getPowered()) {
				ivertexbuilder = bufferIn.getBuffer(model.func_228282_a_(TEXTURE_2));
			} else {
				ivertexbuilder = bufferIn.getBuffer(model.func_228282_a_(TEXTURE_1));
			}
			model.func_225598_a_(matrixStackIn, ivertexbuilder, packedLightIn, OverlayTexture.field_229196_a_, 1F, 1F,
					1F, 1F);
			matrixStackIn.func_227865_b_();
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}
	}

	@Override
	public ResourceLocation func_110775_a(EntityLightningBlade entity) {
		if (entity.getPowered()) {
			return TEXTURE_2;
		}
		return TEXTURE_1;
	}
}
