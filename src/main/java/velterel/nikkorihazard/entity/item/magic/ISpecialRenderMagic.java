/*
 * A marker contract for projectiles that change shape or need special effects when drawn.
 */
package velterel.nikkorihazard.entity.item.magic;

/**
 * 特殊な変形などをする飛翔物で必要
 */
public interface ISpecialRenderMagic {
	public boolean canRenderSpecialEffect();
}
