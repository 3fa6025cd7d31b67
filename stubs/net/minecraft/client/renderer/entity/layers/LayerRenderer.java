// Plain stand-in for the host's class net.minecraft.client.renderer.entity.layers.LayerRenderer, written from this mod's calls.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;

/** Something drawn over an entity after its model, by the renderer it was added to. */
public abstract class LayerRenderer<T extends Entity, M extends EntityModel<T>> {
    private final IEntityRenderer<T, M> renderer;

    public LayerRenderer(IEntityRenderer<T, M> renderer) {
        this.renderer = renderer;
    }

    /** The renderer's model. */
    public M func_215332_c() {
        return renderer.getEntityModel();
    }

    public abstract void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, T entity,
            float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
            float headPitch);

    /** Renders the model, as already posed, once more with another texture and colour. */
    protected static <T extends LivingEntity> void func_229141_a_(EntityModel<T> model, ResourceLocation texture,
            MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, T entity, float red, float green,
            float blue) {
        model.func_225598_a_(matrixStack, buffer.getBuffer(RenderType.func_228638_b_(texture)), packedLight,
                OverlayTexture.field_229196_a_, red, green, blue, 1.0F);
    }
}
