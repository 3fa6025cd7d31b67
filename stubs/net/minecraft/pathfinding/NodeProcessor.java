// Plain stand-in for the host's class net.minecraft.pathfinding.NodeProcessor, written from this mod's calls.
package net.minecraft.pathfinding;

/** Keeps what a navigator's mob may pass through: doors and water. */
public class NodeProcessor {
    protected boolean canEnterDoors;
    protected boolean canOpenDoors;
    protected boolean canSwim;

    public void func_186317_a(boolean canEnterDoors) {
        this.canEnterDoors = canEnterDoors;
    }

    public void func_186321_b(boolean canOpenDoors) {
        this.canOpenDoors = canOpenDoors;
    }

    public void setCanSwim(boolean canSwim) {
        this.canSwim = canSwim;
    }
}
