/*
 * Client-only mob renderer for the bomber form, using the shared storms model. It switches to a
 * second texture while the entity reports being powered. It also drives a swell in size and a
 * flashing overlay from the entity's flash intensity. Every method casts the entity to
 * EntityStormsBomber, so only that type may be rendered with it.
 */
package velterel.nikkorihazard.client.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.boss.ModelStorms;
import velterel.nikkorihazard.entity.boss.EntityStormsBomber;

//弾幕ストームズクラス
@OnlyIn (Dist.CLIENT)
public class RenderStormsBomber<T extends MonsterEntity> extends MobRenderer<T, ModelStorms<T>> {
	//テクスチャの情報
	public static final ResourceLocation TEXTURE_1 = new ResourceLocation("nikkorihazard:textures/mob/storms_2.png");
	public static final ResourceLocation TEXTURE_2 = new ResourceLocation("nikkorihazard:textures/mob/storms_3.png");

	//コンストラクタ
	public RenderStormsBomber(EntityRendererManager renderManager) {
		super(renderManager, new ModelStorms<T>(), 0.5F);
	}

	//テクスチャ
	@Override
	public ResourceLocation func_110775_a(T entity) {
		if(((EntityStormsBomber)entity).getPowered()){
			return TEXTURE_2;
		}
		return TEXTURE_1;
	}

	//アドオンで大きく出力
	@Override
	protected void func_225620_a_(T entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
		float f1 = ((EntityStormsBomber)entitylivingbaseIn).getFlashIntensity(partialTickTime);
		// f2 adds a small sine wobble to the size, taken from the raw intensity. At an intensity
		// of 1 the wobble stays within 1 percent.
		float f2 = 1.0F + MathHelper.func_76126_a(f1 * 100.0F) * f1 * 0.01F;
		f1 = MathHelper.func_76131_a(f1, 0.0F, 1.0F);
		f1 = f1 * f1;
		// The second squaring gives the fourth power, so the swell stays small until late: a
		// clamped intensity of 0.5 becomes 0.0625.
		f1 = f1 * f1;
		float f = (0.6F + f1 * 0.4F) * f2;
		// As the eased value goes from 0 to 1, width and depth grow from 0.6 to 1.0 while height
		// only grows to 0.7. The wobble widens the model while it flattens.
		float f3 = (0.6F + f1 * 0.1F) / f2;
		matrixStackIn.func_227862_a_(f, f3, f);
	}

	//点滅させるアニメーション
	@Override
	protected float func_225625_b_(T entity, float partialTicks) {
		float f = ((EntityStormsBomber)entity).getFlashIntensity(partialTicks);
		// The overlay shows only when intensity times ten truncates to an odd number. For example,
		// 0.35 gives 3, which clamps to an overlay of 0.5, while 0.42 gives 4 and no overlay.
		return (int)(f * 10.0F) % 2 == 0 ? 0.0F : MathHelper.func_76131_a(f, 0.5F, 1.0F);
	}
}
