/*
 * Client-only mob renderer for the tackler form of the storms mob. It draws the shared storms
 * model with one fixed texture and a 0.5 shadow, shrunk to 0.6 of its size on every axis before
 * the base pre-render step runs.
 */
package velterel.nikkorihazard.client.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.boss.ModelStorms;

//特攻ストームズクラス
@OnlyIn (Dist.CLIENT)
public class RenderStormsTackler<T extends MonsterEntity> extends MobRenderer<T, ModelStorms<T>> {
	//テクスチャの情報
	public static final ResourceLocation TEXTURE_1 = new ResourceLocation("nikkorihazard:textures/mob/storms_1.png");

	//コンストラクタ
	public RenderStormsTackler(EntityRendererManager renderManager) {
		super(renderManager, new ModelStorms<T>(), 0.5F);
	}

	//テクスチャ
	@Override
	public ResourceLocation func_110775_a(T entity) {
		return TEXTURE_1;
	}

	//アドオンで大きく出力
	@Override
	protected void func_225620_a_(T entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
		matrixStackIn.func_227862_a_(0.6F, 0.6F, 0.6F);
		// Because super is called after the shrink, any transform the base pre-render step applies
		// sits on top of the 0.6 scale.
		super.func_225620_a_(entitylivingbaseIn, matrixStackIn, partialTickTime);
	}
}
