/*
 * Gives an entity no visible output. The base renderer draws nothing here except a name tag, and
 * the name tag is switched off below. The block atlas is returned as the texture but is never used
 * by this class.
 */
package velterel.nikkorihazard.client.render;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RenderPlosionMagicAura<T extends Entity> extends EntityRenderer<T> {
	public RenderPlosionMagicAura(EntityRendererManager renderManager) {
		super(renderManager);
	}

	@Override
	public ResourceLocation func_110775_a(T entity) {
		return PlayerContainer.field_226615_c_;
	}
	@Override
	protected boolean func_177070_b(T entity) {
		return false;
	}
}
