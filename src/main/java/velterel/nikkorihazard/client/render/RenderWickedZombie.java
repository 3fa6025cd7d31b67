/*
 * Renders the wicked zombie with ModelWickedZombie, a 0.8 shadow radius and one fixed texture. The
 * biped renderer base adds its usual head, elytra and held-item layers.
 */
package velterel.nikkorihazard.client.render;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.ModelWickedZombie;
import velterel.nikkorihazard.entity.EntityWickedZombie;

@OnlyIn(Dist.CLIENT)
public class RenderWickedZombie extends BipedRenderer<EntityWickedZombie, ModelWickedZombie<EntityWickedZombie>>
{
	public static final ResourceLocation TEXTURE = new ResourceLocation("nikkorihazard:textures/mob/wickedzombie.png");

	public RenderWickedZombie(EntityRendererManager renderManagerIn)
	{
		super(renderManagerIn, new ModelWickedZombie<>(0.0F), 0.8F);
	}

	@Override
	public ResourceLocation func_110775_a(EntityWickedZombie entity)
	{
		// The texture does not change with the entity's state.
		return TEXTURE;
	}
}
