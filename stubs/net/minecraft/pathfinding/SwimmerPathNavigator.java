// Plain stand-in for the host's class net.minecraft.pathfinding.SwimmerPathNavigator, written from this mod's calls.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/** The navigator of swimming mobs: they arrive only when close in all three axes. */
public class SwimmerPathNavigator extends PathNavigator {
    public SwimmerPathNavigator(MobEntity entity, World world) {
        super(entity, world);
        this.nodeProcessor.setCanSwim(true);
    }

    @Override
    protected boolean isAt(Vector3d target) {
        double reach = Math.max(0.5D, this.field_75515_a.func_213311_cf());
        return this.field_75515_a.func_213303_ch().func_72436_e(target) < reach * reach;
    }
}
