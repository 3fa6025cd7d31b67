/*
 * Draws an entity as the item stack it reports through IRendersAsItem, using the item renderer's
 * GROUND transform. The item is scaled, lifted a quarter block, turned by the render manager's
 * orientation and then turned half a turn. With fullBright the light value is pinned at 15;
 * otherwise the base value is used. Subclasses can override callBackRender to add transforms after
 * these steps and before the item is drawn.
 */
package velterel.nikkorihazard.client.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RenderMagicBullet<T extends Entity & IRendersAsItem> extends EntityRenderer<T> {
	private final ItemRenderer itemRenderer;
	private final float scale;
	/**
	 * Holds the fullBright constructor argument. When it is true, func_225624_a_ returns 15
	 * instead of the base value.
	 */
	private final boolean field_229126_f_;

	public RenderMagicBullet(EntityRendererManager renderManager, ItemRenderer itemRenderer, float scale,
			boolean fullBright) {
		super(renderManager);
		this.itemRenderer = itemRenderer;
		this.scale = scale;
		this.field_229126_f_ = fullBright;
	}

	/**
	 * Uses scale 1 and the normal light value.
	 */
	public RenderMagicBullet(EntityRendererManager renderManagerIn, ItemRenderer itemRendererIn) {
		this(renderManagerIn, itemRendererIn, 1.0F, false);
	}

	@Override
	protected int func_225624_a_(T entityIn, BlockPos pos) {
		return this.field_229126_f_ ? 15 : super.func_225624_a_(entityIn, pos);
	}

	@Override
	public void func_225623_a_(T entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn,
			IRenderTypeBuffer bufferIn, int packedLightIn) {
		// Hide the bullet during its first ticks while it is still close to the camera
		if (entityIn.field_70173_aa >= 2 || !(this.field_76990_c.field_217783_c.func_216773_g()
				.func_70068_e(entityIn) < (double) 12.25F)) {
			// Drawing happens from tick 2 on, or earlier once field_70068_e is at least 12.25,
			// which is 3.5 squared. At tick 1, a value of 9 skips the frame and a value of 16
			// draws it.
			matrixStackIn.func_227860_a_();
			matrixStackIn.func_227862_a_(this.scale, this.scale, this.scale);
			// The lift comes after the scale, so it grows with the scale: at scale 2 it is 0.5
			// block.
			matrixStackIn.func_227861_a_(0.0D, (double) 0.25F, 0D);
			matrixStackIn.func_227863_a_(this.field_76990_c.func_229098_b_());
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180F));
			// The returned stack is used for the item draw and for the pop below. An override that
			// returns a different stack must leave that stack balanced.
			matrixStackIn = this.callBackRender(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn,
					packedLightIn);
			this.itemRenderer.func_229110_a_(((IRendersAsItem) entityIn).func_184543_l(),
					ItemCameraTransforms.TransformType.GROUND, packedLightIn, OverlayTexture.field_229196_a_,
					matrixStackIn, bufferIn);
			matrixStackIn.func_227865_b_();
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}
	}

	@Override
	public ResourceLocation func_110775_a(Entity entity) {
		// Items are drawn from the shared texture atlas, not from a per-entity file.
		return AtlasTexture.field_110575_b;
	}

	public MatrixStack callBackRender(T entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn,
			IRenderTypeBuffer bufferIn, int packedLightIn) {
		// By default the stack is returned untouched.
		return matrixStackIn;
	}
}
