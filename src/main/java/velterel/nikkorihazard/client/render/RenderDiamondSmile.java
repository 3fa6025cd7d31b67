/*
 * Draws an AbstractMetalFace mob with the ModelGoldenSmile model and the diamond texture, enlarged
 * by 1.3 and always fully lit. It shares its model with RenderGoldenSmile; the scale, brightness
 * and texture are what set it apart.
 */
package velterel.nikkorihazard.client.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.ModelGoldenSmile;
import velterel.nikkorihazard.entity.passive.AbstractMetalFace;

@OnlyIn(Dist.CLIENT)
public class RenderDiamondSmile extends MobRenderer<AbstractMetalFace, ModelGoldenSmile> {
    public static final ResourceLocation TEXTURE = new ResourceLocation("nikkorihazard:textures/mob/diasmile.png");

    public RenderDiamondSmile(EntityRendererManager renderManager) {
        super(renderManager, new ModelGoldenSmile(), 0.5F);
    }

    @Override
    protected void func_225620_a_(AbstractMetalFace entity, MatrixStack matrixStackIn, float partialTickTime) {
        // Scaling before the super call lets the mob renderer's own pre-render step run on the
        // already enlarged matrix.
        matrixStackIn.func_227862_a_(1.3F, 1.3F, 1.3F);
        super.func_225620_a_(entity, matrixStackIn, partialTickTime);
    }

    @Override
    protected int func_225624_a_(AbstractMetalFace entityIn, BlockPos partialTicks) {
        // Fixed at 15, full block light, wherever the mob stands.
        return 15;
    }

    public ResourceLocation func_110775_a(AbstractMetalFace skeleton) {
        return TEXTURE;
    }
}
