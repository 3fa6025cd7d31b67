/*
 * Client-only renderer that draws a thrown block entity as a vanilla block model instead of a
 * custom mesh. The entity's block type number picks which block state to draw. The block is then
 * drawn through the game's block renderer, using the block atlas as its texture.
 */
package velterel.nikkorihazard.client.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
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

import velterel.nikkorihazard.entity.item.EntityThrowBlock;

@OnlyIn(Dist.CLIENT)
public class RenderThrowBlock extends EntityRenderer<EntityThrowBlock> {

	public RenderThrowBlock(EntityRendererManager renderManager) {
		super(renderManager);
	}

	@Override
	public void func_225623_a_(EntityThrowBlock entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
		matrixStackIn.func_227860_a_();

		// Together with the 90 degree turn below, this offset centres the one-block model on the
		// entity. After the turn the block spans 0 to 1 in x and -1 to 0 in z, and the shift moves
		// both ranges to -0.5 to 0.5.
		matrixStackIn.func_227861_a_(-0.5D, 0.0D, 0.5D);
		matrixStackIn.func_227862_a_(1F, 1F, 1F);
		matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(90.0F));

		// This default state is kept for any block type outside 0 to 5, including negative values.
		BlockState  blockstate = Blocks.field_222405_kQ.func_176223_P();
		if(entityIn.getBlockType() == 0){
			blockstate = Blocks.field_196662_n.func_176223_P();
		} else if(entityIn.getBlockType() == 1){
			blockstate = Blocks.field_150341_Y.func_176223_P();
		} else if(entityIn.getBlockType() == 2){
			blockstate = Blocks.field_222424_lM.func_176223_P();
		}
		else if(entityIn.getBlockType() == 3){
			blockstate = Blocks.field_150474_ac.func_176223_P();
		}
		else if(entityIn.getBlockType() == 4){
			blockstate = Blocks.field_150486_ae.func_176223_P();
		}
		else if(entityIn.getBlockType() == 5){
			blockstate = Blocks.field_150467_bQ.func_176223_P();
		}

		Minecraft.func_71410_x().func_175602_ab().func_228791_a_(blockstate,
				matrixStackIn, bufferIn, packedLightIn, OverlayTexture.field_229196_a_);
		// Popping before super keeps the block's offset and turn out of the base renderer's
		// drawing.
		matrixStackIn.func_227865_b_();
		super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation func_110775_a(EntityThrowBlock entity) {
		// The block atlas is returned because the block renderer draws from it, not from a
		// per-entity texture.
		return AtlasTexture.field_110575_b;
	}
}
