/*
 * Draws the skeleton mob on the client with its own biped model and one fixed texture. The biped
 * base renderer supplies the standard layers, such as held items, so this class only picks the
 * model, shadow and texture.
 */
package velterel.nikkorihazard.client.render;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.ModelNikkoriSkeleton;
import velterel.nikkorihazard.entity.EntityNikkoriSkeleton;

@OnlyIn(Dist.CLIENT)
public class RenderNikkoriSkeleton
		extends BipedRenderer<EntityNikkoriSkeleton, ModelNikkoriSkeleton<EntityNikkoriSkeleton>> {
	public static final ResourceLocation TEXTURE = new ResourceLocation(
			"nikkorihazard:textures/mob/nikkoriskereton2.png");

	public RenderNikkoriSkeleton(EntityRendererManager renderManager) {
		// The last argument, 0.8F, is the radius of the shadow drawn under the mob.
		super(renderManager, new ModelNikkoriSkeleton(), 0.8F);
	}

	@Override
	public ResourceLocation func_110775_a(EntityNikkoriSkeleton skeleton) {
		return TEXTURE;
	}
}
