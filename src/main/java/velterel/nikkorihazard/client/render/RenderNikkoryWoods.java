/*
 * Renders the woods mob with its own model, one fixed texture and a 1.2F shadow radius.
 */
package velterel.nikkorihazard.client.render;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.ModelNikkoryWoods;
import velterel.nikkorihazard.entity.EntityNikkoryWoods;

@OnlyIn(Dist.CLIENT)
public class RenderNikkoryWoods extends MobRenderer<EntityNikkoryWoods, ModelNikkoryWoods> {
	public static final ResourceLocation TEXTURE = new ResourceLocation("nikkorihazard:textures/mob/nikkorywoods1.png");

	public RenderNikkoryWoods(EntityRendererManager renderManager) {
		super(renderManager, new ModelNikkoryWoods(), 1.2F);
	}

	@Override
	public ResourceLocation func_110775_a(EntityNikkoryWoods skeleton) {
		// The entity is not read, so every instance gets the texture with suffix 1.
		return TEXTURE;
	}
}
