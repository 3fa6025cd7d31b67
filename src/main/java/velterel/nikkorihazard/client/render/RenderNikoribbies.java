/*
 * Renders the nikoribbies mob with its own model, choosing one of four textures from the entity's
 * colour number each frame. Colours 0 to 3 map to red, purple, yellow and blue, in that order.
 */
package velterel.nikkorihazard.client.render;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.ModelNikoribbies;
import velterel.nikkorihazard.entity.EntityNikoribbies;

@OnlyIn(Dist.CLIENT)
public class RenderNikoribbies extends MobRenderer<EntityNikoribbies, ModelNikoribbies> {
	public static final ResourceLocation TEXTURE_1 = new ResourceLocation(
			"nikkorihazard:textures/mob/nikoribbies_red.png");

	public static final ResourceLocation TEXTURE_2 = new ResourceLocation(
			"nikkorihazard:textures/mob/nikoribbies_purple.png");

	public static final ResourceLocation TEXTURE_3 = new ResourceLocation(
			"nikkorihazard:textures/mob/nikoribbies_yellow.png");

	public static final ResourceLocation TEXTURE_4 = new ResourceLocation(
			"nikkorihazard:textures/mob/nikoribbies_blue.png");

	public RenderNikoribbies(EntityRendererManager renderManager) {
		super(renderManager, new ModelNikoribbies(), 0.8F);
	}

	@Override
	public ResourceLocation func_110775_a(EntityNikoribbies nikoribbies) {
		// The colour is read on every call. For example, a value of 2 returns the yellow texture.
		switch (nikoribbies.getColor()) {
		case 0:
			return TEXTURE_1;
		case 1:
			return TEXTURE_2;
		case 2:
			return TEXTURE_3;
		case 3:
			return TEXTURE_4;
		default:
		}
		// Any colour outside 0 to 3 falls through the empty default and reaches this line, so no
		// texture is returned for it.
		return null;
	}
}
