// Plain stand-in for the host's class net.minecraft.entity.ai.goal.MoveToBlockGoal, written from this mod's calls.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;

/**
 * Now and then searches the blocks around the mob (nearest rings first) for one that
 * func_179488_a accepts, walks to stand on it, and holds there while the block is still accepted.
 */
public abstract class MoveToBlockGoal extends Goal {
    protected final CreatureEntity creature;
    protected final double movementSpeed;
    protected int field_179496_a;
    protected int timeoutCounter;
    protected BlockPos field_179494_b = new BlockPos(0, 0, 0);
    private boolean isAboveDestination;
    private final int searchLength;
    private final int verticalSearchRange;

    public MoveToBlockGoal(CreatureEntity creature, double speed, int searchLength, int yMax) {
        this.creature = creature;
        this.movementSpeed = speed;
        this.searchLength = searchLength;
        this.verticalSearchRange = yMax;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.JUMP));
    }

    @Override
    public boolean func_75250_a() {
        if (this.field_179496_a > 0) {
            --this.field_179496_a;
            return false;
        }
        this.field_179496_a = 200 + this.creature.func_70681_au().nextInt(200);
        return this.searchForDestination();
    }

    @Override
    public boolean func_75253_b() {
        // The host class also ends the goal once the mob has stayed on the spot for a random limit
        // of at least 1200 ticks; this stub applies only the 1200-tick upper bound.
        return this.timeoutCounter <= 1200 && this.func_179488_a(this.creature.field_70170_p, this.field_179494_b);
    }

    @Override
    public void func_75249_e() {
        this.moveToDestination();
        this.timeoutCounter = 0;
    }

    @Override
    public void func_75246_d() {
        BlockPos above = this.field_179494_b.func_177984_a();
        if (!above.func_218137_a(this.creature.func_213303_ch(), this.func_203110_f())) {
            this.isAboveDestination = false;
            ++this.timeoutCounter;
            if (this.timeoutCounter % 40 == 0) {
                this.moveToDestination();
            }
        } else {
            this.isAboveDestination = true;
            --this.timeoutCounter;
        }
    }

    /** How close (a distance the position is checked against) the mob must come to the spot above the block. */
    public double func_203110_f() {
        return 1.0D;
    }

    protected boolean func_179487_f() {
        return this.isAboveDestination;
    }

    protected abstract boolean func_179488_a(IWorldReader worldIn, BlockPos pos);

    private void moveToDestination() {
        this.creature.func_70661_as().func_75492_a(this.field_179494_b.func_177958_n() + 0.5D,
                this.field_179494_b.func_177956_o() + 1, this.field_179494_b.func_177952_p() + 0.5D, this.movementSpeed);
    }

    private boolean searchForDestination() {
        BlockPos origin = this.creature.func_233580_cy_();
        for (int dy = 0; dy <= this.verticalSearchRange; dy = dy > 0 ? -dy : 1 - dy) {
            for (int ring = 0; ring <= this.searchLength; ++ring) {
                for (int dx = -ring; dx <= ring; ++dx) {
                    for (int dz = -ring; dz <= ring; ++dz) {
                        if (Math.max(Math.abs(dx), Math.abs(dz)) != ring) {
                            continue;
                        }
                        BlockPos pos = origin.func_177982_a(dx, dy - 1, dz);
                        // The host class also requires the position to lie within the mob's home
                        // area; this stub checks only func_179488_a.
                        if (this.func_179488_a(this.creature.field_70170_p, pos)) {
                            this.field_179494_b = pos;
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
