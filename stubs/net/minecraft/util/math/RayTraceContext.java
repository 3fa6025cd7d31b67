// Plain stand-in for the host's class net.minecraft.util.math.RayTraceContext, written from this mod's calls.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;

public class RayTraceContext {
    private final Vector3d start;
    private final Vector3d end;

    /** entity: the one the ray starts from. */
    public RayTraceContext(Vector3d start, Vector3d end, RayTraceContext.BlockMode blockMode,
                           RayTraceContext.FluidMode fluidMode, Entity entity) {
        this.start = start;
        this.end = end;
    }

    public Vector3d getStart() { return start; }

    public Vector3d getEnd() { return end; }

    public enum BlockMode {
        COLLIDER
    }

    public enum FluidMode {
        NONE
    }
}
