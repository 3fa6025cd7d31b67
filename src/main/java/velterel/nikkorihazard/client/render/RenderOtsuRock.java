/*
 * Renders the rock boss with its own model, enlarged before drawing and with a fixed block light.
 * Its texture follows the entity's body state each frame, giving three looks.
 */
package velterel.nikkorihazard.client.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.boss.ModelOtsuRock;
import velterel.nikkorihazard.entity.boss.EntityOtsuRock;

@OnlyIn(Dist.CLIENT)
public class RenderOtsuRock extends MobRenderer<EntityOtsuRock, ModelOtsuRock> {
	private static final ResourceLocation MOB_TEXTURE_1 = new ResourceLocation(
			"nikkorihazard:textures/mob/otsurock1.png");
	private static final ResourceLocation MOB_TEXTURE_2 = new ResourceLocation(
			"nikkorihazard:textures/mob/otsurock2.png");
	
	private static final ResourceLocation MOB_TEXTURE_3 = new ResourceLocation(
			"nikkorihazard:textures/mob/otsurock3.png");

	public RenderOtsuRock(EntityRendererManager renderManager) {
		// The 2.5F is the shadow radius. The later 1.4 scale only affects the model, not this
		// shadow.
		super(renderManager, new ModelOtsuRock(), 2.5F);
	}

	@Override
	public ResourceLocation func_110775_a(EntityOtsuRock entity) {

		// Body state 2 picks the third texture and 1 the second. Every other value, including 0
		// and negative numbers, picks the first.
		if (entity.getBodyState()==2) {
			return MOB_TEXTURE_3;
		} else if (entity.getBodyState()==1) {
			return MOB_TEXTURE_2;
		} else {
			return MOB_TEXTURE_1;
		}
	}
	// Always rendered at full block light
	@Override
	protected int func_225624_a_(EntityOtsuRock entityIn, BlockPos partialTicks) {
		// Only the block-light part is fixed, and the position argument is ignored. Sky light
		// still comes from the world.
		return 15;
	}
	@Override
	protected void func_225620_a_(EntityOtsuRock entity, MatrixStack matrixStackIn, float partialTickTime) {
		matrixStackIn.func_227862_a_(1.4F, 1.4F, 1.4F);
		// The scale must be applied before the base call so it stays on the stack during drawing.
		// For example, a model two blocks tall shows as about 2.8 blocks.
		super.func_225620_a_(entity, matrixStackIn, partialTickTime);
	}
}
