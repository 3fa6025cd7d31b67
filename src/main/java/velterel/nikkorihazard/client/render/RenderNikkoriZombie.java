/*
 * Renders any monster type given as the type parameter with the zombie model and one fixed
 * texture, at a 1.0F shadow radius.
 */
package velterel.nikkorihazard.client.render;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.ModelNikkoriZombie;

@OnlyIn(Dist.CLIENT)
public class RenderNikkoriZombie<T extends MonsterEntity> extends MobRenderer<T, ModelNikkoriZombie<T>> {
	public static final ResourceLocation TEXTURE = new ResourceLocation("nikkorihazard:textures/mob/nikkorizombie.png");

	public RenderNikkoriZombie(EntityRendererManager renderManager) {
		super(renderManager, new ModelNikkoriZombie(), 1.0F);
	}

	@Override
	public ResourceLocation func_110775_a(T skeleton) {
		// The entity is not read, so every instance shares this texture regardless of its state.
		return TEXTURE;
	}
}
