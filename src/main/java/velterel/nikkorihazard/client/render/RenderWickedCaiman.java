/*
 * Draws any monster subtype bound to it with the ModelNikkoligator model, one fixed texture and a
 * shadow radius of 1.5.
 */
package velterel.nikkorihazard.client.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.ModelNikkoligator;

@OnlyIn(Dist.CLIENT)
public class RenderWickedCaiman<T extends MonsterEntity> extends MobRenderer<T, ModelNikkoligator<T>>
{
	private static final ResourceLocation MOB_TEXTURE = new ResourceLocation("nikkorihazard:textures/mob/wickeddylus.png");

	public RenderWickedCaiman(EntityRendererManager renderManager)
	{
		super(renderManager, new ModelNikkoligator<>(0.0F), 1.5F);
	}

	@Override
	public ResourceLocation func_110775_a(T entity)
	{
		return MOB_TEXTURE;
	}

    @Override
    protected void func_225620_a_(T entity, MatrixStack matrixStackIn, float partialTickTime) {
        // Scaling comes before the super call, so anything the base pre-render step adds happens
        // inside the enlarged space. A factor of 1.1 on each axis makes a model part one unit long
        // draw as 1.1 units.
        matrixStackIn.func_227862_a_(1.1F, 1.1F, 1.1F);
        super.func_225620_a_(entity, matrixStackIn, partialTickTime);
    }
}
