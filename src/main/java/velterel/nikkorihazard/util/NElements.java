/*
 * Answers element and category questions about any DamageSource. The thunder, ice, wind and
 * shield-break checks rely on the flags of NCustomDamageSource, so other source types return false
 * for them. The exception is thunder, which also matches the library constant
 * DamageSource.field_180137_b, and fire, which also matches the dark-fire and eruption sources by
 * identity or by exact type name.
 */
package velterel.nikkorihazard.util;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;

public class NElements {
	public static boolean isIceDamage(DamageSource source)
	{
		return source instanceof NCustomDamageSource && ((NCustomDamageSource) source).isIceDamage();
	}
	
	public static boolean isThunderDamage(DamageSource source)
	{
		return source instanceof NCustomDamageSource && ((NCustomDamageSource) source).isThunderDamage()
				|| source == DamageSource.field_180137_b;
	}
	
	public static boolean isWindDamage(DamageSource source)
	{
		return source instanceof NCustomDamageSource && ((NCustomDamageSource) source).isWindDamage();
	}
	
	public static boolean isFireDamage(DamageSource source)
	{
		// The constants are compared by identity, while attributed variants are compared by the
		// exact strings "cds_darkfire_player" and "cds_cursederuption.player". Any source where
		// func_76347_k is true counts before those checks run.
		return source.func_76347_k() ? true : source == NCustomDamageSource.CDS_DARK_FIRE ? true : "cds_darkfire_player".equals(source.func_76355_l()) ? true : source == NCustomDamageSource.CDS_ERUPTION ? true : "cds_cursederuption.player".equals(source.func_76355_l()) ? true : false;
	}
	
	public static boolean canShieldBreak(DamageSource source)
	{
		return source instanceof NCustomDamageSource && ((NCustomDamageSource) source).isShieldBreakDamage();
	}
	
	//可跨维度的实体视为非Boss
	public static boolean isNonBoss(Entity entity)
	{
		// Returns func_184222_aU of the entity unchanged.
		return entity.func_184222_aU();
	}
}
