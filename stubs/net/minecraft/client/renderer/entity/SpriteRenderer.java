// Plain stand-in for the host's class net.minecraft.client.renderer.entity.SpriteRenderer, written from this mod's calls.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;

/** Draws an entity as its item, scaled and turned to the camera; hidden in its first ticks near the camera. */
public class SpriteRenderer<T extends Entity & IRendersAsItem> extends EntityRenderer<T> {
    private final ItemRenderer itemRenderer;
    private final float scale;
    private final boolean fullBright;

    public SpriteRenderer(EntityRendererManager manager, ItemRenderer itemRenderer, float scale, boolean fullBright) {
        super(manager);
        this.itemRenderer = itemRenderer;
        this.scale = scale;
        this.fullBright = fullBright;
    }

    @Override
    protected int func_225624_a_(T entity, BlockPos pos) {
        return fullBright ? 15 : super.func_225624_a_(entity, pos);
    }

    @Override
    public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack,
            IRenderTypeBuffer buffer, int packedLight) {
        Entity viewer = field_76990_c.field_217783_c.func_216773_g();
        // A null camera entity lets the sprite draw here; the game's renderer reads the camera
        // entity's distance without a null check, so a null there throws.
        if (entity.field_70173_aa >= 2 || viewer == null || viewer.func_70068_e(entity) >= 12.25D) {
            matrixStack.func_227860_a_();
            matrixStack.func_227862_a_(scale, scale, scale);
            matrixStack.func_227863_a_(field_76990_c.func_229098_b_());
            matrixStack.rotateAxis(0.0F, 1.0F, 0.0F, (float) Math.PI);
            itemRenderer.func_229110_a_(entity.func_184543_l(), ItemCameraTransforms.TransformType.GROUND, packedLight,
                    OverlayTexture.field_229196_a_, matrixStack, buffer);
            matrixStack.func_227865_b_();
            super.func_225623_a_(entity, entityYaw, partialTicks, matrixStack, buffer, packedLight);
        }
    }

    @Override
    public ResourceLocation func_110775_a(T entity) {
        return AtlasTexture.field_110575_b;
    }
}
