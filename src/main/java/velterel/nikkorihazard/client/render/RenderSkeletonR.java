/*
 * Client-only renderer that draws a ranged mob with the vanilla skeleton model, enlarged to 1.3
 * times its size on every axis. It picks the texture each frame: the rage texture when the entity
 * is an EntitySkeletonR whose getInrage() is true, and the normal texture otherwise. Any other mob
 * type given this renderer therefore always shows the normal texture.
 */
package velterel.nikkorihazard.client.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.SkeletonModel;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.EntitySkeletonR;

@OnlyIn(Dist.CLIENT)
public class RenderSkeletonR<T extends MobEntity & IRangedAttackMob> extends BipedRenderer<T, SkeletonModel<T>> {
	//テクスチャの情報
	public static final ResourceLocation TEXTURE1 = new ResourceLocation("nikkorihazard:textures/mob/skeletonr.png");
	public static final ResourceLocation TEXTURE2 = new ResourceLocation("nikkorihazard:textures/mob/skeletonr_rage.png");

	//レンダラーを出力
	public RenderSkeletonR(EntityRendererManager renderManagerIn) {
		// 0.5F is the shadow radius handed to the biped renderer.
		super(renderManagerIn, new SkeletonModel<>(), 0.5F);
	}

	//アドオンで大きく出力
	@Override
	protected void func_225620_a_(T entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {matrixStackIn.func_227862_a_(1.3F, 1.3F, 1.3F);}

	//テクスチャ
	@Override
	public ResourceLocation func_110775_a(T entity) {
		if(entity instanceof EntitySkeletonR && ((EntitySkeletonR)entity).getInrage()) {
			return TEXTURE2;
		}
		return TEXTURE1;
	}
}
