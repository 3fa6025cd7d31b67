/*
 * Renders the burner with ModelNikkoriBurner and a single texture for every state, passing 0.5 as
 * the MobRenderer constructor float.
 */
package velterel.nikkorihazard.client.render;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.ModelNikkoriBurner;
import velterel.nikkorihazard.entity.EntityNikkoriBurner;

@OnlyIn(Dist.CLIENT)
public class RenderNikkoriBurner extends MobRenderer<EntityNikkoriBurner, ModelNikkoriBurner> {

	public RenderNikkoriBurner(EntityRendererManager renderManager) {
		super(renderManager, new ModelNikkoriBurner(), 0.5F);
	}

	@Override
	public ResourceLocation func_110775_a(EntityNikkoriBurner entity) {
		// A new ResourceLocation with the same path is built on every call, so the results are
		// equal but distinct objects.
		return new ResourceLocation("nikkorihazard:textures/mob/nikkoriburner.png");
	}

}
