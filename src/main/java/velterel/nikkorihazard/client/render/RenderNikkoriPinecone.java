/*
 * Swelling and flashing both read the pinecone's flash value for the current frame, so the two
 * stay in step. The scale callback runs before the model is drawn, and the second callback returns
 * the strength of the white overlay.
 */
package velterel.nikkorihazard.client.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.ModelNikkoriPinecone;
import velterel.nikkorihazard.entity.EntityNikkoriPinecone;

/**
 * Renders the nikkori pinecone on its own model. Once ignited it swells and flashes white, like a
 * creeper, until it explodes.
 */
@OnlyIn(Dist.CLIENT)
public class RenderNikkoriPinecone extends MobRenderer<EntityNikkoriPinecone, ModelNikkoriPinecone> {
	public static final ResourceLocation TEXTURE = new ResourceLocation("nikkorihazard:textures/mob/nikkoripinecone.png");

	public RenderNikkoriPinecone(EntityRendererManager renderManagerIn) {
		super(renderManagerIn, new ModelNikkoriPinecone(), 0.6F);
	}

	@Override
	public ResourceLocation func_110775_a(EntityNikkoriPinecone entity) {
		return TEXTURE;
	}

	//膨らむアニメーション
	@Override
	protected void func_225620_a_(EntityNikkoriPinecone entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
		float f1 = entitylivingbaseIn.getPineConeFlash(partialTickTime);
		// f2 uses the raw value before clamping, giving a wobble around 1 of at most 1% of that
		// value.
		float f2 = 1.0F + MathHelper.func_76126_a(f1 * 100.0F) * f1 * 0.01F;
		f1 = MathHelper.func_76131_a(f1, 0.0F, 1.0F);
		f1 = f1 * f1;
		// Squaring twice gives the fourth power, so the swelling stays small until late: 0.5
		// becomes 0.0625, which is a width of about 1.025.
		f1 = f1 * f1;
		float f = (1.0F + f1 * 0.4F) * f2;
		float f3 = (1.0F + f1 * 0.1F) / f2;
		matrixStackIn.func_227862_a_(f, f3, f);
	}

	//点滅させるアニメーション
	@Override
	protected float func_225625_b_(EntityNikkoriPinecone entity, float partialTicks) {
		float f = entity.getPineConeFlash(partialTicks);
		// The flash is white only on odd tenths: 0.35 gives 3, which is odd, so the result is 0.5,
		// while 0.45 gives 4, which is even, so there is no flash.
		return (int)(f * 10.0F) % 2 == 0 ? 0.0F : MathHelper.func_76131_a(f, 0.5F, 1.0F);
	}
}
