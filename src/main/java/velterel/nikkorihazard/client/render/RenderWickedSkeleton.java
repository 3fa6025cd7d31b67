/*
 * Draws any monster subtype bound to it with the ModelNikkoriZombie model, a shadow radius of 1.0
 * and one fixed texture.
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
public class RenderWickedSkeleton<T extends MonsterEntity> extends MobRenderer<T, ModelNikkoriZombie<T>>
{
	public static final ResourceLocation TEXTURE = new ResourceLocation("nikkorihazard:textures/mob/wickedskeleton.png");
	public RenderWickedSkeleton(EntityRendererManager renderManager)
	{
		super(renderManager, new ModelNikkoriZombie<>(), 1.0F);
	}

	@Override
	public ResourceLocation func_110775_a(T skeleton)
	{
		// The entity argument is ignored, so every bound monster type shares this one texture
		// whatever its state.
		return TEXTURE;
	}
}
