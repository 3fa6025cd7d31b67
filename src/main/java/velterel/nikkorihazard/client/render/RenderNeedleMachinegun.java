/*
 * Per frame the pose is lifted 0.25 blocks, rotated to the camera's orientation and turned 180
 * degrees about the vertical axis. While the shake counter is positive it is also wobbled, and
 * then a single fixed item stack is drawn with the ground transform. Saving the pose before and
 * restoring it after keeps these transforms out of the base renderer's pass, which runs last. The
 * texture lookup names the block atlas, where item model textures are stitched.
 */
package velterel.nikkorihazard.client.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.item.EntityArrowLikeProjectileBase;
import velterel.nikkorihazard.init.NCustomItem;

/**
 * Draws the machine-gun needle as the fang bullet facing the camera. Stuck in the ground it
 * shakes while arrowShake counts down.
 */
@OnlyIn(Dist.CLIENT)
public class RenderNeedleMachinegun<T extends EntityArrowLikeProjectileBase> extends EntityRenderer<T> {
	private final ItemRenderer itemRenderer = Minecraft.func_71410_x().func_175599_af();
	/**
	 * A single stack is reused for every needle drawn by this renderer.
	 */
	private final ItemStack stack = new ItemStack(NCustomItem.BULLET_FANG);

	public RenderNeedleMachinegun(EntityRendererManager renderManager) {
		super(renderManager);
	}

	@Override
	public void func_225623_a_(T entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
		matrixStackIn.func_227860_a_();
		matrixStackIn.func_227861_a_(0.0D, (double) 0.25F, 0.0D);
		matrixStackIn.func_227863_a_(this.field_76990_c.func_229098_b_());
		matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180F));
		// The shake is interpolated between ticks: arrowShake 3 at partialTicks 0.25 gives 2.75,
		// and at arrowShake 0 it is zero or below, so the branch is skipped.
		float shake = (float) entityIn.arrowShake - partialTicks;
		if (shake > 0.0F) {
			// Swings by up to shake * 3 degrees, dying out as arrowShake reaches 0.
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(-MathHelper.func_76126_a(shake * 3.0F) * shake * 3.0F));
		}
		// Packed light passes through unchanged, and the overlay is the default with no tint.
		this.itemRenderer.func_229110_a_(this.stack, ItemCameraTransforms.TransformType.GROUND, packedLightIn, OverlayTexture.field_229196_a_, matrixStackIn, bufferIn);
		matrixStackIn.func_227865_b_();
		super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
	}

	/**
	 * Item textures live on the block atlas.
	 */
	@Override
	public ResourceLocation func_110775_a(T entity) {
		return AtlasTexture.field_110575_b;
	}
}
