package velterel.nikkorihazard.client.render;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.Random;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.item.EntityCustomLightning;

/**
 * Draws the lightning as a zigzag of glowing segments from the sky down to the entity. The zigzag
 * is seeded by the entity's boltVertex, so it holds still during one flash and changes with the
 * next.
 */
@OnlyIn(Dist.CLIENT)
public class RenderCustomLightning extends EntityRenderer<EntityCustomLightning> {
	private static final int SEGMENTS = 12;
	private static final double SEGMENT_HEIGHT = 3.0D;
	/** Full block and sky light, so the bolt glows in the dark. */
	private static final int FULL_BRIGHT = 15728880;
	private final BoltModel model = new BoltModel();

	public RenderCustomLightning(EntityRendererManager renderManager) {
		super(renderManager);
	}

	@Override
	public void func_225623_a_(EntityCustomLightning entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
		Random random = new Random(entityIn.boltVertex);
		IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_230167_a_(this.func_110775_a(entityIn), true));
		double x = 0.0D;
		double z = 0.0D;
		// From the top down: each point steps up to one block sideways; the last one is the
		// entity itself, where the bolt strikes.
		for (int i = SEGMENTS; i > 0; --i) {
			double nx = i == 1 ? 0.0D : x + (random.nextDouble() - 0.5D) * 2.0D;
			double nz = i == 1 ? 0.0D : z + (random.nextDouble() - 0.5D) * 2.0D;
			this.renderSegment(matrixStackIn, ivertexbuilder, nx, (i - 1) * SEGMENT_HEIGHT, nz, x - nx, SEGMENT_HEIGHT, z - nz);
			x = nx;
			z = nz;
		}
		super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
	}

	/**
	 * Draws one segment from the lower point (x, y, z) along (dx, dy, dz): the upright segment
	 * model is turned toward the upper point and stretched to its length.
	 */
	private void renderSegment(MatrixStack matrixStackIn, IVertexBuilder ivertexbuilder, double x, double y, double z, double dx, double dy, double dz) {
		double horizontal = Math.sqrt(dx * dx + dz * dz);
		float length = (float) Math.sqrt(horizontal * horizontal + dy * dy);
		matrixStackIn.func_227860_a_();
		matrixStackIn.func_227861_a_(x, y, z);
		matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_((float) Math.toDegrees(Math.atan2(dx, dz))));
		matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_((float) Math.toDegrees(Math.atan2(horizontal, dy))));
		matrixStackIn.func_227862_a_(1.0F, length, 1.0F);
		this.model.func_225598_a_(matrixStackIn, ivertexbuilder, FULL_BRIGHT, OverlayTexture.field_229196_a_, 0.45F, 0.45F, 0.5F, 0.5F);
		matrixStackIn.func_227865_b_();
	}

	/**
	 * The bolt is tinted light on the block atlas, which is reported as its texture.
	 */
	@Override
	public ResourceLocation func_110775_a(EntityCustomLightning entity) {
		return AtlasTexture.field_110575_b;
	}

	/**
	 * One block-long upright segment: a thin core inside a wider glow.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class BoltModel extends EntityModel<EntityCustomLightning> {
		private final ModelRenderer bolt;

		BoltModel() {
			this.bolt = new ModelRenderer(this);
			this.bolt.func_78793_a(0.0F, 0.0F, 0.0F);
			this.bolt.func_78784_a(0, 0).func_228303_a_(-0.5F, 0.0F, -0.5F, 1.0F, 16.0F, 1.0F, 0.0F, false);
			this.bolt.func_78784_a(0, 0).func_228303_a_(-1.5F, 0.0F, -1.5F, 3.0F, 16.0F, 3.0F, 0.0F, false);
		}

		@Override
		public void func_225597_a_(EntityCustomLightning entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			this.bolt.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
	}
}
