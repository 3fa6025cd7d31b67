/*
 * Renders the wicked nikkori entity with its own model and a 0.8 shadow radius, and switches
 * between two textures by the entity's red-eye flag.
 */
package velterel.nikkorihazard.client.render;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.ModelWickedNikkori;
import velterel.nikkorihazard.entity.EntityWickedNikkori;

@OnlyIn(Dist.CLIENT)
public class RenderWickedNikkori extends MobRenderer<EntityWickedNikkori, ModelWickedNikkori>
{
	public RenderWickedNikkori(EntityRendererManager renderManager)
	{
		super(renderManager, new ModelWickedNikkori(), 0.8F);
	}

	// Always rendered at full block light
	@Override
	protected int func_225624_a_(EntityWickedNikkori entityIn, BlockPos pos)
	{
		// 15 is the top of the 0 to 15 block light range, so darkness at pos never dims the model.
		return 15;
	}

	@Override
	public ResourceLocation func_110775_a(EntityWickedNikkori skeleton)
	{
		// A new location is built on every call, so the texture follows the flag from frame to
		// frame.
		if(skeleton.getRedEye())
		{
			return new ResourceLocation("nikkorihazard:textures/mob/wicked2.png");
		}
		else
		{
			return new ResourceLocation("nikkorihazard:textures/mob/wicked1.png");
		}
	}
}
