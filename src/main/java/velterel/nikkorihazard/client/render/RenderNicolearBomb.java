/*
 * Draws the bomb entity on the client. The render method offsets the model upward by 0.5, enlarges
 * it during the last fuse ticks, draws it with the fixed texture from func_110775_a, and then
 * passes control to the superclass render. The swell depends only on the entity's fuse and the
 * partial tick, so the bomb grows smoothly between game ticks rather than in steps.
 */
package velterel.nikkorihazard.client.render;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.ModelNicolearBomb;
import velterel.nikkorihazard.entity.item.EntityNicolearBomb;

@OnlyIn(Dist.CLIENT)
public class RenderNicolearBomb extends EntityRenderer<EntityNicolearBomb> {

	/**
	 * One model instance per renderer, reused for every bomb this renderer draws.
	 */
	ModelNicolearBomb model = new ModelNicolearBomb();
	private static final ResourceLocation TEXTURE = new ResourceLocation("nikkorihazard:textures/mob/ntnt.png");

   public RenderNicolearBomb(EntityRendererManager renderManagerIn) {
      super(renderManagerIn);
      this.field_76989_e = 2.5F;
   }

   @Override
   public void func_225623_a_(EntityNicolearBomb entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
	     // The offset and swell are applied between this call and the matching func_227865_b_, so
	     // they affect only the bomb's own model.
	     matrixStackIn.func_227860_a_();
	     matrixStackIn.func_227861_a_(0.0D, (double)0.5F, 0.0D);
	      // The remaining fuse, interpolated by the partial tick, decides the swell: with 10 or
	      // more left the model keeps its normal size.
	      if (entityIn.getFuse() - partialTicks + 1.0F < 10.0F) {
		         // swell slightly during the last ticks before detonation
		         float f = 1.0F - (entityIn.getFuse() - partialTicks + 1.0F) / 10.0F;
		         // The clamp keeps f at 1 once the fuse value drops below zero, where the formula
		         // would otherwise give more than 1.
		         f = MathHelper.func_76131_a(f, 0.0F, 1.0F);
		         // Squaring twice raises f to the fourth power, so growth stays tiny until the
		         // end. Fuse 5 at partial tick 0.5 gives 5.5, so f = 0.45, f^4 ≈ 0.041 and the
		         // factor is about 1.012. Fuse 0 at partial tick 1 gives 0, so f = 1 and the
		         // factor reaches its maximum of 1.3.
		         f = f * f;
		         f = f * f;
		         float f1 = 1.0F + f * 0.3F;
		         matrixStackIn.func_227862_a_(f1, f1, f1);
		      }

		      matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(-90.0F));
		      matrixStackIn.func_227861_a_(0.0D, 0.0D, 0.0D);
		      matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(90.0F));
		      renderTntFlash(matrixStackIn, bufferIn, packedLightIn, entityIn.getFuse() / 5 % 2 == 0);
		      // The buffer is fetched for the texture from func_110775_a, which is always TEXTURE
		      // here.
		      IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228638_b_(this.func_110775_a(entityIn)));
		      // The model is drawn with the incoming light value, OverlayTexture.field_229196_a_
		      // as overlay, and all four colour factors at 1.0.
		      this.model.func_225598_a_(matrixStackIn, ivertexbuilder, packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
		      matrixStackIn.func_227865_b_();
		      // The superclass render runs after the stack is restored, so it sees neither the 0.5
		      // offset nor the swell.
		      super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
   }

	@Override
	public ResourceLocation func_110775_a(EntityNicolearBomb entity) {
		return TEXTURE;
	}



	   public static void renderTntFlash(MatrixStack matrixStackIn, IRenderTypeBuffer renderTypeBuffer, int combinedLight, boolean doFullBright) {
		      if (doFullBright) {
		         OverlayTexture.func_229201_a_(OverlayTexture.func_229199_a_(1.0F), 10);
		      } else {
		         int i = OverlayTexture.field_229196_a_;
		      }
	   }
}
