// Plain stand-in for the host's class net.minecraft.entity.ai.RandomPositionGenerator, written from this mod's calls.
package net.minecraft.entity.ai;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;

/**
 * Random points around a mob: up to ten tries within xz blocks across and y up or down (shifted
 * by a vertical bias), optionally within an angle of a direction; land points must be air with a
 * non-air block below. Returns the block's bottom centre, or null when no try fits.
 */
public class RandomPositionGenerator {
    @Nullable
    public static Vector3d findRandomTarget(CreatureEntity creature, int xz, int y) {
        return find(creature, xz, y, 0, null, 0.0D, false);
    }

    @Nullable
    public static Vector3d findRandomTargetAwayFrom(CreatureEntity creature, int xz, int y, Vector3d from) {
        return find(creature, xz, y, 0, minus(creature.func_213303_ch(), from), Math.PI / 2.0D, false);
    }

    /** A point on land. */
    @Nullable
    public static Vector3d func_191377_b(CreatureEntity creature, int xz, int y) {
        return find(creature, xz, y, 0, null, 0.0D, true);
    }

    /** A point toward the target position. */
    @Nullable
    public static Vector3d func_75464_a(CreatureEntity creature, int xz, int y, Vector3d target) {
        return find(creature, xz, y, 0, minus(target, creature.func_213303_ch()), Math.PI / 2.0D, false);
    }

    /** A point toward the target position, within maxAngle of it, shifted by yBias. */
    @Nullable
    public static Vector3d func_226344_b_(CreatureEntity creature, int xz, int y, int yBias, Vector3d target, double maxAngle) {
        return find(creature, xz, y, yBias, minus(target, creature.func_213303_ch()), maxAngle, false);
    }

    /** A point in the given direction, within maxAngle of it, shifted by yBias. */
    @Nullable
    public static Vector3d func_226338_a_(CreatureEntity creature, int xz, int y, int yBias, Vector3d direction, double maxAngle) {
        return find(creature, xz, y, yBias, direction, maxAngle, false);
    }

    /** A point in the given direction, within maxAngle of it, between minAbove and maxAbove blocks over the ground. */
    @Nullable
    public static Vector3d func_226340_a_(CreatureEntity creature, int xz, int y, Vector3d direction, float maxAngle, int maxAbove, int minAbove) {
        Vector3d pos = find(creature, xz, y, 0, direction, maxAngle, true);
        if (pos == null) {
            return null;
        }
        int above = minAbove + creature.func_70681_au().nextInt(Math.max(1, maxAbove - minAbove + 1));
        return new Vector3d(pos.field_72450_a, pos.field_72448_b + above, pos.field_72449_c);
    }

    @Nullable
    private static Vector3d find(CreatureEntity creature, int xz, int y, int yBias, @Nullable Vector3d direction, double maxAngle, boolean onLand) {
        Random random = creature.func_70681_au();
        BlockPos origin = creature.func_233580_cy_();
        for (int attempt = 0; attempt < 10; ++attempt) {
            int dx = random.nextInt(2 * xz + 1) - xz;
            int dy = random.nextInt(2 * y + 1) - y + yBias;
            int dz = random.nextInt(2 * xz + 1) - xz;
            if (direction != null && (direction.field_72450_a != 0.0D || direction.field_72449_c != 0.0D)) {
                if (dx == 0 && dz == 0) {
                    continue;
                }
                double diff = Math.atan2(dz, dx) - Math.atan2(direction.field_72449_c, direction.field_72450_a);
                diff = Math.abs(Math.IEEEremainder(diff, Math.PI * 2.0D));
                if (diff > maxAngle) {
                    continue;
                }
            }
            BlockPos pos = origin.func_177982_a(dx, dy, dz);
            if (onLand) {
                pos = groundAt(creature, pos, y);
                if (pos == null) {
                    continue;
                }
            }
            return new Vector3d(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
        }
        return null;
    }

    private static Vector3d minus(Vector3d a, Vector3d b) {
        return new Vector3d(a.field_72450_a - b.field_72450_a, a.field_72448_b - b.field_72448_b, a.field_72449_c - b.field_72449_c);
    }

    /** The air block resting on the ground in pos's column, searched at most range blocks up and down. */
    @Nullable
    private static BlockPos groundAt(CreatureEntity creature, BlockPos pos, int range) {
        for (int i = 0; i <= range && !creature.field_70170_p.func_175623_d(pos); ++i) {
            pos = pos.func_177984_a();
        }
        for (int i = 0; i <= range && creature.field_70170_p.func_175623_d(pos.func_177977_b()); ++i) {
            pos = pos.func_177977_b();
        }
        return creature.field_70170_p.func_175623_d(pos) && !creature.field_70170_p.func_175623_d(pos.func_177977_b()) ? pos : null;
    }
}
