/*
 * Renders the clayman with ModelNikkoriClayman and switches between two textures by the entity's
 * powered flag. It is generic over MonsterEntity and casts to EntityNikkoriClayman for that check.
 */
package velterel.nikkorihazard.client.render;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.ModelNikkoriClayman;
import velterel.nikkorihazard.entity.EntityNikkoriClayman;

@OnlyIn(Dist.CLIENT)
public class RenderNikkoriClayman<T extends MonsterEntity> extends MobRenderer<T, ModelNikkoriClayman<T>> {

	private static final ResourceLocation MOB_TEXTURE_1 = new ResourceLocation("nikkorihazard:textures/mob/nikkoriclayman_1.png");
	private static final ResourceLocation MOB_TEXTURE_2 = new ResourceLocation("nikkorihazard:textures/mob/nikkoriclayman_2.png");

	public RenderNikkoriClayman(EntityRendererManager renderManager) {
		super(renderManager, new ModelNikkoriClayman<>(), 1.5F);
	}

	@Override
	public ResourceLocation func_110775_a(T entity) {
		// The cast requires every entity drawn here to be an EntityNikkoriClayman; any other
		// MonsterEntity throws ClassCastException. Powered gives texture 2, otherwise texture 1.
		return ((EntityNikkoriClayman)entity).getPowered() ? MOB_TEXTURE_2 : MOB_TEXTURE_1;
	}

}
