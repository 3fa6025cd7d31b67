package velterel.nikkorihazard.client.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.CreeperModel;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.render.layer.LayerNikkoriCreeperCharge;
import velterel.nikkorihazard.entity.EntityNikkoriCreeper;

/**
 * Renders the nikkori creeper on the creeper model, with the charge layer on top. The model
 * swells and flashes white as the fuse burns.
 */
@OnlyIn(Dist.CLIENT)
public class RenderNikkoriCreeper<T extends EntityNikkoriCreeper> extends MobRenderer<T, CreeperModel<T>> {
	public static final ResourceLocation TEXTURE = new ResourceLocation("nikkorihazard:textures/mob/nikkoricreeper.png");

	public RenderNikkoriCreeper(EntityRendererManager renderManagerIn) {
		super(renderManagerIn, new CreeperModel<>(0.0F), 0.5F);
		this.func_177094_a(new LayerNikkoriCreeperCharge<>(this));
	}

	@Override
	public ResourceLocation func_110775_a(T entity) {
		return TEXTURE;
	}

	//膨らむアニメーション
	@Override
	protected void func_225620_a_(T entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
		float f1 = entitylivingbaseIn.getCreeperFlashIntensity(partialTickTime);
		// f2 wobbles around 1 by at most 1% of the intensity.
		float f2 = 1.0F + MathHelper.func_76126_a(f1 * 100.0F) * f1 * 0.01F;
		f1 = MathHelper.func_76131_a(f1, 0.0F, 1.0F);
		f1 = f1 * f1;
		f1 = f1 * f1;
		// At full intensity the model is 1.4 wide and 1.1 high.
		float f = (1.0F + f1 * 0.4F) * f2;
		float f3 = (1.0F + f1 * 0.1F) / f2;
		matrixStackIn.func_227862_a_(f, f3, f);
	}

	//点滅させるアニメーション
	@Override
	protected float func_225625_b_(T entity, float partialTicks) {
		float f = entity.getCreeperFlashIntensity(partialTicks);
		// White on odd tenths of the intensity, at least half strength.
		return (int)(f * 10.0F) % 2 == 0 ? 0.0F : MathHelper.func_76131_a(f, 0.5F, 1.0F);
	}
}
