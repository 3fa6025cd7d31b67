/*
 * Renders EntityZombiePigmanZ with a plain vanilla biped model, a 0.8 shadow radius and one fixed
 * texture. The biped renderer base supplies the usual humanoid layers.
 */
package velterel.nikkorihazard.client.render;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.EntityZombiePigmanZ;

@OnlyIn(Dist.CLIENT)
public class RenderZombiePigmanZ extends BipedRenderer<EntityZombiePigmanZ, BipedModel<EntityZombiePigmanZ>>
{
	public static final ResourceLocation TEXTURE = new ResourceLocation("nikkorihazard:textures/mob/zombiepigmanz.png");
	public RenderZombiePigmanZ(EntityRendererManager renderManagerIn)
	{
		super(renderManagerIn, new BipedModel(0.0F), 0.8F);
	}

	@Override
	public ResourceLocation func_110775_a(EntityZombiePigmanZ entity)
	{
		// The entity argument is unused, so every instance shares this texture.
		return TEXTURE;
	}
}
