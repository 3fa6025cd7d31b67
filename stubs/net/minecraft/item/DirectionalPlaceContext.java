// Plain stand-in for the host's class net.minecraft.item.DirectionalPlaceContext, written from this mod's calls.
package net.minecraft.item;

import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A placement with no player: at the given position, looking the given way, against a side. */
public class DirectionalPlaceContext extends BlockItemUseContext {
    public DirectionalPlaceContext(World world, BlockPos pos, Direction lookDirection, ItemStack stack, Direction againstSide) {
        super(world, null, Hand.MAIN_HAND, stack, pos, againstSide, lookDirection);
    }
}
