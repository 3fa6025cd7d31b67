/*
 * Client-only living-entity renderer that draws the spawn trap with its own model and a single
 * texture. The trap casts no shadow, is always lit at full brightness and never shows a name tag.
 */
package velterel.nikkorihazard.client.render;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.ModelSpawnTrap;
import velterel.nikkorihazard.entity.EntitySpawnTrap;

@OnlyIn(Dist.CLIENT)
public class RenderSpawnTrap extends LivingRenderer<EntitySpawnTrap, ModelSpawnTrap> {
	//テクスチャの情報
	public static final ResourceLocation TEXTURE = new ResourceLocation("nikkorihazard:textures/mob/nikkorispawner.png");

	//レンダラーを出力
	public RenderSpawnTrap(EntityRendererManager renderManager) {
		// A shadow size of 0.0F means the entity casts no shadow.
		super(renderManager,new ModelSpawnTrap(), 0.0F);
	}

	// ライトレベルの取得に関するメソッド
	@Override
	protected int func_225624_a_(EntitySpawnTrap entityIn, BlockPos blockPos) {
		// Returning 15, the highest block light level, ignores the real light at the position, so
		// the trap looks fully lit even in the dark.
		return 15;
	}

	//テクスチャ
	@Override
	public ResourceLocation func_110775_a(EntitySpawnTrap entity) {return TEXTURE;}

	//エンティティ名表示
	@Override
	protected boolean func_177070_b(EntitySpawnTrap entity) {
		// Returning false hides the name tag even when the entity has a custom name.
		return false;
	}
}
