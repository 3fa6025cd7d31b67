/*
 * Renders the beetle with ModelNikkoriBeetle and an extra LayerNikkoriBeetleCharge layer on top of
 * the base model. It switches to a second texture while the entity reports itself powered.
 */
package velterel.nikkorihazard.client.render;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.ModelNikkoriBeetle;
import velterel.nikkorihazard.client.render.layer.LayerNikkoriBeetleCharge;
import velterel.nikkorihazard.entity.EntityNikkoriBeetle;

@OnlyIn(Dist.CLIENT)
public class RenderNikkoriBeetle<T extends EntityNikkoriBeetle> extends MobRenderer<EntityNikkoriBeetle, ModelNikkoriBeetle<EntityNikkoriBeetle>> {
	public static final ResourceLocation TEXTURE_1 = new ResourceLocation("nikkorihazard:textures/mob/nikkoribeetle.png");
	public static final ResourceLocation TEXTURE_2 = new ResourceLocation("nikkorihazard:textures/mob/nikkoribeetle2.png");

	public RenderNikkoriBeetle(EntityRendererManager renderManagerIn) {
		super(renderManagerIn, new ModelNikkoriBeetle<>(0), 0.8F);
		// The layer receives this renderer and is registered once, at construction. It then takes
		// part in drawing every beetle this renderer handles.
		this.func_177094_a(new LayerNikkoriBeetleCharge(this));
	}

	@Override
	public ResourceLocation func_110775_a(EntityNikkoriBeetle entity) {
		// Powered beetles get TEXTURE_2 and all others get TEXTURE_1; both are public constants.
		if(entity.getPowered())return TEXTURE_2;
		return TEXTURE_1;
	}

}
