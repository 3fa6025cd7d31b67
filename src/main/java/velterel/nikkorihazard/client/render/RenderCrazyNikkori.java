/*
 * Draws EntityCrazyNikkori with its own model, a large 0.8 shadow and one fixed texture, always at
 * full brightness.
 */
package velterel.nikkorihazard.client.render;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.ModelCrazyNikkori;
import velterel.nikkorihazard.entity.EntityCrazyNikkori;

@OnlyIn(Dist.CLIENT)
public class RenderCrazyNikkori extends MobRenderer<EntityCrazyNikkori, ModelCrazyNikkori> {
    public static final ResourceLocation TEXTURE = new ResourceLocation("nikkorihazard:textures/mob/crazynikkori.png");

    public RenderCrazyNikkori(EntityRendererManager renderManager) {
        super(renderManager, new ModelCrazyNikkori(),  0.8F);
    }

    @Override
    protected int func_225624_a_(EntityCrazyNikkori entityIn, BlockPos partialTicks) {
        // Block light is pinned at 15, the top of the 0..15 range, so the mob never darkens with
        // its surroundings.
        return 15;
    }

    /**
     * Returns the same texture for every instance.
     */
    public ResourceLocation func_110775_a(EntityCrazyNikkori skeleton) {
        return TEXTURE;
    }
}
