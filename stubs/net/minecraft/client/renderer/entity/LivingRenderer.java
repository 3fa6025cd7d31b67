// Plain stand-in for the host's class net.minecraft.client.renderer.entity.LivingRenderer, written from this mod's calls.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;

/**
 * Draws a living entity with its model: turns the stack to the body, lets the subclass scale it, sets the model's
 * angles from the entity, renders the model with the entity's texture, then the layers.
 */
public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T>
        implements IEntityRenderer<T, M> {
    private final M entityModel;
    private final List<LayerRenderer<T, M>> layers = new ArrayList<>();

    public LivingRenderer(EntityRendererManager manager, M model, float shadowSize) {
        super(manager);
        this.entityModel = model;
        this.field_76989_e = shadowSize;
    }

    @Override
    public M getEntityModel() {
        return entityModel;
    }

    /** Adds a layer drawn after the model. */
    public final boolean func_177094_a(LayerRenderer<T, M> layer) {
        return layers.add(layer);
    }

    @Override
    public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack,
            IRenderTypeBuffer buffer, int packedLight) {
        matrixStack.func_227860_a_();
        float bodyYaw = lerp(partialTicks, entity.field_70760_ar, entity.field_70761_aq);
        float headYaw = lerp(partialTicks, entity.field_70126_B, entity.field_70177_z);
        float headPitch = lerp(partialTicks, entity.field_70127_C, entity.field_70125_A);
        float ageInTicks = entity.field_70173_aa + partialTicks;
        matrixStack.rotateAxis(0.0F, 1.0F, 0.0F, (float) Math.toRadians(180.0F - bodyYaw));
        if (!entity.func_70089_S()) {
            // A dead entity lies tipped over by the renderer's death angle.
            matrixStack.rotateAxis(0.0F, 0.0F, 1.0F, (float) Math.toRadians(func_77037_a(entity)));
        }
        // Model parts are placed in pixels with y down, feet at 24.
        matrixStack.func_227862_a_(-1.0F, -1.0F, 1.0F);
        func_225620_a_(entity, matrixStack, partialTicks);
        matrixStack.func_227861_a_(0.0D, -1.5D, 0.0D);
        double dx = entity.func_226277_ct_() - entity.field_70169_q;
        double dz = entity.func_226281_cx_() - entity.field_70166_s;
        float limbSwingAmount = Math.min(1.0F, (float) Math.sqrt(dx * dx + dz * dz) * 4.0F);
        float limbSwing = ageInTicks * limbSwingAmount;

        entityModel.func_212843_a_(entity, limbSwing, limbSwingAmount, partialTicks);
        entityModel.func_225597_a_(entity, limbSwing, limbSwingAmount, ageInTicks, headYaw - bodyYaw, headPitch);
        if (!entity.func_82150_aj()) {
            int overlay = OverlayTexture.func_229201_a_(
                    OverlayTexture.func_229199_a_(func_225625_b_(entity, partialTicks)), entity.func_70089_S() ? 10 : 3);
            entityModel.func_225598_a_(matrixStack,
                    buffer.getBuffer(entityModel.func_228282_a_(func_110775_a(entity))), packedLight, overlay,
                    1.0F, 1.0F, 1.0F, 1.0F);
        }
        for (LayerRenderer<T, M> layer : layers) {
            layer.func_225628_a_(matrixStack, buffer, packedLight, entity, limbSwing, limbSwingAmount, partialTicks,
                    ageInTicks, headYaw - bodyYaw, headPitch);
        }
        matrixStack.func_227865_b_();
        super.func_225623_a_(entity, entityYaw, partialTicks, matrixStack, buffer, packedLight);
    }

    private static float lerp(float t, float from, float to) {
        return from + t * (to - from);
    }

    /** Scales or moves the stack for the entity before its model is drawn. */
    protected void func_225620_a_(T entity, MatrixStack matrixStack, float partialTicks) {
    }

    /** Strength of the white flash over the model, 0 to 1. */
    protected float func_225625_b_(T entity, float partialTicks) {
        return 0.0F;
    }

    /** Angle in degrees the entity tips over by once dead. */
    protected float func_77037_a(T entity) {
        return 90.0F;
    }
}
