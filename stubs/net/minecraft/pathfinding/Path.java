// Plain stand-in for the host's class net.minecraft.pathfinding.Path, written from this mod's calls.
package net.minecraft.pathfinding;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;

/** A straight path: the point a navigator walks to. */
public class Path {
    private final Vector3d target;

    public Path(Vector3d target) {
        this.target = target;
    }

    public Vector3d getTargetVec() {
        return this.target;
    }

    public BlockPos func_224770_k() {
        return new BlockPos(this.target.field_72450_a, this.target.field_72448_b, this.target.field_72449_c);
    }
}
