// Plain stand-in for the host's class net.minecraft.client.renderer.entity.layers.EnergyLayer, written from this mod's calls.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.entity.IChargeableMob;
import net.minecraft.util.ResourceLocation;

/** While the entity is charged, draws the subclass's model over it with a texture that slides with age. */
public abstract class EnergyLayer<T extends Entity & IChargeableMob, M extends EntityModel<T>>
        extends LayerRenderer<T, M> {
    public EnergyLayer(IEntityRenderer<T, M> renderer) {
        super(renderer);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, T entity,
            float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
            float headPitch) {
        if (entity.func_225509_J__()) {
            float age = entity.field_70173_aa + partialTicks;
            EntityModel<T> model = func_225635_b_();
            model.func_212843_a_(entity, limbSwing, limbSwingAmount, partialTicks);
            // Only the swing progress is handed over in this stub; the game's model also copies
            // its sitting and child flags to the other model.
            func_215332_c().func_217111_a(model);
            // Both texture offsets are wrapped into 0 to 1 here, while the game passes them
            // unwrapped to its energy swirl render type.
            RenderType type = new RenderType("energy_swirl", func_225633_a_(), func_225634_a_(age) % 1.0F,
                    age * 0.01F % 1.0F);
            model.func_225597_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
            model.func_225598_a_(matrixStack, buffer.getBuffer(type), packedLight, OverlayTexture.field_229196_a_,
                    0.5F, 0.5F, 0.5F, 1.0F);
        }
    }

    /** Texture offset for the age. */
    protected abstract float func_225634_a_(float age);

    protected abstract ResourceLocation func_225633_a_();

    protected abstract EntityModel<T> func_225635_b_();
}
