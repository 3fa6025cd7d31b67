// Plain stand-in for the host's enum net.minecraft.util.Direction, written from this mod's calls.
package net.minecraft.util;

public enum Direction {
    DOWN(0, -1, 0, Direction.Axis.Y),
    UP(0, 1, 0, Direction.Axis.Y),
    NORTH(0, 0, -1, Direction.Axis.Z),
    SOUTH(0, 0, 1, Direction.Axis.Z),
    WEST(-1, 0, 0, Direction.Axis.X),
    EAST(1, 0, 0, Direction.Axis.X);

    private final int dx;
    private final int dy;
    private final int dz;
    private final Direction.Axis axis;

    Direction(int dx, int dy, int dz, Direction.Axis axis) {
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
        this.axis = axis;
    }

    public int func_82601_c() { return dx; }

    public int func_96559_d() { return dy; }

    public int func_82599_e() { return dz; }

    public Direction.Axis func_176740_k() { return axis; }

    public Direction func_176734_d() {
        switch (this) {
            case DOWN: return UP;
            case UP: return DOWN;
            case NORTH: return SOUTH;
            case SOUTH: return NORTH;
            case WEST: return EAST;
            default: return WEST;
        }
    }

    /** The next horizontal direction clockwise seen from above; up and down are refused. */
    public Direction func_176746_e() {
        switch (this) {
            case NORTH: return EAST;
            case EAST: return SOUTH;
            case SOUTH: return WEST;
            case WEST: return NORTH;
            default: throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        }
    }

    /**
     * Only the three constants are here; the game's own Axis also has names and helper methods,
     * such as telling vertical from horizontal, which this stub lacks.
     */
    public enum Axis {
        X, Y, Z
    }
}
