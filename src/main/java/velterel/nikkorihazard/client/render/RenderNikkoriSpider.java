/*
 * Renders the spider mob with the stock spider model and one fixed texture. The type parameter
 * lets any subclass of the spider entity be registered with this same renderer.
 */
package velterel.nikkorihazard.client.render;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.SpiderModel;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.EntityNikkoriSpider;

@OnlyIn(Dist.CLIENT)
public class RenderNikkoriSpider<T extends EntityNikkoriSpider> extends MobRenderer<T, SpiderModel<T>> {
	public static final ResourceLocation TEXTURE = new ResourceLocation("nikkorihazard:textures/mob/nikkorispider.png");

	public RenderNikkoriSpider(EntityRendererManager renderManagerIn) {
		// The 0.8F is the shadow radius, and the model is typed to the same entity subclass as the
		// renderer.
		super(renderManagerIn, new SpiderModel<T>(), 0.8F);
	}

	@Override
	public ResourceLocation func_110775_a(T skeleton) {
		return TEXTURE;
	}
}
