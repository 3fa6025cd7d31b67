/*
 * Renders wasp-type mobs with their own model and one texture, shrinking the whole model before
 * the base class draws it.
 */
package velterel.nikkorihazard.client.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.ModelNikkoriWasp;
import velterel.nikkorihazard.entity.AbstractNikkoriWasp;

@OnlyIn(Dist.CLIENT)
public class RenderNikkoriWasp extends MobRenderer<AbstractNikkoriWasp, ModelNikkoriWasp> {
	public static final ResourceLocation TEXTURE = new ResourceLocation("nikkorihazard:textures/mob/nikkoriwasp.png");

	public RenderNikkoriWasp(EntityRendererManager renderManager) {
		super(renderManager, new ModelNikkoriWasp(), 0.8F);
	}

	@Override
	protected void func_225620_a_(AbstractNikkoriWasp entity, MatrixStack matrixStackIn, float partialTickTime) {
		// Render the wasp at half size
		matrixStackIn.func_227862_a_(0.5F, 0.5F, 0.5F);
		// The scale must be applied before the base call so it stays on the stack while the model
		// is drawn after this callback returns. For example, a model one block tall shows as half
		// a block. The shadow keeps its 0.8F radius regardless.
		super.func_225620_a_(entity, matrixStackIn, partialTickTime);
	}

	@Override
	public ResourceLocation func_110775_a(AbstractNikkoriWasp skeleton) {
		return TEXTURE;
	}
}
