// Plain stand-in for the host's class net.minecraft.entity.projectile.ProjectileHelper, written from this mod's calls.
package net.minecraft.entity.projectile;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/** Finds what a projectile meets along its motion this tick, and turns it to face that motion. */
public final class ProjectileHelper {
    private ProjectileHelper() {
    }

    /** The first entity the filter accepts along the motion, else the block hit (or a miss). */
    public static RayTraceResult func_234618_a_(Entity projectile, Predicate<Entity> filter) {
        Vector3d motion = projectile.func_213322_ci();
        World world = projectile.field_70170_p;
        Vector3d start = projectile.func_213303_ch();
        Vector3d end = start.func_178787_e(motion);
        RayTraceResult blockHit = world.func_217299_a(new RayTraceContext(start, end, RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, projectile));
        if (blockHit.func_216346_c() != RayTraceResult.Type.MISS) {
            end = blockHit.func_216347_e();
        }
        EntityRayTraceResult entityHit = func_221269_a(world, projectile, start, end,
                projectile.func_174813_aQ().func_216361_a(motion).func_186662_g(1.0D), filter);
        return entityHit != null ? entityHit : blockHit;
    }

    /** The nearest entity (other than the projectile) in the box whose box, grown by 0.3, the segment from start to end crosses. */
    @Nullable
    public static EntityRayTraceResult func_221269_a(World world, Entity projectile, Vector3d start, Vector3d end, AxisAlignedBB box, Predicate<Entity> filter) {
        double best = Double.MAX_VALUE;
        Entity hitEntity = null;
        Vector3d hitVec = null;
        for (Entity entity : world.func_175674_a(projectile, box, filter)) {
            Vector3d hit = clip(entity.func_174813_aQ().func_186662_g(0.3D), start, end);
            if (hit != null) {
                double d = start.func_72436_e(hit);
                if (d < best) {
                    best = d;
                    hitEntity = entity;
                    hitVec = hit;
                }
            }
        }
        return hitEntity == null ? null : new EntityRayTraceResult(hitEntity, hitVec);
    }

    /** Turns the entity's yaw and pitch a part (rotationSpeed) of the way toward its motion. */
    public static void func_188803_a(Entity entity, float rotationSpeed) {
        Vector3d m = entity.func_213322_ci();
        if (m.func_189985_c() == 0.0D) {
            return;
        }
        float yaw = (float) (Math.atan2(m.field_72450_a, m.field_72449_c) * (180D / Math.PI));
        float pitch = (float) (Math.atan2(m.field_72448_b, Math.sqrt(m.field_72450_a * m.field_72450_a + m.field_72449_c * m.field_72449_c)) * (180D / Math.PI));
        while (pitch - entity.field_70127_C < -180.0F) entity.field_70127_C -= 360.0F;
        while (pitch - entity.field_70127_C >= 180.0F) entity.field_70127_C += 360.0F;
        while (yaw - entity.field_70126_B < -180.0F) entity.field_70126_B -= 360.0F;
        while (yaw - entity.field_70126_B >= 180.0F) entity.field_70126_B += 360.0F;
        entity.field_70125_A = entity.field_70127_C + rotationSpeed * (pitch - entity.field_70127_C);
        entity.field_70177_z = entity.field_70126_B + rotationSpeed * (yaw - entity.field_70126_B);
    }

    /** Where the segment first enters the box (the start itself when it starts inside), or null. */
    @Nullable
    private static Vector3d clip(AxisAlignedBB b, Vector3d start, Vector3d end) {
        double[] s = {start.field_72450_a, start.field_72448_b, start.field_72449_c};
        double[] d = {end.field_72450_a - s[0], end.field_72448_b - s[1], end.field_72449_c - s[2]};
        double[] min = {b.field_72340_a, b.field_72338_b, b.field_72339_c};
        double[] max = {b.field_72336_d, b.field_72337_e, b.field_72334_f};
        double tMin = 0.0D;
        double tMax = 1.0D;
        for (int i = 0; i < 3; ++i) {
            if (Math.abs(d[i]) < 1.0E-12D) {
                if (s[i] < min[i] || s[i] > max[i]) {
                    return null;
                }
            } else {
                double t1 = (min[i] - s[i]) / d[i];
                double t2 = (max[i] - s[i]) / d[i];
                tMin = Math.max(tMin, Math.min(t1, t2));
                tMax = Math.min(tMax, Math.max(t1, t2));
                if (tMin > tMax) {
                    return null;
                }
            }
        }
        return new Vector3d(s[0] + d[0] * tMin, s[1] + d[1] * tMin, s[2] + d[2] * tMin);
    }
}
