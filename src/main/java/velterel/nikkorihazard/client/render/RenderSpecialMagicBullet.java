/*
 * Client-only variant of the magic bullet renderer that hooks the callBackRender step. It enlarges
 * the bullet to 1.7 times its size on every axis, but only when the entity implements
 * ISpecialRenderMagic and canRenderSpecialEffect() returns true. Any other entity passes through
 * with the matrix stack untouched.
 */
package velterel.nikkorihazard.client.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.IRendersAsItem;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.item.magic.ISpecialRenderMagic;

@OnlyIn(Dist.CLIENT)
public class RenderSpecialMagicBullet<T extends Entity & IRendersAsItem> extends RenderMagicBullet<T> {

	public RenderSpecialMagicBullet(EntityRendererManager renderManager, ItemRenderer itemRenderer, float scaleIn, boolean fullBright) {
		super(renderManager, itemRenderer, scaleIn, fullBright);
	}
	
	public RenderSpecialMagicBullet(EntityRendererManager renderManagerIn, ItemRenderer itemRendererIn) {
		// This defaults to a scale of 1.1F with full brightness turned off.
		this(renderManagerIn,itemRendererIn,1.1F,false);
	}

	@Override
	public MatrixStack callBackRender(T entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn,
			IRenderTypeBuffer bufferIn, int packedLightIn) {

		if(entityIn instanceof ISpecialRenderMagic){
			ISpecialRenderMagic magic = (ISpecialRenderMagic) entityIn;
			if(magic.canRenderSpecialEffect()){
				matrixStackIn.func_227862_a_(1.7F,1.7F, 1.7F);
			}
		}
		// The same stack object is returned whether or not it was scaled.
		return matrixStackIn;
	}
	
}
