/*
 * Draws the wood boomerang projectile with its own model, turned to the entity's interpolated yaw,
 * then flipped and shrunk before drawing. The entity's powered flag drives both the texture and
 * the lighting. When it is powered, block light is forced to 15 and TEXTURE_2 is used. Nothing is
 * drawn, not even the base renderer's extras, while the entity's animation progress is exactly
 * zero.
 */
package velterel.nikkorihazard.client.render;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.ModelWoodBoomerang;
import velterel.nikkorihazard.entity.item.bullet.EntityWoodBoomerang;

@OnlyIn(Dist.CLIENT)
public class RenderWoodBoomerang extends EntityRenderer<EntityWoodBoomerang>
{
	private static final ResourceLocation TEXTURE_1 = new ResourceLocation("nikkorihazard:textures/mob/woodhammer.png");
	private static final ResourceLocation TEXTURE_2 = new ResourceLocation("nikkorihazard:textures/mob/woodhammer2.png");
	/**
	 * One model instance serves every boomerang, and its pose is set again on each render call
	 * before drawing.
	 */
	private final ModelWoodBoomerang model = new ModelWoodBoomerang();

	public RenderWoodBoomerang(EntityRendererManager renderManager)
	{
		super(renderManager);
	}

	@Override
	protected int func_225624_a_(EntityWoodBoomerang entityIn, BlockPos pos)
	{
		// A boomerang that is not powered falls back to the base lookup of light at pos.
		return entityIn.getPowered() ? 15 : super.func_225624_a_(entityIn, pos);
	}

	@Override
    public void func_225623_a_(EntityWoodBoomerang entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn)
	{
		float animationProgress = entityIn.getAnimationProgress(partialTicks);
		if(animationProgress != 0.0F)
		{
			float scale = 0.45F;
			// Pushing here and popping after the draw keeps the rotation, scale and offset out of
			// the super call and out of later entities.
			matrixStackIn.func_227860_a_();
			// Yaw is interpolated between last tick and this tick by partialTicks, so the spin
			// looks smooth between ticks. The extra 180 degrees turns the model to face the way it
			// travels.
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) + 180.0F));
			// Negating x and y turns the model's downward y axis upward, and 0.45 shrinks it. The
			// offset that follows is in this scaled space, so -1.15 lifts the model by about 1.15
			// × 0.45 ≈ 0.52 blocks.
			matrixStackIn.func_227862_a_(-scale, -scale, scale);
			matrixStackIn.func_227861_a_(0.0D, -1.15F, 0.0D);
			// The animation progress is passed to the model as its first animation input, so the
			// model's pose follows the entity's own timer.
			this.model.func_225597_a_(entityIn, animationProgress, 0.0F, 0.0F, entityIn.field_70177_z, entityIn.field_70125_A);

			IVertexBuilder ivertexbuilder = null;
			if(entityIn.getPowered())
			{
				ivertexbuilder = bufferIn.getBuffer(this.model.func_228282_a_(TEXTURE_2));
			}
			else
			{
				ivertexbuilder = bufferIn.getBuffer(this.model.func_228282_a_(TEXTURE_1));
			}
			this.model.func_225598_a_(matrixStackIn, ivertexbuilder, packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
			matrixStackIn.func_227865_b_();
			// This call stays inside the nonzero branch, so whatever the base renderer draws is
			// also hidden while the progress is zero.
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}
	}

	@Override
	public ResourceLocation func_110775_a(EntityWoodBoomerang entity)
	{
		if(entity.getPowered())
		{
			return TEXTURE_2;
		}
		else
		{
			return TEXTURE_1;
		}
	}
}
