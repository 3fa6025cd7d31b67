/*
 * Renders the kong mob with its own model, one fixed texture and a 1.0F shadow radius.
 */
package velterel.nikkorihazard.client.render;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.ModelNikkoryKong;
import velterel.nikkorihazard.entity.EntityNikkoryKong;

@OnlyIn(Dist.CLIENT)
public class RenderNikkoryKong extends MobRenderer<EntityNikkoryKong, ModelNikkoryKong> {
	public static final ResourceLocation TEXTURE = new ResourceLocation("nikkorihazard:textures/mob/nikkorykong.png");

	public RenderNikkoryKong(EntityRendererManager renderManager) {
		super(renderManager, new ModelNikkoryKong(), 1.0F);
	}

	@Override
	public ResourceLocation func_110775_a(EntityNikkoryKong skeleton) {
		// The entity is not read, so every kong looks the same.
		return TEXTURE;
	}
}
