/*
 * Client-only mob renderer for water mobs that draws the water chest model with one fixed texture
 * and a 0.3 shadow, shrunk to 0.7 of its model size on every axis.
 */
package velterel.nikkorihazard.client.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.passive.WaterMobEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.ModelWaterChest;

@OnlyIn(Dist.CLIENT)
public class RenderWaterChest<T extends WaterMobEntity> extends MobRenderer<T, ModelWaterChest<T>> {
	//テクスチャの情報
	public static final ResourceLocation TEXTURE = new ResourceLocation("nikkorihazard:textures/mob/waterchest1.png");

	//レンダラーを出力
	public RenderWaterChest(EntityRendererManager renderManager) {
		super(renderManager, new ModelWaterChest<>(), 0.3F);
	}

	//アドオンで大きく出力
	@Override
	protected void func_225620_a_(T entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
		// The base pre-render step is not called here, so this 0.7 scale is the only transform
		// added at this stage.
		matrixStackIn.func_227862_a_(0.7F, 0.7F, 0.7F);
	}

	//テクスチャ
	@Override
	public ResourceLocation func_110775_a(T skeleton) {
		// Every entity drawn by this renderer gets the same texture.
		return TEXTURE;
	}
}
