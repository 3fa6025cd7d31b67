/*
 * Draws the poison fang with the stock evoker-fang model and its own texture, posed from the
 * entity's animation progress. Each frame it reads the progress and skips everything at zero.
 * Otherwise it sizes the fang, turns it to the entity's yaw, draws it inside a pushed stack entry,
 * and pops that entry before the base render runs.
 */
package velterel.nikkorihazard.client.render;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EvokerFangsModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.item.EntityPoisonFang;

@OnlyIn(Dist.CLIENT)
public class RenderPoisonFang extends EntityRenderer<EntityPoisonFang> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("nikkorihazard:textures/mob/poisonfang.png");
	/**
	 * One model instance serves every fang drawn by this renderer. Its pose is set from each
	 * entity right before drawing.
	 */
	private final EvokerFangsModel<EntityPoisonFang> model = new EvokerFangsModel<>();

	public RenderPoisonFang(EntityRendererManager renderManagerIn) {
		super(renderManagerIn);
	}

	@Override
	public void func_225623_a_(EntityPoisonFang entityIn, float entityYaw, float partialTicks,
			MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
		float f = entityIn.getAnimationProgress(partialTicks);
		// A progress of exactly 0 skips all drawing, including the base call.
		if (f != 0.0F) {
			float f1 = 2.0F;
			// Shrink the fang during the last tenth of the animation
			if (f > 0.9F) {
				// Over the last tenth, the size falls linearly from 2 to 0. For example, f = 0.95
				// gives 2 × 0.05 / 0.1 = 1.0.
				f1 = (float) ((double) f1 * ((1.0D - (double) f) / (double) 0.1F));
			}
			matrixStackIn.func_227860_a_();
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(90.0F - entityIn.field_70177_z));

			// Negating X and Y turns the model, whose Y axis points down, upright.
			matrixStackIn.func_227862_a_(-f1, -f1, f1);

			float f2 = 0.03125F;
			// This is applied after the flipped scale, so it raises the fang by 0.626 × f1, about
			// 1.25 blocks at full size. The 0.5 scale then halves the model.
			matrixStackIn.func_227861_a_(0.0D, (double) -0.626F, 0.0D);
			matrixStackIn.func_227862_a_(0.5F,0.5F,0.5F);
			this.model.func_225597_a_(entityIn, f, 0.0F, 0.0F, entityIn.field_70177_z, entityIn.field_70125_A);
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(this.model.func_228282_a_(TEXTURE));
			this.model.func_225598_a_(matrixStackIn, ivertexbuilder, packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
			// The pop matches the push above, so none of these transforms reach the base render or
			// later entities.
			matrixStackIn.func_227865_b_();
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}
	}

	@Override
	public ResourceLocation func_110775_a(EntityPoisonFang entity) {
		return TEXTURE;
	}

}
