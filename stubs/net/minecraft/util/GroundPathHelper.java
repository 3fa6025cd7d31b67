// Plain stand-in for the host's class net.minecraft.util.GroundPathHelper, written from this mod's calls.
package net.minecraft.util;

import net.minecraft.entity.MobEntity;
import net.minecraft.pathfinding.GroundPathNavigator;

public class GroundPathHelper {
    /** True when the mob walks on the ground (its navigator is a ground one). */
    public static boolean func_242319_a(MobEntity mob) { return mob.func_70661_as() instanceof GroundPathNavigator; }
}
