/*
 * Renders the slug boss with its own model and one texture. It also makes the body turn a half
 * turn while dying, instead of the base renderer's default quarter turn.
 */
package velterel.nikkorihazard.client.render;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.boss.ModelNikkoriSlug;
import velterel.nikkorihazard.entity.boss.EntityNikkoriSlug;

@OnlyIn(Dist.CLIENT)
public class RenderNikkoriSlug extends MobRenderer<EntityNikkoriSlug, ModelNikkoriSlug<EntityNikkoriSlug>> {
	public static final ResourceLocation TEXTURE = new ResourceLocation("nikkorihazard:textures/mob/nikkorislug.png");

	public RenderNikkoriSlug(EntityRendererManager renderManager) {
		// A 0.2F shadow radius gives the smallest shadow of the renderers here.
		super(renderManager, new ModelNikkoriSlug(), 0.2F);
	}

	@Override
	protected float func_77037_a(EntityNikkoriSlug entityLivingBaseIn) {
		// This is the maximum death tilt in degrees. A value of 180 turns the body fully over
		// during the death animation, where the default of 90 only tips it onto its side.
		return 180.0F;
	}

	@Override
	public ResourceLocation func_110775_a(EntityNikkoriSlug skeleton) {
		return TEXTURE;
	}
}
