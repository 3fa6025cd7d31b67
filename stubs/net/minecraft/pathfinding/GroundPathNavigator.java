// Plain stand-in for the host's class net.minecraft.pathfinding.GroundPathNavigator, written from this mod's calls.
package net.minecraft.pathfinding;

import javax.annotation.Nullable;

import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/** The navigator of walking mobs; while told to avoid the sun it refuses, by day, points under open sky. */
public class GroundPathNavigator extends PathNavigator {
    private boolean breakDoors;
    private boolean avoidSun;

    public GroundPathNavigator(MobEntity entity, World world) {
        super(entity, world);
    }

    public void func_179688_b(boolean canBreakDoors) {
        this.breakDoors = canBreakDoors;
    }

    public void setAvoidSun(boolean avoidSun) {
        this.avoidSun = avoidSun;
    }

    @Nullable
    @Override
    protected Path pathTo(Vector3d target) {
        if (this.avoidSun && this.field_75513_b.func_72935_r()
                && this.field_75513_b.func_226660_f_(new BlockPos(target.field_72450_a, target.field_72448_b, target.field_72449_c))) {
            return null;
        }
        return super.pathTo(target);
    }
}
