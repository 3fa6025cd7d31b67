/*
 * Draws boss drop chests shrunk to 70% with the water chest model, choosing the texture from the
 * entity's chest colour. Though typed for any WaterMobEntity, the texture lookup casts to
 * EntityBossDropChest, so this renderer must only be registered for that entity or the cast
 * throws.
 */
package velterel.nikkorihazard.client.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.passive.WaterMobEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.ModelWaterChest;
import velterel.nikkorihazard.entity.passive.EntityBossDropChest;

@OnlyIn(Dist.CLIENT)
public class RenderBossDropChest<T extends WaterMobEntity> extends MobRenderer<T, ModelWaterChest<T>> {
    public static final ResourceLocation NIKKORIBOSS_DROP = new ResourceLocation("nikkorihazard:textures/mob/nikkoribossdropchest_1.png");
    public static final ResourceLocation OTSUROCK_DROP = new ResourceLocation("nikkorihazard:textures/mob/firechest.png");

    public RenderBossDropChest(EntityRendererManager renderManager) {
        super(renderManager, new ModelWaterChest<>(), 0.3F);
    }

    @Override
    protected void func_225620_a_(T entity, MatrixStack matrixStackIn, float partialTickTime) {
        // Scales all three axes to 0.7 before the model is drawn, so the chest appears at 70% of
        // its modelled size.
        matrixStackIn.func_227862_a_(0.7F, 0.7F, 0.7F);
    }

    @Override
    public ResourceLocation func_110775_a(T entity) {
        // Colour 2 selects the fire chest texture; 0, 1 and every other value use the boss drop
        // texture.
        int type = ((EntityBossDropChest)entity).getChestColor();
        if (type == 0 || type == 1) {
            return NIKKORIBOSS_DROP;
        } else if (type == 2) {
            return OTSUROCK_DROP;
        } else {
            return NIKKORIBOSS_DROP;
        }
    }
}
