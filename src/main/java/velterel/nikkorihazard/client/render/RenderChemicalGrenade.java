/*
 * Draws EntityChemicalGrenade as a ModelPoisonBomb at twice its modelled size, turned to follow
 * the entity's yaw smoothed between ticks. The model is posed with zero limb values, so only the
 * yaw and pitch passed to it can move its parts, then drawn with the poison bomb texture before
 * the base renderer runs.
 */
package velterel.nikkorihazard.client.render;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.ModelPoisonBomb;
import velterel.nikkorihazard.entity.boss.EntityChemicalGrenade;

@OnlyIn(Dist.CLIENT)
public class RenderChemicalGrenade extends EntityRenderer<EntityChemicalGrenade> {
    private static final ResourceLocation TEXTURE_1 = new ResourceLocation("nikkorihazard:textures/mob/poisonbomb.png");
    /**
     * One model instance is shared by every grenade, so its pose is set again on each render call.
     */
    private final ModelPoisonBomb<EntityChemicalGrenade> model = new ModelPoisonBomb();

    public RenderChemicalGrenade(EntityRendererManager renderManager) {
        super(renderManager);
    }

    public void func_225623_a_(EntityChemicalGrenade entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
            float scale = 2.0F;
            matrixStackIn.func_227860_a_();
            // Yaw is lerped from last tick's value to the current one by partialTicks so the turn
            // stays smooth between ticks; the extra 180° turns the model round.
            matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180.0F + MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z)));
            // Negative X and Y flip the model, which is built with Y pointing down, upright while
            // doubling its size.
            matrixStackIn.func_227862_a_(-scale, -scale, scale);
            // Applied in model space after the scale: the model's base line at y 1.5 becomes (1.5
            // - 1.5) * -2 = 0, so its bottom rests at the entity's feet.
            matrixStackIn.func_227861_a_(0.0D, (double)-1.5F, 0.0D);
            this.model.func_225597_a_(entityIn, 0.0F, 0.0F, 0.0F, entityIn.field_70177_z, entityIn.field_70125_A);
            IVertexBuilder ivertexbuilder = null;
            ivertexbuilder = bufferIn.getBuffer(this.model.func_228282_a_(TEXTURE_1));
            this.model.func_225598_a_(matrixStackIn, ivertexbuilder, packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
            // Pop before the base call so the name tag is drawn without this rotation and scaling.
            matrixStackIn.func_227865_b_();
            super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

    public ResourceLocation func_110775_a(EntityChemicalGrenade entity) {
        return TEXTURE_1;
    }
}
