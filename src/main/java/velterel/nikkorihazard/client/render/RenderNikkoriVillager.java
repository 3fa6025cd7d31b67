/*
 * Renders the villager mob with the stock villager model and a fixed base texture. An extra cloth
 * layer is drawn over it on every frame.
 */
package velterel.nikkorihazard.client.render;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.VillagerModel;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.render.layer.LayerNikkoriVillagerCloth;
import velterel.nikkorihazard.entity.EntityNikkoriVillager;

@OnlyIn(Dist.CLIENT)
public class RenderNikkoriVillager extends MobRenderer<EntityNikkoriVillager, VillagerModel<EntityNikkoriVillager>> {
	public static final ResourceLocation TEXTURE = new ResourceLocation(
			"nikkorihazard:textures/mob/nikkorivillager1.png");

	public RenderNikkoriVillager(EntityRendererManager renderManager) {
		// The model is built with 0.0F inflation, so its parts keep their normal size, and 0.8F is
		// the shadow radius.
		super(renderManager, new VillagerModel(0.0F), 0.8F);
		// Layers added here run after the main model on every render, in the order they were
		// added. The layer keeps this renderer as its parent so it can reach the shared model.
		this.func_177094_a(new LayerNikkoriVillagerCloth<>(this, "villager"));
	}

	@Override
	public ResourceLocation func_110775_a(EntityNikkoriVillager skeleton) {
		return TEXTURE;
	}
}
