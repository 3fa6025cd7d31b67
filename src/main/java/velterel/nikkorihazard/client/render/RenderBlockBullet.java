/*
 * Draws an EntityCustomModelBulletBase as the full block model of the BlockState given at
 * construction, so one renderer class can serve bullets that look like different blocks. The
 * render pass draws the block through the vanilla block renderer inside a pushed matrix, then
 * hands off to the base renderer for its shared parts such as the name tag.
 */
package velterel.nikkorihazard.client.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.item.EntityCustomModelBulletBase;

@OnlyIn(Dist.CLIENT)
public class RenderBlockBullet extends EntityRenderer<EntityCustomModelBulletBase> {
    /**
     * Fixed for the life of the renderer, so each block look needs its own RenderBlockBullet
     * instance.
     */
    private BlockState state;

    public RenderBlockBullet(EntityRendererManager renderManager, BlockState state) {
        super(renderManager);
        this.state = state;
    }

    public void func_225623_a_(EntityCustomModelBulletBase entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        matrixStackIn.func_227860_a_();

        // The block model spans 0..1 from its corner; the 90° yaw turn below maps that footprint
        // to x 0..1, z -1..0, and this shift by (-0.5, 0.5) moves it to -0.5..0.5 on both axes,
        // centring the block on the entity.
        matrixStackIn.func_227861_a_(-0.5D, 0.0D, 0.5D);
        matrixStackIn.func_227862_a_(1.0F, 1.0F, 1.0F);
        matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(90.0F));
        Minecraft.func_71410_x().func_175602_ab().func_228791_a_(this.state, matrixStackIn, bufferIn, packedLightIn, OverlayTexture.field_229196_a_);
        // Pop before the base call so the block transform does not carry over into the name tag or
        // anything drawn after.
        matrixStackIn.func_227865_b_();
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

    /**
     * Block models sample the shared block atlas, so that atlas is the texture reported here.
     */
    public ResourceLocation func_110775_a(EntityCustomModelBulletBase entity) {
        return AtlasTexture.field_110575_b;
    }
}
