/*
 * Renders the queen wasp boss with ModelNikkoriQueenWasp and a LayerChemicalGrenado layer added at
 * construction. It uses one fixed texture and enlarges the model to 1.5 on each axis before the
 * superclass pre-render step.
 */
package velterel.nikkorihazard.client.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.boss.ModelNikkoriQueenWasp;
import velterel.nikkorihazard.client.render.layer.LayerChemicalGrenado;
import velterel.nikkorihazard.entity.boss.EntityNikkoriQueenWasp;

@OnlyIn(Dist.CLIENT)
public class RenderNikkoriQueenWasp extends MobRenderer<EntityNikkoriQueenWasp, ModelNikkoriQueenWasp> {
	public static final ResourceLocation TEXTURE_1 = new ResourceLocation("nikkorihazard:textures/mob/nikkoriqueenwasp.png");

	public RenderNikkoriQueenWasp(EntityRendererManager renderManagerIn) {
		super(renderManagerIn, new ModelNikkoriQueenWasp(), 1.8F);
		// The layer receives this renderer and is registered once, so it is drawn with every queen
		// wasp this renderer handles.
		this.func_177094_a(new LayerChemicalGrenado<>(this));
	}

	@Override
	public ResourceLocation func_110775_a(EntityNikkoriQueenWasp entity) {
		return TEXTURE_1;
	}

	@Override
	protected void func_225620_a_(EntityNikkoriQueenWasp entity, MatrixStack matrixStackIn, float partialTickTime) {
		// The 1.5 factor comes before the superclass call, so the superclass's own transforms and
		// the added layer are drawn in the enlarged space.
		matrixStackIn.func_227862_a_(1.5F, 1.5F, 1.5F);
		super.func_225620_a_(entity, matrixStackIn, partialTickTime);
	}

}
