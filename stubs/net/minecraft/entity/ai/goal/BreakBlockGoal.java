// Plain stand-in for the host's class net.minecraft.entity.ai.goal.BreakBlockGoal, written from this mod's calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.block.Block;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

/**
 * Walks to a block of the given kind with room above it and, standing there, breaks it after 60
 * ticks, with a breaking sound now and then and a broken sound at the end.
 */
public class BreakBlockGoal extends MoveToBlockGoal {
    private final Block block;
    private int breakingTime;

    public BreakBlockGoal(Block block, CreatureEntity creature, double speed, int yMax) {
        super(creature, speed, 24, yMax);
        this.block = block;
    }

    @Override
    public void func_75249_e() {
        super.func_75249_e();
        this.breakingTime = 0;
    }

    @Override
    public void func_75246_d() {
        super.func_75246_d();
        World world = this.creature.field_70170_p;
        if (!this.func_179487_f()) {
            return;
        }
        if (this.breakingTime > 0 && this.breakingTime % 20 == 0) {
            this.func_203114_b(world, this.field_179494_b);
        }
        if (++this.breakingTime > 60) {
            world.func_175655_b(this.field_179494_b, false);
            this.func_203116_c(world, this.field_179494_b);
            this.field_179496_a = 0;
            this.breakingTime = 0;
        }
    }

    public void func_203114_b(IWorld worldIn, BlockPos pos) {
    }

    public void func_203116_c(World worldIn, BlockPos pos) {
    }

    @Override
    protected boolean func_179488_a(IWorldReader worldIn, BlockPos pos) {
        return worldIn.func_180495_p(pos).func_177230_c() == this.block
                && worldIn.func_175623_d(pos.func_177984_a()) && worldIn.func_175623_d(pos.func_177981_b(2));
    }
}
