/*
 * Renders the wicked moon bear with its own model, a 0.8 shadow radius and one fixed texture, and
 * enlarges the model in the pre-render step.
 */
package velterel.nikkorihazard.client.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.ModelWickedmoonBear;
import velterel.nikkorihazard.entity.EntityWickedmoonBear;

@OnlyIn(Dist.CLIENT)
public class RenderWickedmoonBear extends MobRenderer<EntityWickedmoonBear, ModelWickedmoonBear>

{
	public static final ResourceLocation TEXTURE = new ResourceLocation("nikkorihazard:textures/mob/wickedmoonbear.png");
	public RenderWickedmoonBear(EntityRendererManager renderManager)
	{
		super(renderManager, new ModelWickedmoonBear(), 0.8F);
	}

	@Override
	protected void func_225620_a_(EntityWickedmoonBear entity, MatrixStack matrixStackIn, float partialTickTime)
	{
		// A uniform scale of 1.8 draws the model 80% larger than built, so a part one unit long
		// spans 1.8 units. The shadow radius set in the constructor is not affected by this scale.
		matrixStackIn.func_227862_a_(1.8F, 1.8F, 1.8F);
	}

	@Override
	public ResourceLocation func_110775_a(EntityWickedmoonBear entity)
	{
		return TEXTURE;
	}
}
