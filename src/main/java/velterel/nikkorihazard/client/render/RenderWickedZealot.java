/*
 * Renders the wicked zealot with the vanilla villager model and one fixed texture, then stacks a
 * clothing layer on top of it.
 */
package velterel.nikkorihazard.client.render;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.VillagerModel;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.render.layer.LayerNikkoriVillagerCloth;
import velterel.nikkorihazard.entity.EntityWickedZealot;

@OnlyIn(Dist.CLIENT)
public class RenderWickedZealot extends MobRenderer<EntityWickedZealot, VillagerModel<EntityWickedZealot>>
{
	public static final ResourceLocation TEXTURE = new ResourceLocation("nikkorihazard:textures/mob/hellvillager.png");
	public RenderWickedZealot(EntityRendererManager renderManager)
	{
		super(renderManager, new VillagerModel(0.0F), 0.8F);
		// The layer is added in the constructor, so it is registered once and drawn after the base
		// model on every frame. The "villager" argument is passed to the layer as given.
		this.func_177094_a(new LayerNikkoriVillagerCloth<>(this, "villager"));
	}

	@Override
	public ResourceLocation func_110775_a(EntityWickedZealot skeleton)
	{
		return TEXTURE;
	}
}
