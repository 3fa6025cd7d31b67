/*
 * Draws the wood missile projectile with the giant wood hammer model, turned to the entity's
 * interpolated yaw, then flipped and enlarged before drawing. The entity's powered flag drives
 * both the texture and the lighting. When it is powered, block light is forced to 15 and TEXTURE_2
 * is used. Nothing is drawn while the entity's animation progress is exactly zero.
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

import velterel.nikkorihazard.client.model.ModelGigantWoodHammer;
import velterel.nikkorihazard.entity.item.bullet.EntityWoodMissile;

@OnlyIn(Dist.CLIENT)
public class RenderWoodMissile extends EntityRenderer<EntityWoodMissile>
{
	private static final ResourceLocation TEXTURE_1 = new ResourceLocation("nikkorihazard:textures/mob/gigantwoodhammer.png");
	private static final ResourceLocation TEXTURE_2 = new ResourceLocation("nikkorihazard:textures/mob/gigantwoodhammer2.png");
	/**
	 * One model instance serves every missile, and its pose is set again on each render call
	 * before drawing.
	 */
	private final ModelGigantWoodHammer<EntityWoodMissile> model = new ModelGigantWoodHammer<>();

	public RenderWoodMissile(EntityRendererManager renderManager)
	{
		super(renderManager);
	}

	@Override
	protected int func_225624_a_(EntityWoodMissile entityIn, BlockPos pos)
	{
		// A missile that is not powered takes the base lookup of block light at pos.
		return entityIn.getPowered() ? 15 : super.func_225624_a_(entityIn, pos);
	}

	@Override
    public void func_225623_a_(EntityWoodMissile entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn)
	{
		float animationProgress = entityIn.getAnimationProgress(partialTicks);
		if(animationProgress != 0.0F)
		{
			float scale = 1.1F;
			// The push here is matched by the pop after the draw, so the transforms below do not
			// reach the super call or other entities.
			matrixStackIn.func_227860_a_();
			// Yaw is interpolated from last tick to this tick by partialTicks, and 180 degrees are
			// added so the model faces its direction of travel.
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) + 180.0F));
			// Negating x and y flips the model's downward y axis upward, and 1.1 makes it slightly
			// larger than built. Because of this scale, the -1.2 offset below lifts the model by
			// 1.2 × 1.1 = 1.32 blocks.
			matrixStackIn.func_227862_a_(-scale, -scale, scale);
			matrixStackIn.func_227861_a_(0.0D, -1.2F, 0.0D);
			// The animation progress goes to the model as its first animation input, so the pose
			// tracks the entity's timer.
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
			// This call sits inside the nonzero branch, so the base renderer's output is skipped
			// whenever the progress is zero.
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}
	}

	@Override
	public ResourceLocation func_110775_a(EntityWoodMissile entity)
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
