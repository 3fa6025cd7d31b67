/*
 * Draws an AbstractMetalFace mob with the ModelGoldenSmile model, the gold texture and a 0.5
 * shadow, under normal world light and with no extra scaling, unlike RenderDiamondSmile.
 */
package velterel.nikkorihazard.client.render;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.ModelGoldenSmile;
import velterel.nikkorihazard.entity.passive.AbstractMetalFace;

@OnlyIn(Dist.CLIENT)
public class RenderGoldenSmile extends MobRenderer<AbstractMetalFace, ModelGoldenSmile> {
    public static final ResourceLocation TEXTURE = new ResourceLocation("nikkorihazard:textures/mob/goldsmile.png");

    public RenderGoldenSmile(EntityRendererManager renderManager) {
        super(renderManager, new ModelGoldenSmile(), 0.5F);
    }

    /**
     * Every instance gets the same gold texture.
     */
    public ResourceLocation func_110775_a(AbstractMetalFace skeleton) {
        return TEXTURE;
    }
}
