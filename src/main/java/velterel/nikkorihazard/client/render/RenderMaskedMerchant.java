/*
 * Renders the masked merchant entity with its own model and a 0.5 shadow, shrinking the whole
 * model to 85 percent of its size.
 */
package velterel.nikkorihazard.client.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.ModelMaskedMerchant;
import velterel.nikkorihazard.entity.passive.merchant.EntityMaskedMerchant;

@OnlyIn(Dist.CLIENT)
public class RenderMaskedMerchant extends MobRenderer<EntityMaskedMerchant, ModelMaskedMerchant> {
	public static final ResourceLocation TEXTURE = new ResourceLocation(
			"nikkorihazard:textures/mob/maskedmerchant.png");

	public RenderMaskedMerchant(EntityRendererManager renderManager) {
		super(renderManager, new ModelMaskedMerchant(), 0.5F);
	}

	/**
	 * This uniform 0.85 scale applies on top of the mob renderer's own transforms and keeps
	 * proportions. A part 2 units tall draws 1.7 units tall.
	 */
	@Override
	protected void func_225620_a_(EntityMaskedMerchant entity, MatrixStack matrixStackIn, float partialTickTime) {
		float f1 = 0.85F;
		matrixStackIn.func_227862_a_(f1, f1, f1);
	}

	@Override
	public ResourceLocation func_110775_a(EntityMaskedMerchant skeleton) {
		// Every merchant gets the same texture, whatever its state.
		return TEXTURE;
	}
}
