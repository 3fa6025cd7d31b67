/*
 * Client-only renderer for the hammer attack target marker, drawn with its own model. It draws
 * nothing while the animation progress is zero and shrinks away over the last tenth of the
 * animation. It turns, flips and poses the model inside a pushed transform. The image alternates
 * between two textures by the parity of the entity's blight animation counter, while func_110775_a
 * reports only the first.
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

import velterel.nikkorihazard.client.model.ModelHammerTarget;
import velterel.nikkorihazard.entity.boss.EntityTargetOfHammer;

@OnlyIn(Dist.CLIENT)
public class RenderTargetHammer extends EntityRenderer<EntityTargetOfHammer> {

	private static final ResourceLocation TEXTURE = new ResourceLocation("nikkorihazard:textures/mob/attacktarget2.png");
	private static final ResourceLocation TEXTURE2 = new ResourceLocation("nikkorihazard:textures/mob/attacktarget3.png");
	private final ModelHammerTarget<EntityTargetOfHammer> model = new ModelHammerTarget<>(); //Model

	public RenderTargetHammer(EntityRendererManager renderManager) {
		super(renderManager);
	}

	@Override //サイズ設定とテクスチャ(とほかの追加出力)
	public void func_225623_a_(EntityTargetOfHammer entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
		float progress = entityIn.getAnimationProgress(partialTicks);  //アニメーション進化
		if (progress == 0) {
			return;
		}

		float scale = 3.8F;

		if (progress > 0.9F) {
			// At progress 0.95 the scale is 3.8 * (0.05 / 0.1) = 1.9, and it falls to 0 at
			// progress 1.
			scale = (float) (scale * ((1.0 - progress) / 0.1F));
		}

		matrixStackIn.func_227860_a_();
		matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(90.0F-entityIn.field_70177_z));
		matrixStackIn.func_227862_a_(-scale,-scale,scale);
		// The shift is applied after the flip and scale, so it moves the model up by 1.4 times the
		// current scale.
		matrixStackIn.func_227861_a_(0,-1.4F,0);
		model.func_225597_a_(entityIn, progress, 0, 0, entityIn.field_70177_z, entityIn.field_70125_A);
		IVertexBuilder ivertexbuilder;
		// Even counter values use TEXTURE and odd ones use TEXTURE2, so each step of the counter
		// swaps the image and makes the marker blink.
		if(entityIn.getBlightAnimationProgress()%2 == 0) {
			ivertexbuilder = bufferIn.getBuffer(model.func_228282_a_(TEXTURE));
		}else {
			ivertexbuilder = bufferIn.getBuffer(model.func_228282_a_(TEXTURE2));
		}
		model.func_225598_a_(matrixStackIn, ivertexbuilder, packedLightIn, OverlayTexture.field_229196_a_, 1,1, 1, 1);
		matrixStackIn.func_227865_b_();
		super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation func_110775_a(EntityTargetOfHammer entity) {
		// Only the first texture is reported here; the blinking choice is made inside the render
		// method.
		return TEXTURE;
	}
}
