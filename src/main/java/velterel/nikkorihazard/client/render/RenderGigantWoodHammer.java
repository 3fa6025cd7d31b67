/*
 * Draws EntityGigantWoodHammer only while its animation progress is nonzero, posing the model from
 * that progress. The powered flag drives three things together: full brightness, the second
 * texture for drawing and the texture reported by func_110775_a. While progress is zero nothing is
 * drawn, not even the base renderer's name tag.
 */
package velterel.nikkorihazard.client.render;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.ModelGigantWoodHammer;
import velterel.nikkorihazard.entity.item.bullet.EntityGigantWoodHammer;

@OnlyIn(Dist.CLIENT)
public class RenderGigantWoodHammer extends EntityRenderer<EntityGigantWoodHammer> {
    private static final ResourceLocation TEXTURE_1 = new ResourceLocation("nikkorihazard:textures/mob/gigantwoodhammer.png");
    private static final ResourceLocation TEXTURE_2 = new ResourceLocation("nikkorihazard:textures/mob/gigantwoodhammer2.png");
    /**
     * One shared model, posed again from the entity on each render call.
     */
    private final ModelGigantWoodHammer<EntityGigantWoodHammer> model = new ModelGigantWoodHammer();

    public RenderGigantWoodHammer(EntityRendererManager renderManager) {
        super(renderManager);
    }

    @Override
    protected int func_225624_a_(EntityGigantWoodHammer entityIn, BlockPos partialTicks) {
        // Powered hammers report block light 15 so they glow; others use the world's light.
        return entityIn.getPowered() ? 15 : super.func_225624_a_(entityIn, partialTicks);
    }

    @Override
    public void func_225623_a_(EntityGigantWoodHammer entityIn, float entityYaw, float partialTicks,
                               MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        float animProgress = entityIn.getAnimationProgress(partialTicks);
        // Progress of exactly 0 skips the whole draw, including the base render call inside this
        // block.
        if (animProgress != 0.0F) {
            float scale = 1.45F;

            matrixStackIn.func_227860_a_();
            // Rotates about the X axis by the yaw lerped between ticks, minus 90°.
            matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(-90.0F
                    + MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z)));

            // Negative X and Y turn the model, built with Y pointing down, upright and enlarge it
            // 1.45 times.
            matrixStackIn.func_227862_a_(-scale, -scale, scale);

            // In model space, so after the -1.45 Y scale this becomes a 1.45-block shift along the
            // rotated frame's Y axis.
            matrixStackIn.func_227861_a_(0.0D, -1.0D, 0.0D);
            // animProgress goes in as the limb swing value for the model's pose.
            this.model.func_225597_a_(entityIn, animProgress, 0.0F, 0.0F, entityIn.field_70177_z, entityIn.field_70125_A);
            IVertexBuilder ivertexbuilder = null;
            // Must match func_110775_a: a powered hammer uses TEXTURE_2, otherwise TEXTURE_1.
            if (entityIn.getPowered()) {
                ivertexbuilder = bufferIn.getBuffer(this.model.func_228282_a_(TEXTURE_2));
            } else {
                ivertexbuilder = bufferIn.getBuffer(this.model.func_228282_a_(TEXTURE_1));

            }


            this.model.func_225598_a_(matrixStackIn, ivertexbuilder, packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
            // Popped before the base call so the name tag is not scaled or rotated.
            matrixStackIn.func_227865_b_();
            super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
        }
    }


    @Override
    public ResourceLocation func_110775_a(EntityGigantWoodHammer entity) {
        if (entity.getPowered()) {
            return TEXTURE_2;
        } else {
            return TEXTURE_1;
        }
    }
}
