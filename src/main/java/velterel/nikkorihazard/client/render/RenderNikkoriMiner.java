/*
 * Renders the miner through BipedRenderer with a BipedModel built from 0.0F and one fixed texture.
 * It overrides only the texture choice.
 */
package velterel.nikkorihazard.client.render;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.EntityNikkoriMiner;

@OnlyIn(Dist.CLIENT)
public class RenderNikkoriMiner extends BipedRenderer<EntityNikkoriMiner, BipedModel<EntityNikkoriMiner>> {



	public static final ResourceLocation TEXTURE = new ResourceLocation("nikkorihazard:textures/mob/nikkoriminer.png");

	public RenderNikkoriMiner(EntityRendererManager renderManagerIn) {
		// 0.8F is the float argument of the BipedRenderer constructor.
		super(renderManagerIn, new BipedModel<>(0.0F), 0.8F);
	}


	@Override
	public ResourceLocation func_110775_a(EntityNikkoriMiner entity) {
		return TEXTURE;
	}


}
