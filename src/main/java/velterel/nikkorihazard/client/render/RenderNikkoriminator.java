/*
 * Renders any monster type given as the type parameter with the minator boss model and a single
 * texture, using a 0.8F shadow radius.
 */
package velterel.nikkorihazard.client.render;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.boss.ModelNikkoriminator;

@OnlyIn(Dist.CLIENT)
public class RenderNikkoriminator<T extends MonsterEntity> extends MobRenderer<T, ModelNikkoriminator<T>> {
	public static final ResourceLocation TEXTURE_1 = new ResourceLocation(
			"nikkorihazard:textures/mob/nikkoriminator.png");

	public RenderNikkoriminator(EntityRendererManager renderManagerIn) {
		super(renderManagerIn, new ModelNikkoriminator(0.0F), 0.8F);
	}

	@Override
	public ResourceLocation func_110775_a(T entity) {

		// The entity is not read, so every instance shares this texture regardless of its state.
		return TEXTURE_1;
	}
}
