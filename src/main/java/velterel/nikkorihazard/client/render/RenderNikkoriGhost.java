/*
 * Renders the ghost with ModelNikkoriGhost and one texture for all entities. It shrinks the model
 * to 0.7 on each axis before the superclass pre-render step.
 */
package velterel.nikkorihazard.client.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.ModelNikkoriGhost;

@OnlyIn(Dist.CLIENT)
public class RenderNikkoriGhost<T extends MonsterEntity> extends MobRenderer<T, ModelNikkoriGhost<T>> {

	private static final ResourceLocation MOB_TEXTURE_1 = new ResourceLocation("nikkorihazard:textures/mob/nikkorighost.png");

	public RenderNikkoriGhost(EntityRendererManager renderManager) {
		// 0.4F is the float argument of the MobRenderer constructor, the smallest among these
		// renderers.
		super(renderManager, new ModelNikkoriGhost<>(), 0.4F);
	}

	@Override
	public ResourceLocation func_110775_a(T entity) {
		return MOB_TEXTURE_1;
	}

	@Override
    protected void func_225620_a_(T entity, MatrixStack matrixStackIn, float partialTickTime) {
    	// The 0.7 factor comes first, so anything the superclass applies afterwards happens in the
    	// reduced space.
    	matrixStackIn.func_227862_a_(0.7F, 0.7F, 0.7F);
        super.func_225620_a_(entity, matrixStackIn, partialTickTime);
    }

}
