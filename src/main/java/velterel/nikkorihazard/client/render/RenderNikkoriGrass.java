/*
 * Renders the grass creature with ModelNikkoriGrass. It picks one of six textures from the
 * entity's colour type and sets the model's height from its rage flag. The two behaviours are
 * independent: the texture never depends on rage, and the offset never depends on colour.
 */
package velterel.nikkorihazard.client.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.ModelNikkoriGrass;
import velterel.nikkorihazard.entity.EntityNikkoriGrass;

@OnlyIn(Dist.CLIENT)
public class RenderNikkoriGrass<T extends EntityNikkoriGrass> extends MobRenderer<EntityNikkoriGrass, ModelNikkoriGrass> {
	public static final ResourceLocation TEXTURE_1 = new ResourceLocation("nikkorihazard:textures/mob/nikkorigrass1.png");
	public static final ResourceLocation TEXTURE_2 = new ResourceLocation("nikkorihazard:textures/mob/nikkorigrass2.png");
	public static final ResourceLocation TEXTURE_3 = new ResourceLocation("nikkorihazard:textures/mob/nikkorigrass3.png");
	public static final ResourceLocation TEXTURE_4 = new ResourceLocation("nikkorihazard:textures/mob/nikkorigrass4.png");
	public static final ResourceLocation TEXTURE_5 = new ResourceLocation("nikkorihazard:textures/mob/nikkorigrass5.png");
	public static final ResourceLocation TEXTURE_6 = new ResourceLocation("nikkorihazard:textures/mob/nikkorigrass6.png");

	public RenderNikkoriGrass(EntityRendererManager renderManagerIn) {
		super(renderManagerIn, new ModelNikkoriGrass(), 0.5F);
	}

	@Override
	protected void func_225620_a_(EntityNikkoriGrass entity, MatrixStack matrixStackIn, float partialTickTime) {
		// An enraged entity gets a zero offset. Otherwise the model is raised by 0.5 before
		// drawing, so calming down lifts it and enraging drops it back.
		if(entity.getInrage()) {
			matrixStackIn.func_227861_a_(0.0D, (double)0.0F, 0.0D);
		}else {
			matrixStackIn.func_227861_a_(0.0D, (double)0.5F, 0.0D);
		}
	}

	@Override
	public ResourceLocation func_110775_a(EntityNikkoriGrass entity) {
		// The default label sits on case 0 and falls through to it, so any colour type outside 0
		// to 5, such as -1 or 6, gets TEXTURE_1. Values 0 to 5 map in order to TEXTURE_1 through
		// TEXTURE_6.
		int profession = entity.getColorType();
		switch (profession) {
		default:
		case 0:return TEXTURE_1;
		case 1:return TEXTURE_2;
		case 2:return TEXTURE_3;
		case 3:return TEXTURE_4;
		case 4:return TEXTURE_5;
		case 5:return TEXTURE_6;
		}
	}

}
