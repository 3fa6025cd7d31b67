// Plain stand-in for the host's class net.minecraft.util.math.shapes.VoxelShape, written from this mod's calls.
package net.minecraft.util.math.shapes;

import java.util.Collections;
import java.util.List;

import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;

/** A shape made of boxes in block-local coordinates. */
public class VoxelShape {
    private final List<AxisAlignedBB> boxes;

    VoxelShape(List<AxisAlignedBB> boxes) { this.boxes = Collections.unmodifiableList(boxes); }

    public List<AxisAlignedBB> func_197756_d() { return boxes; }

    public boolean func_197766_b() { return boxes.isEmpty(); }

    /** The largest coordinate along the axis, 0 for an empty shape. */
    public double func_197758_c(Direction.Axis axis) {
        if (boxes.isEmpty()) return 0.0D;
        double max = Double.NEGATIVE_INFINITY;
        for (AxisAlignedBB b : boxes) {
            max = Math.max(max, axis == Direction.Axis.X ? b.field_72336_d : axis == Direction.Axis.Y ? b.field_72337_e : b.field_72334_f);
        }
        return max;
    }
}
