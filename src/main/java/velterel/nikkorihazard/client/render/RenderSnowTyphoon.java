/*
 * Client-only renderer that draws the snow typhoon boss with its own model and one fixed texture.
 * Each frame it reads the entity's animation progress and draws nothing while that is zero.
 * Otherwise it pushes a transform, turns the model to the interpolated yaw, flips it and doubles
 * its size, poses it from the progress, renders it, and pops the transform before the base
 * renderer runs.
 */
package velterel.nikkorihazard.client.render;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.boss.ModelSnowTyphoon;
import velterel.nikkorihazard.entity.boss.EntitySnowTyphoon;

@OnlyIn(Dist.CLIENT)
public class RenderSnowTyphoon extends EntityRenderer<EntitySnowTyphoon> {

	private static final ResourceLocation TEXTURE_1 = new ResourceLocation("nikkorihazard:textures/mob/snowtyphoon.png");
	private final ModelSnowTyphoon model = new ModelSnowTyphoon();


	public RenderSnowTyphoon(EntityRendererManager renderManager) {
		super(renderManager);
	}

	@Override
	public void func_225623_a_(EntitySnowTyphoon entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
		float progress = entityIn.getAnimationProgress(partialTicks);
		// At a progress of exactly zero the base renderer's extras, such as the name tag, are
		// skipped too, because the super call sits inside this branch.
		if (progress != 0) {
			float scale = 2F;

			matrixStackIn.func_227860_a_();
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) + 180.0F));
			// The negative X and Y scales flip the model upright. Because the -1.5 shift below
			// comes after this scale, it acts in scaled space: -1.5 times -2 moves the model 3
			// blocks up in world space.
			matrixStackIn.func_227862_a_(-scale, -scale, scale);
			matrixStackIn.func_227861_a_(0,-1.5, 0);

			model.func_225597_a_(entityIn, progress, 0, 0, 0, 0);
			IVertexBuilder ivertexbuilder = null;
			ivertexbuilder = bufferIn.getBuffer(model.func_228282_a_(TEXTURE_1));
			model.func_225598_a_(matrixStackIn, ivertexbuilder, packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);

			// Popping here, before super, keeps the turn and scale from carrying over into
			// whatever the base renderer draws.
			matrixStackIn.func_227865_b_();
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}
	}

	@Override
	public ResourceLocation func_110775_a(EntitySnowTyphoon entity) {
		return TEXTURE_1;
	}//エンティティごとにTEXTUREを(自分で)選別
}
