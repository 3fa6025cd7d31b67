/*
 * Renders the wicked phantasma with its own model and a 0.8 shadow radius, and picks its texture
 * on each call from the entity's powered flag.
 */
package velterel.nikkorihazard.client.render;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.ModelWickedPhantasma;
import velterel.nikkorihazard.entity.EntityWickedPhantasma;

@OnlyIn(Dist.CLIENT)
public class RenderWickedPhantasma extends MobRenderer<EntityWickedPhantasma, ModelWickedPhantasma>

{
	/**
	 * TEXTURE_1 is used while the entity is not powered and TEXTURE_2 while it is. Both are public
	 * constants built once when the class loads.
	 */
	public static final ResourceLocation TEXTURE_1 = new ResourceLocation("nikkorihazard:textures/mob/wickedphantom.png");
	public static final ResourceLocation TEXTURE_2 = new ResourceLocation("nikkorihazard:textures/mob/wickedphantom2.png");
	public RenderWickedPhantasma(EntityRendererManager renderManager)
	{
		super(renderManager, new ModelWickedPhantasma(), 0.8F);
	}

	@Override
	public ResourceLocation func_110775_a(EntityWickedPhantasma entity)
	{
		if(entity.getPowered())
		{
			return TEXTURE_2;
		}
		else
		{
			return TEXTURE_1;
		}
	}
}
