/*
 * Renders the blizzard boss with ModelNikkoriBlizzard and a LayerNikkoriBlizzardTornado layer
 * added at construction. It chooses between two textures using the entity's face state.
 */
package velterel.nikkorihazard.client.render;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.boss.ModelNikkoriBlizzard;
import velterel.nikkorihazard.client.render.layer.LayerNikkoriBlizzardTornado;
import velterel.nikkorihazard.entity.boss.EntityNikkoriBlizzard;

@OnlyIn(Dist.CLIENT)
public class RenderNikkoriBlizzard extends MobRenderer<EntityNikkoriBlizzard, ModelNikkoriBlizzard> {
	public static final ResourceLocation TEXTURE_1 = new ResourceLocation("nikkorihazard:textures/mob/nikkoriblizzard1.png");
	public static final ResourceLocation TEXTURE_2 = new ResourceLocation("nikkorihazard:textures/mob/nikkoriblizzard2.png");

	public RenderNikkoriBlizzard(EntityRendererManager renderManagerIn) {
		super(renderManagerIn, new ModelNikkoriBlizzard(), 1.8F);
		// The tornado layer is registered once and receives this renderer as its parent.
		this.func_177094_a(new LayerNikkoriBlizzardTornado<>(this));
	}

	@Override
	public ResourceLocation func_110775_a(EntityNikkoriBlizzard entity) {
		// Only face state 1 selects TEXTURE_2. State 0 and every other value, including negatives,
		// fall back to TEXTURE_1.
		if(entity.getFaceState()==1)return TEXTURE_2;
		return TEXTURE_1;
	}



}
