/*
 * Decides whether a magic weapon hit should spare its target.
 */
package velterel.nikkorihazard.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.passive.GolemEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;

public class NMagicWeaponUtil {
	public static boolean safetyTargetJudge(boolean isSafety, Entity hitEntity) {
		// With isSafety false the result is always false. Otherwise it is true only for players,
		// tameables, villagers and golems.
		return isSafety && (hitEntity instanceof PlayerEntity || hitEntity instanceof TameableEntity || hitEntity instanceof VillagerEntity || hitEntity instanceof GolemEntity);
	}
}
