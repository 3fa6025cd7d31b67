package velterel.nikkorihazard.client.render;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.EntityNikkoriGanger;

/**
 * Uses the standard biped model with zero inflation and a 0.8 shadow radius; the held longsword
 * comes from the biped layers.
 */
@OnlyIn(Dist.CLIENT)
public class RenderNikkoriGanger extends BipedRenderer<EntityNikkoriGanger, BipedModel<EntityNikkoriGanger>> {

	public static final ResourceLocation TEXTURE = new ResourceLocation("nikkorihazard:textures/mob/nikkoriganger.png");

	public RenderNikkoriGanger(EntityRendererManager renderManagerIn) {
		super(renderManagerIn, new BipedModel<>(0.0F), 0.8F);
	}

	@Override
	public ResourceLocation func_110775_a(EntityNikkoriGanger entity) {
		return TEXTURE;
	}
}
