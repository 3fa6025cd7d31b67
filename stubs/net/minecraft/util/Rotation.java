// Plain stand-in for the host's enum net.minecraft.util.Rotation, written from this mod's calls.
package net.minecraft.util;

public enum Rotation {
    NONE(0), CLOCKWISE_90(1), CLOCKWISE_180(2), COUNTERCLOCKWISE_90(3);

    private final int quarterTurns;

    Rotation(int quarterTurns) { this.quarterTurns = quarterTurns; }

    /** The direction turned clockwise by this rotation; up and down stay. */
    public Direction func_185831_a(Direction dir) {
        if (dir.func_176740_k() == Direction.Axis.Y) return dir;
        Direction d = dir;
        for (int i = 0; i < quarterTurns; i++) d = d.func_176746_e();
        return d;
    }
}
