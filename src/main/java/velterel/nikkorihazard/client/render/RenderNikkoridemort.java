/*
 * Renders any monster type given as the type parameter with the demort boss model and a single
 * texture, using a 0.6F shadow radius.
 */
package velterel.nikkorihazard.client.render;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.boss.ModelNikkoridemort;

@OnlyIn(Dist.CLIENT)
public class RenderNikkoridemort<T extends MonsterEntity> extends MobRenderer<T, ModelNikkoridemort<T>> {
	public static final ResourceLocation TEXTURE_1 = new ResourceLocation(
			"nikkorihazard:textures/mob/nikkoridemort.png");

	public RenderNikkoridemort(EntityRendererManager renderManagerIn) {
		super(renderManagerIn, new ModelNikkoridemort(), 0.6F);
	}

	@Override
	public ResourceLocation func_110775_a(T entity) {

		// The entity is not read, so every instance shares this texture regardless of its state.
		return TEXTURE_1;
	}
}
