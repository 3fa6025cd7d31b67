/*
 * Renders the wood-hammer boss with its own model and a 1.8F shadow. It picks one of two textures
 * each frame from the entity's fire-powered flag.
 */
package velterel.nikkorihazard.client.render;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.boss.ModelNikkoriWoodHammer;
import velterel.nikkorihazard.entity.boss.EntityNikkoriWoodHammer;

@OnlyIn(Dist.CLIENT)
public class RenderNikkoriWoodHammer extends MobRenderer<EntityNikkoriWoodHammer, ModelNikkoriWoodHammer> {
	public static final ResourceLocation TEXTURE_1 = new ResourceLocation(
			"nikkorihazard:textures/mob/nikkoriwoodhammer_1.png");
	public static final ResourceLocation TEXTURE_2 = new ResourceLocation(
			"nikkorihazard:textures/mob/nikkoriwoodhammer_2.png");

	public RenderNikkoriWoodHammer(EntityRendererManager renderManagerIn) {
		super(renderManagerIn, new ModelNikkoriWoodHammer(), 1.8F);
	}

	@Override
	public ResourceLocation func_110775_a(EntityNikkoriWoodHammer entity) {

		// The flag is read on every call and nothing is cached, so a change shows on the next
		// frame drawn. True selects the second texture and false the first.
		if (entity.getFirePowered()) {
			return TEXTURE_2;
		} else {
			return TEXTURE_1;
		}
	}
}
