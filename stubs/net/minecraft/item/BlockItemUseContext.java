// Plain stand-in for the host's class net.minecraft.item.BlockItemUseContext, written from this mod's calls.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A use that places a block: the block goes against the clicked face, and its horizontal facing
 * is the way the placer looks.
 */
public class BlockItemUseContext extends ItemUseContext {
    private final Direction lookDirection;

    public BlockItemUseContext(ItemUseContext context) {
        super(context.func_195991_k(), context.func_195999_j(), context.func_221531_n(), context.func_195996_i(),
                context.func_195995_a().func_177972_a(context.func_196000_l()), context.func_196000_l());
        PlayerEntity player = context.func_195999_j();
        this.lookDirection = player != null ? facingOf(player.field_70177_z) : Direction.NORTH;
    }

    protected BlockItemUseContext(World world, @Nullable PlayerEntity player, Hand hand, ItemStack stack, BlockPos pos,
            Direction face, Direction lookDirection) {
        super(world, player, hand, stack, pos, face);
        this.lookDirection = lookDirection;
    }

    /** The horizontal direction a yaw looks at: 0 degrees is south, 90 west, 180 north, 270 east. */
    private static Direction facingOf(float yaw) {
        Direction[] byQuarter = {Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST};
        return byQuarter[(int) Math.floor(yaw / 90.0D + 0.5D) & 3];
    }

    public Direction func_195992_f() {
        return lookDirection.func_176740_k() == Direction.Axis.Y ? Direction.NORTH : lookDirection;
    }
}
