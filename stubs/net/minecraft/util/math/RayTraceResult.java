// Plain stand-in for the host's class net.minecraft.util.math.RayTraceResult, written from this mod's calls.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public abstract class RayTraceResult {
    protected final Vector3d hitVec;

    protected RayTraceResult(Vector3d hitVec) { this.hitVec = hitVec; }

    public abstract RayTraceResult.Type func_216346_c();

    public Vector3d func_216347_e() { return hitVec; }

    public enum Type {
        MISS, BLOCK, ENTITY
    }
}
