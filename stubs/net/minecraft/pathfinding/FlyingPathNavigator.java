// Plain stand-in for the host's class net.minecraft.pathfinding.FlyingPathNavigator, written from this mod's calls.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/** The navigator of flying mobs: it moves them straight in all three axes. */
public class FlyingPathNavigator extends PathNavigator {
    public FlyingPathNavigator(MobEntity entity, World world) {
        super(entity, world);
    }

    public void func_192879_a(boolean canOpenDoors) {
        this.nodeProcessor.func_186321_b(canOpenDoors);
    }

    public void func_212239_d(boolean canSwim) {
        this.nodeProcessor.setCanSwim(canSwim);
    }

    public void func_192878_b(boolean canEnterDoors) {
        this.nodeProcessor.func_186317_a(canEnterDoors);
    }

    @Override
    protected boolean isAt(Vector3d target) {
        double reach = Math.max(0.5D, this.field_75515_a.func_213311_cf());
        return this.field_75515_a.func_213303_ch().func_72436_e(target) < reach * reach;
    }
}
