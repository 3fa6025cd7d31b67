package velterel.nikkorihazard.ai;

import net.minecraft.block.Block;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.ai.goal.MoveToBlockGoal;
import net.minecraft.tags.ITag;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;

/**
 * Walks the fake villager to the nearest block of the given tag (the beds of a village).
 */
public class EntityAINikkoriVillagerSearchBed extends MoveToBlockGoal {

    private final ITag<Block> targetTag;

    public EntityAINikkoriVillagerSearchBed(ITag<Block> tag, CreatureEntity creature, double speed, int yMax) {
        super(creature, speed, 8, yMax);
        this.targetTag = tag;
    }

    public EntityAINikkoriVillagerSearchBed(ITag<Block> tag, CreatureEntity creature, double speed, int yMax, int searchDistance) {
        super(creature, speed, searchDistance, yMax);
        this.targetTag = tag;
    }

    /**
     * Accepts a block of the tag.
     */
    protected boolean func_179488_a(IWorldReader worldIn, BlockPos pos) {
        return worldIn.func_180495_p(pos).func_235714_a_(this.targetTag);
    }
}
