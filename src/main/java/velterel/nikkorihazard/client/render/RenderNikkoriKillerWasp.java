/*
 * Renders killer wasps with ModelNikkoriWasp and one fixed texture, at half size on every axis. It
 * is typed on AbstractNikkoriWasp, so any subclass drawn through it shares that texture and size.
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
public class RenderNikkoriKillerWasp extends MobRenderer<AbstractNikkoriWasp, ModelNikkoriWasp> {

	public static final ResourceLocation TEXTURE = new ResourceLocation("nikkorihazard:textures/mob/nikkorikillerwasp.png");

	public RenderNikkoriKillerWasp(EntityRendererManager renderManager) {
		super(renderManager, new ModelNikkoriWasp(), 0.8F);
	}

	@Override
	public ResourceLocation func_110775_a(AbstractNikkoriWasp entity) {
		return TEXTURE;
	}

	@Override
	protected void func_225620_a_(AbstractNikkoriWasp entity, MatrixStack matrixStackIn, float partialTickTime) {
		// Halving happens before the superclass call, so any later transform from the superclass
		// works at the reduced size.
		matrixStackIn.func_227862_a_(0.5F, 0.5F, 0.5F);
		super.func_225620_a_(entity, matrixStackIn, partialTickTime);
	}
}
