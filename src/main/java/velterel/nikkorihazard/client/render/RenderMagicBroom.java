/*
 * Renders any monster entity type with the broom model, one fixed texture and a shadow size of
 * 0.8. All drawing is left to the mob renderer base, and the type parameter lets several entity
 * classes share the renderer.
 */
package velterel.nikkorihazard.client.render;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.ModelMagicBroom;

@OnlyIn(Dist.CLIENT)
public class RenderMagicBroom<T extends MonsterEntity> extends MobRenderer<T, ModelMagicBroom<T>> {
	private static final ResourceLocation MOB_TEXTURE_1 = new ResourceLocation(
			"nikkorihazard:textures/mob/magicbroom.png");

	public RenderMagicBroom(EntityRendererManager renderManager) {
		// Each renderer instance builds its own model.
		super(renderManager, new ModelMagicBroom<T>(), 0.8F);
	}

	@Override
	public ResourceLocation func_110775_a(T entity) {
		return MOB_TEXTURE_1;
	}
}
