/*
 * Renders golem-type mobs with the stoneman model, a single texture and a 0.8F shadow radius. The
 * soil-man renderer uses the same model class with another texture and a bigger shadow.
 */
package velterel.nikkorihazard.client.render;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.ModelNikkoriStoneman;
import velterel.nikkorihazard.entity.AbstractNikkoriGolem;

@OnlyIn(Dist.CLIENT)
public class RenderNikkoriStoneman extends MobRenderer<AbstractNikkoriGolem, ModelNikkoriStoneman> {
	public static final ResourceLocation TEXTURE = new ResourceLocation(
			"nikkorihazard:textures/mob/nikkoristoneman.png");

	public RenderNikkoriStoneman(EntityRendererManager renderManager) {
		super(renderManager, new ModelNikkoriStoneman(), 0.8F);
	}

	@Override
	public ResourceLocation func_110775_a(AbstractNikkoriGolem skeleton) {
		// The argument is ignored, so each golem drawn here looks the same.
		return TEXTURE;
	}
}
