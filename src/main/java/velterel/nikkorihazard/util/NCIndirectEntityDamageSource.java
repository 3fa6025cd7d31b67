package velterel.nikkorihazard.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

/**
 * Damage dealt through a go-between (a bullet, a spike, a magic) on behalf of another entity. The
 * go-between is the immediate source and the other entity is credited, while the element flags of
 * NCustomDamageSource still reach NElements.
 */
public class NCIndirectEntityDamageSource extends NCustomDamageSource
{
	/**
	 * Null when nobody is credited; the factories pass null in their no-shooter branches.
	 */
	@Nullable
	private final Entity indirectEntity;

	public NCIndirectEntityDamageSource(String damageTypeIn, Entity source, @Nullable Entity indirectEntityIn)
	{
		super(damageTypeIn, source);
		this.indirectEntity = indirectEntityIn;
	}

	/**
	 * The entity that actually hit, the one given to the superclass.
	 */
	@Nullable
	@Override
	public Entity func_76364_f()
	{
		return super.func_76346_g();
	}

	/**
	 * The entity credited with the damage.
	 */
	@Nullable
	@Override
	public Entity func_76346_g()
	{
		return this.indirectEntity;
	}
}
