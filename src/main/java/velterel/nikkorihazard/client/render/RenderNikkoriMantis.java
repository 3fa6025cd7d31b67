/*
 * Renders the mantis with ModelNikkoriMantis and one fixed texture, enlarged to 1.3 on each axis
 * before the superclass pre-render step.
 */
package velterel.nikkorihazard.client.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.ModelNikkoriMantis;
import velterel.nikkorihazard.entity.EntityNikkoriMantis;

@OnlyIn(Dist.CLIENT)
public class RenderNikkoriMantis extends MobRenderer<EntityNikkoriMantis, ModelNikkoriMantis> {

	public static final ResourceLocation TEXTURE = new ResourceLocation("nikkorihazard:textures/mob/nikkorimantis.png");


	public RenderNikkoriMantis(EntityRendererManager renderManager) {
		// 1.2F is the float argument of the MobRenderer constructor; the model is created once and
		// reused for every mantis drawn.
		super(renderManager, new ModelNikkoriMantis(), 1.2F);
	}


	@Override
	public ResourceLocation func_110775_a(EntityNikkoriMantis entity) {
		return TEXTURE;
	}

	@Override
	protected void func_225620_a_(EntityNikkoriMantis entity, MatrixStack matrixStackIn, float partialTickTime) {
		// The 1.3 factor comes first, so anything the superclass applies afterwards happens in the
		// enlarged space.
		matrixStackIn.func_227862_a_(1.3F, 1.3F, 1.3F);
		super.func_225620_a_(entity, matrixStackIn, partialTickTime);
	}

}
