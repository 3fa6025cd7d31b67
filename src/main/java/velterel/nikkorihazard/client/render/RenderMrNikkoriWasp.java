/*
 * Renders the wasp entity with its own model, one fixed texture and a shadow size of 0.8, leaving
 * all drawing to the mob renderer base.
 */
package velterel.nikkorihazard.client.render;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.ModelMrNikkoriWasp;
import velterel.nikkorihazard.entity.EntityMrNikkoriWasp;

@OnlyIn(Dist.CLIENT)
public class RenderMrNikkoriWasp extends MobRenderer<EntityMrNikkoriWasp, ModelMrNikkoriWasp> {
	/**
	 * Public, so code outside this class can read the same texture location.
	 */
	public static final ResourceLocation TEXTURE = new ResourceLocation(
			"nikkorihazard:textures/mob/mr_nikkoriwasp.png");

	public RenderMrNikkoriWasp(EntityRendererManager renderManager) {
		super(renderManager, new ModelMrNikkoriWasp(), 0.8F);
	}

	/**
	 * Returns the same texture for every entity, whatever its state.
	 */
	@Override
	public ResourceLocation func_110775_a(EntityMrNikkoriWasp skeleton) {
		return TEXTURE;
	}
}
