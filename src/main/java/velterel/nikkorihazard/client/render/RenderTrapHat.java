/*
 * Client-only mob renderer that draws the trap hat with its own model and a 0.8 shadow. It picks
 * the second texture when the entity's hat color is 1, and the first texture for every other
 * value.
 */
package velterel.nikkorihazard.client.render;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.ModelTrapHat;
import velterel.nikkorihazard.entity.boss.EntityTrapHat;

//TRAPWALLSクラス
@OnlyIn (Dist.CLIENT)
public class RenderTrapHat extends MobRenderer<EntityTrapHat, ModelTrapHat>
{
	//テクスチャの情報
	public static final ResourceLocation TEXTURE1 = new ResourceLocation("nikkorihazard:textures/mob/traphat_1.png");
	public static final ResourceLocation TEXTURE2 = new ResourceLocation("nikkorihazard:textures/mob/traphat_2.png");

	//コンストラクタ
	public RenderTrapHat(EntityRendererManager renderManager){
		super(renderManager, new ModelTrapHat(), 0.8F);
	}

	//テクスチャ
	@Override
	public ResourceLocation func_110775_a(EntityTrapHat hat){
		// Only the value 1 switches textures; a value of 0, 2 or any negative number still shows
		// TEXTURE1.
		if(hat.getHatColor() == 1){
			return TEXTURE2;
		}
		return TEXTURE1;
	}
}
