// Plain stand-in for the host's class net.minecraft.entity.ai.goal.AvoidEntityGoal, written from this mod's calls.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.pathfinding.Path;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;

/**
 * Runs from the nearest seen entity of a class within avoidDistance to a point farther from it;
 * fast while within 7 blocks of it, slower beyond.
 */
public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    protected final CreatureEntity entity;
    private final double farSpeed;
    private final double nearSpeed;
    private final float avoidDistance;
    protected final Class<T> classToAvoid;
    @Nullable
    protected T avoidTarget;
    @Nullable
    protected Path path;

    public AvoidEntityGoal(CreatureEntity entity, Class<T> classToAvoid, float avoidDistance, double farSpeed, double nearSpeed) {
        this.entity = entity;
        this.classToAvoid = classToAvoid;
        this.avoidDistance = avoidDistance;
        this.farSpeed = farSpeed;
        this.nearSpeed = nearSpeed;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean func_75250_a() {
        this.avoidTarget = null;
        double best = (double) (this.avoidDistance * this.avoidDistance);
        for (T candidate : this.entity.field_70170_p.func_217357_a(this.classToAvoid,
                this.entity.func_174813_aQ().func_72314_b(this.avoidDistance, 3.0D, this.avoidDistance))) {
            double d = this.entity.func_70068_e(candidate);
            // The host class also filters candidates with a predicate that by default leaves out
            // players in creative or spectator mode; this stub takes any living, visible candidate
            // other than the mob itself.
            if (candidate != this.entity && candidate.func_70089_S() && d <= best && this.entity.func_70685_l(candidate)) {
                best = d;
                this.avoidTarget = candidate;
            }
        }
        if (this.avoidTarget == null) {
            return false;
        }
        Vector3d away = RandomPositionGenerator.findRandomTargetAwayFrom(this.entity, 16, 7, this.avoidTarget.func_213303_ch());
        if (away == null || this.avoidTarget.func_70092_e(away.field_72450_a, away.field_72448_b, away.field_72449_c) < this.avoidTarget.func_70068_e(this.entity)) {
            return false;
        }
        this.path = this.entity.func_70661_as().func_179680_a(new BlockPos(away.field_72450_a, away.field_72448_b, away.field_72449_c), 0);
        return this.path != null;
    }

    @Override
    public boolean func_75253_b() {
        return !this.entity.func_70661_as().func_75500_f();
    }

    @Override
    public void func_75249_e() {
        this.entity.func_70661_as().func_75484_a(this.path, this.farSpeed);
    }

    @Override
    public void func_75251_c() {
        this.avoidTarget = null;
    }

    @Override
    public void func_75246_d() {
        double speed = this.entity.func_70068_e(this.avoidTarget) < 49.0D ? this.nearSpeed : this.farSpeed;
        this.entity.func_70661_as().func_75484_a(this.entity.func_70661_as().func_75505_d(), speed);
    }
}
