/*
 * Renders the metal smile entity with its own model, one fixed texture and a shadow size of 0.4,
 * leaving all drawing to the mob renderer base.
 */
package velterel.nikkorihazard.client.render;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.ModelMetalSmile;
import velterel.nikkorihazard.entity.passive.EntityMetalSmile;

@OnlyIn(Dist.CLIENT)
public class RenderMetalSmile extends MobRenderer<EntityMetalSmile, ModelMetalSmile> {
	/**
	 * Public, so code outside this class can read the same texture location.
	 */
	public static final ResourceLocation TEXTURE = new ResourceLocation("nikkorihazard:textures/mob/metalsmile.png");

	public RenderMetalSmile(EntityRendererManager renderManager) {
		super(renderManager, new ModelMetalSmile(), 0.4F);
	}

	/**
	 * Returns the same texture for every entity, whatever its state.
	 */
	@Override
	public ResourceLocation func_110775_a(EntityMetalSmile skeleton) {
		return TEXTURE;
	}
}
