// Plain stand-in for the host's class net.minecraft.pathfinding.PathNavigator, written from this mod's calls.
package net.minecraft.pathfinding;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * Walks a mob straight toward a point (no path finding): each tick it gives the mob's move
 * controller the point, until the mob is there. Points beyond the mob's follow range (times the
 * range multiplier) get no path.
 */
public abstract class PathNavigator {
    protected final MobEntity field_75515_a;
    protected final World field_75513_b;
    @Nullable
    protected Path currentPath;
    protected double field_75511_d;
    protected final NodeProcessor nodeProcessor = new NodeProcessor();
    private float rangeMultiplier = 1.0F;

    public PathNavigator(MobEntity entity, World world) {
        this.field_75515_a = entity;
        this.field_75513_b = world;
    }

    public void func_226335_a_(float multiplier) {
        this.rangeMultiplier = multiplier;
    }

    public void func_226336_g_() {
        this.rangeMultiplier = 1.0F;
    }

    public NodeProcessor func_189566_q() {
        return this.nodeProcessor;
    }

    @Nullable
    public Path func_179680_a(BlockPos pos, int accuracy) {
        return this.pathTo(new Vector3d(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D));
    }

    @Nullable
    public Path func_75494_a(Entity entity, int accuracy) {
        return this.pathTo(entity.func_213303_ch());
    }

    public boolean func_75492_a(double x, double y, double z, double speed) {
        return this.func_75484_a(this.pathTo(new Vector3d(x, y, z)), speed);
    }

    public boolean func_75497_a(Entity entity, double speed) {
        return this.func_75484_a(this.func_75494_a(entity, 1), speed);
    }

    public boolean func_75484_a(@Nullable Path path, double speed) {
        this.currentPath = path;
        if (path == null) {
            return false;
        }
        this.field_75511_d = speed;
        return true;
    }

    @Nullable
    public Path func_75505_d() {
        return this.currentPath;
    }

    public void func_75501_e() {
        if (this.func_75500_f()) {
            return;
        }
        Vector3d target = this.currentPath.getTargetVec();
        if (this.isAt(target)) {
            this.currentPath = null;
            return;
        }
        this.field_75515_a.func_70605_aq().func_75642_a(target.field_72450_a, target.field_72448_b, target.field_72449_c, this.field_75511_d);
    }

    public boolean func_75500_f() {
        return this.currentPath == null;
    }

    /** Whether the navigator is still following a path. */
    public boolean func_226337_n_() {
        return !this.func_75500_f();
    }

    public void func_75499_g() {
        this.currentPath = null;
    }

    /** Whether the mob could stand at pos: the block below is not air. */
    public boolean func_188555_b(BlockPos pos) {
        return !this.field_75513_b.func_175623_d(pos.func_177977_b());
    }

    /** A walking mob has arrived when it is within its width (at least half a block) across. */
    protected boolean isAt(Vector3d target) {
        double dx = target.field_72450_a - this.field_75515_a.func_226277_ct_();
        double dz = target.field_72449_c - this.field_75515_a.func_226281_cx_();
        double reach = Math.max(0.5D, this.field_75515_a.func_213311_cf());
        return dx * dx + dz * dz < reach * reach;
    }

    /** A straight path to the target, or null when it lies beyond the follow range (times the multiplier) plus 16. */
    @Nullable
    protected Path pathTo(Vector3d target) {
        double range = this.field_75515_a.func_233637_b_(Attributes.field_233819_b_) * this.rangeMultiplier + 16.0D;
        if (this.field_75515_a.func_213303_ch().func_72436_e(target) > range * range) {
            return null;
        }
        return new Path(target);
    }
}
