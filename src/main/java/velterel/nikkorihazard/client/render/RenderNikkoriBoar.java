/*
 * Renders the boar at a size that grows with its level and picks one of six textures by level.
 * Both field_76989_e and a uniform model factor are recomputed on every pre-render call. Levels 0
 * to 2 add 0.2 per level and levels 3 and up add 0.25 per level, so the step from level 2 to 3 is
 * larger than the others.
 */
package velterel.nikkorihazard.client.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.ModelNikkoriBoar;
import velterel.nikkorihazard.entity.EntityNikkoriBoar;

@OnlyIn(Dist.CLIENT)
public class RenderNikkoriBoar extends MobRenderer<EntityNikkoriBoar, ModelNikkoriBoar> {

	public RenderNikkoriBoar(EntityRendererManager renderManager) {
		super(renderManager, new ModelNikkoriBoar(), 1.0F);
	}
	@Override
	protected void func_225620_a_(EntityNikkoriBoar entity, MatrixStack matrixStackIn, float partialTickTime) {
		// The level is read on every call, so a level change shows up in the next frame.
		int level = entity.getLevel();
		float sizehosei = level*0.2F;
		// Worked values: level 2 gives 0.4, so field_76989_e is 1.4 and the factor is 1.6. Level 3
		// gives 0.75, so the field is 1.75 and the factor 1.95. Level 5 gives 1.25, so the field
		// is 2.25 and the factor 2.45.
		if(level>=3)sizehosei = level*0.25F;
		// This field belongs to the renderer, not the entity, so after each call it holds the
		// value for the boar processed last.
		this.field_76989_e = 1.0F + sizehosei;
		matrixStackIn.func_227862_a_(1.2F+sizehosei, 1.2F+sizehosei, 1.2F+sizehosei);
	}


	@Override
	public ResourceLocation func_110775_a(EntityNikkoriBoar entity) {
		// Each call builds a new ResourceLocation. Levels 0 to 5 map to nikkoriboa1 through
		// nikkoriboa6, and any other level, negative or above 5, falls through to nikkoriboa1.
		if(entity.getLevel() == 0) {
			return new ResourceLocation("nikkorihazard:textures/mob/nikkoriboa1.png");
		}else if(entity.getLevel() == 1){
			return new ResourceLocation("nikkorihazard:textures/mob/nikkoriboa2.png");
		}else if(entity.getLevel() == 2){
			return new ResourceLocation("nikkorihazard:textures/mob/nikkoriboa3.png");
		}else if(entity.getLevel() == 3){
			return new ResourceLocation("nikkorihazard:textures/mob/nikkoriboa4.png");
		}else if(entity.getLevel() == 4){
			return new ResourceLocation("nikkorihazard:textures/mob/nikkoriboa5.png");
		}else if(entity.getLevel() == 5){
			return new ResourceLocation("nikkorihazard:textures/mob/nikkoriboa6.png");
		}
		return new ResourceLocation("nikkorihazard:textures/mob/nikkoriboa1.png");
	}




}
