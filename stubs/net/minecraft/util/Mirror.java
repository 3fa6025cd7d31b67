// Plain stand-in for the host's enum net.minecraft.util.Mirror, written from this mod's calls.
package net.minecraft.util;

public enum Mirror {
    NONE(null), LEFT_RIGHT(Direction.Axis.Z), FRONT_BACK(Direction.Axis.X);

    private final Direction.Axis flippedAxis;

    Mirror(Direction.Axis flippedAxis) { this.flippedAxis = flippedAxis; }

    /** The rotation that turns a facing into its mirror image: a half turn when it lies on the flipped axis. */
    public Rotation func_185800_a(Direction dir) {
        return flippedAxis != null && dir.func_176740_k() == flippedAxis ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
