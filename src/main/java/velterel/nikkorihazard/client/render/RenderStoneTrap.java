/*
 * Client-only renderer that draws the stone trap with its own model and one texture. It draws
 * nothing while the animation progress is zero. Otherwise it turns the model to the entity's yaw,
 * flips and scales it, poses it from the progress and the entity's yaw and pitch, and renders it
 * inside a pushed transform.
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

import velterel.nikkorihazard.client.model.ModelStoneTrap;
import velterel.nikkorihazard.entity.item.EntityStoneTrap;

@OnlyIn(Dist.CLIENT)
public class RenderStoneTrap extends EntityRenderer<EntityStoneTrap> {

	private static final ResourceLocation TEXTURE = new ResourceLocation("nikkorihazard:textures/mob/stonetrap1.png");	//TEXTURE
	private final ModelStoneTrap model = new ModelStoneTrap(); //Model

	//アドオンと参照、レンダラーを出力
	public RenderStoneTrap(EntityRendererManager renderManager) {
		super(renderManager);
	}
	
	@Override //サイズ設定とテクスチャ(とほかの追加出力)
	public void func_225623_a_(EntityStoneTrap entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
		float progress = entityIn.getAnimationProgress(partialTicks);  //アニメーション進化
		if (progress == 0) {
			return;
		}
		
		float scale = 1.2F;
		
		// Over the last tenth of the animation the scale shrinks linearly to zero. At progress
		// 0.95 it is 1.2 * (0.05 / 0.1) = 0.6, and at 1.0 it reaches 0.
		if (progress > 0.9F) {
			scale = (float) (scale * ((1.0 - progress) / 0.1F));
		}
		
		matrixStackIn.func_227860_a_();
		// The yaw is used directly here, not interpolated with partialTicks, so the turn follows
		// only the current tick's yaw.
		matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(90.0F-entityIn.field_70177_z));
		matrixStackIn.func_227862_a_(-scale,-scale,scale);
		matrixStackIn.func_227861_a_(0,-1.5,0);
		// The model is posed from the same progress value that decides the scale, so its pose and
		// its shrink stay in step.
		this.model.func_225597_a_(entityIn, progress, 0, 0, entityIn.field_70177_z, entityIn.field_70125_A);
		IVertexBuilder ivertexbuilder = bufferIn.getBuffer(this.model.func_228282_a_(TEXTURE));
		this.model.func_225598_a_(matrixStackIn, ivertexbuilder, packedLightIn, OverlayTexture.field_229196_a_, 1,1, 1, 1);
		matrixStackIn.func_227865_b_();
		super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation func_110775_a(EntityStoneTrap entity) {
		return TEXTURE;
	}
}
