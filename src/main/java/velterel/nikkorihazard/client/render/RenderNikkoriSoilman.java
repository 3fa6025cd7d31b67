/*
 * Renders golem-type mobs with the stoneman model and the nikkoridirtman texture. It shares that
 * model class with the stoneman renderer and differs only in texture and its larger 1.5F shadow
 * radius.
 */
package velterel.nikkorihazard.client.render;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.ModelNikkoriStoneman;
import velterel.nikkorihazard.entity.AbstractNikkoriGolem;

@OnlyIn(Dist.CLIENT)
public class RenderNikkoriSoilman extends MobRenderer<AbstractNikkoriGolem, ModelNikkoriStoneman> {
	public static final ResourceLocation TEXTURE = new ResourceLocation("nikkorihazard:textures/mob/nikkoridirtman.png");

	public RenderNikkoriSoilman(EntityRendererManager renderManager) {
		super(renderManager, new ModelNikkoriStoneman(), 1.5F);
	}

	@Override
	public ResourceLocation func_110775_a(AbstractNikkoriGolem skeleton) {
		return TEXTURE;
	}
}
