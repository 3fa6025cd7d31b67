/*
 * Renders this monster with ModelNikkoligator and picks one of three textures from the entity's
 * flags. It enlarges the model by 1.1 on each axis before the superclass pre-render step and
 * returns a constant 30 from func_77037_a. The class is generic over MonsterEntity, but texture
 * selection casts to EntityNikkoligator.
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
import velterel.nikkorihazard.entity.EntityNikkoligator;

@OnlyIn(Dist.CLIENT)
public class RenderNikkoligator<T extends MonsterEntity> extends MobRenderer<T, ModelNikkoligator<T>> {

	private static final ResourceLocation MOB_TEXTURE_1 = new ResourceLocation("nikkorihazard:textures/mob/nikkoligator_1.png");
	private static final ResourceLocation MOB_TEXTURE_2 = new ResourceLocation("nikkorihazard:textures/mob/nikkoligator_2.png");
	private static final ResourceLocation MOB_TEXTURE_3 = new ResourceLocation("nikkorihazard:textures/mob/nikkoligator_3.png");

	public RenderNikkoligator(EntityRendererManager renderManager) {
		// The 0 is handed to the model constructor as is, and 1.5F is the float argument of the
		// MobRenderer constructor.
		super(renderManager, new ModelNikkoligator<>(0), 1.5F);
	}

	@Override
	protected float func_77037_a(T entityLivingBaseIn) {
	    // The same value is returned for every entity, whatever its state.
	    return 30.0F;
	}

	@Override
	public ResourceLocation func_110775_a(T entity) {
		// getNikkori is checked first, so it wins over getPowered: a Nikkori entity gets texture 3
		// even when powered. The cast requires every entity passed in to be an EntityNikkoligator;
		// any other MonsterEntity throws ClassCastException.
		if(((EntityNikkoligator)entity).getNikkori()) return MOB_TEXTURE_3;
		return ((EntityNikkoligator)entity).getPowered() ? MOB_TEXTURE_2 : MOB_TEXTURE_1;
	}

	@Override
    protected void func_225620_a_(T entity, MatrixStack matrixStackIn, float partialTickTime) {
    	// The 1.1 factor is applied before the superclass call, so any transform the superclass
    	// adds works inside the enlarged space.
    	matrixStackIn.func_227862_a_(1.1F, 1.1F, 1.1F);
        super.func_225620_a_(entity, matrixStackIn, partialTickTime);
    }

}
